/*
 * Builds the driver's three order lists (receipt, running, done) from local database flows and
 * repository settings, and turns screen actions into repository requests and view events. Receipt
 * orders pass through a company filter, a distance filter, an optional self-control-call filter,
 * sorting, and a split at the maximum visible count. Each list flow plays alerts for orders whose
 * sound type asks for one, then sends their ids into a rendezvous channel drained by reset loops
 * started in init. The isFilterChanged and isSortingTypeChanged flags silence receipt alerts after
 * the user changes a filter or sort. Coroutines launched in init poll the location to report the
 * driver's position, approach and arrival for picked-up orders. The message dialog relies on
 * boilerplateList and msgContent being filled in before a send.
 */
package melneren.driver.mobileapp.main.viewModel

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.SoundPlayer
import melneren.driver.mobileapp.Vibrator
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.StartActivity
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.company.Company
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.base.type.CompanyType
import melneren.driver.mobileapp.base.type.FilterType
import melneren.driver.mobileapp.base.type.SortType
import melneren.driver.mobileapp.home.model.HomeOrderItem
import melneren.driver.mobileapp.main.MainContract
import melneren.driver.mobileapp.main.repository.MainRepository
import melneren.driver.mobileapp.main.view.dialog.MainDialogFactory
import melneren.driver.mobileapp.member.login.model.DriverLoginInfo.WorkingState
import melneren.driver.mobileapp.multiAssign.view.MultiAssignActivity
import melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.payment.model.PaymentInfo
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData
import melneren.driver.mobileapp.setting.chat.chatScreen.view.ChatScreenActivity
import melneren.driver.mobileapp.setting.chat.model.TargetData
import melneren.driver.mobileapp.setting.chat.model.TargetType
import melneren.driver.mobileapp.setting.notice.model.NoticeData
import melneren.driver.mobileapp.time.DateTimeFormatType
import melneren.driver.mobileapp.time.TimeManager
import melneren.driver.mobileapp.time.format
import melneren.driver.mobileapp.time.toLocalDateTime
import melneren.driver.mobileapp.utils.PhoneNumberUtil
import melneren.driver.mobileapp.utils.combine as combineFlows
import melneren.driver.mobileapp.utils.divideWith
import melneren.driver.mobileapp.main.viewModel.onOrderSwiped as handleOrderSwipe
import melneren.driver.mobileapp.main.viewModel.playOrderSound as playOrderAlerts
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/**
 * View Model for main activity
 * Contains business logic to show order list
 */
class MainViewModel(val repo: MainRepository) : BaseViewModel() {

    class IllegalAppException(msg: String) : Exception(msg)

    /**
     * Resolved lazily through Koin on first use; it supplies both the ticking time flow and the
     * single "now" reads used for the block timer.
     */
    private val timeManager: TimeManager by inject(TimeManager::class.java)

    // current time
    private fun getCurrentTimeFlow(): Flow<LocalDateTime> = timeManager.timeFlow

    /**
     * A null or empty stored string means no block is set and maps to null; any other value is
     * parsed with the millisecond datetime format that saveOrderListBlockTimer writes.
     */
    private val orderListBlockFinishTime =
        repo.orderListBlockFinishTime.map { if (it.isNullOrEmpty()) return@map null else it.toLocalDateTime(DateTimeFormatType.DATETIME_FORMAT_MS) }
    /**
     * Remaining block time is finish minus now, with both read as UTC instants so the offset
     * cancels out. For example, a finish of 12:00:30.000 and a now of 12:00:10.500 give 19500. The
     * value is worked out only when the stored time emits, and it goes negative once the finish
     * has passed.
     */
    val orderListBlockTimeMillis = orderListBlockFinishTime.map {
        if (it == null) return@map 0L
        return@map (it.toInstant(ZoneOffset.UTC).toEpochMilli() - timeManager.getNow()
            .toInstant(ZoneOffset.UTC).toEpochMilli())
    }
    /**
     * Stores the finish time rather than the duration, so orderListBlockTimeMillis can recompute
     * what remains. A timer of 30000 set at 12:00:00.000 stores 12:00:30.000, and zero or a
     * negative timer clears the block.
     */
    fun saveOrderListBlockTimer(timerMillis: Long) {
        if (timerMillis <= 0) repo.saveOrderListBlockFinishTime(null)
        else {
            val format = timeManager.getNow().plus(timerMillis, ChronoUnit.MILLIS)
                .format(DateTimeFormatType.DATETIME_FORMAT_MS)
            repo.saveOrderListBlockFinishTime(format)
        }
    }

    private val phoneNumberUtil: PhoneNumberUtil by inject(PhoneNumberUtil::class.java)
    /**
     * Internal rather than private, so code in the same module can reach the player and vibrator
     * when it sounds order alerts.
     */
    internal val soundPlayer: SoundPlayer by inject(SoundPlayer::class.java)
    internal val vibrator: Vibrator by inject(Vibrator::class.java)

    // working state
    val _workingState = repo.workingState
    val workingState = _workingState.map { WorkingState.typeCodeOf(it) }

    val useOrderSwipe = repo.useOrderSwipe

    /**
     * Has no replay, so a point amount emitted while nothing collects driverPoint is dropped;
     * requestPointAmount is the only producer.
     */
    val _driverPoint = MutableSharedFlow<Long>()

    /**
     * Counts unread messages and feeds menuHighlight together with the unread notice count.
     */
    val newMessageAmount = localDBManager.unreadMessageAmountAsFlow

