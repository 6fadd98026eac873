/*
 * Wraps the base API's boilerplate list request in a suspending invoke that returns the parsed
 * result unchanged.
 */
package melneren.driver.mobileapp.localDB.manager

import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData

class BoilerplateListRequest(
    private val manager: LocalDBManager,
) {
    suspend operator fun invoke(): APIParseResult<List<BoilerplateData>> = manager.baseApi
        .requestBoilerplateList()
}
