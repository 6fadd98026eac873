/*
 * Takes message lists from a flow, stores each non-empty batch through the manager, then calls
 * makeNewTargetDataList.
 */
package melneren.driver.mobileapp.localDB.manager

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.setting.chat.model.Message

class MessageListCollector(private val manager: LocalDBManager) : FlowCollector<ArrayList<Message>> {
    override suspend fun emit(value: ArrayList<Message>) {
        if (value.isNotEmpty()) {
            manager.insert(value)
        }

        // This runs even for an empty list, so it follows every emission.
        manager.makeNewTargetDataList()
    }
}
