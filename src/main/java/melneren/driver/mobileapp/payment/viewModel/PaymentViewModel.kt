/*
 * Holds the payment screen's state as coroutine flows keyed by the order id. Setting a positive
 * orderId loads the order from the local DB, and that order combined with a reload counter drives
 * both the payment info load (started in init) and the approval list. User selections live in
 * MutableStateFlows exposed as LiveData. Each button action launches a one-shot flow on the io
 * dispatcher, whose events go to a collector class and whose errors go to a handler. Results from
 * the payment apps are stored as unsent, posted as result logs, and then trigger a reload. Actions
 * such as pay, cancel and refresh suspend until the first non-null order exists.
 */
package melneren.driver.mobileapp.payment.viewModel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseHeaderInterface
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.databinding.ItemComponentReceiptBinding
import melneren.driver.mobileapp.payment.PaymentContract
import melneren.driver.mobileapp.payment.model.ApprovedPayment
import melneren.driver.mobileapp.payment.model.CardPayment
import melneren.driver.mobileapp.payment.model.PayTypeButtonStateContainer
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.payment.model.PaymentInfo
import melneren.driver.mobileapp.payment.model.PaymentRequestInfo
import melneren.driver.mobileapp.payment.model.PaymentResult
import melneren.driver.mobileapp.payment.model.VanInfo
import melneren.driver.mobileapp.payment.repository.PaymentRepository
import melneren.driver.mobileapp.payment.viewModel.sendReceipt as sendReceiptImage

