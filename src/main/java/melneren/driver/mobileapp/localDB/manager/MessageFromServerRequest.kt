/*
 * Fetches one message from the server through the base API, using the nid, message type and target
 * type fixed at construction.
 */
package melneren.driver.mobileapp.localDB.manager

import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.setting.chat.model.Message
import melneren.driver.mobileapp.setting.chat.model.TargetType

class MessageFromServerRequest(
    private val manager: LocalDBManager,
    private val nid: Long,
    private val targetType: TargetType,
    private val msgType: Int,
) {
    suspend operator fun invoke(): APIParseResult<Message> = manager.baseApi
        .getMessage(nid = nid, targetType = targetType.typeCD, msgType = msgType)
}
