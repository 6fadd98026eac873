/*
 * Turns the selected chat target into a screen state: the target flow drives both the message list
 * shown on screen and a list of suggested canned replies. The target is set through setTargetData.
 * A deduplicated copy of it switches the local database message query, stamps the target's last
 * access time and clears its message notification. The same copy also rebuilds the suggested
 * replies for the target's type. Sending goes through the repository, which saves the server reply
 * locally. Header taps and the canned-reply button become view events.
 */
package melneren.driver.mobileapp.setting.chat.chatScreen.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.java.KoinJavaComponent
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.main.MainContract
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseHeaderInterface
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData
import melneren.driver.mobileapp.setting.chat.chatScreen.repository.ChatScreenRepository
import melneren.driver.mobileapp.setting.chat.model.Message
import melneren.driver.mobileapp.setting.chat.model.TargetData
import melneren.driver.mobileapp.setting.chat.model.TargetType
import melneren.driver.mobileapp.time.DateTimeFormatType
import melneren.driver.mobileapp.time.TimeManager
import melneren.driver.mobileapp.time.format
import melneren.driver.mobileapp.time.toLocalDateTime

class ChatScreenViewModel(
    private val repo: ChatScreenRepository
) : BaseViewModel(), BaseHeaderInterface, SettingContract {

    private val timeManager: TimeManager by KoinJavaComponent.inject(TimeManager::class.java)
    private val _targetData = MutableStateFlow<TargetData?>(null)
    /**
     * The initial null is dropped, so nothing downstream runs until setTargetData is called. Only
     * id, type, name and driverId are compared, so a new target that differs in other fields alone
     * does not restart the message query or the init collector.
     */
    private val _distinctTargetData = _targetData.filterNotNull().distinctUntilChanged { old, new ->
        old.id == new.id
                && old.type == new.type
                && old.name == new.name
                && old.driverId == new.driverId
    }
    /**
     * flatMapLatest cancels the previous target's database query whenever the target changes, so
     * rows from an old chat cannot reach the list.
     */
    val messageList: LiveData<List<Message>> = _distinctTargetData.flatMapLatest { target ->
        this.localDBManager.getMessageList(target.id, target.type)
            .map { result ->
                try {
                    // The pass must go forward. setMessageFlag may clear isTimeVisible on the
                    // previous message after that message was set visible in the step before, so
                    // the time stays only on the last message of a same-minute run.
                    for (i in result.indices) {
                        val message = result[i]
                        val prvIndex = i - 1
                        // 첫 메시지는 이름과 날짜를 항상 표시
                        if (prvIndex < 0) {
                            message.isNameVisible = true
                            message.isDateVisible = true
                        } else {
                            setMessageFlag(message, result[prvIndex])
                        }
                    }
                    // Any exception in flagging or in this cast is printed, and the screen then
                    // receives an empty list instead of the flow failing.
                    result as ArrayList<Message>
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyList<Message>()
                }
            }
            .onEach {
                // Runs on every emission, so each database change to this chat also refreshes the
                // target's last access time.
                localDBManager.updateLastAccessDateTime(
                    target.id,
                    target.type,
                    timeManager.getNow().format(DateTimeFormatType.DATETIME_FORMAT_MS)
                )
            }
    }.asLiveData(BaseCoroutine.default)
    /**
     * This stays uninitialised until the init collector handles the first target, which
     * onBoilerplateBtnClick checks before use.
     */
    lateinit var boilerplateList: ArrayList<BoilerplateData>

    init {
        // Re-runs for each distinct target. The notification removal is switched to the ui
        // context, and the reply list is rebuilt off it.
        viewModelScope.launch(BaseCoroutine.default) {
            _distinctTargetData.collect {
                // 알림 삭제
                withContext(BaseCoroutine.ui) {
                    notificationManager.deleteNotification(
                        MainContract.NotificationType.TYPE_MESSAGE,
                        it.id.toInt(),
                        TargetType.typeCDOf(it.type).value
                    )
                }
                // 추천 상용구 리스트 초기화
                val boilerplateList = arrayListOf<BoilerplateData>()
                // Keeps replies whose type code equals the target's type, plus those marked common
                // for every type.
                localDBManager.getBoilerplateList().forEach { boilerplate ->
                    if (boilerplate.targetType.typeCD == it.type
                        || boilerplate.targetType == TargetType.TYPE_COMMON
                    ) {
                        boilerplateList.add(boilerplate)
                    }
                }
                // Assigns a fresh list rather than mutating the old one, so a reference already
                // handed out keeps its contents.
                this@ChatScreenViewModel.boilerplateList =
                    arrayListOf<BoilerplateData>().also {
                        it.addAll(boilerplateList)
                    }
            }
        }
    }

    /**
     * The custom getter builds a new LiveData on every access, so observers should read it once.
     */
    val targetData get() = _distinctTargetData.asLiveData(BaseCoroutine.default)

    /**
     * Times are compared at hour-minute precision. Example: previous sent at 14:05:10 and current
     * at 14:05:50, same messageType: the previous time is hidden, and the current message gets no
     * name flag here. Unparseable dates become an empty string, so two of them compare equal.
     */
    private fun setMessageFlag(message: Message, prvMessage: Message) {
        val prvMessageTime = prvMessage.regDateTime.toLocalDateTime(DateTimeFormatType.DATETIME_FORMAT_MS)?.format(
            DateTimeFormatType.TIME_FORMAT_HOUR_MINUTE_12
        ) ?: ""
        val messageTime =
            message.regDateTime.toLocalDateTime(DateTimeFormatType.DATETIME_FORMAT_MS)
                ?.format(DateTimeFormatType.TIME_FORMAT_HOUR_MINUTE_12) ?: ""
        val prvMessageDate = prvMessage.regDateTime.toLocalDateTime(DateTimeFormatType.DATETIME_FORMAT_MS)?.format(
            DateTimeFormatType.DATE_FORMAT_YEAR_MONTH_DATE_KOREAN
        ) ?: ""
        val messageDate = message.regDateTime.toLocalDateTime(DateTimeFormatType.DATETIME_FORMAT_MS)?.format(
            DateTimeFormatType.DATE_FORMAT_YEAR_MONTH_DATE_KOREAN
        ) ?: ""

        // 시간표시 여부
        if (prvMessage.messageType == message.messageType && prvMessageTime == messageTime)
            prvMessage.isTimeVisible = false

        // 이름표시 여부
        if (prvMessage.messageType != message.messageType || prvMessageTime != messageTime)
            message.isNameVisible = true

        // 날짜표시 여부
        if (prvMessageDate != messageDate)
            message.isDateVisible = true

        // Set last, because only a later message's call may clear it.
        message.isTimeVisible = true
    }

    /*
     *****************************************************************************************************
     * common function
     *****************************************************************************************************
     */

    fun setTargetData(target: TargetData) {
        _targetData.value = target
    }

    override fun onArrowBtnClick() {
        viewEvent(0)
    }

    override fun onHeaderContentBtnClick() {
        viewEvent(1)
    }

    fun sendMessage(msgContent: String) {
        // Reads the raw target value, so the call does nothing before a target is set.
        _targetData.value?.let { target ->
            viewModelScope.launch(BaseCoroutine.default) {
                repo.sendMessage(target.id, target.type, msgContent)
                    .catch { t ->
                        viewEvent(Toast(t.message ?: context.getString(R.string.unknown_error_message)))
                    }
                    .collect {
                        // Runs once per response element and stores the sent text with the
                        // server's ret_val and ret_msg.
                        repo.saveMessage(0, target, msgContent, it.ret_val, it.ret_msg)
                        repo.updateTargetLastAccessDateTime(target, it.ret_msg)
                    }
            }
        }
    }

    fun onBoilerplateBtnClick() {
        // Before the first target has been processed there is no list, so a failure toast is shown
        // instead of the event.
        if (!::boilerplateList.isInitialized) {
            viewEvent(Toast("상용구 정보 획득에 실패하였습니다."))
            return
        }
        viewEvent(8004)
    }
}