    /**
     * Tab indices are 0 for receipt, 1 for running and 2 for done, as set by the select*Tab
     * functions; goMultiAssign passes the value on to the multi-assign screen.
     */
    val selectedTabPosition = MutableStateFlow(0)
    /**
     * Toggled only while no filter panel is open, see toggleScreenLockState.
     */
    val screenLockState = MutableStateFlow(false)
    /**
     * Names the filter panel that is open, with NONE meaning closed; the show*Filter functions
     * toggle it and showCompanyFilterList reads it.
     */
    val filterType = MutableStateFlow(FilterType.NONE)

    val filterTitle = MutableStateFlow("")

    /**
     * Holds the raw stored sort code; ableDistanceSort reads its current value directly and
     * getOrderSortingType maps it to SortType.
     */
    private val orderSortingType = repo.orderSortingType

    /**
     * Each of these getters builds a new mapped flow on every access.
     */
    val invisibleMultiButton get() = repo.invisibleMultiButtonFlow.map { it }
    val invisibleLockIcon get() = repo.invisibleLockIconFlow.map { it }
    val invisibleRefreshButton get() = repo.invisibleRefreshButton

    private val orderCompanyType = repo.orderCompanyType
    /**
     * Maps the stored company filter code to CompanyType; it drives both filterByCompany and
     * showCompanyFilterList.
     */
    fun getOrderCompanyType() = orderCompanyType.map { CompanyType.typeOf(it) }

    /**
     * Set to the refresh text when getOrderList starts a load.
     */
    val _orderResultMessage = MutableStateFlow("")
    val orderResultMessage = _orderResultMessage.asStateFlow()

    /**
     * False from the start of a load until 10 seconds after it completes.
     */
    private val _orderRequestEnabled = MutableStateFlow(true)
    val orderRequestEnabled = _orderRequestEnabled.asStateFlow()

    val distanceFilter get() = repo.distanceFilterValue
    /**
     * The distance filter flows straight into filteredReceiptOrders, so changing it re-emits the
     * receipt list.
     */
    fun onDistanceChanged(distance: Int) = repo.setDistanceFilterValue(distance)
    fun getOwnCompanyOrderForceVisible() = repo.ownCompanyOrderForceVisible

    // company list; own companies are left out while own orders are forced visible
    val companyFilterList =
        combine(localDBManager.companyListAsFlow, getOwnCompanyOrderForceVisible(), { list, force ->
            if (!force) return@combine list
            else return@combine list.filterNot { isOwnCompany(it) }
        })

    /**
     * True only when the company filter panel is open and the company type is CUSTOM, since the
     * per-company list matters only for that type.
     */
    val showCompanyFilterList =
        combine(filterType, getOrderCompanyType(), { filterType, companyType ->
            return@combine filterType == FilterType.COMPANY && companyType == CompanyType.CUSTOM
        })


    // done order list
    val doneOrderList = getDoneOrders().onEach { list ->
        val result = list.filter { Order.OrderSoundType.ONLY_TTS.match(it.soundType) }
        // Only ONLY_TTS orders in the done list are announced.
        playOrderSound(result)
        // The channel is rendezvous, so this send suspends the done list flow until
        // resetDoneOrderSoundFlags (started in init) receives the ids.
        doneOrderTrigger.send(result.map { it.orderId })
    }.flowOn(BaseCoroutine.default)

    // triggers carrying the ids of the orders concerned, read by the reset loops started in init
    val receiptOrderTrigger = Channel<Pair<List<Long>, List<Long>>>()
    /**
     * Each send suspends until its reset loop receives it, so a trigger nobody reads stalls the
     * list flow that sends on it.
     */
    val runningOrderTrigger = Channel<List<Long>>()
    /**
     * Carries the ids of the done orders just announced, so they can be reset.
     */
    val doneOrderTrigger = Channel<List<Long>>()

    /** Message for get order function **/


    /** Function for get order data**/

    fun getOrderList(
        delayMS: Long = 0L,
        onComplete: (() -> Unit)? = null
    ) {
        // While a load is still running, a second call starts nothing and runs its onComplete at
        // once.
        if (orderListJob != null && orderListJob!!.isActive) {
            onComplete?.invoke()
            return
        }
        // Runs on the IO dispatcher because it deletes and reloads local orders.
        orderListJob = viewModelScope.launch(BaseCoroutine.io) {
            _orderResultMessage.value = "새로고침..."
            _orderRequestEnabled.value = false
            // Local orders are wiped before the reload, so every list flow empties out during
            // delayMS and the load that follows.
            localDBManager.deleteAllOrder()

            // A zero or negative delay skips waiting.
            if (delayMS > 0L) delay(delayMS)
            // The load's result is ignored here; the lists update through the database flows they
            // observe.
            localDBManager.getOrderList { _, _ -> }
            // The job is cleared before the cooldown, so a later call may start a new load during
            // the 10 seconds; only orderRequestEnabled shows the cooldown.
            orderListJob = null
            onComplete?.invoke()

            // requests stay blocked for 10 seconds
            delay(10000L)
            // Requests stay disabled for delayMS plus the load time plus 10000 ms.
            _orderRequestEnabled.value = true
        }
    }

    /**
     * Null when idle; getOrderList uses it to refuse overlapping loads.
     */
    private var orderListJob: Job? = null

    fun onOrderSelected(item: HomeOrderItem, isSelected: Boolean) {
        viewModelScope.launch(BaseCoroutine.default) {
            // The handler gets the view model itself, so it can use this class's requests and
            // events.
            OrderSelectHandler(item, this@MainViewModel, isSelected).handle()
        }
    }

    fun onOrderSwiped(homeOrderItem: HomeOrderItem, operatingPosition: Int) {
        viewModelScope.launch(BaseCoroutine.default) {
            // The package-level swipe handler is imported under another name, because calling
            // onOrderSwiped here would resolve to this member and recurse.
            handleOrderSwipe(homeOrderItem, operatingPosition)
        }
    }

