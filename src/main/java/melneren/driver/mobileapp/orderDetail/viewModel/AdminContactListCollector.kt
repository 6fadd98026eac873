package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.main.model.AdminContact
import melneren.driver.mobileapp.orderDetail.OrderDetailContract

/**
 * 관리자 연락처 정보를 위한 콜렉터
 *
 * @property model 관리자 연락처 정보 획득을 위한 뷰모델
 */
internal class AdminContactListCollector(private val model: OrderDetailViewModel) : FlowCollector<ArrayList<AdminContact>> {

    /**
     * 연락처 정보 이벤트 발행
     *
     * @param value 관리자 연락처 정보 목록
     */
    override suspend fun emit(value: ArrayList<AdminContact>) {
        model.apply {
            // Stored on the view model before the event, so later reads match it.
            adminContractList = value
            viewEvent(OrderDetailContract.CompanyUserContactNumberList(adminContractList))
        }
    }
}
