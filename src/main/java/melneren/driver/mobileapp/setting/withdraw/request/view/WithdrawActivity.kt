/*
 * Shows a withdrawal screen: a header that closes it or opens the history screen, then either a
 * no-account guide or an account card with balance, minimum balance and an amount form, depending
 * on the withdrawal data the view model emits. The amount field reformats itself on each edit. The
 * "all" checkbox fills it with the balance above the minimum. The request button checks the parsed
 * amount against a floor of 1,000 and that same ceiling before the dialog factory opens a
 * confirmation dialog. View model events can close the screen or open history, and its enabled
 * flag drives the request button.
 */
package melneren.driver.mobileapp.setting.withdraw.request.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.databinding.ActivityWithdrawBinding
import melneren.driver.mobileapp.setting.withdraw.history.view.WithdrawHistoryActivity
import melneren.driver.mobileapp.setting.withdraw.request.view.dialog.WithdrawDialogFactory
import melneren.driver.mobileapp.setting.withdraw.request.viewModel.WithdrawViewModel
import melneren.driver.mobileapp.utils.FormatterUtil
import melneren.driver.mobileapp.utils.gone
import melneren.driver.mobileapp.utils.orDefault
import melneren.driver.mobileapp.utils.setOnClickEvent

/**
 * Supplies the layout, view model and dialog factory to the binding base class; the factory is
 * lazy so it is built with the already resolved view model.
 */
class WithdrawActivity : BindingActivity<ActivityWithdrawBinding>() {
    override val layoutResId: Int = R.layout.activity_withdraw
    override val viewModel: WithdrawViewModel by lazy { getViewModel() }
    override val dialogFactory: WithdrawDialogFactory by lazy { WithdrawDialogFactory(this, viewModel) }

