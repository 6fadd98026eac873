/*
 * Replaces stored boilerplates with each received list: calls deleteServerBoilerplateData, then
 * inserts copies that keep only each item's message.
 */
package melneren.driver.mobileapp.localDB.manager

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData

class BoilerplateDataCollector(
    private val manager: LocalDBManager,
) : FlowCollector<List<BoilerplateData>> {
    override suspend fun emit(value: List<BoilerplateData>) {
        manager.messageDao.deleteServerBoilerplateData()
        manager.messageDao.insert(value.map { BoilerplateData(it.message) })
    }
}
