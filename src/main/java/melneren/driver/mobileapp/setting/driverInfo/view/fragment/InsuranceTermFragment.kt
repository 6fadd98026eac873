/*
 * Shows the insurance terms for the current driver info and lets the driver approve or cancel.
 * Each non-null driver info loads its terms URL and rebinds both buttons; approving saves the
 * approval for its insurance type, reloads driver info, opens the host activity's web view, then
 * navigates up.
 */
package melneren.driver.mobileapp.setting.driverInfo.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.filterNotNull
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingFragment
import melneren.driver.mobileapp.databinding.FragmentInsuranceTermBinding
import melneren.driver.mobileapp.setting.driverInfo.view.DriverInfoActivity
import melneren.driver.mobileapp.setting.driverInfo.viewModel.DriverInfoViewModel
import melneren.driver.mobileapp.utils.setOnClickEvent

class InsuranceTermFragment : BindingFragment<FragmentInsuranceTermBinding>() {

    override val layoutResId: Int
        get() = R.layout.fragment_insurance_term

    /**
     * Scoped to the host activity, so other fragments of that activity share its state.
     */
    private val viewModel by sharedViewModel<DriverInfoViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.driverInfo.filterNotNull().observe {
            binding.webView.loadUrl(it.insuranceTermUrl)

            // Re-set on every emission, so the click uses the latest info's insurance type code.
            binding.btnApprove.setOnClickEvent {
                // save approve status
                viewModel.saveInsuranceTermApproveInfo(it.insuranceTypeCode) {
                    // reload driver info, open the web view and go back
                    viewModel.requestDriverInfo { info ->
                        (requireActivity() as DriverInfoActivity).startWebViewActivity(info)
                        // Leaves this screen only after the refreshed info has been passed to the
                        // activity.
                        findNavController().navigateUp()
                    }
                }
            }
            binding.btnCancel.setOnClickListener { findNavController().navigateUp() }
        }
    }

}
