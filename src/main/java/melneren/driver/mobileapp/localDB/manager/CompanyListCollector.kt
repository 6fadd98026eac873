/*
 * Wraps a downstream collector so each company list passing through gets the logged-in company
 * added before it is forwarded.
 */
package melneren.driver.mobileapp.localDB.manager

import kotlinx.coroutines.flow.FlowCollector

import melneren.driver.mobileapp.base.company.Company

internal class CompanyListCollector(
    private val flowCollector: FlowCollector<ArrayList<Company>>,
    private val manager: LocalDBManager,
) : FlowCollector<ArrayList<Company>> {
    // Appends the logged-in company to every emitted list
    override suspend fun emit(value: ArrayList<Company>) {
        // The list is changed in place, so the sender's own list also gains this entry, placed
        // last.
        value.add(Company(manager.loginInfo.companyId, manager.loginInfo.companyName, 0, 0, manager.loginInfo.driverId))
        flowCollector.emit(value)
    }
}
