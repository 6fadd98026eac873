/*
 * Shows past orders in a list that the user narrows by payment type and date range. The activity
 * only forwards input: checkboxes set filters in PastOrderHistoryViewModel, and date views open a
 * picker from the dialog factory. The view model's filtered list and date range text come back
 * through observers into the adapter and the label.
 */
package melneren.driver.mobileapp.setting.pastOrderHistory.view

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.ActivityPastOrderHistoryBinding
import melneren.driver.mobileapp.setting.pastOrderHistory.view.adapter.PastOrderHistoryAdapter
import melneren.driver.mobileapp.setting.pastOrderHistory.view.dialog.PastOrderHistoryDialogFactory
import melneren.driver.mobileapp.setting.pastOrderHistory.viewModel.PastOrderHistoryViewModel

class PastOrderHistoryActivity : BindingActivity<ActivityPastOrderHistoryBinding>() {

    override val layoutResId: Int
        get() = R.layout.activity_past_order_history

    override val viewModel: PastOrderHistoryViewModel by lazy {
        getViewModel<PastOrderHistoryViewModel>()
    }

    /**
     * Created lazily because it needs viewModel, which Koin supplies only when first read.
     */
    override val dialogFactory: PastOrderHistoryDialogFactory by lazy {
        PastOrderHistoryDialogFactory(
            this,
            viewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel

        // Each checkbox passes its new checked state straight to its own filter setter, so the
        // card, cash and prepay filters change independently of one another.
        binding.cbPaymentTypeCard.setOnCheckedChangeListener(::applyCardFilter)
        binding.cbPaymentTypeCash.setOnCheckedChangeListener(::applyCashFilter)
        binding.cbPaymentTypePrepay.setOnCheckedChangeListener(::applyPrepayFilter)

        binding.tvHistoryDateRange.apply {
            setOnClickListener(::showDateRangePicker)
            // The label text follows viewModel.dateRange, so it changes once a picked range
            // reaches the view model.
            observe(viewModel.dateRange) { text = it }
        }
        // Both this layout and the date label open the same picker.
        binding.layoutDateSetting.setOnClickListener(::showDateSettingPicker)

        val pastOrderAdapter = PastOrderHistoryAdapter(viewModel)
        binding.rvHistory.apply {
            layoutManager = LinearLayoutManagerWrapper(this@PastOrderHistoryActivity)
            adapter = pastOrderAdapter
        }


        // Each new filtered list replaces the adapter's contents through submitList.
        observe(viewModel.filteredPastOrderHistory) { pastOrderAdapter.submitList(it) }
        // Event 0 closes the screen
        viewModel.viewEvent.observe { event ->
            if (event == 0) {
                finish()
            }
        }

    }

    private fun applyCardFilter(view: CompoundButton, isSelected: Boolean) {
        viewModel.setCardFilter(isSelected)
    }

    private fun applyCashFilter(view: CompoundButton, isSelected: Boolean) {
        viewModel.setCashFilter(isSelected)
    }

    private fun applyPrepayFilter(view: CompoundButton, isSelected: Boolean) {
        viewModel.setPrepayFilter(isSelected)
    }

    private fun showDateRangePicker(view: View) {
        dialogFactory.dialogDatePicker().show()
    }

    private fun showDateSettingPicker(view: View) {
        // dialogDatePicker is called again on every click rather than the dialog being kept in a
        // field.
        dialogFactory.dialogDatePicker().show()
    }
}
