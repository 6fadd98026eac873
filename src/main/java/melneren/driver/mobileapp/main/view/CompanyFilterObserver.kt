/*
 * Shows the company list as a three-column grid of company filter items whenever a non-empty list
 * arrives. The grid's layout manager and adapter are created on first use and reused after that.
 */
package melneren.driver.mobileapp.main.view

import androidx.recyclerview.widget.GridLayoutManager
import melneren.driver.mobileapp.base.company.Company
import melneren.driver.mobileapp.databinding.LayoutMainScreenBinding
import melneren.driver.mobileapp.home.view.adapter.HomeOrderSettingCallListAdapter

class CompanyFilterObserver(
    private val mainScreenBinding: LayoutMainScreenBinding,
    private val activity: MainActivity
) : (List<Company>) -> Unit {
    override fun invoke(companyList: List<Company>) {
        // An empty list returns early, so the grid keeps whatever it showed before.
        if (companyList.isEmpty()) return
        mainScreenBinding.companyFilterList.apply {
            // The grid layout is set only once, so later calls keep the same layout manager.
            if (layoutManager == null) {
                layoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
            }
            // When an adapter is already attached, the new list goes to that same instance instead
            // of a new one.
            if (adapter != null) {
                (adapter as HomeOrderSettingCallListAdapter).submitList(companyList)
            } else {
                // The adapter gets the view model, so item handling can go back to it.
                val adapter = HomeOrderSettingCallListAdapter(activity.viewModel)
                adapter.submitList(companyList)
                this.adapter = adapter
            }
        }
    }
}