/**
 * 결제 화면 ViewModel.
 *
 * The screen state (order, payment info, approval list, VAN list, selections) is kept in flows
 * here; the steps of each action live in the helper files beside this one (payFlow,
 * CancelPaymentFlowFunction, PaymentViewModelCashReceiptFlow, handlePaymentResult, ...), and the
 * intents to the outside payment apps are built in PaymentAppIntent.kt.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PaymentViewModel(
    val repo: PaymentRepository
) : BaseViewModel(), BaseHeaderInterface {

    /**
     * Starts at 0, and every consumer filters for ids above 0, so nothing loads until a positive
     * id is set. Setting the same id again does not re-emit, because a StateFlow skips equal
     * values; use reloadPayment for a refresh.
     */
    private val _orderId = MutableStateFlow(0L)
    var orderId: Long
        get() = _orderId.value
        set(value) {
            _orderId.value = value
        }

    // 결제 정보 / 결제 내역 재조회 신호
    private val _reload = MutableStateFlow(0)

    // 로컬 DB 의 오더. A missing order emits null, which closes the screen.
    private val _order: SharedFlow<Order?> = _orderId.filter { it > 0L }
        .flatMapLatest { repo.getOrderAsFlow(it) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)
    /**
     * _order is shared eagerly with a replay of one, so this LiveData and each action's first()
     * get the latest order even when they subscribe late. flatMapLatest drops the old order's DB
     * flow when the id changes.
     */
    val order: LiveData<Order?> = _order.asLiveData()

    /**
     * combine re-emits the current order each time _reload changes, so a reload with an unchanged
     * order still restarts the info and list loads. _reload's initial 0 lets the first order pass
     * at once.
     */
    private val _orderToLoad: Flow<Order> = combine(_order.filterNotNull(), _reload) { order, _ -> order }

    internal val _paymentInfo = MutableStateFlow<PaymentInfo?>(null)
    /**
     * filterNotNull hides the initial null, so observers see nothing until the first payment info
     * arrives.
     */
    val paymentInfo: LiveData<PaymentInfo> = _paymentInfo.filterNotNull().asLiveData()

    /**
     * flatMapLatest cancels a list load that is still running when a newer order or reload
     * arrives. catch sits on the inner flow, so an error becomes a toast and ends only that load;
     * later reloads still run. The state starts as null.
     */
    internal val _paymentList: StateFlow<ArrayList<ApprovedPayment>?> = _orderToLoad
        .flatMapLatest { order ->
            flow<ArrayList<ApprovedPayment>> { PaymentListLoader(this@PaymentViewModel)(this, order) }
                .catch { e -> viewEvent(Toast(e.message ?: context.getString(R.string.unknown_error_message))) }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * PaymentListFlow replaces each approval that has a matching cancellation with that
     * cancellation and puts the newest first. The initial null is skipped.
     */
    val paymentList: LiveData<List<ApprovedPayment>> = PaymentListFlow(_paymentList.filterNotNull()).asLiveData()

    // Every collection asks the server once for the VAN list of the order.
    internal val _vanInfoList: Flow<List<VanInfo>> = flow {
        // first() suspends until a positive id exists and reads the id only once. A collection
        // that is already running keeps using that id if orderId changes later.
        emitAll(repo.getVanInfo(_orderId.filter { it > 0L }.first()))
    }
    /**
     * On error the toast is shown and this LiveData keeps whatever value it already had.
     */
    val vanInfoList: LiveData<List<VanInfo>> = _vanInfoList
        .catch { e -> viewEvent(Toast(e.message ?: context.getString(R.string.unknown_error_message))) }
        .asLiveData()

    internal val _userSelectedVanInfo = MutableStateFlow<VanInfo?>(null)
    val userSelectedVanInfo: LiveData<VanInfo> = _userSelectedVanInfo.filterNotNull().asLiveData()
    /**
     * Reads and writes the same flow as userSelectedVanInfo, but writing null does not reach that
     * LiveData, which keeps its last non-null VAN.
     */
    var vanInfo: VanInfo?
        get() = _userSelectedVanInfo.value
        set(value) {
            _userSelectedVanInfo.value = value
        }

    /**
     * Defaults to INSTALLMENT_1 until setInstallment is called.
     */
    internal val _installment = MutableStateFlow(CardPayment.Installment.INSTALLMENT_1)
    val installment: LiveData<CardPayment.Installment> = _installment.asLiveData()

    /**
     * Stays 0 until setPayAmount or resetPayAmount runs, and onBtnPayClicked reads it at the
     * moment the payment starts.
     */
    private val _payAmount = MutableStateFlow(0)
    val payAmount: LiveData<Int> = _payAmount.asLiveData()

    private val _taxFreeCost = MutableStateFlow(0)
    val taxFreeCost: LiveData<Int> = _taxFreeCost.asLiveData()

    /**
     * Null until the user chooses. _paymentType waits for a non-null value, but payTypeButtonState
     * passes this flow unfiltered, so its calculator can receive null.
     */
    internal val _userSelectedPaymentType = MutableStateFlow<Payment.PayMethodType?>(null)
    val userSelectedPaymentType: LiveData<Payment.PayMethodType> = _userSelectedPaymentType.filterNotNull().asLiveData()

    // 분할결제 시 결제 수단 (카드/현금)
    private val _userSelectedDivisionPaymentType = MutableStateFlow(Payment.PayMethodType.METHOD_TYPE_CARD)
    val userSelectedDivisionPaymentType: LiveData<Payment.PayMethodType> = _userSelectedDivisionPaymentType.asLiveData()

    // first: 결제 수단, second: 분할결제 선택 여부
    internal val _paymentType: Flow<Pair<Payment.PayMethodType, Boolean>> = combine(
        _userSelectedPaymentType.filterNotNull(),
        _userSelectedDivisionPaymentType
    ) { selectedType, divisionType -> selectPaymentType(selectedType, divisionType) }

    /**
     * Emits only after the non-null order, the block flag, the selection and the non-null info
     * have each emitted once. Any exception ends the combined flow through catch, and no further
     * button states follow.
     */
    val payTypeButtonState: LiveData<PayTypeButtonStateContainer> = combine(
        _order.filterNotNull(),
        repo.getCustomerPayTypeEditBlockedFlow(),
        _userSelectedPaymentType,
        _paymentInfo.filterNotNull(),
        PayTypeButtonStateCalculator()
    ).catch { /* no button state for other order payment types */ }.asLiveData()

    // 상차 상태의 오더가 모두 결제되었을 때 신호
    val doneSignal: Flow<Unit> = combine(
        PickupOrderFlow(_order.filterNotNull()),
        PaidPaymentFlow(_paymentInfo.filterNotNull())
    ) { order, paymentInfo -> doneSignal(order, paymentInfo) }

    // 결제 App 으로 보낸 요청 (VAN 별 마지막 요청)
    internal val paymentRequestInfoMap: MutableMap<Payment.Van, PaymentRequestInfo> = ConcurrentHashMap()

    // 결제내역 조회를 이미 요청한 요청 nid (조회 결과가 다시 조회를 부르지 않도록)
    internal val queriedRequestNids: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    /**
     * Collection starts when the view model is created, so the payment info is loaded as soon as
     * an order appears.
     */
    init {
        viewModelScope.launch(BaseCoroutine.io) {
            // collectLatest cancels a payment info load still in progress when a newer order or
            // reload arrives. The inner catch keeps this outer loop alive after an error.
            _orderToLoad.collectLatest { order ->
                flow<PaymentInfo?> { emitOrderPaymentInfo(this@PaymentViewModel, order) }
                    .catch { onPaymentInfoError() }
                    .collect(PaymentInfoCollector(this@PaymentViewModel))
            }
        }
    }

    /**
     * Increments instead of assigning a fixed value, so every call changes the StateFlow and
     * re-triggers the loads. For example, 0 becomes 1, then 2.
     */
    private fun reloadPayment() {
        _reload.update { it + 1 }
    }

    //== header ====================================================================================
    override fun onArrowBtnClick() {
        // The back arrow closes the screen without any payment check.
        viewEvent(PaymentContract.ACTIVITY_CLOSE)
    }

    override fun onHeaderContentBtnClick() {
        // no header button on this screen
    }

    //== user input ================================================================================
    fun setInstallment(installment: CardPayment.Installment) {
        _installment.value = installment
    }

    fun setPayAmount(amount: Int) {
        _payAmount.value = amount
    }

    fun setTaxFreeCost(cost: Int) {
        _taxFreeCost.value = cost
    }

    fun setPaymentType(type: Payment.PayMethodType) {
        _userSelectedPaymentType.value = type
    }

    fun setDivisionPaymentType(type: Payment.PayMethodType) {
        _userSelectedDivisionPaymentType.value = type
    }

    /** 결제 금액과 면세 금액을 남은 금액으로 되돌린다. */
    fun resetPayAmount() {
        // Does nothing while the payment info is not loaded yet. With remainAmount 30000 and
        // remainTaxFreeCost 0, the amount becomes 30000 and the tax free cost 0.
        _paymentInfo.value?.let {
            setPayAmount(it.remainAmount)
            setTaxFreeCost(it.remainTaxFreeCost)
        }
    }

    /**
     * Both VAN default helpers only delegate to the repository.
     */
    fun getDefaultVanId(): Int = repo.getDefaultVanId()

    fun setDefaultVanId(id: Int) = repo.setDefaultVanId(id)

    //== actions ===================================================================================
    fun onBtnPayClicked() {
        // The amounts are read only after the order is available, so they are the values current
        // at that time. Errors go to emitUnknownErrorToast together with the collector, which then
        // receives the toast.
        viewModelScope.launch(BaseCoroutine.io) {
            flow<Any?> {
                val order = _order.filterNotNull().first()
                // One click gives one payment event.
                emitAll(payFlow(order, _payAmount.value, _taxFreeCost.value).take(1))
            }.catch { emitUnknownErrorToast(this, it) }
                .collect(PaymentViewModelEventCollector(this@PaymentViewModel))
        }
    }

    /**
     * take(1) delivers only the first cancel event. CancelPaymentErrorHandler receives the
     * collector and the exception.
     */
    fun onBtnCancelPaymentClicked(payment: ApprovedPayment) {
        viewModelScope.launch(BaseCoroutine.io) {
            flow<Any> {
                val order = _order.filterNotNull().first()
                emitAll(CancelPaymentFlowFunction(payment, this@PaymentViewModel)(order).take(1))
            }.catch { CancelPaymentErrorHandler(this@PaymentViewModel)(this, it) }
                .collect(CancelPaymentViewEventCollector(this@PaymentViewModel))
        }
    }

    /**
     * Unlike pay and cancel, this flow has no take(1), so every event of
     * PaymentViewModelCashReceiptFlow reaches the collector. cashReceiptNumber may be null.
     */
    fun onBtnIssueCashReceiptClicked(
        payment: ApprovedPayment,
        cashReceiptNumber: String?,
        cashReceiptType: Payment.CashReceiptType
    ) {
        viewModelScope.launch(BaseCoroutine.io) {
            flow<Any?> {
                val order = _order.filterNotNull().first()
                emitAll(PaymentViewModelCashReceiptFlow(this@PaymentViewModel, cashReceiptNumber, payment, cashReceiptType)(order))
            }.catch { CashReceiptErrorHandler(this@PaymentViewModel).handle(this, it) }
                .collect(CashReceiptViewEventCollector(this@PaymentViewModel))
        }
    }

    fun sendReceipt(binding: ItemComponentReceiptBinding, payment: ApprovedPayment) {
        // The receipt view is drawn into a bitmap, so this runs on the main thread.
        viewModelScope.launch(BaseCoroutine.ui) {
            // The alias is needed because a plain sendReceipt call here would resolve to this
            // member function and call itself.
            sendReceiptImage(binding, payment)
        }
    }

    /** 결제 내역 새로고침: 미전송 결과를 다시 보내고 누락된 결제 로그를 찾아 저장한다. */
    fun refreshPayment() {
        // reloadPayment runs after the collect has ended, whether the refresh succeeded or the
        // error was handled, so the info and list are always fetched again afterwards.
        viewModelScope.launch(BaseCoroutine.io) {
            flow {
                val order = _order.filterNotNull().first()
                // Collects the cold VAN flow again, which makes a fresh request instead of reusing
                // the LiveData's value.
                val vanInfoList = _vanInfoList.first()
                emit(refreshPaymentResults(order, vanInfoList, null))
            }.catch { handleRefreshPaymentError(this, it) }
                .collect(RefreshPaymentToastCollector(this@PaymentViewModel))
            reloadPayment()
        }
    }

    /** 결제 App 이 결과를 주지 못한 요청에 대해 누락된 결제 로그를 찾아 저장한다. */
    fun refreshPayment(paymentRequestInfo: PaymentRequestInfo) {
        viewModelScope.launch(BaseCoroutine.io) {
            flow {
                val order = _order.filterNotNull().first()
                val vanInfoList = _vanInfoList.first()
                // The IntRef is shared with RefreshPaymentCollector, and the count it holds after
                // collection picks the toast. For example, 2 gives the "2건의…" message and 0 gives
                // the not-found warning.
                val refreshCount = Ref.IntRef()
                // Errors from this request go to RefreshPaymentErrorRethrow. Anything thrown there
                // ends the flow and reaches handleRefreshPaymentError below.
                repo.getPaymentMissingLogList(order.orderId)
                    .catch(RefreshPaymentErrorRethrow())
                    .collect(RefreshPaymentCollector(paymentRequestInfo, vanInfoList, order, this@PaymentViewModel, refreshCount))
                emit(
                    if (refreshCount.element > 0) Toast("${refreshCount.element}건의 누락된 결제내역을 찾아 처리했습니다.")
                    else Toast(context.getString(R.string.card_pay_missing_log_not_found_warning))
                )
            }.catch { handleRefreshPaymentError(this, it) }
                .collect(RefreshPaymentToastCollector(this@PaymentViewModel))
            // Reloads after the toast, as in the other refresh.
            reloadPayment()
        }
    }

    //== payment steps =============================================================================
    /** 결제 App 호출 이벤트 ([PaymentAppIntent.kt]). */
    fun startPayment(order: Order, van: VanInfo, paymentRequestInfo: PaymentRequestInfo): Any =
        makePaymentIntent(order, van, paymentRequestInfo)

    /** 이전 요청 경고 다이얼로그의 확인: 같은 요청으로 결제 App 을 호출한다. */
    fun startPayment(paymentRequestInfo: PaymentRequestInfo) {
        // StartPaymentWithVan looks up the VAN by the request's vanCompanyId and throws
        // IllegalStateException when none matches. That error goes to StartPaymentErrorHandler.
        val startPaymentVan = StartPaymentWithVan(this, paymentRequestInfo)
        viewModelScope.launch(BaseCoroutine.io) {
            // combine waits for both the order and the VAN list. take(1), placed before catch,
            // stops after the first pair, so a later order emission does not open the payment app
            // again.
            combine(_order.filterNotNull(), _vanInfoList) { order, vanInfoList -> startPaymentVan(order, vanInfoList) }
                .take(1)
                .catch { StartPaymentErrorHandler(this@PaymentViewModel)(this, it) }
                .collect(StartPaymentViewEvents(this@PaymentViewModel))
        }
    }

    /** 결제 App 에 지난 요청의 결과를 다시 묻는다 (NICE, KIS). */
    fun startPaymentQuery(paymentRequestInfo: PaymentRequestInfo) {
        // The nid is added on the calling thread before the coroutine is launched, so the set
        // already holds it when any result of this query comes back.
        queriedRequestNids.add(paymentRequestInfo.nid)
        viewModelScope.launch(BaseCoroutine.io) {
            // The VAN flow feeds the intent flow. Each event it yields is passed to viewEvent, and
            // an error ends the query with a toast.
            StartPaymentQueryIntentFlow(
                StartPaymentQueryVanFlow(_vanInfoList, this@PaymentViewModel, paymentRequestInfo),
                paymentRequestInfo,
                this@PaymentViewModel
            ).catch { e -> viewEvent(Toast(e.message ?: context.getString(R.string.unknown_error_message))) }
                .collect { viewEvent(it) }
        }
    }

    /** 카드 결제 취소: 승인한 VAN 으로 취소 시작 로그를 남긴다. */
    suspend fun cardCancelRequest(
        order: Order,
        payment: ApprovedPayment,
        vanInfoList: List<VanInfo>
    ): Pair<PaymentRequestInfo.CardPaymentRequestInfo, VanInfo> =
        VanInfoFlow(flowOf(vanInfoList), this, order, payment).first()

    /** 단순 현금 결제 (승인/취소). */
    suspend fun startSimpleCashPay(
        order: Order,
        requestType: Payment.PayRequestType,
        approvedPayment: ApprovedPayment? = null
    ) {
        // A cancel sends the approved payment's own amount, tax free cost and nid. An approval
        // (approvedPayment null) sends the amounts the user entered and no nid. For example,
        // cancelling a 15000 approval sends 15000 whatever the pay amount field shows.
        val response = repo.requestSimpleCashPayment(
            order.orderId,
            requestType,
            approvedPayment?.requestAmount ?: _payAmount.value,
            approvedPayment?.taxFreeCost ?: _taxFreeCost.value,
            approvedPayment?.nid
        ).first()
        // A ret_cd of 0 is treated as failure. A blank ret_msg falls back to the generic error
        // text, and the exception goes to the caller, which skips the reload.
        if (response.ret_cd == 0L) {
            throw IllegalStateException(response.ret_msg.ifBlank { context.getString(R.string.unknown_error_message) })
        }
        reloadPayment()
    }

    //== logs ======================================================================================
    suspend fun saveCardPaymentStartLog(
        order: Order,
        requestType: Payment.PayRequestType,
        amount: Int,
        taxFreeCost: Int,
        installment: Int,
        vanInfo: VanInfo,
        failedRetryBillID: Long? = null
    ): PaymentRequestInfo.CardPaymentRequestInfo {
        // Every value is sent as a string. approved_nid is added only when failedRetryBillID is
        // not null.
        val params = hashMapOf(
            "order_id" to order.orderId.toString(),
            "pay_request_type" to requestType.typeCode.toString(),
            "request_amount" to amount.toString(),
            "taxfree_cost" to taxFreeCost.toString(),
            "installment" to installment.toString(),
            "van_company_id" to vanInfo.vanCompanyID.toString(),
        )
        // 취소 / 재시도 시 원 결제 인덱스
        failedRetryBillID?.let { params["approved_nid"] = it.toString() }
        // Only the first response of the repository flow is used.
        return repo.saveCardPaymentStartLog(params).first()
    }

    suspend fun saveCashReceiptStartLog(
        order: Order,
        requestType: Payment.PayRequestType,
        nid: Long,
        cashReceiptType: Int?,
        cashReceiptNum: String?,
        vanInfo: VanInfo
    ): PaymentRequestInfo.CashPaymentRequestInfo {
        // A null cashReceiptType falls back to the consumer type code, and a null receipt number
        // is sent as an empty string.
        val params = hashMapOf(
            "order_id" to order.orderId.toString(),
            "pay_request_type" to requestType.typeCode.toString(),
            "approved_nid" to nid.toString(),
            "cash_receipt_type" to (cashReceiptType ?: Payment.CashReceiptType.TYPE_CONSUMER.typeCode).toString(),
            "cash_receipt_num" to cashReceiptNum.orEmpty(),
            "van_company_id" to vanInfo.vanCompanyID.toString(),
        )
        return repo.saveCashReceiptStartLog(params).first()
    }

    //== results ===================================================================================
    /** 결제 App 의 결과 (NICE 딥링크, KIS 브로드캐스트, KICC 액티비티 결과) 를 해석해 저장한다. */
    fun savePaymentResult(intent: Intent, van: Payment.Van) {
        // channelFlow gives PaymentResultCollector a channel to send parsed results into. take(1)
        // uses only the first order. Each result goes through handlePaymentResult, and collect()
        // drives the chain until it ends.
        viewModelScope.launch(BaseCoroutine.io) {
            channelFlow<PaymentResult> {
                _order.filterNotNull().take(1).collect(PaymentResultCollector(van, this, this@PaymentViewModel, intent))
            }.onEach { handlePaymentResult(it) }
                .catch { handleSavePaymentResultError(it) }
                .collect()
        }
    }

    /**
     * Card results go to the card result log and cash receipt results to the cash receipt log.
     * The result is kept in tbPaymentResult as unsent until the server has taken it.
     */
    suspend fun savePaymentResult(res: PaymentResult, callback: (() -> Unit)? = null) {
        // Results paid in cash take only the cash receipt path and skip the card log below.
        if (Payment.PayMethodType.METHOD_TYPE_CASH.match(res.payMethodType)) {
            saveCashReceiptResultLog(res, callback)
            return
        }
        // The local unsent copy is written before the network call, so it already exists if that
        // call fails.
        repo.saveUnsentPaymentResult(res)
        repo.saveCardPaymentResultLog(res.toResultLogParams())
            .catch { handleSavePaymentResultError(it) }
            .collect(SaveCardPaymentResultCollector(this, res, callback))
        // Runs after the log flow ends, including when its error was handled by catch.
        reloadPayment()
    }

    suspend fun saveCashReceiptResultLog(result: PaymentResult, callback: (() -> Unit)? = null) {
        // Same order of steps as the card path: store as unsent, post the log, reload.
        repo.saveUnsentPaymentResult(result)
        repo.saveCashReceiptResultLog(result.toResultLogParams())
            .catch { handleSavePaymentResultError(it) }
            .collect(SaveCashReceiptResultCollector(this, result, callback))
        reloadPayment()
    }

    /**
     * 결제 App 이 설치되어 있지 않을 때: the pending request is closed on the server with a failed
     * result, then the callback (the market link) runs on the main thread.
     */
    fun saveNoPaymentAppResult(intent: Intent, van: Payment.Van, callback: (() -> Unit)?) {
        viewModelScope.launch(BaseCoroutine.io) {
            // remove takes the pending request out of the map, so a second call for the same VAN
            // finds nothing and writes no log. The callback still runs in that case.
            val requestInfo = paymentRequestInfoMap.remove(van)
            val order = _order.filterNotNull().first()
            if (requestInfo != null) {
                val result = makeNoPaymentAppResult(order, van, requestInfo)
                // The log is chosen by the result's pay method: cash goes to the cash receipt log
                // and everything else to the card log.
                val log: Flow<MelnerenAPICommonResponse> =
                    if (Payment.PayMethodType.METHOD_TYPE_CASH.match(result.payMethodType)) repo.saveCashReceiptResultLog(result.toResultLogParams())
                    else repo.saveCardPaymentResultLog(result.toResultLogParams())
                log.catch { handleSavePaymentResultError(it) }.collect()
            }
            // Launched as a separate UI coroutine after the log call has finished or its error was
            // handled.
            viewModelScope.launch(BaseCoroutine.ui, block = saveNoPaymentAppResultCallback(callback))
        }
    }

    /** Server keys of the result logs (the same names wda_Order_CardPayGetMissingLogList returns). */
    private fun PaymentResult.toResultLogParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        // Null values are skipped, so a missing field is left out of the request instead of being
        // sent as "null". For example, a card result with no cashReceiptNum has no
        // res_cash_receipt_num key.
        fun put(key: String, value: Any?) {
            if (value != null) params[key] = value.toString()
        }
        put("order_id", orderId)
        put("req_nid", reqNid)
        put("approved_nid", approvedNid)
        put("van_company_id", vanCompanyId)
        put("pay_type_cd", payRequestType)
        put("pay_method_type_cd", payMethodType)
        // The boolean is sent as 1 or 0.
        put("is_division", if (isDivision) 1 else 0)
        put("res_tran_num", tranNum)
        put("res_tran_type", tranType)
        put("res_card_num", cardNum)
        put("res_card_name", cardName)
        put("res_cash_receipt_num", cashReceiptNum)
        put("res_cash_receipt_type", cashReceiptType)
        put("res_total_amount", totalAmount)
        put("res_tax", tax)
        put("res_taxfree_cost", taxFreeCost)
        put("res_tip", tip)
        put("res_installment", installment)
        put("res_result_cd", resultCode)
        put("res_result_msg", resultMsg)
        put("res_approval_num", approvalNum)
        put("res_approval_date", approvalDate)
        put("res_org_approval_num", orgApprovalNum)
        put("res_acquirer_code", acquirerCode)
        put("res_acquirer_name", acquirerName)
        put("res_tran_serial_num", tranSerialNum)
        put("res_order_num", orderNum)
        put("res_shop_tid", shopTid)
        put("shop_biz_num", shop_biz_num)
        put("shop_name", shop_name)
        put("shop_owner", shop_owner)
        put("shop_address", shop_address)
        put("shop_tel", shop_tel)
        return params
    }
}