    // receipt orders: company filter, distance filter, sorting, then split by the max count
    private val filteredReceiptOrders =
        combine(
            localDBManager.allReceiptOrders.flowOn(BaseCoroutine.io),
            getOrderCompanyType(),
            localDBManager.visibleCompanyList.flowOn(BaseCoroutine.io),
            distanceFilter,
            getOwnCompanyOrderForceVisible()
        ) { list, companyType, companyVisibleList, distance, force ->
            filterByDistance(filterByCompany(list, companyType, companyVisibleList, force), distance, force)
        }.run {
            // While hideSelfControlCall is on, self-control calls are dropped from the list.
            combine(this, repo.hideSelfControlCall) { list, hide -> filterReceiptOrders(list, hide) }
        }.run {
            // The flow utility aliased combineFlows adds the sort type and shareOrderFixBottom to
            // the filtered list; sortOrders takes that flag as isAuto, which keeps own orders
            // apart when sorting.
            combineFlows(getOrderSortingType(), repo.shareOrderFixBottom) { list, sortingType, fixBottom ->
                sortOrders(list, sortingType, fixBottom)
            }
        }
            .run {
                // The pair's first list is shown and its second holds the orders beyond the limit;
                // with a maximum of 3 and 5 orders, that gives 3 shown and 2 left over.
                combine(this, repo.maxReceiptOrderCount) { list, max ->
                    divideOrders(list, max)
                }.flowOn(BaseCoroutine.default)
            }

    // receipt list
    val receiptOrderListCounter get() = filteredReceiptOrders.map { it.first.size }

    /**
     *  접수 주문 리스트
     * 1. company filter
     * 2. distance filter
     * 3. sorting type
     * 4. max receipt order count
     * **/
    val receiptOrderList: Flow<List<HomeOrderItem>> get() {
        // A getter, so each access builds a separate pipeline, and each collector plays its own
        // alerts and sends its own trigger.
        return filteredReceiptOrders.onEach { orderList ->

            // orders whose receipt should be announced
            val targetList = orderList.first.filter {
                // Only the shown part (first) is searched for orders whose receipt should be
                // announced.
                Order.OrderSoundType.OWN_ORDER_RECEIPT.match(it.soundType)
                        || Order.OrderSoundType.SHARED_ORDER_RECEIPT.match(it.soundType)
                        || Order.OrderSoundType.ONLY_TTS.match(it.soundType)
            }

            // Ids are still sent to the reset loop even when the alert is skipped, so orders that
            // arrive during a filter or sort change never get announced later.
            if (!isFilterChanged && !isSortingTypeChanged) playOrderSound(targetList)
            // Orders beyond the visible limit with sound type -1 are reset without an alert. The
            // pair carries every id to reset first and the silent subset second.
            val silentOrderIds = orderList.second.filter { it.soundType == -1 }.map { it.orderId }
            receiptOrderTrigger.send(
                Pair(
                    silentOrderIds + targetList.map { it.orderId },
                    silentOrderIds
                )
            )
        }.map { it.first }.flowOn(BaseCoroutine.default)
    }

    // running order list
    val runningOrderListCounter get() = getRunningOrders().map { it.size }

    val runningOrderList: Flow<List<HomeOrderItem>> get() {
        return getRunningOrders().onEach {
            // Running orders are announced when force-assigned or marked ONLY_TTS.
            val result = it.filter {
                    item -> (Order.OrderSoundType.FORCE_ASSIGN.match(item.soundType)
                            || Order.OrderSoundType.ONLY_TTS.match(item.soundType))
            }
            playOrderSound(result)
            // Sent even when the result is empty; the send suspends until
            // resetRunningOrderSoundFlags receives it.
            runningOrderTrigger.send(result.map { it.orderId })
        }.flowOn(BaseCoroutine.default)
    }

    /**
     * The database read runs on IO and the mapping that follows runs on the default dispatcher.
     */
    private fun getRunningOrders() =
        localDBManager.runningOrderList.flowOn(BaseCoroutine.io).map { it }.flowOn(BaseCoroutine.default)


    // done count flow
    val doneOrderListCounter get() = getDoneOrders().map { it.size }

    // done order list
    private fun getDoneOrders(): Flow<List<HomeOrderItem>> {
        return localDBManager.doneOrderList.flowOn(BaseCoroutine.io)
    }

    /**
     * Exposes the shared flow read-only, so only requestPointAmount emits into it.
     */
    val driverPoint: Flow<Long> get() = _driverPoint

    val withdrawEnable get() = repo.withdrawEnable

    // multi assign
    fun goMultiAssign() {
        // Runs on the UI dispatcher, since it builds an intent and alert text from the context.
        viewModelScope.launch(BaseCoroutine.ui) {
            // Multi-assign opens only while the driver is ACTIVE; otherwise an alert offers to
            // switch to ACTIVE and the screen is not opened.
            val driverWorkingState = WorkingState.typeCodeOf(_workingState.value)
            if (driverWorkingState != WorkingState.ACTIVE) {
                viewEvent(
                    AlertData(
                        body = String.format(
                            context.getString(R.string.working_state_not_start_warning_format),
                            driverWorkingState.typeName
                        ),
                        confirmButtonText = context.getString(R.string.btn_yes),
                        cancelButtonText = context.getString(R.string.btn_no),
                        confirmButtonClickListener = { requestWorkingStateChange(WorkingState.ACTIVE) }
                    )
                )
                return@launch
            }

            val tabPos = selectedTabPosition.value
            // The forced-assignment check applies only on the receipt tab.
            if (tabPos == 0) {
                // orders force-assigned by the admin come first
                val count = localDBManager.getForcedAssignCount()
                // The driver is stopped only when force-assigned orders exist and the repository
                // blocks others until those are handled.
                if (count > 0 && repo.forceOrderAssignBlocked) {
                    viewEvent(
                        Toast("관리자로부터 배정받은 오더를 먼저 처리해주세요.")
                    )
                    return@launch
                }
            }
            // The tab position is passed on so the multi-assign screen can tell which list it came
            // from.
            val intent = Intent(context, MultiAssignActivity::class.java).apply {
                putExtra("selectedTabPosition", tabPos)
            }
            viewEvent(
                StartActivity(intent)
            )
        }
    }

