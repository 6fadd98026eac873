/*
 * Runs the payment screen for one order: it reads the order id from the launching intent, binds
 * the view model to the layout, and turns user input (payment type, split amounts, installment,
 * VAN company) into view-model calls. It observes view-model LiveData to redraw buttons, spinners,
 * labels and the payment list, and closes itself when the order cannot be paid or payment is done.
 * Payments run in external VAN apps, which are launched through the overridden startActivity.
 * Their results return through one of three routes: the KICC activity-result launcher,
 * onNewIntent, or the KIS broadcast receiver. All of these routes end in
 * viewModel.savePaymentResult.
 */
package melneren.driver.mobileapp.payment.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.base.StartActivity
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.databinding.ActivityPaymentBinding
import melneren.driver.mobileapp.payment.PaymentContract
import melneren.driver.mobileapp.payment.model.CardPayment
import melneren.driver.mobileapp.payment.model.KisPayBroadcastReceiver
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.payment.view.adapter.PaymentListAdapter
import melneren.driver.mobileapp.payment.view.dialog.PaymentDialogFactory
import melneren.driver.mobileapp.payment.viewModel.PaymentViewModel
import melneren.driver.mobileapp.utils.FormatterUtil
import melneren.driver.mobileapp.utils.disable
import melneren.driver.mobileapp.utils.enable
import melneren.driver.mobileapp.utils.setOnClickEvent
import kotlin.math.min

class PaymentActivity : BindingActivity<ActivityPaymentBinding>() {
    companion object {
        // Click handlers of the payment type buttons, reached through PaymentClickListener.
        @JvmStatic
        fun onTypeCardClicked(activity: PaymentActivity, view: View) {
            activity.viewModel.setPaymentType(Payment.PayMethodType.METHOD_TYPE_CARD)
            activity.viewModel.resetPayAmount()
        }

        @JvmStatic
        fun onTypeCashClicked(activity: PaymentActivity, view: View) {
            activity.viewModel.setPaymentType(Payment.PayMethodType.METHOD_TYPE_CASH)
            activity.viewModel.resetPayAmount()
        }

        @JvmStatic
        fun onTypeDivisionClicked(activity: PaymentActivity, view: View) {
            // Unlike the card and cash handlers, this one keeps the current pay amount, so a split
            // payment starts from whatever amount was already set.
            activity.viewModel.setPaymentType(Payment.PayMethodType.METHOD_TYPE_DIVISION)
        }
    }

    override val layoutResId: Int = R.layout.activity_payment

    /**
     * Lazy, so the Koin lookup happens on first access, which is inside onCreate after
     * super.onCreate.
     */
    override val viewModel: PaymentViewModel by lazy { getViewModel(clazz = PaymentViewModel::class) }

    /**
     * Also lazy because it needs viewModel; it is only used from viewEvent callbacks.
     */
    override val dialogFactory: PaymentDialogFactory by lazy { PaymentDialogFactory(this, viewModel) }

