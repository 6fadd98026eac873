/*
 * Handles each emitted message in order: inserts it locally, rebuilds the target data list, then
 * passes it to the optional callback.
 */
package melneren.driver.mobileapp.localDB.manager

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.setting.chat.model.Message

class MessageInsertCollector(
    private val manager: LocalDBManager,
    private val callback: ((Message) -> Unit)?,
) : FlowCollector<Message> {
    override suspend fun emit(value: Message) {
        manager.insert(value)
        manager.makeNewTargetDataList()
        callback?.invoke(value)
    }
}
