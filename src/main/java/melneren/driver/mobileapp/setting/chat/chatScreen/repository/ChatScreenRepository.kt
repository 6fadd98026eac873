/*
 * Connects the chat screen to its data sources. Messages and target records are written to the
 * local database through LocalDBManager. Sending goes to ChatScreenApi through request, which
 * returns a Flow of the common API response.
 */
package melneren.driver.mobileapp.setting.chat.chatScreen.repository

import kotlinx.coroutines.flow.Flow
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.localDB.manager.LocalDBManager
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.setting.chat.chatScreen.model.ChatScreenApi
import melneren.driver.mobileapp.setting.chat.model.Message
import melneren.driver.mobileapp.setting.chat.model.TargetData

class ChatScreenRepository(
    private val chatScreenApi: ChatScreenApi,
    private val loginInfo: LoginInfo,
    private val localDBManager: LocalDBManager
) {

    /**
     * Stamps the message with the logged-in driver's id and user name from LoginInfo, so the
     * caller supplies only the message type, the target, the text and the time in both forms.
     */
    suspend fun saveMessage(type: Int, data: TargetData, message: String, time: Long, dateTime: String) {
        localDBManager.insert(
            Message.makeMessage(
                loginInfo.driverId,
                loginInfo.userName,
                type,
                data,
                message,
                time,
                dateTime
            )
        )
    }

    fun sendMessage(id: Long, type: Int, message: String): Flow<MelnerenAPICommonResponse> =
        request { chatScreenApi.requestSendMessage(targetId = id, targetType = type, msgBody = message) }

    /**
     * Changes the passed TargetData in place and then inserts it. The caller's object therefore
     * also carries the new access time, and insert serves as the update.
     */
    suspend fun updateTargetLastAccessDateTime(data: TargetData, dateTime: String) {
        data.lastAccessDateTime = dateTime
        localDBManager.insert(data)
    }
}
