/*
 * Shows yearly tax reference totals for a chosen year and turns the view model's numeric events
 * into screen actions. The observer fills four amount fields and the year label, and the first
 * load is then requested. Picking a year in the dialog sets the view model's year, which reloads
 * data and runs the observer again.
 */
package melneren.driver.mobileapp.setting.incomeTaxReturnReferences.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.databinding.ActivityIncomeTaxReturnReferencesBinding
import melneren.driver.mobileapp.setting.incomeTaxReturnReferences.view.dialog.IncomeTaxReturnReferencesDialogFactory
import melneren.driver.mobileapp.setting.incomeTaxReturnReferences.viewModel.IncomeTaxReturnReferencesViewModel
import melneren.driver.mobileapp.utils.FormatterUtil

class IncomeTaxReturnReferencesActivity : BindingActivity<ActivityIncomeTaxReturnReferencesBinding>() {

    override val layoutResId: Int = R.layout.activity_income_tax_return_references
    override val viewModel: IncomeTaxReturnReferencesViewModel by viewModel()
    /**
     * Lazy, so the factory is built on first use in onCreate, after the activity and its view
     * model exist.
     */
    override val dialogFactory : IncomeTaxReturnReferencesDialogFactory
            by lazy { IncomeTaxReturnReferencesDialogFactory(this,viewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val yearPickerDialog = dialogFactory.dialogYearPicker()

        binding.viewModel = this.viewModel

        viewModel.incomeTaxReturnReferencesData.observe(this) {
            binding.apply {
                tvIncomeTaxReturnReferencesTotalOrderCostInRange.text = FormatterUtil.convertCommaNumberPlusWon(it.totalOrderCost)
                tvIncomeTaxReturnReferencesTotalOrderFeeInRange.text = FormatterUtil.convertCommaNumberPlusWon(it.totalOrderFee)
                tvIncomeTaxReturnReferencesTotalIncomeInRange.text = FormatterUtil.convertCommaNumberPlusWon(it.totalIncome)
                tvIncomeTaxReturnReferencesTotalWithholdingTaxInRange.text = FormatterUtil.convertCommaNumberPlusWon(it.withholdingTax)
                // Read from the view model, not from the emitted data, so the label shows the year
                // set just before this emission.
                tvIncomeTaxReturnReferencesYear.text = String.format("%d년",this@IncomeTaxReturnReferencesActivity.viewModel.year)
            }
        }
        // Needed for the first load, because the year property is set without running its setter,
        // so nothing has been requested yet.
        viewModel.requestIncomeTaxReturnReferencesData()

        // 0: back, 3: year picker, 6000: guide page
        viewModel.viewEvent.observe { event->
            when(event){
                0 -> finish()
                // The single dialog built in onCreate is reused, so its picker range is fixed when
                // the activity is created.
                3 -> yearPickerDialog.show()
                6000 -> showGuidePage()
            }
        }
    }

    /**
     * Hands a fixed web address to whatever app handles ACTION_VIEW.
     */
    private fun showGuidePage(){
        val url = "https://www.nts.go.kr/nts/cm/cntnts/cntntsView.do?mi=2224&cntntsId=7664"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }
}
