/*
 * Drives one order's detail screen for a driver. It binds views to LiveData streams from
 * OrderDetailViewModel, puts a map fragment in place, and turns the view model's one-shot events
 * into dialogs, screens and exits. Control starts when onCreate or onNewIntent pass a head order
 * id to setHeadOrderId. The view model then pushes order lists, info containers and timer values,
 * and the observers copy them into the layout. The payment screen's result feeds back into the
 * view model through requestOrderDone, and back presses may cancel an assign request instead of
 * leaving.
 */
package melneren.driver.mobileapp.orderDetail.view

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.commit
import androidx.recyclerview.widget.RecyclerView

import java.io.Serializable

import org.koin.androidx.viewmodel.ext.android.getViewModel

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.databinding.ActivityOrderDetailBinding
import melneren.driver.mobileapp.orderDetail.OrderDetailContract
import melneren.driver.mobileapp.orderDetail.model.Visible
import melneren.driver.mobileapp.orderDetail.view.adapter.OrderDetailBindingOrderListAdapter
import melneren.driver.mobileapp.orderDetail.view.dialog.OrderDetailDialogFactory
import melneren.driver.mobileapp.orderDetail.view.map.OrderDetailMapFragment
import melneren.driver.mobileapp.orderDetail.viewModel.OrderDetailViewModel
import melneren.driver.mobileapp.payment.view.PaymentActivity
import melneren.driver.mobileapp.setting.chat.chatScreen.view.ChatScreenActivity
import melneren.driver.mobileapp.setting.chat.model.TargetData
import melneren.driver.mobileapp.utils.OrderListFontSizeSet
import melneren.driver.mobileapp.utils.dp
import melneren.driver.mobileapp.utils.gone
import melneren.driver.mobileapp.utils.setOnClickEvent
import melneren.driver.mobileapp.utils.visible
import melneren.driver.mobileapp.utils.visibleIf

class OrderDetailActivity : BindingActivity<ActivityOrderDetailBinding>() {

    override val layoutResId = R.layout.activity_order_detail

    /**
     * Resolved through Koin on first use. The dialog factory below receives this same instance, so
     * dialogs and the screen act on one shared view model.
     */
    override val viewModel: OrderDetailViewModel by lazy {
        getViewModel()
    }

    override val dialogFactory: OrderDetailDialogFactory by lazy {
        OrderDetailDialogFactory(this, viewModel)
    }