    /**
     * Registered as a property initializer because the activity-result API requires registration
     * before the activity reaches STARTED. Only KICC payments are launched through this launcher.
     */
    private val kiccLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled result, or a result with no data intent, is dropped without telling the view
        // model.
        if (it.resultCode == RESULT_OK && it.data != null) {
            onReceiveVanPaymentResult(it.data!!, Payment.Van.VAN_KICC)
        }
    }

    /**
     * Receives KIS card-payment results. It is registered in onCreate and unregistered in
     * onDestroy.
     */
    private val kisPayBroadcastReceiver = KisPayBroadcastReceiver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without extras there is no order to pay, so the screen returns RESULT_CANCELED before
        // any receiver or observer is set up.
        if (intent.extras == null) {
            setResult(RESULT_CANCELED)
            super.finish()
            return
        }

        // Bundle.getLong yields 0 when the "orderId" key is absent but other extras exist.
        viewModel.orderId = intent.extras!!.getLong("orderId")

        // 카드결제 수신 리시버 등록
        kisPayBroadcastReceiver.register()

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.rvPayList.layoutManager = LinearLayoutManagerWrapper(this)

        binding.btnRefreshPayment.setOnClickEvent { viewModel.refreshPayment() }
        binding.btnPay.setOnClickEvent { viewModel.onBtnPayClicked() }

        // One listener is shared by both installment spinners. The position indexes
        // CardPayment.Installment.values(), so each spinner's items must be built from that same
        // array in that same order.
        val onInstallmentSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                viewModel.setInstallment(CardPayment.Installment.values()[position])
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
                // nothing to do
            }
        }
        binding.spinnerInstallment1.apply {
            val items = CardPayment.Installment.values().map { it.typeString }
            adapter = ArrayAdapter(this@PaymentActivity, R.layout.item_component_installment_spinner, items)
            onItemSelectedListener = onInstallmentSelectedListener
        }

        binding.spinnerInstallment2.apply {
            val items = CardPayment.Installment.values().map { it.typeString }
            adapter = ArrayAdapter(this@PaymentActivity, R.layout.item_component_installment_spinner, items)
            onItemSelectedListener = onInstallmentSelectedListener
        }

        binding.etDivisionPaymentAmount.addTextChangedListener(object : TextWatcher {
            var userInput = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // ignore
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // ignore
            }

            // Reformats the split amount on every edit. The userInput guard is what stops the
            // setText call below from re-entering this method forever: the second call sees text
            // equal to userInput and returns at once.
            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                if (input == userInput) return

                var value = 0
                if (input.isNotEmpty()) {
                    val noneNumber = Regex("[^0-9]")
                    val number = input.replace(noneNumber, "")
                    // A digit string too long for Int (for example "99999999999") parses to null,
                    // becomes Int.MAX_VALUE, and is then clamped by the remaining amount below. An
                    // input with no digits becomes 0.
                    val parsed = if (number.isEmpty()) 0 else number.toIntOrNull() ?: Int.MAX_VALUE
                    // 남은 결제 금액을 넘지 않도록 제한
                    value = runCatching {
                        // Example: the user types "12,345" and remainAmount is 10000, so parsed is
                        // 12345 and value is 10000. If paymentInfo has no value yet, the limit is
                        // 0, so any input becomes 0. If the lookup throws, the unclamped parsed
                        // value is used instead.
                        min(this@PaymentActivity.viewModel.paymentInfo.value?.remainAmount ?: 0, parsed)
                    }.getOrDefault(parsed)
                }

                // The view model receives the clamped number before the field is rewritten, so its
                // amount always matches what the field shows.
                viewModel.setPayAmount(value)
                val convertedInput = FormatterUtil.convertCommaNumberPlusWon(value)

                userInput = convertedInput
                binding.etDivisionPaymentAmount.setText(convertedInput)
                // Puts the cursor one character before the end of the formatted text. This assumes
                // convertCommaNumberPlusWon returns at least one character.
                binding.etDivisionPaymentAmount.setSelection(userInput.length - 1)
            }
        })

        binding.etDivisionPaymentTaxFreeCost.addTextChangedListener(object : TextWatcher {
            var userInput = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // ignore
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // ignore
            }

            // Same flow as the split-amount watcher above, applied to the tax-free cost and
            // clamped by remainTaxFreeCost instead of remainAmount.
            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                if (input == userInput) return

                var value = 0
                if (input.isNotEmpty()) {
                    val noneNumber = Regex("[^0-9]")
                    val number = input.replace(noneNumber, "")
                    val parsed = if (number.isEmpty()) 0 else number.toIntOrNull() ?: Int.MAX_VALUE
                    // 남은 면세 금액을 넘지 않도록 제한
                    value = runCatching {
                        min(this@PaymentActivity.viewModel.paymentInfo.value?.remainTaxFreeCost ?: 0, parsed)
                    }.getOrDefault(parsed)
                }

                viewModel.setTaxFreeCost(value)
                val convertedInput = FormatterUtil.convertCommaNumberPlusWon(value)

                userInput = convertedInput
                binding.etDivisionPaymentTaxFreeCost.setText(convertedInput)
                binding.etDivisionPaymentTaxFreeCost.setSelection(userInput.length - 1)
            }
        })

        viewModel.vanInfoList.observe(this) { vanInfoList ->
            if (vanInfoList.isEmpty()) {
                toast(getString(R.string.no_van_setting_warning))
                return@observe
            }

            binding.spinnerVan.apply {
                val items = vanInfoList.map { it.vanCompanyName }
                adapter = ArrayAdapter(this@PaymentActivity, android.R.layout.simple_spinner_dropdown_item, items)
                onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Selecting a spinner row stores the matching VanInfo object in the view
                        // model; the index lines up because the items were built from vanInfoList
                        // in the same order.
                        viewModel.vanInfo = vanInfoList[position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                        // nothing to do
                    }
                }

                // Preselects the first VAN whose id equals the view model's default VAN id. If
                // none matches, position 0 is selected.
                val selectedVan = vanInfoList.firstOrNull {
                    it.vanCompanyID == viewModel.getDefaultVanId()
                }
                setSelection(selectedVan?.let { vanInfoList.indexOf(it) } ?: 0)
            }
        }

        binding.btnTypeCard.setOnClickListener(PaymentClickListener(this, 0))
        binding.btnTypeCash.setOnClickListener(PaymentClickListener(this, 1))
        binding.btnTypeDivision.setOnClickListener(PaymentClickListener(this, 2))

        // Applies the enabled state, background, text color and typeface of each type button from
        // one state object. The division button's isEnabled is not touched here, so it stays as
        // set elsewhere.
        viewModel.payTypeButtonState.observe(this) { buttonState ->
            binding.btnTypeCard.apply {
                isEnabled = buttonState.cardButtonState.enable
                background = ContextCompat.getDrawable(this@PaymentActivity, buttonState.cardButtonState.backgroundRes)
                setTextColor(ContextCompat.getColor(this@PaymentActivity, buttonState.cardButtonState.textColorRes))
                setTypeface(null, buttonState.cardButtonState.typefaceStyle)
            }

            binding.btnTypeCash.apply {
                isEnabled = buttonState.cashButtonState.enable
                background = ContextCompat.getDrawable(this@PaymentActivity, buttonState.cashButtonState.backgroundRes)
                setTextColor(ContextCompat.getColor(this@PaymentActivity, buttonState.cashButtonState.textColorRes))
                setTypeface(null, buttonState.cashButtonState.typefaceStyle)
            }

            binding.btnTypeDivision.apply {
                background = ContextCompat.getDrawable(this@PaymentActivity, buttonState.divisionButtonState.backgroundRes)
                setTextColor(ContextCompat.getColor(this@PaymentActivity, buttonState.divisionButtonState.textColorRes))
                setTypeface(null, buttonState.divisionButtonState.typefaceStyle)
            }
        }

        // Keeps both installment spinners showing the same installment, whichever one the change
        // came from.
        viewModel.installment.observe(this) {
            val index = CardPayment.Installment.values().indexOf(it)
            binding.spinnerInstallment1.setSelection(index)
            binding.spinnerInstallment2.setSelection(index)
        }

        viewModel.order.observe(this) {
            // A null order means there is nothing to pay, so the screen closes with
            // RESULT_CANCELED.
            if (it == null) {
                setResult(RESULT_CANCELED)
                finish()
                return@observe
            }

            when {
                // The first matching branch wins. The order-state check therefore runs before the
                // prepay check, and both checks close the screen the same way.
                !Order.OrderState.PICKUP.match(it.orderState) && !Order.OrderState.DONE.match(it.orderState) -> {
                    // 오더 상태가 '픽업' 또는 '운행완료'가 아닌 경우 결제창 호출 불가능
                    setResult(RESULT_CANCELED)
                    finish()
                }

                Payment.PayMethodType.METHOD_TYPE_PREPAY.match(it.orderPaymentType) -> {
                    // 오더 결제방법이 '선결제'인 경우 결제창 호출 불가능
                    setResult(RESULT_CANCELED)
                    finish()
                }

                else -> {}
            }
        }

        viewModel.payAmount.observe(this) {
            // Installment spinners are enabled only for amounts of 50000 or more. For example,
            // 49999 disables both spinners and 50000 enables them.
            if (it >= 50000) {
                binding.spinnerInstallment1.enable()
                binding.spinnerInstallment2.enable()
            } else {
                binding.spinnerInstallment1.disable()
                binding.spinnerInstallment2.disable()
            }
        }

        viewModel.paymentInfo.observe(this) {
            binding.labelRemainAmount.text = String.format(getString(R.string.remain_amount_format), FormatterUtil.convertCommaNumberPlusWon(it.remainAmount))
            binding.labelRemainTaxFreeCost.text = String.format(getString(R.string.remain_taxfree_cost_format), FormatterUtil.convertCommaNumberPlusWon(it.remainTaxFreeCost))
        }

        viewModel.paymentList.observe(this) {
            // The adapter is created on the first list emission and reused afterwards. The cast
            // below relies on this being the only place an adapter is set on rvPayList.
            if (binding.rvPayList.adapter == null) {
                binding.rvPayList.adapter = PaymentListAdapter(viewModel, this)
            }

            (binding.rvPayList.adapter as PaymentListAdapter).submitList(it)
            // Scrolls to the top after each update so the first list item is in view.
            binding.rvPayList.smoothScrollToPosition(0)
        }

        viewModel.doneSignal.observe {
            // launchWhenResumed holds the finish until the activity is resumed, for example after
            // control comes back from an external payment app. The RESULT_OK reply carries the
            // intent this activity was started with.
            lifecycleScope.launchWhenResumed {
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        viewModel.viewEvent.observe { event ->
            if (event == 0) {
                setResult(RESULT_CANCELED)
                finish()
            } else if (event is PaymentContract.SendReceiptDialogInfo) {
                dialogFactory.sendReceiptDialog(event.paymentList).show()
            } else if (event is PaymentContract.UseOldPaymentInfoWarningDialogInfo) {
                dialogFactory.useOldRequestInfoWarningDialog(event).show()
            }
        }
    }

    override fun onDestroy() {
        // 카드결제 수신 리시버 등록 해제 (액티비티 종료시)
        kisPayBroadcastReceiver.unregister()

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent == null) return

        // A serializable "van" extra identifies the VAN directly, and such an intent is handled
        // before any URI check.
        if (intent.getSerializableExtra("van") != null) {
            onReceiveVanPaymentResult(intent, intent.getSerializableExtra("van") as Payment.Van)
            return
        }

        if (intent.data == null) return
        // Only intents whose URI host is "default_release" and whose scheme is present are
        // considered. Any other URI is ignored.
        if (intent.data!!.host != "default_release") return
        if (intent.data!!.scheme == null) return

        // Each of the three listed schemes maps to one NICE VAN. An unknown scheme returns without
        // saving anything.
        val van = when (intent.data!!.scheme) {
            // nice payment
            "infradriverapp_apppos_pos_connect_driver"   -> Payment.Van.VAN_NICE_POSBANK
            "infradriverapp_apppos_net_connect_driver"   -> Payment.Van.VAN_NICE_NETFINE
            "infradriverapp_apppos_spd_connect_driver"   -> Payment.Van.VAN_NICE_MELNEREN

            else -> return
        }

        onReceiveVanPaymentResult(intent, van)
    }

    override fun startActivity(event: StartActivity) {
        // Intents without a "van" extra are ordinary navigation and take the base path unchanged.
        if (event.intent.hasExtra("van").not()) {
            super.startActivity(event)
            return
        }

        val packageName = event.intent.getStringExtra("paymentAppPkgName")
        val van = event.intent.getSerializableExtra("van") as Payment.Van
        // Removes the two helper extras before launching. This keeps them out of the payment app's
        // intent, and it also means the recursive startActivity(event) below takes the base path
        // instead of coming back here.
        event.intent.apply {
            removeExtra("paymentAppPkgName")
            removeExtra("van")
        }
        try {
            // NICE and KIS payments are started as ordinary activities, and their results come
            // back through onNewIntent or the receiver. KICC is started through kiccLauncher so
            // its result arrives in that launcher's callback. Any other VAN is not launched.
            when (van) {
                Payment.Van.VAN_NICE_NETFINE,
                Payment.Van.VAN_NICE_POSBANK,
                Payment.Van.VAN_NICE_MELNEREN,
                Payment.Van.VAN_KIS ->
                    startActivity(event)

                Payment.Van.VAN_KICC ->
                    kiccLauncher.launch(event.intent)

                else -> return
            }
        } catch (e: ActivityNotFoundException) {
            // When no app can handle the intent, the view model first records the failed attempt.
            // Only in its callback is the market page for paymentAppPkgName opened, so the result
            // is saved before the user leaves the screen.
            toast(getString(R.string.no_payment_app_installed))
            val marketIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=${packageName}")
                addCategory(Intent.CATEGORY_DEFAULT)
            }
            viewModel.saveNoPaymentAppResult(event.intent, van) {
                startActivity(marketIntent)
            }
        }
    }

    private fun onReceiveVanPaymentResult(intent: Intent, van: Payment.Van) {
        // This is the single point where the KICC, onNewIntent and receiver result routes converge
        // on the view model.
        viewModel.savePaymentResult(intent, van)
    }
}