    /** Functions for send order request **/
    fun requestWorkingStateChange(state: WorkingState, callback: (() -> Unit)? = null) {
        viewModelScope.launch(BaseCoroutine.default){
            // The task gets this coroutine's scope, so its work ends when viewModelScope is
            // cancelled.
            RequestWorkingStateChangeTask(this@MainViewModel, state, callback).run(this)
        }
    }

    /**
     * Suspends the caller until the assign request finishes. A failure becomes a toast with the
     * error message, or empty text, and emitted values are discarded.
     */
    suspend fun requestOrderAssign(orderId: Long) {
        withContext(BaseCoroutine.default){
            repo.orderAssign(orderId).catch { viewEvent(Toast(it.message ?: "")) }.collect()
        }
    }

    fun requestOrderPickUp(orderId: Long) {
        viewModelScope.launch(BaseCoroutine.default){
            repo.orderPickUp(orderId).catch { viewEvent(Toast(it.message ?: "")) }.collect()
        }
    }

    fun requestOrderDone(orderId: Long) {
        viewModelScope.launch(BaseCoroutine.default){
            repo.orderDone(orderId).catch { viewEvent(Toast(it.message ?: "")) }.collect()
        }
    }

    fun requestPointAmount() {
        viewModelScope.launch(BaseCoroutine.default){
            // Each response emits its pointAmount into _driverPoint for the screen.
            repo.driverPoint.catch { viewEvent(Toast(it.message ?: "")) }.collect {
                _driverPoint.emit(it.pointAmount)
            }
        }
    }

    fun requestOrderPreAssign(orderId: Long, callback: () -> Unit = {}) {
        viewModelScope.launch(BaseCoroutine.default){
            // collect returns Unit, so the elvis toast fires only when orderPreAssign returns no
            // flow at all; the callback runs once for every value emitted.
            repo.orderPreAssign(orderId)
                ?.catch { viewEvent(Toast(it.message ?: "")) }
                ?.collect { callback() } ?: viewEvent(Toast("오더 정보를 수신하지 못했습니다."))
        }
    }

    fun requestPaymentInfo(item: HomeOrderItem, callback: (PaymentInfo) -> Unit) {
        viewModelScope.launch(BaseCoroutine.default){
            // The callback gets each PaymentInfo emitted; on an error only the toast appears.
            repo.getPaymentInfo(item.orderId).catch { viewEvent(Toast(it.message ?: "")) }.collect(){
                callback(it)
            }
        }
    }

    /**
     * The screen opens the payment activity on receiving this contract event.
     */
    fun goPaymentActivity(item: HomeOrderItem) {
        viewEvent(
            MainContract.GoPaymentActivity(item)
        )
    }

    fun showPaymentInfoChangeDialog(item: HomeOrderItem) {
        // The dialog info carries the item, so the dialog can call changePaymentInfo with it.
        viewEvent(MainDialogFactory.PaymentInfoChangeDialogInfo(item))
    }

    fun showCompleteOrderDialog(item: HomeOrderItem) {
        viewEvent(MainDialogFactory.OrderDoneConfirmDialogInfo(item))
    }

    /**
     * The order id is passed as an extra, so the detail screen loads the order itself.
     */
    fun startOrderDetailActivity(item: HomeOrderItem) {
        val intent = Intent(context, OrderDetailActivity::class.java)
        // isForceAssign is true for ASSIGNED or REQUESTED orders without CHECKED; a flag with both
        // ASSIGNED and CHECKED set gives false.
        intent.putExtra("orderId", item.orderId)
        // assigned or requested, but not yet checked
        intent.putExtra(
            "isForceAssign",
            (Order.DriverOrderFlag.ASSIGNED.isEnabled(item.driverOrderFlag)
                    || Order.DriverOrderFlag.REQUESTED.isEnabled(item.driverOrderFlag))
                    && !Order.DriverOrderFlag.CHECKED.isEnabled(item.driverOrderFlag)
        )
        viewEvent(StartActivity(intent))
    }

    fun sendMessageToShop(targetData: TargetData) {
        // Nothing is sent until a boilerplate or a text has been picked through setMsgContent.
        if (msgContent == null) {
            return
        }
        // The direct-input string is the same resource that initializeBoilerplateList appends as
        // the last entry, so picking it opens the chat screen instead of sending.
        if (msgContent == context.getString(R.string.send_message_direct_input)) {
            val intent = Intent(context, ChatScreenActivity::class.java).putExtra("target", targetData)
            viewEvent(StartActivity(intent))
            return
        }
        viewModelScope.launch(BaseCoroutine.ui) {
            // A sent message is stored locally with its target, and msgContent is cleared.
            repo.sendMessage(targetData.id, targetData.type, getMsgContent()!!)
                .catch { viewEvent(Toast(it.message ?: "")) }
                .collect(SendMessageToShopCollector<Unit>(this@MainViewModel, targetData))
        }
    }

