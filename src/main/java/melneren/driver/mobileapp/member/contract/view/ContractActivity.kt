/*
 * Shows a driver's contract for review and lets them approve it. onCreate binds the view model and
 * then observes contractData: each non-null ContractInfo fills the detail labels, reflects an
 * existing agreement, and rebuilds the styled contract body. Tapping approve asks the view model
 * to send the agreement, and viewEvent then closes the screen with RESULT_OK on AgreementSuccess
 * or RESULT_CANCELED on the value 0. setContractContent builds the body on BaseCoroutine.default
 * and sets it on the TextView from BaseCoroutine.ui.
 */
package melneren.driver.mobileapp.member.contract.view

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.databinding.ActivityContractBinding
import melneren.driver.mobileapp.member.contract.model.ContractInfo
import melneren.driver.mobileapp.member.contract.viewModel.ContractViewModel
import melneren.driver.mobileapp.time.DateTimeFormatType.DATE_FORMAT_YEAR_MONTH_DATE
import melneren.driver.mobileapp.time.DateTimeFormatType.DATE_FORMAT_YEAR_MONTH_DATE_KOREAN
import melneren.driver.mobileapp.time.format
import melneren.driver.mobileapp.time.toLocalDate
import melneren.driver.mobileapp.utils.addLine
import melneren.driver.mobileapp.utils.bold
import melneren.driver.mobileapp.utils.colorSpan
import melneren.driver.mobileapp.utils.gone
import melneren.driver.mobileapp.utils.indent
import melneren.driver.mobileapp.utils.setOnClickEvent

class ContractActivity :
    BindingActivity<ActivityContractBinding>() {
    override val layoutResId: Int = R.layout.activity_contract

    override val viewModel: ContractViewModel by lazy { getViewModel<ContractViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel

        viewModel.contractData.observe(this) {
            // The first value is null until the contract info arrives.
            if (it == null) return@observe
            // The string is parsed and then re-printed in two formats. If parsing gives null, both
            // date labels get null text.
            val date = it.contractDate.toLocalDate(DATE_FORMAT_YEAR_MONTH_DATE)

            binding.contractDate.text = date?.format(DATE_FORMAT_YEAR_MONTH_DATE)
            binding.driverName.text = it.driverName
            binding.socialNumber.text = it.socialNumber
            binding.companyName.text = it.companyName
            binding.phoneNumber.text = it.phoneNumber
            binding.bankName.text = it.bankName
            binding.accountNumber.text = it.accountNumber
            binding.accountPersonName.text = it.accountPersonName
            binding.contractDate2.text = date?.format(DATE_FORMAT_YEAR_MONTH_DATE_KOREAN)

            // Any value other than 1 leaves the checkbox and the button in their current state; it
            // does not uncheck or show them again.
            if(it.agreed == 1) { // 동의 했음
                binding.cbAgreement.isChecked = true
                binding.btnApprove.gone()
            }

            setContractContent(it)
        }

        binding.btnApprove.setOnClickEvent {
            viewModel.requestContractAgree()
        }


        viewModel.viewEvent.observe {
            // The event is matched by type for AgreementSuccess and by value for the integer 0;
            // any other event is ignored and the screen stays open.
            when(it) {
                is ContractViewModel.AgreementSuccess -> {
                    setResult(RESULT_OK)
                    finish()
                }
                0 -> {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    private fun setContractContent(info: ContractInfo) {
        lifecycleScope.launch(BaseCoroutine.default) {
            // The heading string is formatted with the driver's name, and colorSpan then colors
            // that name with brand000.
            val heading = getString(R.string.contractHeading).format(info.driverName).colorSpan(
                ContextCompat.getColor(this@ContractActivity, R.color.brand000),
                info.driverName
            )
            // Lines prefixed with "##bold" are bolded; "##indent[n]" lines are indented by n
            val contents = getString(R.string.contractContents).split("\n").map { context ->
                when {
                    context.startsWith("##bold") -> {
                        // "##bold" is 6 characters, so "##boldTitle" becomes a bold "Title".
                        context.substring(6).bold()
                    }

                    context.startsWith("##indent") -> {
                        // For "##indent[2]Text", '[' sits at index 8, so the count is read from
                        // index 9 up to ']' as 2, and the text from index 11 is "Text". The fixed
                        // offset 11 expects a one-digit count.
                        val indent = context.substring(9, context.indexOf(']', 9)).toInt()
                        context.substring(11).indent(binding.contractContent.paint, indent)
                    }

                    else -> {
                        context
                    }
                }
            }


            // The heading is added first, then each content line in the order of the resource.
            val spannableString = SpannableStringBuilder().addLine(heading)
            contents.forEach { text ->
                spannableString.addLine(text)
            }

            // The builder becomes an immutable Spanned before it is handed to the UI dispatcher.
            val contract = SpannedString.valueOf(spannableString)
            withContext(BaseCoroutine.ui) {
                binding.contractContent.text = contract
            }
        }
    }
}
