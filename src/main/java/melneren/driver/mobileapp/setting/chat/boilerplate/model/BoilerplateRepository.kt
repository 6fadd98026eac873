/*
 * Passes boilerplate insert, list observation and delete straight through to LocalDBManager, with
 * no caching or mapping of its own.
 */
package melneren.driver.mobileapp.setting.chat.boilerplate.model

import kotlinx.coroutines.flow.Flow
import melneren.driver.mobileapp.localDB.manager.LocalDBManager

class BoilerplateRepository(
        private val localDBManager: LocalDBManager) {

    /**
     * Returns the Long produced by LocalDBManager.insert unchanged.
     */
    suspend fun insertBoilerplate(data: BoilerplateData): Long {
        return localDBManager.insert(data)
    }

    fun getBoilerplateList(): Flow<List<BoilerplateData>> {
        return localDBManager.getBoilerplateListAsFlow()
    }

    suspend fun deleteBoilerplate(data: BoilerplateData) {
        localDBManager.delete(data)
    }
}
