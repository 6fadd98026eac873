/*
 * When a send response arrives, stores the sent message and the updated target locally, clears the
 * pending text and shows a success toast.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.base.CustomToast
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.setting.chat.model.Message
import melneren.driver.mobileapp.setting.chat.model.TargetData

internal class SendMessageToShopCollector<T>(
    private val viewModel: MainViewModel,
    private val targetData: TargetData
): FlowCollector<MelnerenAPICommonResponse> {
    override suspend fun emit(value: MelnerenAPICommonResponse) {
        // msgContent must be set before emit, or the !! throws; it is cleared below, so each send
        // needs fresh content.
        val message = Message.makeMessage(
            viewModel.repo.driverId,
            viewModel.repo.driverName,
            0,
            targetData,
            viewModel.msgContent!!,
            value.ret_val,
            value.ret_msg
        )

        // Set before targetData is inserted, so the stored row carries the response's ret_msg.
        targetData.lastAccessDateTime = value.ret_msg

        viewModel.localDBManager.insert(message)
        viewModel.localDBManager.insert(targetData)

        viewModel.msgContent = null

        viewModel.viewEvent(
            Toast(
                message = "메시지 전송 성공",
                customToastType = CustomToast.ToastType.TYPE_SUCCESS))
    }
}
