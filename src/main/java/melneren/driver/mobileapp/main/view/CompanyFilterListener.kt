/*
 * Applies a chosen CompanyType to the main screen. The filter value text shows the type's label
 * resource, and rbAll, rbCompany and rbOtherCompany are each checked only when the type is ALL,
 * COMPANY or CUSTOM respectively.
 */
package melneren.driver.mobileapp.main.view

import melneren.driver.mobileapp.base.type.CompanyType
import melneren.driver.mobileapp.databinding.LayoutMainScreenBinding

internal class CompanyFilterListener(
    private val mainScreenBinding: LayoutMainScreenBinding
) : (CompanyType) -> Unit {
    override fun invoke(companyType: CompanyType) {
        with(mainScreenBinding) {
            tvCompanyFilterValue.setText(companyType.label)
            rbAll.isChecked = companyType == CompanyType.ALL
            rbCompany.isChecked = companyType == CompanyType.COMPANY
            rbOtherCompany.isChecked = companyType == CompanyType.CUSTOM
        }
    }
}
