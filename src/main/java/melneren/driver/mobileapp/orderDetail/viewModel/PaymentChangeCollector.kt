package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse

/**
 * 결제 변경을 위한 콜렉터
 *
 * @property callback 결제 변경 완료 시 콜백
 */
internal class PaymentChangeCollector(
    private val callback: (() -> Unit)?,
) : FlowCollector<MelnerenAPICommonResponse> {

    /**
     * 결제 변경 결과 data 발행자
     *
     * @param response 결제 변경 결과
     */
    override suspend fun emit(response: MelnerenAPICommonResponse) {
        // The response content is ignored. Its arrival alone runs the callback, and a null
        // callback does nothing.
        callback?.invoke()
    }

}
