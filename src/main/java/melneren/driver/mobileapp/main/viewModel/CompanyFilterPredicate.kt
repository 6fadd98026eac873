package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.base.type.CompanyType
import melneren.driver.mobileapp.base.type.FilterType

// The company filter list is shown only for the company filter with a custom company type.
internal class CompanyFilterPredicate : suspend (FilterType, CompanyType) -> Boolean {
    override suspend fun invoke(filterType: FilterType, companyType: CompanyType): Boolean {
        // Both must hold; any other filter or company type gives false.
        return filterType == FilterType.COMPANY && companyType == CompanyType.CUSTOM
    }
}
