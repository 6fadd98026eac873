/*
 * Asks baseApi for the shared company list keyed by the logged-in company id and returns that
 * parse result as is.
 */
package melneren.driver.mobileapp.localDB.manager

import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.company.Company

internal suspend fun LocalDBManager.fetchCompanyList(): APIParseResult<ArrayList<Company>> {
    return baseApi.getSharedCompanyList(companyId = loginInfo.companyId)
}