    companion object {
        /**
         * Maps a numeric bank code to its icon drawable and returns -1 for any code not listed, so
         * the caller can hide the icon; some icons serve several codes, e.g. 35, 88 and 278 all
         * give the same drawable.
         */
        private fun getBankIconResId(bankCode: Int): Int = when (bankCode) {
            0 -> R.drawable.ic_bank_welcome
            2 -> R.drawable.ic_bank_kdb
            3 -> R.drawable.ic_bank_ibk
            4 -> R.drawable.ic_bank_kookmin
            7 -> R.drawable.ic_bank_suhyup
            11 -> R.drawable.ic_bank_nh_bank
            12, 247 -> R.drawable.ic_bank_nonghyup
            20 -> R.drawable.ic_bank_woori
            23 -> R.drawable.ic_bank_sc
            27 -> R.drawable.ic_bank_city
            31 -> R.drawable.ic_bank_daegu
            32 -> R.drawable.ic_bank_busan
            34 -> R.drawable.ic_bank_gwangju
            35, 88, 278 -> R.drawable.ic_bank_shinhan
            37 -> R.drawable.ic_bank_jeonbuk
            39 -> R.drawable.ic_bank_gyeongnam
            45 -> R.drawable.ic_bank_saemaul_geumgo
            48 -> R.drawable.ic_bank_shinhyup
            50 -> R.drawable.ic_bank_savings_bank
            54 -> R.drawable.ic_bank_hsbc
            55 -> R.drawable.ic_bank_deutsche
            57 -> R.drawable.ic_bank_jpmorgan
            60 -> R.drawable.ic_bank_boa
            61 -> R.drawable.ic_bank_bnpparibas
            62 -> R.drawable.ic_bank_icbc
            64 -> R.drawable.ic_bank_sanrim_union
            67 -> R.drawable.ic_bank_ccb
            71 -> R.drawable.ic_bank_postbank
            81 -> R.drawable.ic_bank_hana_bank
            89 -> R.drawable.ic_bank_kbank
            90 -> R.drawable.ic_bank_kakao
            92 -> R.drawable.ic_bank_toss
            209 -> R.drawable.ic_bank_yuanta_securities
            218 -> R.drawable.ic_bank_kb_securities
            227 -> R.drawable.ic_bank_ktb_investment_securities
            238 -> R.drawable.ic_bank_miraw_asset_dawoo
            240 -> R.drawable.ic_bank_samsumg_securities
            243 -> R.drawable.ic_bank_korea_inventment_securities
            261 -> R.drawable.ic_bank_kyobo_securities
            262 -> R.drawable.ic_bank_hi_investment_securities
            263 -> R.drawable.ic_bank_hyundai_car_securities
            264 -> R.drawable.ic_bank_kiwoom_securities
            265 -> R.drawable.ic_bank_ebest_securities
            266 -> R.drawable.ic_bank_sk_securities
            267 -> R.drawable.ic_bank_daishin_securities
            269 -> R.drawable.ic_bank_hanhwa_investment_securities
            270 -> R.drawable.ic_bank_hana_financial
            279 -> R.drawable.ic_bank_db_financial
            280 -> R.drawable.ic_bank_eugen_investment_securities
            287 -> R.drawable.ic_bank_meritz
            288 -> R.drawable.ic_bank_kakao_pay_securities
            290 -> R.drawable.ic_bank_bookook_securities
            291 -> R.drawable.ic_bank_shinyoung_securities
            292 -> R.drawable.ic_bank_cape_investment_securities
            294 -> R.drawable.ic_bank_fundonline_korea
            else -> -1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared header gets the view model and its texts here; its back arrow ends this
        // activity and its button opens the history screen.
        binding.baseHeader.apply {
            this.viewModel = this@WithdrawActivity.viewModel
            headerTitleText = getString(R.string.withdraw_header_title)
            headerButtonText = getString(R.string.withdraw_header_btn_history)
            headerButtonHide = false
            ivOrderDetailBack.setOnClickListener {
                finish()
            }
            layHeaderButton.setOnClickListener {
                startActivity(WithdrawHistoryActivity::class.java)
            }
        }

        // Runs on each emission, so the views below are set again from the latest data; data is
        // null when no account is known.
        viewModel.getWithdrawData().observe { data ->

            binding.btnChangeAccount.let {
                // When modification is off the button is hidden and gets no listener; when on, the
                // dialog is built from this emission's data, which can be null.
                if (viewModel.isAccountModifyEnabled) {
                    it.setOnClickListener {
                        dialogFactory.dialogBankAccountChange(data).show()
                    }
                } else {
                    it.gone()
                }
            }

            // Without account data the form inputs keep their layout state and only the guide text
            // reacts, fetching the admin contact list and showing it in a dialog once the callback
            // returns.
            if (data == null) {
                binding.tvLabelNoAccountGuide.apply {
                    setOnClickEvent {
                        viewModel.getAdminContactList {
                            dialogFactory.dialogAdminContactList(it).show()
                        }
                    }
                }
            } else {

                // A result of -1 means no icon exists for the code and is checked just below.
                val bankIconResId = getBankIconResId(data.bankCode)

                binding.apply {
                    layAccountInfo.setBackgroundResource(R.drawable.bg_lay_round_grey_27313c)
                    if (bankIconResId == -1) {
                        ivBankIcon.visibility = View.GONE
                    } else {
                        ivBankIcon.visibility = View.VISIBLE
                        ivBankIcon.setImageResource(bankIconResId)
                    }
                    tvBankName.text = data.bankName
                    tvBankName.setTextColor(ContextCompat.getColor(this@WithdrawActivity, R.color.text000))
                    // The account number is shown and the no-account guide hidden, replacing the
                    // empty-state layout.
                    tvAccountNumber.visibility = View.VISIBLE
                    tvAccountNumber.text = data.accountNum
                    tvLabelNoAccountGuide.visibility = View.GONE
                    tvRemain.text = FormatterUtil.convertCommaNumberPlusWon(data.remain)
                    tvRemainMinimum.text = FormatterUtil.convertCommaNumberPlusWon(data.remainMinimum)
                }

                // The form inputs are enabled only on this branch, after account data has arrived.
                binding.apply {
                    etWithdrawRequestAmount.isEnabled = true
                    etWithdrawRequestMemo.isEnabled = true
                    cbWithdrawRequestAll.isEnabled = true
                    tvRequestWithdraw.isEnabled = true
                }

                // 금액 입력시 자동으로 통화표시를 추가
                binding.etWithdrawRequestAmount.addTextChangedListener(object : TextWatcher {
                    // Holds the last text this watcher wrote, so its own setText call can be told
                    // apart from user input.
                    private var prevText = ""
                    override fun afterTextChanged(s: Editable?) {
                        val current = s?.toString() ?: ""
                        // Clearing the field resets the stored text, so retyping a value that was
                        // formatted earlier is still formatted.
                        if (current.isEmpty()) {
                            prevText = ""
                            return
                        }
                        // The setText call below re-enters this method with identical text and
                        // stops here, which keeps the watcher from looping.
                        if (current == prevText) return

                        // Every non-digit is dropped, so typing a 0 after the 5 in a formatted
                        // 12,345 gives digits 123450; a digit string too long for Int, such as
                        // eleven nines, becomes Int.MAX_VALUE.
                        val digits = current.replace(Regex("[^0-9]"), "")
                        val number = if (digits.isEmpty()) 0 else digits.toIntOrNull() ?: Int.MAX_VALUE
                        prevText = FormatterUtil.convertCommaNumberPlusWon(number)

                        // 텍스트 변경 및 커서 위치 설정(WonSign이 텍스트 최우측에 들어가야 하므로)
                        binding.etWithdrawRequestAmount.apply {
                            setText(prevText)
                            // Puts the cursor one character before the end of the formatted text.
                            setSelection(prevText.length - 1)
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })

                // 전체금액 출금 요청 클릭시 작동
                binding.cbWithdrawRequestAll.setOnCheckedChangeListener { _, isChecked ->
                    // 전체금액 출금요청 체크시 출금액 입력 비활성화
                    binding.etWithdrawRequestAmount.isEnabled = !isChecked
                    // 전체금액 출금요청 체크시 출금액 입력을 최대 가능 금액으로 채우기
                    if (isChecked) {
                        // Writes plain digits, which the watcher above then reformats; with remain
                        // 50,000 and minimum 10,000 it writes "40000", and a negative difference
                        // is replaced by 0.
                        binding.etWithdrawRequestAmount.setText(
                            (data.remain - data.remainMinimum).takeIf { it >= 0 }.orDefault(0L).toString()
                        )
                    }

                }

                // 출금 요청 금액 범위 확인 후 출금 요청 다이얼로그 표시
                binding.tvRequestWithdraw.setOnClickListener {
                    // The click does nothing unless the view model currently reports requests as
                    // allowed.
                    if (viewModel.isEnabledWithdrawRequest.value == true) {
                        // Parses the field the same way as the watcher, so formatting characters
                        // are ignored and an empty field counts as 0.
                        val digits = binding.etWithdrawRequestAmount.text?.toString().orEmpty().replace(Regex("[^0-9]"), "")
                        val amount = if (digits.isEmpty()) 0 else digits.toIntOrNull() ?: Int.MAX_VALUE
                        when {
                            // Amounts below 1,000 are rejected with a toast, and so is an empty
                            // field.
                            amount < 1_000 -> {
                                toast(getString(R.string.withdraw_warning_lower_limit))
                            }
                            // The ceiling is the balance minus the minimum that must remain; with
                            // remain 50,000 and minimum 10,000, an amount of 40,001 is refused and
                            // the toast names the minimum.
                            amount > (data.remain - data.remainMinimum) -> {
                                toast(
                                    getString(
                                        R.string.withdraw_warning_upper_limit,
                                        FormatterUtil.convertCommaNumberPlusWon(data.remainMinimum)
                                    )
                                )
                            }
                            else -> dialogFactory.dialogWithdrawRequest(
                                withdrawData = data,
                                requestWithdrawAmount = amount,
                                requestWithdrawMemo = binding.etWithdrawRequestMemo.text?.toString().orEmpty()
                            ).show()
                        }
                    }
                }
            }
        }

        // Event 0 closes this screen and 1 opens the history screen; other values are ignored.
        viewModel.viewEvent.observe { event ->
            when (event) {
                0 -> finish()
                1 -> startActivity(WithdrawHistoryActivity::class.java)
            }
        }

        // The request button's enabled state follows the view model flag each time the flag
        // changes.
        viewModel.isEnabledWithdrawRequest.observe {
            binding.tvRequestWithdraw.isEnabled = it
        }
    }
}
