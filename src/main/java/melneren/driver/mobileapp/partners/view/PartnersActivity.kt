/*
 * Shows the list of partners and closes itself when the header's back arrow is pressed. The
 * PartnersViewModel comes from Koin and is bound to the shared header. It is also handed to
 * PartnerListAdapter. Each list that the view model's partners stream emits is submitted to the
 * adapter, and the view model's viewEvent stream drives navigation.
 */
package melneren.driver.mobileapp.partners.view

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.ActivityPartnersBinding
import melneren.driver.mobileapp.partners.view.adapter.PartnerListAdapter
import melneren.driver.mobileapp.partners.viewModel.PartnersViewModel

class PartnersActivity : BindingActivity<ActivityPartnersBinding>() {

    override val layoutResId = R.layout.activity_partners

    override val viewModel by lazy { getViewModel<PartnersViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.baseHeader.viewModel = viewModel
        binding.baseHeader.headerTitleText = getString(R.string.partnersActivityTitle)
        binding.rvPartnerList.apply {
            layoutManager = LinearLayoutManagerWrapper(this@PartnersActivity)
            val partnerListAdapter = PartnerListAdapter(viewModel)
            adapter = partnerListAdapter
            // Each emission replaces the whole list, and the adapter's DiffUtil callback decides
            // which rows are actually rebound.
            observe(viewModel.partners) { partnerListAdapter.submitList(it) }
        }

        viewModel.viewEvent.observe { event ->
            when(event) {
                // 0 is sent when the header's arrow button is clicked
                0 -> finish()
            }
        }
    }

}
