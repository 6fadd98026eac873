package melneren.driver.mobileapp.setting.chat.messageBox.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseHeaderInterface
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.setting.chat.messageBox.model.MessageBoxApi
import melneren.driver.mobileapp.setting.chat.messageBox.model.MessageBoxItem
import melneren.driver.mobileapp.setting.chat.model.TargetData
import melneren.driver.mobileapp.time.DateTimeFormatType
import melneren.driver.mobileapp.time.TimeManager
import melneren.driver.mobileapp.time.format
import melneren.driver.mobileapp.time.isAfter
import melneren.driver.mobileapp.time.toLocalDateTime
import melneren.driver.mobileapp.utils.orDefault
import java.util.ArrayList

class MessageBoxViewModel(
    private val messageBoxApi: MessageBoxApi,
) : BaseViewModel(), BaseHeaderInterface, SettingContract {

    // 채팅 가능한 사용자 목록 및 메세지를 입력할 사용자.
    lateinit var chatUserList: ArrayList<TargetData>

    //메세지를 보낼 사용자 정보
    lateinit var targetData: TargetData

    /**
     * Resolved from Koin lazily, on first use.
     */
    private val timeManager: TimeManager by KoinJavaComponent.inject(TimeManager::class.java)

    fun getMessageBoxList(): LiveData<MutableList<MessageBoxItem>> {
        // LocalDB에 수집되고 있는 메시지 리스트 가져오기
        return localDBManager.getMessageBoxItemList()
    }

    /**
     * 마지막 업데이트 시간을 UI에 전달하기 위한 타입변환
     * @param lastUpdateTime 매시지 대상 마지막 업데이트 DateTime String
     */
    fun getLastUpdateString(lastUpdateTime: String): String {
        // String -> LocalDateTime Type Converting
        val targetLastUpdateTime = lastUpdateTime.toLocalDateTime(DateTimeFormatType.DATETIME_FORMAT_MS)

        // LocalDateTime -> String Type Converting
        return targetLastUpdateTime?.format(

            // 마지막 업데이트 시간이 오늘이 아닐 경우.
            if (timeManager.getCurrentDate().isAfter(targetLastUpdateTime)) {
                // Used when the current date is after the parsed time, i.e. an earlier day. An
                // unparseable string returns "" instead of null.
                DateTimeFormatType.DATE_FORMAT_MONTH_DATE_KOREAN

            // 마지막 업데이트 시간이 오늘일 경우
            } else {
                // Used for a time on today, shown as 12-hour hour and minute.
                DateTimeFormatType.TIME_FORMAT_HOUR_MINUTE_12
            }
        )
            // null 값 전송 방지
            ?: ""
    }

    /** 현재 최근 채팅 목록에서 사용자가 클릭한 경우 */
    fun onMessageBoxItemClick(item: MessageBoxItem) {
        // The target's last time is set to now, not the item's lastUpdateTime.
        targetData = TargetData(
            driverId = item.driverID,
            id = item.targetID,
            type = item.targetType,
            name = item.targetName,
            lastAccessDateTime = timeManager.getNow().format(
                DateTimeFormatType.DATETIME_FORMAT_MS
            ),
        )

        // Insert Chat Target
        viewModelScope.launch(BaseCoroutine.io) {
            // The insert runs on the IO coroutine, and event 8003 is sent without waiting for it
            // to finish.
            localDBManager.insert(targetData)
        }

        // UI
        viewEvent(8003)
    }

    /** 현재 최근 채팅 목록의 icon 클릭시. */
    fun onCreateMessageBtnClick() {
        // On failure the toast uses the fallback text when the exception has no message, and
        // chatUserList keeps its earlier state. Event 8002 is only sent after a successful load.
        viewModelScope.launch(BaseCoroutine.ui) {
            // API request
            request { messageBoxApi.getMessageTargetList() }
                .catch { e ->
                    viewEvent(Toast(e.message.orDefault(context.getString(R.string.unknown_error_message))))
                }
                .collect { chatTargetList ->
                    // set message target list
                    chatUserList = chatTargetList
                    // event
                    viewEvent(8002)
                }
        }
    }

    /**
     * Sends the same event as a message-box item click, but with the picked target as it is and no
     * database insert.
     */
    fun onMessageTargetItemClick(item: TargetData) {
        targetData = item
        viewEvent(8003)
    }

    override fun onArrowBtnClick() {
        viewEvent(0)
    }

    override fun onHeaderContentBtnClick() {
        viewEvent(1)
    }
}