    fun sendSMSToCustomer(phoneNumber: String) {
        // The body is the current msgContent, which may be null. FLAG_ACTIVITY_NEW_TASK lets the
        // intent start from a context that is not an Activity.
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("sms:$phoneNumber")).apply {
            putExtra("sms_body", msgContent)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    fun getMsgContent() = msgContent
    fun setMsgContent(content: String?) {
        msgContent = content
    }

    fun selectDoneTab() {
        // Index 2 is the done tab.
        selectedTabPosition.value = 2
    }

    fun selectRunningTab() {
        selectedTabPosition.value = 1
    }

    fun selectReceiptTab() {
        selectedTabPosition.value = 0
    }

    fun scrollToTop() = viewEvent(1020)


    /**
     * Loads the order first, because the shop name and the customer number come from the stored
     * order, not from the list item.
     */
    fun sendMessage(orderId: Long, targetType: TargetType) {
        viewModelScope.launch(BaseCoroutine.default) {
            val orderData = localDBManager.getOrder(orderId) ?: run {
                viewEvent(
                    Toast(context.getString(R.string.fail_to_load_order))
                )
                return@launch
            }

            when (targetType) {
                // Shop messages target the order's shop id, with the shop name as the display
                // value.
                TargetType.TYPE_SHOP -> initializeBoilerplateList(
                    TargetData(
                        repo.driverId,
                        orderData.shopId,
                        targetType.typeCD,
                        orderData.shopName,
                        ""
                    )
                )
                // Customer messages use -1 as the id and the phone number as the target, and go
                // ahead only if PhoneNumberUtil accepts the number.
                TargetType.TYPE_CUSTOMER -> {
                    if (phoneNumberUtil.isValidNumber(orderData.customerPhoneNumber)) {
                        initializeBoilerplateList(
                            TargetData(
                                repo.driverId,
                                -1L,
                                targetType.typeCD,
                                orderData.customerPhoneNumber
                            )
                        )
                    } else {
                        viewEvent(
                            Toast("고객 연락처가 잘못되었습니다. 대리점 또는 가맹점에 문의해주세요.")
                        )
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * Keeps boilerplates for the target's type plus the common ones, and always appends the
     * direct-input entry last.
     */
    private suspend fun initializeBoilerplateList(targetData: TargetData) {
        val boilerplateDataList = ArrayList<BoilerplateData>()
        boilerplateDataList.addAll(localDBManager.getBoilerplateList().filter {
            it.targetType.typeCD == targetData.type || it.targetType == TargetType.TYPE_COMMON
        })
        boilerplateDataList.add(
            BoilerplateData(
                context.getString(R.string.send_message_direct_input),
                TargetType.typeCDOf(targetData.type)
            )
        )
        // Assigned before the dialog event so the dialog finds the list already filled.
        boilerplateList = boilerplateDataList
        withContext(BaseCoroutine.ui) {
            // The dialog event is sent on the UI dispatcher, while the list is built on whatever
            // dispatcher called this.
            viewEvent(MainDialogFactory.OrderMessageDialogInfo(targetData))
        }
    }


    /**
     * Reading it before initializeBoilerplateList has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var boilerplateList: ArrayList<BoilerplateData>

    /**
     * Written by setMsgContent and read by sendMessageToShop and sendSMSToCustomer.
     */
    internal var msgContent: String? = null


    fun initBoilerplateData() {
        viewModelScope.launch(BaseCoroutine.default) {
            localDBManager.initBoilerplateData()
        }
    }

    fun initMessageData() {
        viewModelScope.launch(BaseCoroutine.default) {
            // Old messages are deleted before the message list is initialized.
            localDBManager.deleteOldMessageData()
            localDBManager.initMessageList()
        }
    }

    fun toggleScreenLockState() {
        // The lock cannot change while a filter panel is open.
        if (filterType.value == FilterType.NONE) {
            screenLockState.value = !screenLockState.value
        }
    }

    // a filter that is already shown is dismissed
    fun showDistanceFilter() {
        // Picking the open filter again closes it; picking another one switches panels.
        if (filterType.value == FilterType.DISTANCE) {
            dismissFilter()
        } else {
            filterType.value = FilterType.DISTANCE
            filterTitle.value = context.getString(R.string.dialog_setting_sub_title_02)
        }
        viewEvent(1000)
    }

    fun showCompanyFilter() {
        if (filterType.value == FilterType.COMPANY) {
            dismissFilter()
        } else {
            filterType.value = FilterType.COMPANY
            filterTitle.value = "대리점 설정"
        }
        viewEvent(1000)
    }

    fun showSortFilter() {
        if (filterType.value == FilterType.SORT) {
            dismissFilter()
        } else {
            filterType.value = FilterType.SORT
            filterTitle.value = "정렬 설정"
        }
        viewEvent(1000)
    }


    /**
     * Resets only the panel type; filterTitle keeps its last text.
     */
    fun dismissFilter() {
        filterType.value = FilterType.NONE
        viewEvent(1000)
    }


    fun toggleOrderVisibleState(
        data: Company,
        isChecked: Boolean
    ) {
        // Changes the passed Company in place, then stores it, so the visible company list
        // re-emits and the receipt list refilters.
        data.isOrderVisible = if (isChecked) 1 else 0
        // Raised first so the receipt emission caused by this change plays no alerts.
        isFilterChanged = true
        viewModelScope.launch(BaseCoroutine.io) {
            localDBManager.insert(data)
        }
    }

    fun setAbandonedOrder(orderId: Long) {
        viewModelScope.launch(BaseCoroutine.default) {
            localDBManager.setAbandonedOrder(orderId)
        }
    }

    // falls back to emergency sorting when distance sorting is no longer allowed
    fun ableDistanceSort() = repo.useDistanceSort.onEach {
        // Acts only while the returned flow is collected. When distance sorting is turned off and
        // DISTANCE is selected, onSortTypeChecked switches to EMERGENCY and raises
        // isSortingTypeChanged.
        val isDistanceType = SortType.typeOf(orderSortingType.value) == SortType.DISTANCE
        if (!it && isDistanceType) {
            onSortTypeChecked(SortType.EMERGENCY)
        }
    }

    fun allowExternalApps(): Boolean {
        return repo.allowExternalApps
    }

    fun clearModule() {
        repo.clearModule()
    }

    private fun startDetector() {
        // Nothing is queried when external apps are allowed.
        if (allowExternalApps()) return
        viewModelScope.launch(BaseCoroutine.default) {
            // Reads the enabled accessibility services of every feedback type once, on the default
            // dispatcher.
            val accessibilityManager = context.applicationContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            flow {
                emit(accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK))
            }.collect()
        }
    }

    /**
     * True when package info with application info is found for the trimmed name; any throwable,
     * such as an unknown package, gives false.
     */
    internal fun getInstallPackage(packageName: String) = (try {
        context.applicationContext.packageManager.getPackageInfo(packageName.trim(), PackageManager.GET_META_DATA).applicationInfo
    } catch (e: Throwable) { null }) != null

    val mapButtonVisibility get() = repo.mapButtonVisibility
    val orderListFontSizeSet get() = repo.orderListFontSizeSet
    /**
     * Feeds sortOrders through filteredReceiptOrders.
     */
    fun getOrderSortingType() = orderSortingType.map { SortType.typeOf(it) }
    fun onSortTypeChecked(sortType: SortType) {
        // Raised before storing, so the receipt emission caused by the new sort type stays silent.
        isSortingTypeChanged = true
        repo.setOrderSortingType(sortType.value)
    }

    fun onCompanyTypeChecked(companyType: CompanyType) {
        // Picking the current type again raises no flag and stores nothing.
        if (orderCompanyType.value == companyType.value) return
        isFilterChanged = true
        repo.setOrderCompanyType(companyType.value)
    }

    val distanceFilterInfo get() = repo.distanceFilterInfo
    fun isOwnOrder(order: HomeOrderItem) = repo.isOwnOrder(order)
    fun isOwnCompany(company: Company) = repo.isOwnCompany(company)

    val addressType get() = repo.addressType
    val aroundDriverView get() = repo.aroundDriverView
    val arvLocateMemoHide get() = repo.arvLocateMemoHide
    val hideCompanyNameOnOrderList get() = repo.hideCompanyNameOnOrderList
    val loginKey get() = repo.loginKey
    val orderPayTypeHideBeforeAssign get() = repo.orderPayTypeHideBeforeAssign
    val seeRequestMemo get() = repo.seeRequestMemo
    val swipeAllowed get() = repo.swipeAllowed
    val swipeOperatingPosition get() = repo.swipeOperatingPosition
    val userName get() = repo.driverName

    /**
     * Empty notice lists never reach the screen.
     */
    val popNotice get() = repo.noticeList.map { list -> list }.filterNot { it.isEmpty() }

    /**
     * Distance text comes from the repository's current location to the given origin, worked out
     * on the default dispatcher.
     */
    private fun getDistanceTextAsFlow(
        originLatitude: Double,
        originLongitude: Double
    ) = DistanceTextFlow(
        repo.currentLocation,
        originLatitude,
        originLongitude
    ).flowOn(BaseCoroutine.default)

    /**
     * Elapsed text is driven by the time manager's ticking flow together with the request time and
     * receipt ticks.
     */
    private fun getElapsedTimeAsFlow(
        requestTime: Int,
        receiptTimeTicks: Long
    ) = ElapsedTimeFlow(
        getCurrentTimeFlow(),
        requestTime,
        receiptTimeTicks
    ).flowOn(BaseCoroutine.default)

    /**
     * Emits once both flows have a value, then again whenever either changes, as a distance and
     * elapsed-time pair for one list item.
     */
    fun getDistanceAndElapsedTime(data: HomeOrderItem) = combine(
        getDistanceTextAsFlow(
            data.shopLatitude,
            data.shopLongitude
        ),
        getElapsedTimeAsFlow(
            data.shopRequestTime,
            data.receiptTimeTicks,
        )
    ) { _distance, _elapsedTime -> _distance to _elapsedTime }
        .flowOn(BaseCoroutine.default)


    // sends the driver location while a picked-up order asks for it
    private fun startOrderExtraCheck() {
        // The loop is never started when the configured delay is zero or negative.
        if (repo.driverSendLocateEventDelaySec > 0) {
            viewModelScope.launch(BaseCoroutine.default) {
                // Repeats until viewModelScope is cancelled.
                while (true) {
                    // The first picked-up order needing location events triggers one report; the
                    // loop breaks even if no location is known.
                    for (item in localDBManager.getBlockPickUpOrderList()) {
                        if (!Order.DriverOrderFlag.NEED_DRIVER_SEND_LOCATE_EVENT.isEnabled(item.driverOrderFlag)) continue
                        repo.currentLocation.value?.let { location ->
                            repo.requestDriverLocateEvent(
                                location.longitude,
                                location.latitude,
                                location.bearing,
                                location.altitude,
                                location.speed
                            ).first()
                        }
                        // one request per round is enough
                        break
                    }

                    // The delay is in seconds, so a setting of 5 waits 5000 ms.
                    delay(repo.driverSendLocateEventDelaySec * 1000L)
                }
            }
        }
    }


    // reports arrival near the customer (100m) or the pickup place (50m)
    private fun startOrderPickUpCheck() {
        // Polls every 3 seconds for the life of the view model, and skips a round when no location
        // is known.
        viewModelScope.launch(BaseCoroutine.default) {
            while (true) {
                val currentLocation = repo.currentLocation.value
                currentLocation?.let { curLocation ->
                    for (orderItem in localDBManager.getBlockPickUpOrderList()) {
                        // An order in state 5 that needs the approach event and has not recorded
                        // it yet is checked against its customer location.
                        if (orderItem.orderState == 5 &&
                            Order.DriverOrderFlag.NEED_DRIVER_SEND_APPROACH_ARRIVE_PLACE_EVENT.isEnabled(orderItem.driverOrderFlag) &&
                            !Order.OrderStateFlag.ORDER_STATE_FLAG_DRIVER_SEND_APPROACH_ARRIVE_PLACE_EVENT.isEnabled(orderItem.orderStateFlag)) {

                            // Location.distanceBetween writes the distance in meters into
                            // results[0].
                            val results = FloatArray(1)
                            Location.distanceBetween(
                                curLocation.latitude,
                                curLocation.longitude,
                                orderItem.customerLatitude,
                                orderItem.customerLongitude,
                                results
                            )

                            if (results[0] <= 100) {
                                val response = repo.requestApproachArrivePlace(
                                    orderItem.orderId,
                                    curLocation.longitude,
                                    curLocation.latitude
                                ).first()
                                // The bit is stored only when ret_cd is positive, so a failed
                                // report is retried on a later round.
                                if (0L < response.ret_cd) localDBManager.updateStateFlag(
                                    orderItem.orderId,
                                    orderItem.orderStateFlag or Order.OrderStateFlag.ORDER_STATE_FLAG_DRIVER_SEND_APPROACH_ARRIVE_PLACE_EVENT.value
                                )
                            }
                            // An order matched by the customer branch is never checked against the
                            // pickup branch, even when it is still farther than 100 m.
                            continue
                        }
                        // An order in state 4 that needs the pickup event and lacks the
                        // arrived-at-pickup bit is checked against the shop location, within 50 m.
                        if (orderItem.orderState == 4 &&
                            Order.DriverOrderFlag.NEED_DRIVER_SEND_APPROACH_PICKUP_PLACE_EVENT.isEnabled(orderItem.driverOrderFlag) &&
                            !Order.OrderStateFlag.ORDER_STATE_FLAG_DRIVER_ARRIVE_PICKUP_PLACE.isEnabled(orderItem.orderStateFlag)) {

                            val results = FloatArray(1)
                            Location.distanceBetween(
                                curLocation.latitude,
                                curLocation.longitude,
                                orderItem.shopLatitude,
                                orderItem.shopLongitude,
                                results
                            )

                            if (results[0] <= 50) {
                                val response = repo.requestOrderArrivePickupPlace(
                                    orderItem.orderId,
                                    curLocation.longitude,
                                    curLocation.latitude
                                ).first()
                                // The pickup bit is ORed into the order's current state flag, so
                                // the other bits are kept.
                                if (0L < response.ret_cd) localDBManager.updateStateFlag(
                                    orderItem.orderId,
                                    orderItem.orderStateFlag or Order.OrderStateFlag.ORDER_STATE_FLAG_DRIVER_ARRIVE_PICKUP_PLACE.value
                                )
                            }
                        }
                    }
                }
                // The wait comes after each round, including rounds skipped for lack of a
                // location.
                delay(3000L)
            }
        }
    }

    val newNoticeAmount get() = repo.unreadNoticeAmount
    fun requestNoticeList(openNoticeId: Int, callback: (() -> Unit)?) {
        // Runs on IO, and the callback is passed through to the repository.
        viewModelScope.launch(BaseCoroutine.io) {
            repo.requestNoticeList(openNoticeId, callback)
        }
    }

    fun requestRead(noticeData: NoticeData, callback: (() -> Unit)? = null) {
        viewModelScope.launch(BaseCoroutine.default) {
            repo.readNotice(noticeData, callback)
        }
    }

    /**
     * Passed straight through from the repository.
     */
    val protectorInfo get() = repo.protectorInfo

    val customerCostEditBlocked get() = repo.customerCostEditBlocked
    val customerPayTypeEditBlocked get() = repo.customerPayTypeEditBlocked


    /**
     * Runs on the UI dispatcher. A missing local order ends with a toast; an error shows its
     * message and skips the callback.
     */
    fun changePaymentInfo(
        item: HomeOrderItem,
        payMethodType: Payment.PayMethodType,
        requestAmount: Int,
        taxFreeCost: Int,
        callback: (() -> Unit)? = null
    ) {
        viewModelScope.launch(BaseCoroutine.ui) {
            val order =
                localDBManager.getOrder(item.orderId) ?: return@launch viewEvent(
                    Toast(
                        context.getString(R.string.fail_to_load_order)
                    )
                )
            // Division pay is cleared locally only once the server change has returned a response.
            repo.requestOrderPaymentInfoChange(
                order.orderId, payMethodType.typeCode, requestAmount, taxFreeCost
            ).onEach { localDBManager.unsetDivisionPay(order.orderId) }
                .catch { viewEvent(Toast(it.message ?: "")) }
                .collect { callback?.invoke() }
        }
    }

    /**
     * Set by filter changes in this class, read by receiptOrderList, and cleared only through
     * setFilterChanged.
     */
    private var isFilterChanged = false
    fun setFilterChanged(isChanged: Boolean) {
        isFilterChanged = isChanged
    }

    fun isFilterChanged() = isFilterChanged

    /**
     * Set by onSortTypeChecked and cleared only through setSortingTypeChanged.
     */
    private var isSortingTypeChanged = false
    fun setSortingTypeChanged(isChanged: Boolean) {
        isSortingTypeChanged = isChanged
    }

    fun isSortingTypeChanged() = isSortingTypeChanged


    /**
     * Orders run nearest first; the distance to each shop is worked out again on every comparison
     * from the current location.
     */
    private fun distanceComparator() = Comparator<HomeOrderItem> { item1, item2 ->
        val distance1 = repo.getDistanceFromCurrentTo(item1.shopLatitude, item1.shopLongitude)
        val distance2 = repo.getDistanceFromCurrentTo(item2.shopLatitude, item2.shopLongitude)
        compareValues(distance1, distance2)
    }

    private suspend fun playOrderSound(list: List<HomeOrderItem>) {
        // Alerts are played on the default dispatcher, whichever dispatcher the list flow is on.
        withContext(BaseCoroutine.default) { playOrderAlerts(list) }
    }


    // highlighted when there are unread messages or notices
    val menuHighlight get() =
        combine(newMessageAmount, newNoticeAmount) { _amount, _noticeAmount -> _amount > 0 || _noticeAmount > 0 }


    /**
     * ALL keeps every order and COMPANY only own orders. CUSTOM keeps own orders when isAuto and
     * orders whose company or obtaining company is visible; with visible ids [3], an order with
     * companyId 5 and obtainCompanyId 3 is kept.
     */
    private fun filterByCompany(
        list: List<HomeOrderItem>,
        orderCompanyType: CompanyType,
        companyVisibleList: List<Long>,
        isAuto: Boolean
    ) = when (orderCompanyType) {
        CompanyType.ALL -> list
        CompanyType.COMPANY -> list.filter { isOwnOrder(it) }
        CompanyType.CUSTOM -> list.filter {
            (isAuto && isOwnOrder(it))
                    || companyVisibleList.contains(it.companyId)
                    || companyVisibleList.contains(it.obtainCompanyId)
        }
    }

    /**
     * A distance of -1 turns the filter off.
     */
    private fun filterByDistance(list: List<HomeOrderItem>, distance: Int, isAuto: Boolean) =
        if (distance == -1) list
        else
            list.filter {
                // The double negation keeps an order when isAuto holds and it is own, or when its
                // shop lies within the distance. With a limit of 2000, a shop 2500 away is kept
                // only if it is an own order while isAuto holds.
                !((isAuto && repo.isOwnOrder(it)).not()
                        && (repo.getDistanceFromCurrentTo(
                    it.shopLatitude,
                    it.shopLongitude
                ) <= distance).not())
            }

    private fun sortOrders(list: List<HomeOrderItem>, sortType: SortType, isAuto: Boolean):List<HomeOrderItem>{
        // When isAuto is set, own orders and the others are sorted apart and the own orders are
        // placed after the others.
        return if (isAuto) {
            val partList = list.divideWith { isOwnOrder(it) } // first -> own orders, second -> the others
            var targetList1 = partList.first.toMutableList()
            var targetList2 = partList.second.toMutableList()

            when (sortType) {
                SortType.DISTANCE -> {
                    if (targetList1.size > 1) targetList1.sortWith(distanceComparator())
                    if (targetList2.size > 1) targetList2.sortWith(distanceComparator())
                }
                SortType.EMERGENCY -> {
                    if (targetList1.size > 1) targetList1.sortBy { it.emergencyKey }
                    if (targetList2.size > 1) targetList2.sortBy { it.emergencyKey }
                }
                SortType.RECEIPT -> {
                    if (targetList1.size > 1) targetList1.sortBy { it.receiptKey }
                    if (targetList2.size > 1) targetList2.sortBy { it.receiptKey }
                }
                else -> {}
            }
            // sortByDescending is stable, so sortDescKey is the main key and the earlier distance,
            // emergency or receipt order breaks ties.
            if (targetList1.size > 1) targetList1.sortByDescending { it.sortDescKey }
            if (targetList2.size > 1) targetList2.sortByDescending { it.sortDescKey }
            (targetList2 + targetList1).toMutableList()
        } else {
            // Without isAuto the same two-step sort runs on one list.
            var targetList = list.toMutableList()
            when (sortType) {
                SortType.DISTANCE -> {
                    if (targetList.size > 1) targetList.sortWith(distanceComparator())
                }
                SortType.EMERGENCY -> {
                    if (targetList.size > 1) targetList.sortBy { it.emergencyKey }
                }
                SortType.RECEIPT -> {
                    if (targetList.size > 1) targetList.sortBy { it.receiptKey }
                }
                else -> {}
            }
            if (targetList.size > 1) targetList.sortByDescending { it.sortDescKey }
            targetList
        }.toList()
    }
    /**
     * A maximum of zero or less shows every order; with a maximum of 2 and 5 orders, the first 2
     * are shown and the last 3 are left over.
     */
    private fun divideOrders(list: List<HomeOrderItem>, max: Int) =
        if (max <= 0 || list.size <= max) Pair(
            list,
            listOf()
        ) else Pair(list.take(max), list.subList(max, list.size))

    init {
        // The repository module is set up before the checks and loops below start using it.
        repo.initModule()

        startDetector()

        startOrderPickUpCheck()
        startOrderExtraCheck()

        // The list flows send the ids of announced orders into rendezvous channels; these
        // receivers clear the sound flags, and without them each list flow would stall at its
        // first send.
        viewModelScope.launch(BaseCoroutine.io) { resetReceiptOrderSoundFlags() }
        viewModelScope.launch(BaseCoroutine.io) { resetRunningOrderSoundFlags() }
        viewModelScope.launch(BaseCoroutine.io) { resetDoneOrderSoundFlags() }

        // Each child coroutine only builds a mapped flow from its source.
        viewModelScope.launch(BaseCoroutine.default) {
            launch { repo.ownFixFlagFlow.map { BaseCoroutine.default } }
            launch { repo.sharedFixFlag.map { BaseCoroutine.default } }
            launch { repo.driverPoint.map { BaseCoroutine.default } }
        }

        // Keeps both fix-flag flows collected for as long as viewModelScope lives, with each pair
        // discarded.
        viewModelScope.launch(BaseCoroutine.default) {
            combine(repo.ownFixFlagFlow, repo.sharedFixFlag) { ownFix, sharedFix -> ownFix to sharedFix }.collect {
            }
        }
    }
}
