/*
 * Decorates a company-list flow so that every emission passes through CompanyListCollector, which
 * adds the logged-in company.
 */
package melneren.driver.mobileapp.localDB.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import melneren.driver.mobileapp.base.company.Company

internal class CompanyListFlow(private val flow: Flow<ArrayList<Company>>, private val manager: LocalDBManager) :
    Flow<ArrayList<Company>> {
    override suspend fun collect(flowCollector: FlowCollector<ArrayList<Company>>) {
        // Each collect call builds its own wrapping collector around the caller's collector.
        flow.collect(CompanyListCollector(flowCollector, manager))
    }
}
