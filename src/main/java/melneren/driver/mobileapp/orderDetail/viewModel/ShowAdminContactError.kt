/*
 * The error message is shown as a Toast, with a fixed Korean failure text passed to orDefault.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.utils.orDefault

internal fun OrderDetailViewModel.showAdminContactError(e: Throwable) {
    viewEvent(Toast(e.message.orDefault("관리자 연락처 정보 획득에 실패하였습니다.")))
}
