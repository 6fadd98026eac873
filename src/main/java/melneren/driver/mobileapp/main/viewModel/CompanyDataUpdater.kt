/*
 * Each Unit emission makes the view model's local database manager update company data.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector

@Suppress("EXPERIMENTAL_API_USAGE")
internal class CompanyDataUpdater(private val model : MainViewModel) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        model.localDBManager.updateCompanyData()
    }

}
