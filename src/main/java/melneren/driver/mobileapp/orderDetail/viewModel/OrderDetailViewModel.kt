/*
 * Backs an order-detail screen for a driver. It follows a head order id and a selected order, and
 * from them loads payment info and extra info. Private state flows hold the head order id, the
 * order list, the selected order, payment info and extra info. The public LiveData values are
 * derived from these flows through combine, map and helper flow classes. Most actions read the
 * first entry of `orders`, call a repository flow, turn any failure into a Toast through
 * `viewEvent`, and write the result back into `_selectedOrder`. A lazy countdown job is started
 * and cancelled by watchers on the selected order's state, and `setHeadOrderId` must be called
 * before any order data appears.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject
import org.koin.java.KoinJavaComponent

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.SoundPlayer
import melneren.driver.mobileapp.api.orderDetail.AddressItem
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.StartActivity
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.map.OrderDetailOverlay
import melneren.driver.mobileapp.base.map.OrderDetailRunningOverlay
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.camera.view.PhotoActivity
import melneren.driver.mobileapp.main.model.AdminContact
import melneren.driver.mobileapp.navigation.Navigation
import melneren.driver.mobileapp.orderDetail.OrderDetailContract
import melneren.driver.mobileapp.orderDetail.model.ArvInfoContainer
import melneren.driver.mobileapp.orderDetail.model.ButtonInfoContainer
import melneren.driver.mobileapp.orderDetail.model.DateTicksInfoContainer
import melneren.driver.mobileapp.orderDetail.model.DptInfoContainer
import melneren.driver.mobileapp.orderDetail.model.EnabledImageButtons
import melneren.driver.mobileapp.orderDetail.model.OrderExtraInfo
import melneren.driver.mobileapp.orderDetail.model.PaymentInfoContainer
import melneren.driver.mobileapp.orderDetail.model.TimerViewInfoContainer
import melneren.driver.mobileapp.orderDetail.repository.OrderDetailRepository
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.payment.model.PaymentInfo
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData
import melneren.driver.mobileapp.setting.chat.model.TargetData
import melneren.driver.mobileapp.setting.chat.model.TargetType
import melneren.driver.mobileapp.time.DateTimeFormatType
import melneren.driver.mobileapp.time.TimeManager
import melneren.driver.mobileapp.time.format
import melneren.driver.mobileapp.utils.OrderListFontSizeSet
import melneren.driver.mobileapp.utils.PhoneNumberUtil
import melneren.driver.mobileapp.utils.distinctUntilChangedByValue
import melneren.driver.mobileapp.utils.getSecond
import melneren.driver.mobileapp.utils.orDefault
import melneren.driver.mobileapp.utils.orEmpty

class OrderDetailViewModel(
    internal val repository: OrderDetailRepository,
) : BaseViewModel(), OrderDetailContract {

    /**
     * Filled on the first successful contact load in `onClickCallToAdmin` and reused after that,
     * so later taps skip the network. Reading it before `isInitialized` is true throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var adminContractList: ArrayList<AdminContact>
        internal set
    /**
     * `onClickMessageToCustomer` checks `isInitialized` before it emits the dialog event, so an
     * unset list produces a Toast instead of an exception.
     */
    lateinit var boilerplateList: ArrayList<BoilerplateData>
        internal set

    /**
     * `KoinJavaComponent.inject` returns a `Lazy`, so each dependency is resolved from Koin on
     * first access, not when the ViewModel is built.
     */
    internal val phoneNumberUtil: PhoneNumberUtil by KoinJavaComponent.inject(PhoneNumberUtil::class.java)
    private val soundPlayer: SoundPlayer by KoinJavaComponent.inject(SoundPlayer::class.java)
    private val navigation: Navigation by KoinJavaComponent.inject(Navigation::class.java)
    internal val timeManager: TimeManager by KoinJavaComponent.inject(TimeManager::class.java)

    /**
     * Stays null until the first `setHeadOrderId` call. The init collector ignores null and
     * repeated ids, so only a real change of head order restarts the order tracking.
     */
    internal val _headOrderId = MutableStateFlow<Long?>(null)

    /**
     * Null until `getRemainAmount` first emits. When the selection moves to another order, the old
     * value stays here until the new request emits, so `paymentInfoContainer` and
     * `buttonInfoContainer` can briefly combine the new order with the previous order's amounts.
     */
    internal val _paymentInfo = MutableStateFlow<PaymentInfo?>(null)

    /**
     * Null means "not loaded yet", which is different from an empty list. The `filterNotNull`
     * below keeps the view from ever seeing the null.
     */
    internal val _orders: MutableStateFlow<List<Order>?> = MutableStateFlow(null)
    /**
     * Actions read `orders.value` directly. A LiveData built by `asLiveData` collects only while
     * it has an active observer, so outside that window this value can be stale or null, and the
     * actions then return early.
     */
    val orders: LiveData<List<Order>> = _orders.filterNotNull().asLiveData(BaseCoroutine.default)

    internal val _selectedOrder: MutableStateFlow<Order?> = MutableStateFlow(null)
    val selectedOrder: LiveData<Order> = _selectedOrder.filterNotNull().asLiveData(BaseCoroutine.default)
    /**
     * The source that most derived containers use. `distinctUntilChanged` compares with `equals`,
     * so assigning an equal `Order` again does not rebuild the containers.
     */
    private val distinctSelectedOrder: Flow<Order> = _selectedOrder.filterNotNull().distinctUntilChanged()

    /**
     * Starts from a default `OrderExtraInfo()`, so `planTimeContainer` has a value before any
     * extra info is fetched.
     */
    internal val _extraOrderInfo = MutableStateFlow(OrderExtraInfo())
    private val extraOrderInfo: StateFlow<OrderExtraInfo> = _extraOrderInfo.asStateFlow()

    /**
     * Each getter reads the repository on every access and caches nothing, so a change in the
     * repository's settings takes effect on the next evaluation.
     */
    val customerCostEditBlocked: Boolean get() = repository.customerCostEditBlocked
    val customerPayTypeEditBlocked: Boolean get() = repository.customerPayTypeEditBlocked
    val mapType: SettingContract.MapType get() = repository.mapType
    val orderListFontSizeSet: OrderListFontSizeSet get() = repository.orderListFontSizeSet
    val orderPayTypeHideBeforeAssign: Boolean get() = repository.orderPayTypeHideBeforeAssign
    val arvLocateMemoHide: Boolean get() = repository.arvLocateMemoHide

    // (title with state and order number, brand subtitle, responsibility-call flag)
    val titleInfoContainer: LiveData<Triple<String, String, Boolean>> =
        OrderInfoFlow(distinctSelectedOrder, this).asLiveData(BaseCoroutine.default)

    // "pickup plan / done plan" time
    val planTimeContainer: LiveData<String> =
        OrderDetailPlanTimeFlow(extraOrderInfo).asLiveData(BaseCoroutine.default)

    /**
     * null for an unknown state; an ASSIGN_REQUESTED order without the REQUESTED flag starts the
     * countdown here.
     */
    val timerViews: LiveData<TimerViewInfoContainer?> =
        OrderDetailTimerViewsFlow(distinctSelectedOrder, this).asLiveData(BaseCoroutine.default)

    val dptInfoContainer: LiveData<DptInfoContainer> =
        OrderDetailDptInfoFlow(distinctSelectedOrder, this).asLiveData(BaseCoroutine.default)

    val arvInfoContainer: LiveData<ArvInfoContainer> =
        OrderDetailArvInfoFlow(distinctSelectedOrder, this).asLiveData(BaseCoroutine.default)

    /**
     * `combine` emits once both sources have a value. `_paymentInfo` starts as null, so the hidden
     * empty container comes first and is replaced when the payment request returns.
     */
    val paymentInfoContainer: LiveData<PaymentInfoContainer> =
        distinctSelectedOrder.combine(_paymentInfo) { order, paymentInfo ->
            if (paymentInfo == null) {
                // 결제 정보를 불러오지 못한 경우 비어있는 상태로 반환
                PaymentInfoContainer(
                    visibilityLayout = false,
                    paymentStep = "",
                    visibilityButtonChangePaymentMethod = false,
                    visibilityButtonCardPayCancel = false
                )
            } else {
                // Any `remainAmount` of zero or less counts as done. Only a positive remainder
                // selects the "await" text.
                val remainedPayState = context.getString(
                    if (paymentInfo.remainAmount > 0) R.string.payment_await else R.string.payment_done
                )
                // Editing counts as blocked only when both the cost and the pay-type flags are
                // set. `showPaymentMethodChangeDialog` applies the same rule before it opens its
                // dialog.
                val isEditBlocked = customerCostEditBlocked && customerPayTypeEditBlocked
                val payMethodType = Payment.PayMethodType.typeCodeOf(order.orderPaymentType)

                // Example: `customerCost` 15000 and `remainAmount` 15000 means nothing has been
                // paid, so change-method is shown (if not blocked) and card-cancel is hidden. With
                // `remainAmount` 5000, 15000 > 5000 means part was paid, so change-method is
                // hidden unless the type is prepay, and card-cancel is shown.
                PaymentInfoContainer(
                    visibilityLayout = true,
                    paymentStep = remainedPayState,
                    visibilityButtonChangePaymentMethod = (!isEditBlocked && (payMethodType == Payment.PayMethodType.METHOD_TYPE_PREPAY || order.customerCost <= paymentInfo.remainAmount)),
                    visibilityButtonCardPayCancel = when (payMethodType) {
                        // A prepaid order never gets the card-cancel button, whatever the amounts
                        // are.
                        Payment.PayMethodType.METHOD_TYPE_PREPAY -> false
                        else -> order.customerCost > paymentInfo.remainAmount
                    }
                )
            }
        }.asLiveData(BaseCoroutine.default)

    /**
     * Maps order state, payment type and remaining amount to the main action button and the
     * visibility of the side buttons. Unknown states or pay types call `error()`. The `catch`
     * below turns that into a Toast, and because the exception ends the upstream flow, this
     * LiveData then gets no more values.
     */
    val buttonInfoContainer: LiveData<ButtonInfoContainer> = distinctSelectedOrder.combine(_paymentInfo) { order, paymentInfo ->
        when (Order.OrderState.stateCodeOf(order.orderState)) {
            // Before assignment, every contact and navigation image button is disabled and the
            // main button sends `requestAssign`. The customer navigation row is still visible.
            Order.OrderState.RECEIPT, Order.OrderState.ASSIGN_REQUESTED -> {
                ButtonInfoContainer(
                    nextStepText = context.getString(R.string.btn_assign),
                    nextStepClickListener = ::requestAssign,
                    matchWarningVisibility = false,
                    visibilitySendReceipt = false,
                    visibilityCallToAdmin = false,
                    visibilityStateCancel = false,
                    textStateCancel = null,
                    visibilityDeliveryGuide = (order.deliveryGuide.isNotEmpty()),
                    visibilityNavigationToCustomer = true,
                    visibilityRegisterPhoto = false,
                    visibilityOrderArrivePickupPlace = false,
                    enabledImageButtons = EnabledImageButtons(
                        enabledCallToShop = false,
                        enabledMessageToShop = false,
                        enabledNavigateToShop = false,
                        enabledCallToCustomer = false,
                        enabledMessageCustomer = false,
                        enabledNavigateToCustomer = false
                    )
                )
            }

            Order.OrderState.ASSIGN -> {
                // While `WAIT_STATE_4_CONFIRM` is set, the main button only repeats the waiting
                // Toast, and the match warning is shown. Cancel needs both the repository
                // permission and a clear `EXTRA_INFO_FLAG_NOT_ALLOW_CANCEL_CALL`.
                if (Order.OrderStateFlag.WAIT_STATE_4_CONFIRM.isEnabled(order.orderStateFlag)) {
                    ButtonInfoContainer(
                        nextStepText = context.getString(R.string.order_assign_await),
                        nextStepClickListener = { viewEvent(Toast(context.getString(R.string.order_assign_await))) },
                        matchWarningVisibility = true,
                        visibilitySendReceipt = false,
                        visibilityCallToAdmin = true,
                        visibilityStateCancel = ((repository.allowDriverOrderCancel) && !Order.ExtraFlag.EXTRA_INFO_FLAG_NOT_ALLOW_CANCEL_CALL.isEnabled(
                            order.extraFlag
                        )),
                        textStateCancel = context.getString(R.string.run_cancel),
                        visibilityDeliveryGuide = (order.deliveryGuide.isNotEmpty()),
                        visibilityNavigationToCustomer = false,
                        visibilityRegisterPhoto = false,
                        visibilityOrderArrivePickupPlace = false,
                        enabledImageButtons = EnabledImageButtons(
                            enabledCallToShop = true,
                            enabledMessageToShop = true,
                            enabledNavigateToShop = true,
                            enabledCallToCustomer = true,
                            enabledMessageCustomer = true,
                            enabledNavigateToCustomer = true
                        )
                    )
                } else {
                    // A confirmed assignment moves on to pickup. The arrive-at-pickup button is
                    // shown only until `ORDER_STATE_FLAG_DRIVER_ARRIVE_PICKUP_PLACE` is set on the
                    // order.
                    ButtonInfoContainer(
                        nextStepText = context.getString(R.string.btn_pickup),
                        nextStepClickListener = ::requestPickup,
                        matchWarningVisibility = false,
                        visibilitySendReceipt = false,
                        visibilityCallToAdmin = true,
                        visibilityStateCancel = ((repository.allowDriverOrderCancel) && !Order.ExtraFlag.EXTRA_INFO_FLAG_NOT_ALLOW_CANCEL_CALL.isEnabled(
                            order.extraFlag
                        )),
                        textStateCancel = context.getString(R.string.run_cancel),
                        visibilityDeliveryGuide = (order.deliveryGuide.isNotEmpty()),
                        visibilityNavigationToCustomer = false,
                        visibilityRegisterPhoto = false,
                        visibilityOrderArrivePickupPlace = (Order.OrderStateFlag.ORDER_STATE_FLAG_DRIVER_ARRIVE_PICKUP_PLACE.isEnabled(
                            order.orderStateFlag
                        ).not()),
                        enabledImageButtons = EnabledImageButtons(
                            enabledCallToShop = true,
                            enabledMessageToShop = true,
                            enabledNavigateToShop = true,
                            enabledCallToCustomer = true,
                            enabledMessageCustomer = true,
                            enabledNavigateToCustomer = true
                        )
                    )
                }
            }

            Order.OrderState.PICKUP -> {
                // With no payment info, the lambda returns `Unit`, and `filterIsInstance` drops
                // it. The view keeps its previous buttons until `_paymentInfo` arrives.
                paymentInfo ?: return@combine Unit
                when (Payment.PayMethodType.typeCodeOf(order.orderPaymentType)) {
                    // For cash, a positive remainder routes the main button to the payment screen
                    // event. Zero or less routes it to the done-confirm dialog.
                    Payment.PayMethodType.METHOD_TYPE_CASH -> {
                        val needVan = paymentInfo.remainAmount > 0
                        ButtonInfoContainer(
                            nextStepText = if (needVan) {
                                context.getString(R.string.btn_payment)
                            } else {
                                context.getString(R.string.btn_order_done)
                            },
                            nextStepClickListener = if (needVan) ::goPaymentActivity else ::showOrderDoneConfirmDialog,
                            matchWarningVisibility = false,
                            visibilitySendReceipt = false,
                            visibilityCallToAdmin = true,
                            visibilityStateCancel = true,
                            textStateCancel = context.getString(R.string.pick_up_cancel),
                            visibilityDeliveryGuide = (order.deliveryGuide.isNotEmpty()),
                            visibilityNavigationToCustomer = true,
                            visibilityRegisterPhoto = true,
                            visibilityOrderArrivePickupPlace = false,
                            enabledImageButtons = EnabledImageButtons(
                                enabledCallToShop = true,
                                enabledMessageToShop = true,
                                enabledNavigateToShop = true,
                                enabledCallToCustomer = true,
                                enabledMessageCustomer = true,
                                enabledNavigateToCustomer = true
                            )
                        )
                    }
                    Payment.PayMethodType.METHOD_TYPE_CARD -> {
                        // The `when` is checked top to bottom. Example: `customerCost` 0 with
                        // `remainAmount` 3000 still gives "done", because the first branch wins.
                        // With cost 3000 and remainder 3000, the main button goes to payment. With
                        // remainder 0, it goes to done.
                        val (text, action) = when {
                            order.customerCost == 0 -> context.getString(R.string.btn_order_done) to ::showOrderDoneConfirmDialog
                            paymentInfo.remainAmount > 0 -> context.getString(R.string.btn_payment) to ::goPaymentActivity
                            else -> context.getString(R.string.btn_order_done) to ::showOrderDoneConfirmDialog
                        }

                        ButtonInfoContainer(
                            nextStepText = text,
                            nextStepClickListener = action,
                            matchWarningVisibility = false,
                            visibilitySendReceipt = false,
                            visibilityCallToAdmin = true,
                            visibilityStateCancel = true,
                            textStateCancel = context.getString(R.string.pick_up_cancel),
                            visibilityDeliveryGuide = (order.deliveryGuide.isNotEmpty()),
                            visibilityNavigationToCustomer = true,
                            visibilityRegisterPhoto = true,
                            visibilityOrderArrivePickupPlace = false,
                            enabledImageButtons = EnabledImageButtons(
                                enabledCallToShop = true,
                                enabledMessageToShop = true,
                                enabledNavigateToShop = true,
                                enabledCallToCustomer = true,
                                enabledMessageCustomer = true,
                                enabledNavigateToCustomer = true
                            )
                        )
                    }
                    // Prepaid orders skip the payment step entirely and go straight to the
                    // done-confirm dialog.
                    Payment.PayMethodType.METHOD_TYPE_PREPAY -> {
                        ButtonInfoContainer(
                            nextStepText = context.getString(R.string.btn_order_done),
                            nextStepClickListener = ::showOrderDoneConfirmDialog,
                            matchWarningVisibility = false,
                            visibilitySendReceipt = false,
                            visibilityCallToAdmin = true,
                            visibilityStateCancel = true,
                            textStateCancel = context.getString(R.string.pick_up_cancel),
                            visibilityDeliveryGuide = (order.deliveryGuide.isNotEmpty()),
                            visibilityNavigationToCustomer = true,
                            visibilityRegisterPhoto = true,
                            visibilityOrderArrivePickupPlace = false,
                            enabledImageButtons = EnabledImageButtons(
                                enabledCallToShop = true,
                                enabledMessageToShop = true,
                                enabledNavigateToShop = true,
                                enabledCallToCustomer = true,
                                enabledMessageCustomer = true,
                                enabledNavigateToCustomer = true
                            )
                        )
                    }
                    else -> error("결제 타입이 잘못되었습니다.")
                }
            }

            // After completion, cash and card orders with money still owed keep the payment
            // button. Otherwise the main button only goes back. The receipt button is shown for
            // both cases.
            Order.OrderState.DONE -> {
                paymentInfo ?: return@combine Unit
                when (Payment.PayMethodType.typeCodeOf(order.orderPaymentType)) {
                    Payment.PayMethodType.METHOD_TYPE_CASH, Payment.PayMethodType.METHOD_TYPE_CARD -> {
                        val needVan = paymentInfo.remainAmount > 0
                        ButtonInfoContainer(
                            nextStepText = if (needVan) {
                                context.getString(R.string.btn_payment)
                            } else {
                                context.getString(R.string.btn_go_back)
                            },
                            nextStepClickListener = if (needVan) ::goPaymentActivity else ::onBackPressed,
                            matchWarningVisibility = false,
                            visibilitySendReceipt = true,
                            visibilityCallToAdmin = true,
                            visibilityStateCancel = false,
                            textStateCancel = null,
                            visibilityDeliveryGuide = (order.deliveryGuide.isNotEmpty()),
                            visibilityNavigationToCustomer = true,
                            visibilityRegisterPhoto = true,
                            visibilityOrderArrivePickupPlace = false,
                            enabledImageButtons = EnabledImageButtons(
                                enabledCallToShop = true,
                                enabledMessageToShop = true,
                                enabledNavigateToShop = true,
                                enabledCallToCustomer = true,
                                enabledMessageCustomer = true,
                                enabledNavigateToCustomer = true
                            )
                        )
                    }
                    // A prepaid order that is done always just offers going back.
                    Payment.PayMethodType.METHOD_TYPE_PREPAY -> {
                        ButtonInfoContainer(
                            nextStepText = context.getString(R.string.btn_go_back),
                            nextStepClickListener = ::onBackPressed,
                            matchWarningVisibility = false,
                            visibilitySendReceipt = true,
                            visibilityCallToAdmin = true,
                            visibilityStateCancel = false,
                            textStateCancel = null,
                            visibilityDeliveryGuide = (order.deliveryGuide.isNotEmpty()),
                            visibilityNavigationToCustomer = true,
                            visibilityRegisterPhoto = true,
                            visibilityOrderArrivePickupPlace = false,
                            enabledImageButtons = EnabledImageButtons(
                                enabledCallToShop = true,
                                enabledMessageToShop = true,
                                enabledNavigateToShop = true,
                                enabledCallToCustomer = true,
                                enabledMessageCustomer = true,
                                enabledNavigateToCustomer = true
                            )
                        )
                    }
                    else -> error("결제 타입이 잘못되었습니다.")
                }
            }
            else ->  error("오더 상태가 잘못되었습니다.")
        }
    }.filterIsInstance<ButtonInfoContainer>().catch { e ->
        viewEvent(Toast(e.message ?: context.getString(R.string.unknown_error_message)))
    }.asLiveData(BaseCoroutine.default)

    // "접수경과 / 배차경과 / 픽업경과" minutes, shown from ASSIGN on
    val dateTicksInfoContainer: LiveData<DateTicksInfoContainer> =
        OrderDetailDateTicksFlow(distinctSelectedOrder, this).asLiveData(BaseCoroutine.default)

    /**
     * `flatMapLatest` cancels the previous order's ticker when the selection changes. Each order
     * gets a fresh `ObjectRef`, so the last value shown for one order is never carried into
     * another.
     */
    val elapsedTime: LiveData<CharSequence> = distinctSelectedOrder.flatMapLatest { order ->
        val lastElapsedTime = Ref.ObjectRef<CharSequence>()
        flow<CharSequence> {
            emitElapsedTime(order, this@OrderDetailViewModel, lastElapsedTime)
        }
    }.asLiveData(BaseCoroutine.default)

    // 사전 배차 요청 카운트다운, 시작 시점은 선택된 주문 상태에 따라 결정
    internal val countdownJob: Job = viewModelScope.launch(BaseCoroutine.default, CoroutineStart.LAZY) {
        // Counts down inclusively, so a setting of 10 gives 11 ticks (10 down to 0), each with a
        // sound and a one-second pause. That is about 11 seconds before the assign request is
        // cancelled with the default callback, which closes the screen. The job is LAZY, so this body
        // cannot run during construction, before _countdown below is initialised.
        for (i in repository.assignRequestCountDownSecond downTo 0) {
            // Publishes the remaining seconds to `countdown` before each tick's sound and pause,
            // so the value 0 is shown during the last second.
            _countdown.value = i
            soundPlayer.playSound(R.raw.sound_counting)
            delay(getSecond(1))
        }
        // Runs with the default callback only when the loop finishes without the job being
        // cancelled. The watchers in `init` cancel the job first when the order leaves
        // `ASSIGN_REQUESTED`.
        cancelAssignRequest()
    }

    /**
     * Null until the countdown's first tick. The `countdown` LiveData filters the null out, so the
     * view sees nothing until the job actually runs.
     */
    private val _countdown = MutableStateFlow<Int?>(null)
    val countdown: LiveData<Int> = _countdown.filterNotNull().asLiveData(BaseCoroutine.default)

    /**
     * True when the order is not waiting for confirmation and its pay type is not prepay. For
     * example, a card order in `PICKUP` with the flag clear shows the remittance button.
     */
    val showRemittanceButton: LiveData<Boolean> = distinctSelectedOrder.map { order ->
        Order.OrderStateFlag.WAIT_STATE_4_CONFIRM.isEnabled(order.orderStateFlag).not()
                && Payment.PayMethodType.METHOD_TYPE_PREPAY.typeCode != order.orderPaymentType
    }.asLiveData(BaseCoroutine.default)

    /**
     * Both conditions must hold: the repository's live permission flow must be true and the order
     * must be in `PICKUP`. A permission change is reflected without a new order emission.
     */
    val showChangeArvAddress: LiveData<Boolean> = distinctSelectedOrder.combine(repository.allowArvLocateEditFlow) { order, allowArvLocationEdit ->
        allowArvLocationEdit && Order.OrderState.PICKUP.match(order.orderState)
    }.asLiveData(BaseCoroutine.default)

    /**
     * Starts open. `onClickInfoViewController` flips it, and a null value is treated as closed, so
     * the next tap opens it.
     */
    private val _openedOrderDetailInfo = MutableLiveData(true)
    val openedOrderDetailInfo: LiveData<Boolean> get() = _openedOrderDetailInfo

    /**
     * Null means "no result list to show". `dropAddressList` writes null to clear the list after a
     * change or on request.
     */
    internal val _addressSearchResult = MutableStateFlow<ArrayList<AddressItem>?>(null)
    /**
     * Unlike most fields here, this one keeps nulls and uses the ui dispatcher, so the view
     * receives the cleared state as well as the results.
     */
    val addressSearchResult: LiveData<ArrayList<AddressItem>?> =
        _addressSearchResult.asLiveData(BaseCoroutine.ui)

    /**
     * Derived only from the selected order. `asLiveData` uses its default dispatcher here, not
     * `BaseCoroutine.default`.
     */
    private val _overlay: Flow<OrderDetailOverlay> = OrderDetailOverlayFlow(distinctSelectedOrder)
    val overlay: LiveData<OrderDetailOverlay> = _overlay.asLiveData()

    /**
     * Starts in `NoTracking`. `toggleTrackingMode` is the only writer.
     */
    private val _trackingMode = MutableLiveData(TrackingMode.NoTracking)
    val trackingMode: LiveData<TrackingMode> get() = _trackingMode

    /**
     * `goMainActivity` also collects this repository flow, to wait until an order leaves the
     * running list.
     */
    private val _runningOrders: Flow<List<OrderDetailRunningOverlay>> = repository.runningOrders
    val runningOrders: LiveData<List<OrderDetailRunningOverlay>> = _runningOrders.asLiveData()

    // the stored ratio for RECEIPT/ASSIGN_REQUESTED orders, else 120
    val assignButtonSizeRatio: LiveData<Int> =
        OrderDetailButtonSizeFlow(distinctSelectedOrder, this).asLiveData()

    /**
     * The init collectors start in the order written, but they run concurrently. They share
     * `_selectedOrder`, `_orders` and `_paymentInfo` as their state.
     */
    init {
        viewModelScope.launch(BaseCoroutine.default) {
            // Each new head order id cancels the previous order's job and follows the head order
            // and the orders bound to it in the local DB, so state changes reach _orders and the
            // selection.
            _headOrderId.filterNotNull().distinctUntilChangedByValue()
                .collect(OrderDetailViewModelCountdownCollector(Ref.ObjectRef(), this, this@OrderDetailViewModel))
        }

        viewModelScope.launch(BaseCoroutine.io) {
            // The customer boilerplates (plus "direct input") for the SMS dialog
            distinctSelectedOrder.collect(BoilerplateCollector(this@OrderDetailViewModel))
        }

        // Starts the lazy `countdownJob` the first time the selected order is in
        // `ASSIGN_REQUESTED`. `take(1)` fits the job itself, because a `Job` can be started only
        // once.
        viewModelScope.launch(BaseCoroutine.default) {
            _selectedOrder.filterNotNull().filter {
                Order.OrderState.ASSIGN_REQUESTED.match(it.orderState)
            }.take(1).collect {
                countdownJob.start()
            }
        }

        // Because the filter needs `countdownJob.isActive`, this watcher waits until the job is
        // running and the order has then left `ASSIGN_REQUESTED`. It fires at most once.
        viewModelScope.launch(BaseCoroutine.default) {
            _selectedOrder.filterNotNull().filter {
                Order.OrderState.ASSIGN_REQUESTED.match(it.orderState).not() && countdownJob.isActive
            }.take(1).collect {
                // 사전 배차 요청 상태가 아니라면 카운트다운 취소
                if (countdownJob.isActive) countdownJob.cancel()
            }
        }

        // Fetches the remaining amount for each distinct selected order. The inner `collect`
        // suspends the outer one, so the next order is handled only after the current request's
        // flow completes, and StateFlow conflation keeps just the latest pending order.
        viewModelScope.launch(BaseCoroutine.io) {
            distinctSelectedOrder.collect { order ->
                repository.getRemainAmount(order.orderId).catch { e ->
                    viewEvent(Toast(e.message ?: context.getString(R.string.unknown_error_message)))
                }.collect { paymentInfo ->
                    _paymentInfo.value = paymentInfo
                }
            }
        }
    }

    /**
     * Opens the dialer with the number pre-filled through a `tel:` URI. Starting the activity is
     * left to the view through a `StartActivity` event, and `FLAG_ACTIVITY_NEW_TASK` lets it start
     * outside an activity context.
     */
    private fun callPhone(phoneNumber: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            viewEvent(StartActivity(intent))
        } catch (e: SecurityException) {
            // A `SecurityException` raised while building the intent is reported as event code
            // 3000 instead of a Toast.
            viewEvent(3000)
        }
    }

    /**
     * Waits until no running overlay has this order id, then emits the back event. If the order
     * never leaves the running list, the wait lasts until `viewModelScope` is cancelled.
     */
    internal fun goMainActivity(orderId: Long) {
        viewModelScope.launch(BaseCoroutine.default) {
            _runningOrders.filter { runningOrders ->
                runningOrders.none { it.order?.orderId == orderId }
            }.take(1).collect {
                onBackPressed()
            }
        }
    }

    private fun guideToPosition(address: String, latitude: Double, longitude: Double) {
        navigation.guideTo(address, latitude, longitude)
    }

    /**
     * Acts on the head order, `orders.value.first()`, not on the selected order. The server's
     * returned order becomes the selection, which drives the button and timer updates.
     */
    internal fun requestAssign() {
        viewModelScope.launch(BaseCoroutine.default) {
            val orderList = orders.value ?: return@launch
            if (orderList.isEmpty()) return@launch

            repository.orderAssign(orderList.first().orderId).catch { e ->
                viewEvent(Toast(e.message ?: context.getString(R.string.unknown_error_message)))
            }.collect { order ->
                _selectedOrder.value = order
            }
        }
    }

    /**
     * Used by `cancelAssignRequest` when the head order carries the `REQUESTED` flag. `onDeny`
     * runs once for each value the deny flow emits and is never run on failure.
     */
    private fun requestForceAssignDeny(onDeny: () -> Unit) {
        viewModelScope.launch(BaseCoroutine.default) {
            val orderList = orders.value
            if (orderList == null) {
                viewEvent(Toast(context.getString(R.string.fail_to_load_order)))
                return@launch
            }
            if (orderList.isEmpty()) return@launch

            repository.orderDeny(orderList.first().orderId).catch { e ->
                viewEvent(Toast(e.message ?: context.getString(R.string.unknown_error_message)))
            }.collect {
                onDeny()
            }
        }
    }

    /**
     * `collectLatest` drops work still running for an earlier emission from `getOrder` when a
     * newer one arrives. Every call starts its own coroutine, so repeated calls collect in
     * parallel.
     */
    private fun requestOrderExtraInfoGet(id: Long) {
        viewModelScope.launch(BaseCoroutine.io) {
            // ASSIGN and PICKUP orders fetch their plan times from the server
            repository.getOrder(id).collectLatest(OrderExtraInfoGetter(this@OrderDetailViewModel))
        }
    }

    /**
     * Same pattern as `requestAssign`: the head order's id goes to the repository, and the
     * returned order replaces the selection.
     */
    internal fun requestPickup() {
        viewModelScope.launch(BaseCoroutine.default) {
            val orderList = orders.value ?: return@launch
            if (orderList.isEmpty()) return@launch

            repository.orderPickUp(orderList.first().orderId).catch { e ->
                viewEvent(Toast(e.message ?: context.getString(R.string.unknown_error_message)))
            }.collect { order ->
                _selectedOrder.value = order
            }
        }
    }

    /**
     * Used for a pre-assign request without the `REQUESTED` flag. As with the deny path,
     * `onCanceled` runs only after the repository flow emits.
     */
    private fun requestPreAssignCancel(onCanceled: () -> Unit) {
        viewModelScope.launch(BaseCoroutine.default) {
            val orderList = orders.value
            if (orderList == null) {
                viewEvent(Toast(context.getString(R.string.fail_to_load_order)))
                return@launch
            }
            if (orderList.isEmpty()) return@launch

            repository.orderPreAssignCancel(orderList.first().orderId).catch { e ->
                viewEvent(Toast(e.message ?: context.getString(R.string.unknown_error_message)))
            }.collect {
                onCanceled()
            }
        }
    }

    /**
     * Uses the head order from `orders`, not `selectedOrder`, so with several bound orders the
     * call always goes to the first order's customer.
     */
    fun callPhoneToCustomer() {
        val orderList = orders.value ?: return
        if (orderList.isEmpty()) return
        callPhone(orderList.first().customerPhoneNumber)
    }

    /**
     * Also targets the first order's shop, and does nothing when the list is missing or empty.
     */
    fun callPhoneToShop() {
        val orderList = orders.value ?: return
        if (orderList.isEmpty()) return
        callPhone(orderList.first().shopPhoneNumber)
    }

    fun callToAdmin(adminContact: AdminContact) {
        callPhone(adminContact.phoneNum)
    }

    /**
     * The callback runs only after the server accepts the deny or cancel request. If `orders` is
     * null, event 0 is emitted and the callback is skipped. If the list is empty, nothing happens.
     */
    fun cancelAssignRequest(callback: () -> Unit = { viewEvent(0) }) {
        viewModelScope.launch(BaseCoroutine.default) {
            val orderList = orders.value ?: run {
                viewEvent(0)
                return@launch
            }

            if (orderList.isEmpty()) return@launch

            // The head order's `REQUESTED` driver flag picks the endpoint: set means force-deny,
            // clear means pre-assign cancel. Both paths get the same callback.
            when (Order.DriverOrderFlag.REQUESTED.isEnabled(orderList.first().driverOrderFlag)) {
                true -> requestForceAssignDeny(callback)
                false -> requestPreAssignCancel(callback)
            }
        }
    }

    /**
     * Sends the pay-type code, the requested amount and the tax-free cost for the head order. The
     * callback runs for each value the repository flow emits and is skipped on error.
     */
    fun changePaymentInfo(
        payMethodType: Payment.PayMethodType,
        requestAmount: Int,
        taxFreeCost: Int,
        callback: (() -> Unit)? = null
    ) {
        viewModelScope.launch(BaseCoroutine.default) {
            val orderList = orders.value ?: return@launch
            if (orderList.isEmpty()) return@launch

            repository.changePaymentInfo(
                orderList.first().orderId,
                payMethodType.typeCode,
                requestAmount,
                taxFreeCost
            ).catch { e ->
                viewEvent(Toast(e.message ?: context.getString(R.string.unknown_error_message)))
            }.collect {
                callback?.invoke()
            }
        }
    }

    /**
     * Copies the customer address, formatted with the repository's `addressType`, to the system
     * clipboard, then confirms with a Toast.
     */
    fun copyArvAddress() {
        val order = selectedOrder.value
        if (order == null) {
            viewEvent(Toast(context.getString(R.string.fail_to_load_order)))
            return
        }
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText("arvAddress", order.getFormattedCustomerAddress(repository.addressType))
        )
        viewEvent(Toast(context.getString(R.string.order_detail_copy_address)))
    }

    /**
     * Unlike the two address copies, this one shows no Toast on success, only when no order is
     * selected.
     */
    fun copyExternDataString() {
        val order = selectedOrder.value
        if (order == null) {
            viewEvent(Toast(context.getString(R.string.fail_to_extern_data_copy)))
            return
        }
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("externDataString", order.externDataString))
    }

    /**
     * Same as `copyArvAddress`, but for the shop address.
     */
    fun copyShopAddress() {
        val order = selectedOrder.value
        if (order == null) {
            viewEvent(Toast(context.getString(R.string.fail_to_load_order)))
            return
        }
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText("shopAddress", order.getFormattedShopAddress(repository.addressType))
        )
        viewEvent(Toast(context.getString(R.string.order_detail_copy_address)))
    }

    /**
     * Clears the search results. The view gets null through `addressSearchResult`.
     */
    fun dropAddressList() {
        _addressSearchResult.value = null
    }

    /**
     * Emits event code 8001. It is the action that `buttonInfoContainer` binds whenever money
     * remains to be collected.
     */
    fun goPaymentActivity() {
        viewEvent(8001)
    }

    /**
     * Guides to the customer's lot-number address at the order's end coordinates. `navigateToShop`
     * uses the start coordinates instead.
     */
    fun navigateToCustomer() {
        val order = selectedOrder.value
        if (order == null) {
            viewEvent(Toast(context.getString(R.string.fail_to_load_order)))
            return
        }
        guideToPosition(order.customerLotNumberAddress, order.endLatitude, order.endLongitude)
    }

    fun navigateToShop() {
        val order = selectedOrder.value
        if (order == null) {
            viewEvent(Toast(context.getString(R.string.fail_to_load_order)))
            return
        }
        guideToPosition(order.shopLotNumberAddress, order.startLatitude, order.startLongitude)
    }

    /**
     * Emits event code 2. Both `goMainActivity` and the "go back" buttons end up here.
     */
    fun onBackPressed() {
        viewEvent(2)
    }

    /**
     * Stops the countdown, and so its sounds and the automatic cancel request, before the base
     * class tears down the ViewModel.
     */
    override fun onCleared() {
        if (countdownJob.isActive) {
            countdownJob.cancel()
        }
        super.onCleared()
    }

    /**
     * Contacts are loaded once for the selected order's `companyId` and then cached. A failed load
     * leaves the cache unset, so the next tap tries again.
     */
    fun onClickCallToAdmin() {
        if (::adminContractList.isInitialized) {
            viewEvent(OrderDetailContract.CompanyUserContactNumberList(adminContractList))
            return
        }
        viewModelScope.launch(BaseCoroutine.io) {
            val order = _selectedOrder.value ?: return@launch
            repository.getAdminContactList(order.companyId).catch { e ->
                viewEvent(Toast(e.message ?: context.getString(R.string.no_admin_contact)))
            }.collect { contacts ->
                adminContractList = contacts
                viewEvent(OrderDetailContract.CompanyUserContactNumberList(contacts))
            }
        }
    }

    /**
     * Flips the info panel between open and closed on each tap.
     */
    fun onClickInfoViewController() {
        _openedOrderDetailInfo.value = _openedOrderDetailInfo.value?.not() ?: true
    }

    /**
     * The dialog event 1011 is sent only after `boilerplateList` has been set. Until then, every
     * tap shows the failure Toast.
     */
    fun onClickMessageToCustomer() {
        if (!::boilerplateList.isInitialized) {
            val msg = "상용구 정보 획득에 실패하였습니다."

            viewEvent(Toast(msg))
            return
        }

        // 상용구 정보가 준비되면 상용구 Dialog 출력
        viewEvent(1011)
    }

    /**
     * Sends the chosen search result as the new arrival address of the head order, with longitude
     * before latitude. `addressDetail` passes through `orDefault` with the order's current detail
     * as the fallback.
     */
    fun requestAddressChange(selectedAddress: AddressItem, addressDetail: CharSequence?) {
        viewModelScope.launch(BaseCoroutine.default) {
            val orderList = orders.value
            if (orderList == null) {
                dropAddressList()
                return@launch
            }
            if (orderList.isEmpty()) return@launch

            val orderId = orderList.first().orderId
            repository.requestChangeAddress(
                orderId,
                selectedAddress.name.orEmpty(),
                selectedAddress.address.orEmpty(),
                selectedAddress.road_address.orEmpty(),
                selectedAddress.lon,
                selectedAddress.lat,
                addressDetail.orDefault(orderList.first().customerAddressDetail.orEmpty()).toString()
            ).catch { e ->
                viewEvent(Toast(e.message ?: context.getString(R.string.unknown_error_message)))
            }.collect {
                requestOrderExtraInfoGet(orderId)
            }
            // Runs after the change flow completes, whether it succeeded or its error became a
            // Toast, so the result list is always cleared afterwards.
            dropAddressList()
        }
    }

    /**
     * Reports arrival at the pickup place with the device's last known location. On success, the
     * extra info is fetched again so the plan times refresh.
     */
    fun requestOrderArrivePickupPlace() {
        viewModelScope.launch(BaseCoroutine.io) {
            val selectedOrder = _selectedOrder.value ?: return@launch
            val currentLocation: Location? = repository.currentLocation.value
            val location = currentLocation?.let {
                it.longitude to it.latitude
            }

            // With no known location, both coordinates fall back to 0.0, and the request is still
            // sent.
            val longitude = location?.first ?: 0.0
            val latitude = location?.second ?: 0.0

            repository.requestOrderArrivePickupPlace(
                selectedOrder.orderId,
                longitude,
                latitude
            ).catch { e ->
                viewEvent(Toast(e.message ?: context.getString(R.string.unknown_error_message)))
            }.collect {
                requestOrderExtraInfoGet(selectedOrder.orderId)
            }
        }
    }

    /**
     * After the server accepts completion, `goMainActivity` leaves the screen once the order drops
     * out of the running list.
     */
    fun requestOrderDone() {
        viewModelScope.launch(BaseCoroutine.default) {
            val orderList = orders.value ?: return@launch
            if (orderList.isEmpty()) return@launch

            repository.orderDone(orderList.first().orderId).catch { e ->
                viewEvent(Toast(e.message ?: context.getString(R.string.unknown_error_message)))
            }.collect { order ->
                goMainActivity(order.orderId)
            }
        }
    }

    /**
     * Remits to the shop of the head order. Unlike the other actions, this one runs on the ui
     * dispatcher, and it has its own success and failure messages.
     */
    fun requestSendMoneyToShop(requestAmount: Int) {
        viewModelScope.launch(BaseCoroutine.ui) {
            val orderList = orders.value ?: return@launch
            if (orderList.isEmpty()) return@launch

            repository.requestSendPointToShop(
                orderList.first().shopId,
                requestAmount
            ).catch { e ->
                viewEvent(Toast(e.message ?: context.getString(R.string.failed_remit)))
            }.collect {
                viewEvent(Toast(context.getString(R.string.order_detail_success_remit)))
            }
        }
    }

    /**
     * Only `ASSIGN` and `PICKUP` orders can be cancelled here. Any other state returns without
     * feedback. A null `orders` emits event 0 instead.
     */
    fun requestStateCancel() {
        viewModelScope.launch(BaseCoroutine.default) {
            val orderList = orders.value ?: run {
                viewEvent(0)
                return@launch
            }
            if (orderList.isEmpty()) return@launch

            val order = orderList.first()
            val orderState = Order.OrderState.stateCodeOf(order.orderState)
            // `ASSIGN` maps to the run-cancel endpoint and `PICKUP` to the pickup-cancel endpoint.
            // The same `orderState` value later picks the Toast text.
            val cancelFlow = when (Order.OrderState.stateCodeOf(order.orderState)) {
                Order.OrderState.ASSIGN -> repository.orderRunCancel(order.orderId)
                Order.OrderState.PICKUP -> repository.orderPickUpCancel(order.orderId)
                else -> return@launch
            }

            cancelFlow.catch { e ->
                viewEvent(Toast(e.message ?: context.getString(R.string.unknown_error_message)))
            }.collect { canceledOrder ->
                viewEvent(
                    Toast(
                        context.getString(
                            if (orderState == Order.OrderState.ASSIGN) R.string.run_cancel else R.string.pick_up_cancel
                        )
                    )
                )
                // The returned order replaces the selection, so the buttons and timers rebuild for
                // its new state.
                _selectedOrder.value = canceledOrder
            }
        }
    }

    /**
     * Searches addresses around the head order's shop, using its id and its start longitude and
     * latitude, in that order.
     */
    fun searchAddress(keyword: CharSequence) {
        viewModelScope.launch(BaseCoroutine.default) {
            val orderList = orders.value ?: return@launch
            if (orderList.isEmpty()) return@launch

            // The keyword is sent as a JSON object with a single `search_text` field.
            val json = JSONObject().put("search_text", keyword).toString()
            val requestBody = json.toRequestBody("application/json".toMediaType())

            repository.searchAddress(
                orderList.first().shopId,
                orderList.first().startLongitude,
                orderList.first().startLatitude,
                requestBody
            ).catch { e ->
                viewEvent(Toast(e.message ?: context.getString(R.string.unknown_error_message)))
            }.collect { result ->
                _addressSearchResult.value = result
            }
        }
    }

    /**
     * Opens the SMS app addressed to the head order's customer through an `sms:` URI. Nothing
     * happens when there is no order.
     */
    fun sendMessageToCustomer(msgContent: String) {
        val orderList = orders.value
        if (orderList != null && orderList.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("sms:" + orderList.first().customerPhoneNumber))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The "direct input" entry from the boilerplate list is compared by its text. When it
            // is chosen, no body is pre-filled and the driver types the message.
            if (msgContent != context.getString(R.string.send_message_direct_input)) {
                intent.putExtra("sms_body", msgContent)
            }
            viewEvent(StartActivity(intent))
        }
    }

    /**
     * Emits a chat target for the head order's shop. It carries the driver id, the shop id and
     * name, and the current time formatted with milliseconds.
     */
    fun sendMessageToShop() {
        val orderList = orders.value
        if (orderList != null && orderList.isNotEmpty()) {
            viewEvent(
                TargetData(
                    repository.driverId,
                    orderList.first().shopId,
                    TargetType.TYPE_SHOP.typeCD,
                    orderList.first().shopName,
                    timeManager.getNow().format(DateTimeFormatType.DATETIME_FORMAT_MS)
                )
            )
        }
    }

    /**
     * The first call sets the id directly and fetches its extra info. Later calls first check the
     * current head order, so an ongoing assign request is never left open when another order is
     * chosen.
     */
    fun setHeadOrderId(id: Long) {
        if (_headOrderId.value == null) {
            _headOrderId.value = id
            requestOrderExtraInfoGet(id)
        } else {
            viewModelScope.launch(BaseCoroutine.default) {
                // If no order has loaded yet, there is nothing to cancel, so the switch happens at
                // once.
                val headOrder = orders.value?.firstOrNull()

                if (headOrder == null) {
                    _headOrderId.value = id
                    requestOrderExtraInfoGet(id)
                    return@launch
                }

                // Example: the head order is `ASSIGN_REQUESTED` and id 42 is chosen. A cancel or
                // deny is sent first, and only when the server accepts it does the head id change
                // to 42. On failure, the old order stays.
                if (Order.OrderState.ASSIGN_REQUESTED.match(headOrder.orderState)) {
                    // 현재 배차 요청 중 && 다른 주문 요청
                    // -> 배차 취소 요청 전송
                    cancelAssignRequest {
                        // 취소 요청 통과 성공 -> 주문 상태 변경
                        _headOrderId.value = id
                        requestOrderExtraInfoGet(id)
                    }
                } else {
                    // 다른 오더 선택 -> 주문 상태 변경만 진행
                    _headOrderId.value = id
                    requestOrderExtraInfoGet(id)
                }
            }
        }
    }

    /**
     * Replaces the selection directly. Every container derived from `distinctSelectedOrder`
     * rebuilds unless the new order equals the current one.
     */
    fun setSelectedOrder(order: Order) {
        _selectedOrder.value = order
    }

    /**
     * Checks the repository's current permission value once, while the visibility in
     * `showChangeArvAddress` follows the permission flow. Event 1004 is emitted only when allowed.
     */
    fun showArvAddressChangeDialog() {
        if (!repository.allowArvLocateEdit) {
            viewEvent(Toast("권한이 없습니다."))
            return
        }
        viewEvent(1004)
    }

    fun showDeliveryGuideDialog() {
        viewEvent(1010)
    }

    /**
     * Only card orders pass their remaining amount to the photo screen. Other types, or a missing
     * payment info, pass 0.
     */
    fun showImages() {
        val order = selectedOrder.value ?: return
        val remainAmount = if (order.orderPaymentType == Payment.PayMethodType.METHOD_TYPE_CARD.typeCode) {
            _paymentInfo.value?.remainAmount ?: 0
        } else {
            0
        }
        viewEvent(StartActivity(PhotoActivity.getIntent(order.orderId, order.orderState, remainAmount)))
    }

    // The done buttons ask first (order-done confirm dialog, event 1012); its OK sends requestOrderDone.
    fun showOrderDoneConfirmDialog() {
        viewEvent(1012)
    }

    fun showOrderSendMoneyDialog() {
        viewEvent(1003)
    }

    /**
     * The same both-flags rule as in `paymentInfoContainer`: the dialog event 1002 is blocked only
     * when cost and pay type are both blocked.
     */
    fun showPaymentMethodChangeDialog() {
        if (customerCostEditBlocked && customerPayTypeEditBlocked) {
            viewEvent(Toast("권한이 없습니다."))
            return
        }
        viewEvent(1002)
    }

    fun showPhoneNumberErrorToast() {
        viewEvent(Toast("연락처 정보가 잘못되었습니다. 대리점 또는 가맹점에 문의해주세요."))
    }

    /**
     * `take(1)` waits for the first non-null selection and then stops, so the dialog gets the
     * state at the moment of the tap.
     */
    fun showStateCancelDialog() {
        viewModelScope.launch(BaseCoroutine.default) {
            distinctSelectedOrder.take(1).collect { order ->
                viewEvent(OrderDetailContract.StateCancelDialogInfo(Order.OrderState.stateCodeOf(order.orderState)))
            }
        }
    }

    /**
     * Any value other than `NoTracking`, including null, switches to `NoTracking`. Only
     * `NoTracking` switches to `Tracking`.
     */
    fun toggleTrackingMode() {
        _trackingMode.value = if (trackingMode.value == TrackingMode.NoTracking) {
            TrackingMode.Tracking
        } else {
            TrackingMode.NoTracking
        }
    }

    /**
     * Each mode carries the label text shown for it.
     */
    enum class TrackingMode(val label: String) {
        NoTracking("수 동"),
        Tracking("자 동")
    }

    /**
     * The same value that `assignButtonSizeRatio` falls back to when no stored ratio applies.
     */
    companion object {
        const val ASSIGN_BUTTON_MIN_SIZE_RATIO = 120
    }
}