    /**
     * Leaving is the default. The one exception is when the first order in the list is still in
     * the assign-requested state: then back cancels that request instead, and the screen stays
     * open.
     */
    override fun onBackPressed() {
        // isEmpty() != false is true both for an empty list and for a null value, so a screen with
        // no loaded orders always closes normally.
        if(viewModel.orders.value?.isEmpty() != false) {
            super.onBackPressed()
            return
        }
        viewModel.orders.value?.let {
            // Only the head order (index 0) decides; states of other bound orders are ignored
            // here.
            if(Order.OrderState.ASSIGN_REQUESTED.match(it.first().orderState)) {
                viewModel.cancelAssignRequest()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong yields 0 when the key is absent, so null only means no extras at all.
        // Both cases end the activity before any binding or observer is set up.
        val orderId = intent.extras?.getLong("orderId")
        if(orderId == null || orderId == 0.toLong()) {
            finish()
            return
        }

        // Set before the observers are registered, so the first emissions already concern this
        // order.
        viewModel.setHeadOrderId(orderId)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The bound-order strip scrolls sideways, one card per order.
        val layoutManager = LinearLayoutManagerWrapper(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        binding.rvBindingOrderList.layoutManager = layoutManager

        // replace puts a fresh map fragment in the container on every onCreate, including after
        // recreation, rather than stacking a second one.
        supportFragmentManager.commit {
            replace(R.id.mapContainer, OrderDetailMapFragment.newInstance())
        }

        // Font size comes from the view model's setting, so the customer cost matches the order
        // list's item text size.
        val fontSizeSet: OrderListFontSizeSet = viewModel.orderListFontSizeSet
        binding.run {
            tvCustomerCost.setTextSize(fontSizeSet.itemFontSize)

            ivMessageToCustomer.setOnClickListener {
                this@OrderDetailActivity.viewModel.onClickMessageToCustomer()
            }

            btnCallToAdmin.setOnClickListener {
                this@OrderDetailActivity.viewModel.onClickCallToAdmin()
            }

            // The subtitle text and its icon open the same copy dialog; a new dialog is built on
            // each tap.
            tvSubTitle.setOnClickListener{
                dialogFactory.customCopyDialog().show()
            }

            ivSubTitle.setOnClickListener{
                dialogFactory.customCopyDialog().show()
            }
        }

        //rvBindingOrderList 의 그리드를 갱신 시킨다.
        viewModel.orders.observe(this) {
            // An empty list means nothing is left to show, so the screen closes.
            if (it.isEmpty()) {
                finish()
                return@observe
            }
            // The bound-order strip is only shown and filled when several orders exist and the
            // head order's state is 2 or 3; 4 is excluded by until. Otherwise it is hidden.
            binding.rvBindingOrderList.gone()
            if (it.size > 1) {
                if (it.first().orderState in 2 until 4) {
                    binding.rvBindingOrderList.visible()
                    // The adapter is created once from the first qualifying list; later lists go
                    // through submitList so the existing adapter is reused.
                    if (binding.rvBindingOrderList.adapter == null) {
                        binding.rvBindingOrderList.adapter =
                            OrderDetailBindingOrderListAdapter(it as ArrayList<Order>, viewModel)
                    } else {
                        (binding.rvBindingOrderList.adapter as OrderDetailBindingOrderListAdapter).submitList(
                            it
                        )
                    }
                }
            }
        }

        // Both bottom buttons take the same height, derived from the emitted value through the dp
        // extension.
        viewModel.assignButtonSizeRatio.observe(this) {
            binding.btnNextStep.updateLayoutParams {
                height = it.dp
            }

            binding.buttonClose.updateLayoutParams {
                height = it.dp
            }
        }

        // The container is destructured into title, subtitle and responsibility-icon flag.
        viewModel.titleInfoContainer.observe(this) { (title, subTitle, showResponsibilityIcon) ->
            binding.tvTitle.text = title
            binding.tvSubTitle.text = subTitle
            binding.iconOrderResponsibilityCall.visibility = if (showResponsibilityIcon) View.VISIBLE else View.GONE
            // A blank or whitespace-only subtitle hides six related views together: the subtitle
            // container, text, icon and three shadow containers.
            binding.containerSubTitle.visibleIf(!subTitle.isBlank())
            binding.tvSubTitle.visibleIf(!subTitle.isBlank())
            binding.ivSubTitle.visibleIf(!subTitle.isBlank())
            binding.shadowContainerOrderNumber1.visibleIf(!subTitle.isBlank())
            binding.shadowContainerSubTitle.visibleIf(!subTitle.isBlank())
            binding.shadowContainerOrderNumber.visibleIf(!subTitle.isBlank())
        }

        viewModel.planTimeContainer.observe(this) {
            binding.tvPlanTime.text = it
            // An empty plan time hides both the container and its shadow; the text is still
            // assigned.
            binding.containerOrderArrivePlanTime.visibleIf(it.isNotEmpty())
            binding.shadowContainerOrderArrivePlanTime.visibleIf(it.isNotEmpty())
        }

        viewModel.timerViews.observe(this) {
            // A null value leaves the current timer visibility untouched.
            if(it == null) return@observe
            binding.tvElapsedTimeAndRequestTime.visibleIf(it.visibilityElapsedTimeAndRequestTime)
            binding.ivCountdown.visibleIf(it.visibilityAssignRequestCountdown)
            binding.tvCountdown.visibleIf(it.visibilityAssignRequestCountdown)
            binding.tvElapsedTime.visibleIf(it.visibilityElapsedTime)
        }

        viewModel.countdown.observe(this) {
            binding.tvCountdown.text = it.toString()
        }

        viewModel.dptInfoContainer.observe(this) {
            // Missing department name or address is treated as unusable data and closes the
            // screen.
            if(it.dptName == null || it.dptAddress == null) {
                finish()
                return@observe
            }
            binding.tvDptName.text = it.dptName.text
            binding.tvDptName.setTextColor(ContextCompat.getColor(this, it.dptName.textColor))
            binding.tvDptName.maxLines = it.dptName.maxLine
            binding.tvDptName.ellipsize = it.dptName.ellipsize
            binding.tvDptName.typeface = it.dptName.typeface

            binding.tvDptAddress.text = it.dptAddress.text
            binding.tvDptAddress.visibleIf(it.dptAddress.visibility)
            // A scrolling movement method lets long addresses scroll inside the view's fixed lines
            // instead of being clipped.
            binding.tvDptAddress.movementMethod = ScrollingMovementMethod()

            binding.tvShopCost.text = it.shopCost.text
            binding.tvShopCost.background = it.shopCost.background
        }

        viewModel.arvInfoContainer.observe(this) {
            // Without a customer address the screen closes; memo and cost are only shown when an
            // address exists.
            if(it.arvAddress == null) {
                finish()
                return@observe
            }
            binding.tvCustomerRequestMemo.text = it.memo
            binding.tvCustomerRequestMemo.visibleIf(it.memo.isNotEmpty())
            binding.tvCustomerRequestMemo.movementMethod = ScrollingMovementMethod()

            binding.tvCustomerCost.text = it.customerCost.text
            binding.tvCustomerCost.background = it.customerCost.background
            binding.tvCustomerCost.visibility = if(it.customerCost.isVisible) View.VISIBLE else View.GONE

            binding.tvArvAddress.text = it.arvAddress.text
            binding.tvArvAddress.setTextColor(ContextCompat.getColor(this, it.arvAddress.textColor))
            binding.tvArvAddress.typeface = it.arvAddress.typeface
            binding.tvArvAddress.movementMethod = ScrollingMovementMethod()

            // A valid phone number shows the call and message icons; an invalid one shows only the
            // no-number icon.
            binding.ivNoNumber.visibleIf(!it.validCustomerPhoneNumber)
            binding.ivCallToCustomer.visibleIf(it.validCustomerPhoneNumber)
            binding.ivMessageToCustomer.visibleIf(it.validCustomerPhoneNumber)
        }

        viewModel.paymentInfoContainer.observe(this) {
            binding.layPaymentInfo.visibleIf(it.visibilityLayout)
            binding.tvPaymentStep.text = it.paymentStep
            binding.btnChangePaymentInfo.visibleIf(it.visibilityButtonChangePaymentMethod)
            binding.btnPaymentHistory.visibleIf(it.visibilityButtonCardPayCancel)
        }

        viewModel.buttonInfoContainer.observe(this) {
            binding.labelOrderDetailNextStep.text = it.nextStepText
            // The next-step click handler is replaced on every emission, so a tap always runs the
            // action for the latest state.
            binding.btnNextStep.setOnClickEvent(onClick = it.nextStepClickListener)

            binding.matchingWarning.visibleIf(it.matchWarningVisibility)
            binding.btnCallToAdmin.visibleIf(it.visibilityCallToAdmin)
            binding.btnStateCancel.visibleIf(it.visibilityStateCancel)
            binding.btnStateCancel.text = it.textStateCancel
            binding.btnDeliveryGuide.visibleIf(it.visibilityDeliveryGuide)
            binding.ivNavigateToCustomer.visibleIf(it.visibilityNavigationToCustomer)
            binding.btnPhoto.visibleIf(it.visibilityRegisterPhoto)
            binding.btnOrderArrivePickupPlace.visibleIf(it.visibilityOrderArrivePickupPlace)

            // Each contact and navigation icon is enabled or disabled individually from the flags
            // in enabledImageButtons.
            binding.ivCallToShop.isEnabled = it.enabledImageButtons.enabledCallToShop
            binding.ivMessageToShop.isEnabled = it.enabledImageButtons.enabledMessageToShop
            binding.ivNavigateToShop.isEnabled = it.enabledImageButtons.enabledNavigateToShop
            binding.ivCallToCustomer.isEnabled = it.enabledImageButtons.enabledCallToCustomer
            binding.ivMessageToCustomer.isEnabled = it.enabledImageButtons.enabledMessageCustomer
            binding.ivNavigateToCustomer.isEnabled = it.enabledImageButtons.enabledNavigateToCustomer
        }

        viewModel.dateTicksInfoContainer.observe(this) {
            binding.layDateTicks.visibleIf(it.visibilityLayout == Visible.VISIBLE)
            binding.tvDate2Ticks.text = it.labelDate2
            binding.tvDate4Ticks.visibleIf(it.date4.visibility == Visible.VISIBLE)
            binding.tvDate4Ticks.text = it.date4.text
            // Two flags are passed here, one for the visible case and one for the gone case, so a
            // third state of Visible can map to something else.
            binding.tvDate5Ticks.visible(
                it.date5.visibility == Visible.VISIBLE,
                it.date5.visibility == Visible.GONE)
            binding.tvDate5Ticks.text = it.date5.text
        }

        // Empty text is skipped, so the last shown elapsed time remains instead of blanking both
        // views.
        viewModel.elapsedTime.observe(this) { elapsedTime: CharSequence ->
            if(elapsedTime.isEmpty()) return@observe

            binding.tvElapsedTime.text = elapsedTime
            binding.tvElapsedTimeAndRequestTime.text = elapsedTime
        }

        // Events arrive as Any. Typed payloads are matched by class, and plain integers are
        // matched by equality against the Int constants below.
        viewModel.viewEvent.observe { event: Any ->
            when (event) {
                is TargetData -> {
                    startActivity(Intent(this, ChatScreenActivity::class.java).apply {
                        putExtra("target", event as Serializable)
                    })
                }
                is OrderDetailContract.CompanyUserContactNumberList -> {
                    dialogFactory.dialogAdminContactList(event.list).show()
                }
                is OrderDetailContract.StateCancelDialogInfo -> {
                    dialogFactory.stateCancelDialog(event.orderState).show()
                }
                // Any event equal to 0 closes the screen directly, bypassing the assign-request
                // check.
                0 -> {
                    finish()
                }
                2 -> {
                    // Routed through onBackPressed so the assign-request cancel rule above still
                    // applies.
                    onBackPressed()
                }
                8001 -> {
                    // The current head order, which a later intent may have switched since onCreate.
                    paymentActivityResultLauncher.launch(Intent(this, PaymentActivity::class.java).apply {
                        putExtra("orderId", viewModel._headOrderId.value ?: orderId)
                    })
                }
                1002 -> {
                    // The dialog needs the selected order; return@observe skips the failure toast
                    // once it has been shown.
                    viewModel.selectedOrder.value?.let {
                        dialogFactory.paymentInfoChangeDialog(it).show()
                        return@observe
                    }
                    toast(getString(R.string.fail_to_load_order))
                }
                1003 -> {
                    dialogFactory.sendMoneyToShopDialog().show()
                }
                1004 -> {
                    dialogFactory.arvAddressChangeDialog().show()
                }
                1010 -> {
                    // Same guard as above: without a selected order, only the load-failure toast
                    // appears.
                    viewModel.selectedOrder.value?.let {
                        dialogFactory.deliveryGuideDialog(it).show()
                        return@observe
                    }
                    toast(getString(R.string.fail_to_load_order))
                }
                1011 -> {
                    dialogFactory.customerBoilerplateDialog().show()
                }
                1012 -> {
                    dialogFactory.orderDoneConfirmDialog().show()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    private val paymentActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a successful payment result finishes the order; cancelled or failed results do
            // nothing.
            if(it.resultCode == RESULT_OK) {viewModel.requestOrderDone()}
        }

    /**
     * Reuses this instance for a new order id instead of creating a second detail screen.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val orderId = intent?.extras?.getLong("orderId")
        // An invalid id leaves the current order and intent in place.
        if(orderId == null || orderId == 0.toLong()) return

        // setIntent makes later reads of intent see the new extras; setHeadOrderId then makes the
        // view model reload and re-emit for that order.
        setIntent(intent)
        viewModel.setHeadOrderId(orderId)
    }
}
