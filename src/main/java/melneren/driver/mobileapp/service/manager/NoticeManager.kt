package melneren.driver.mobileapp.service.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.setting.notice.model.NoticeApi
import melneren.driver.mobileapp.setting.notice.model.NoticeData

/**
 * The notice board of the session: the list loaded from the server (wda_NoticeBoard_List), plus
 * notices pushed by FCM, and how many of them are unread.
 */
class NoticeManager(private val noticeApi: NoticeApi) {
    private val scope = CoroutineScope(BaseCoroutine.default)

    private val _noticeList = MutableStateFlow<List<NoticeData>>(emptyList())
    val noticeList: StateFlow<List<NoticeData>> = _noticeList.asStateFlow()

    // Counted at each change of the list, not derived from noticeList: read() marks the old item read too, after
    // which the new list equals the old one and a collector of noticeList would skip it.
    private val _unreadAmount = MutableStateFlow(0)
    val unreadAmount: StateFlow<Int> = _unreadAmount.asStateFlow()

    private fun setList(list: List<NoticeData>) {
        _noticeList.value = list
        _unreadAmount.value = list.count { it.isRead == 0 }
    }

    /**
     * Loads the list. The notice whose id is focusNoticeNid (-1 for none) comes marked open. The
     * callback runs on the UI thread when the request has ended, whether it succeeded or not.
     */
    suspend fun requestNoticeList(focusNoticeNid: Int, callback: (() -> Unit)?) {
        request { noticeApi.getNoticeList() }
            .catch { }
            .collect { list ->
                list.forEach { notice ->
                    if (notice.id == focusNoticeNid) notice.isOpen = true
                }
                setList(list.toList())
            }
        callback?.let { withContext(BaseCoroutine.ui) { it.invoke() } }
    }

    /**
     * Tells the server the notice was read (wda_NoticeBoard_ObjRead2). On success the notice is
     * marked read in the list and the callback runs on the UI thread; on failure nothing changes.
     */
    suspend fun read(notice: NoticeData, callback: (() -> Unit)?) {
        var success = false
        request { noticeApi.readNotice(noticeNid = notice.id) }
            .catch { }
            .collect { success = true }
        if (!success) return
        // Copies, so the new list differs from the old one and the flows emit.
        setList(_noticeList.value.map { item ->
            if (item.id != notice.id) item
            else item.copy(isRead = 1).also {
                it.isOpen = item.isOpen
                it.isIgnored = item.isIgnored
            }
        })
        notice.isRead = 1
        callback?.let { withContext(BaseCoroutine.ui) { it.invoke() } }
    }

    /** A notice pushed by FCM goes first in the list, replacing one with the same id. */
    fun addNotice(notice: NoticeData) {
        scope.launch {
            setList(listOf(notice) + _noticeList.value.filterNot { it.id == notice.id })
        }
    }
}
