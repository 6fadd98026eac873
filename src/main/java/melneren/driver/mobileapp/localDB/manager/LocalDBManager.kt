package melneren.driver.mobileapp.localDB.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.base.BaseApi
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.LocalDatabase
import melneren.driver.mobileapp.base.company.Company
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.home.model.HomeOrderItem
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.payment.model.PaymentResult
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData
import melneren.driver.mobileapp.setting.chat.messageBox.model.MessageBoxItem
import melneren.driver.mobileapp.setting.chat.model.Message
import melneren.driver.mobileapp.setting.chat.model.TargetData
import melneren.driver.mobileapp.setting.chat.model.TargetType
import melneren.driver.mobileapp.socket.Packet
import melneren.driver.mobileapp.time.DateTimeFormatType
import melneren.driver.mobileapp.time.TimeManager
import melneren.driver.mobileapp.time.format

/**
 * The app's local cache over Room: orders (from the socket and the order list API), the shared
 * companies, chat messages and boilerplate texts, and unsent payment results. Queries that belong
 * to the driver are asked with the logged-in driver's id. Order writes from the socket and the API
 * go one at a time, so an older copy never overwrites a newer one that arrived in between.
 */
class LocalDBManager(
    private val localDatabase: LocalDatabase,
    val baseApi: BaseApi,
    val loginInfo: LoginInfo,
    val dataStoreManager: DataStoreManager,
) {
    val orderDao = localDatabase.orderDao()
    val companyDao = localDatabase.companyDao()
    val messageDao = localDatabase.messageBoxDao()
    private val paymentResultDao = localDatabase.paymentResultDao()

    private val timeManager: TimeManager by inject(TimeManager::class.java)

    private val orderLock = Mutex()

    // Runs the delayed inserts of shared receipt orders; release() cancels what is still waiting.
    private var delayScope = CoroutineScope(SupervisorJob() + BaseCoroutine.io)

    private val driverId get() = loginInfo.driverId

    fun init() {
        delayScope.cancel()
        delayScope = CoroutineScope(SupervisorJob() + BaseCoroutine.io)
    }

    fun release() {
        delayScope.cancel()
    }

    //== order =====================================================================================
    val runningOrderList: Flow<List<HomeOrderItem>> get() = orderDao.getRunningOrderList(driverId)
    val doneOrderList: Flow<List<HomeOrderItem>> get() = orderDao.getDoneOrderList(driverId)
    val allReceiptOrders: Flow<List<HomeOrderItem>> get() = orderDao.getAllReceiptOrders()

    // The same list as runningOrderList, whose getter already has this method's JVM name.
    @JvmName("getRunningOrderListFlow")
    fun getRunningOrderList(): Flow<List<HomeOrderItem>> = runningOrderList

    fun getBlockPickUpOrderList(): List<HomeOrderItem> = orderDao.getBlockPickUpOrderList(driverId)

    suspend fun getOrder(orderId: Long): Order? = withContext(BaseCoroutine.io) { orderDao.get(orderId) }

    fun getOrderAsFlow(orderId: Long): Flow<Order?> = orderDao.getOrderAsFlow(orderId)

    fun getBindOrders(orderId: Long): Flow<List<Order>> = orderDao.getBindOrders(orderId)

    // Orders waiting for the driver to accept or deny a forced assignment, oldest first.
    fun getRequestedOrderList(): Flow<List<Order>> = orderDao.getRequestedOrders(driverId)

    suspend fun getForcedAssignCount(): Int = withContext(BaseCoroutine.io) { orderDao.forcedAssignCount(driverId) }

    // Assigned and picked-up orders; with includeRequested also the assign-requested ones.
    fun getOwnRunningOrderCount(includeRequested: Boolean = false): Int =
        orderDao.getOwnRunningOrderCount(driverId, includeRequested)

    fun upsert(order: Order): Int = orderDao.upsert(order)

    suspend fun upsertOrder(order: Order): Int = orderLock.withLock { orderDao.upsert(order) }

    fun updateStateFlag(orderId: Long, orderStateFlag: Int) = orderDao.updateStateFlag(orderId, orderStateFlag)

    fun updateDriverOrderFlag(orderId: Long, driverOrderFlag: Int) =
        orderDao.updateDriverOrderFlag(orderId, driverOrderFlag)

    fun setAbandonedOrder(orderId: Long) = orderDao.setAbandonedOrder(orderId)

    suspend fun unsetDivisionPay(orderId: Long) = withContext(BaseCoroutine.io) { orderDao.unsetDivisionPay(orderId) }

    fun deleteOrder(orderId: Long) = orderDao.deleteOrder(orderId)

    /**
     * A delete from the socket removes the order unless the stored copy is newer than the packet.
     * The driver is told when one of their own running orders goes.
     */
    suspend fun deleteOrder(delete: Packet.OrderDelete) {
        val old = orderLock.withLock {
            orderDao.get(delete.orderID).also { orderDao.delete(delete.orderID, delete.sentTimeMS) }
        }
        if (old != null && old.driverId == driverId && old.isRunning && orderDao.get(delete.orderID) == null) {
            withContext(BaseCoroutine.ui) { showOrderDeleteToast(old.getDeleteMessage()) }
        }
    }

    suspend fun deleteAllOrder() = orderDao.deleteAll()

    // Sound flags of orders whose sound has been played are cleared.
    fun resetOrderSoundFlag(orderIds: List<Long>) {
        if (orderIds.isNotEmpty()) orderDao.releaseOrderSoundFlag(orderIds)
    }

    /**
     * How long after receipt (date_2_ticks_sec) an order is shown to this driver, by where it
     * comes from: the company's order delay (order_delay_sec) for its own orders, the obtain delay
     * (order_obtain_delay_sec) for orders it obtained, and the sharing company's share delay for
     * orders shared by another company.
     */
    fun getDelayMS(order: Order): Long {
        val delaySec = when (loginInfo.companyId) {
            order.companyId -> loginInfo.companyOrderDelay
            order.obtainCompanyId -> loginInfo.driverOrderDelay
            else -> getCompany(order.companyId)?.companyOrderDelaySec ?: 0
        }
        return delaySec * 1000L
    }

    /**
     * Stores an order from the socket or the order list. With playSound, a new receipt order gets
     * the receipt sound (TTS text when TTS for new orders is on), and a change to one of the
     * driver's own orders gets its notice as TTS text. A receipt order still inside its delay is
     * stored hidden (isDelayed) and shown once the delay has passed.
     */
    suspend fun addOrder(newOrder: Order, playSound: Boolean) = orderLock.withLock<Unit> {
        // copy() puts back the local-only defaults Gson leaves unset in orders from the API.
        val order = newOrder.copy()
        val old = orderDao.get(order.orderId)
        if (!playSound) {
            order.soundType = Order.OrderSoundType.NO_SOUND.typeCode
            order.ttsMsg = ""
        } else {
            if (order.isReceipt && (old == null || !old.isReceipt)) {
                val isOwnCompany = order.companyId == loginInfo.companyId || order.obtainCompanyId == loginInfo.companyId
                order.soundType = if (isOwnCompany) Order.OrderSoundType.OWN_ORDER_RECEIPT.typeCode
                else Order.OrderSoundType.SHARED_ORDER_RECEIPT.typeCode
                order.ttsMsg = if (dataStoreManager.useTTSNewOrder) order.insertMessage else ""
            } else if (order.driverId == driverId && old != null) {
                val message = if (old.orderState != order.orderState) {
                    order.getStateChangeMessage(Order.OrderState.stateCodeOf(old.orderState))
                } else {
                    order.getUpdateMessage(old)
                }
                if (message.isNotEmpty()) {
                    order.soundType = Order.OrderSoundType.ONLY_TTS.typeCode
                    order.ttsMsg = message
                }
            }
        }
        val remainMS = if (order.isReceipt) {
            order.date_2_ticks_sec * 1000L + getDelayMS(order) - timeManager.getCurrentTimeMSTicks()
        } else 0L
        if (remainMS > 0L) {
            order.isDelayed = 1
            orderDao.upsert(order)
            val shown = order.copy(isDelayed = 0)
            delayScope.launch { waitThenUpsert(remainMS, shown) }
        } else {
            orderDao.upsert(order)
        }
    }

    /**
     * Stores an assignment: a forced assignment waiting for the driver's answer gets the
     * force-assign sound; a change of the driver's own order is shown as a toast.
     */
    suspend fun assignOrder(order: Order) {
        try {
            val old = orderLock.withLock {
                val old = orderDao.get(order.orderId)
                val isForced = (Order.DriverOrderFlag.REQUESTED.isEnabled(order.driverOrderFlag)
                        || Order.DriverOrderFlag.ASSIGNED.isEnabled(order.driverOrderFlag))
                        && !Order.DriverOrderFlag.CHECKED.isEnabled(order.driverOrderFlag)
                if (order.driverId == driverId && isForced) {
                    order.soundType = Order.OrderSoundType.FORCE_ASSIGN.typeCode
                    order.ttsMsg = order.insertMessage
                }
                orderDao.upsert(order)
                old
            }
            if (order.driverId != driverId || old == null) return
            val oldState = Order.OrderState.stateCodeOf(old.orderState)
            withContext(BaseCoroutine.ui) {
                if (Order.OrderStateFlag.WAIT_STATE_4_CONFIRM.isEnabled(old.orderStateFlag)
                    && !Order.OrderStateFlag.WAIT_STATE_4_CONFIRM.isEnabled(order.orderStateFlag)
                ) {
                    showOrderMatchedToast(order)
                } else if (old.orderState != order.orderState && Order.OrderState.ASSIGN.match(order.orderState)) {
                    showOrderAssignToast(oldState, order)
                }
            }
        } catch (e: Exception) {
            handleOrderAssignError(e)
        }
    }

    // A refreshed copy from the API replaces the stored one unless the stored one is newer.
    suspend fun refreshOrder(order: Order) {
        upsertOrder(order.copy().apply { soundType = Order.OrderSoundType.NO_SOUND.typeCode })
    }

    /**
     * Reloads one order from the API; an order the API no longer gives is removed.
     */
    suspend fun refreshOrderFromApi(orderId: Long) {
        request { fetchOrderFromApi(orderId) }
            .catch { onRefreshOrderError(orderId) }
            .collect(RefreshOrderCollector(this))
    }

    /**
     * Loads the order list page by page, starting after lastOrderId; callback gets (success,
     * error message) on the UI dispatcher.
     */
    suspend fun getOrderList(lastOrderId: Long = 0L, callback: ((Boolean, String) -> Unit)? = null) {
        request { OrderListRequest(this, loginInfo.loginKey, lastOrderId)() }
            .catch { OrderListErrorHandler(callback)(it) }
            .collect(OrderListCollector(this, callback))
    }

    //== company ===================================================================================
    val companyListAsFlow: Flow<List<Company>> get() = companyDao.getCompanyListAsFlow(driverId)
    val visibleCompanyList: Flow<List<Long>> get() = companyDao.getVisibleCompanyList(driverId)

    fun getCompany(companyId: Long): Company? = companyDao.getCompanyList(driverId).firstOrNull { it.companyId == companyId }

    fun insert(company: Company): Long = companyDao.insert(company)

    /**
     * Replaces the driver's company list with the shared companies from the server plus the
     * driver's own company, keeping each company's visibility choice. A failed request keeps the
     * stored list.
     */
    suspend fun updateCompanyData(callback: (() -> Unit)? = null) {
        CompanyListFlow(request { fetchCompanyList() }, this)
            .catch { emitEmptyOnError(it) }
            .collect { list ->
                if (list.isEmpty()) return@collect
                localDatabase.runInTransaction(Runnable {
                    val stored = companyDao.getCompanyList(driverId).associateBy { it.companyId }
                    list.forEach { company ->
                        company.driverId = driverId
                        company.isOrderVisible = stored[company.companyId]?.isOrderVisible ?: 1
                        company.isFixed = stored[company.companyId]?.isFixed ?: 0
                    }
                    companyDao.deleteAll(driverId)
                    companyDao.insertAll(list)
                })
            }
        runCallback(callback)
    }

    //== message ===================================================================================
    val unreadMessageAmountAsFlow: Flow<Int>
        get() = messageDao.getUnreadMessageAmountAsFlow(driverId).map { it ?: 0 }

    fun getTotalUnreadAmount(): Int = messageDao.getUnreadMessageAmount(driverId)

    fun getMessageList(targetId: Long, targetType: Int): Flow<List<Message>> =
        messageDao.getMessageList(targetId, targetType)

    fun getMessageBoxItemList(): LiveData<MutableList<MessageBoxItem>> =
        messageDao.getMessageBoxItemList(driverId).map { it.toMutableList() }

    // A target with no row yet is given by its ids alone.
    fun getTargetData(targetId: Long, targetType: Int): TargetData =
        messageDao.getTargetData(targetId, targetType) ?: TargetData(driverId, targetId, targetType, "")

    suspend fun insert(message: Message) = withContext(BaseCoroutine.io) { messageDao.insertMessage(message) }

    fun insert(messages: List<Message>) = messageDao.insertMessage(messages)

    suspend fun insert(data: TargetData): Long = withContext(BaseCoroutine.io) { messageDao.insertTargetData(data) }

    // Adds a target row for every target the driver has messages from but no row yet.
    fun makeNewTargetDataList() = messageDao.makeNewTargetDataList(driverId)

    fun updateLastAccessDateTime(targetId: Long, targetType: Int, dateTime: String) =
        messageDao.updateLastAccessDateTime(targetId, targetType, dateTime)

    // Messages newer than the newest stored one are asked from the server.
    fun getLastMessageBoxUpdateTime(): String = messageDao.getLastUpdateTime() ?: DEFAULT_MESSAGE_DATETIME

    suspend fun initMessageList() {
        request { fetchMessageList() }
            .catch { it.printStackTrace() }
            .collect(MessageListCollector(this))
    }

    /**
     * Fetches one message the socket announced, stores it and hands it to callback.
     */
    suspend fun getMessageFromServer(nid: Long, targetType: TargetType, callback: ((Message) -> Unit)? = null) {
        request { MessageFromServerRequest(this, nid, targetType, 1)() }
            .catch { it.printStackTrace() }
            .collect(MessageInsertCollector(this, callback))
    }

    // Messages older than MESSAGE_KEEP_DAYS days are removed.
    fun deleteOldMessageData() {
        messageDao.deleteOldMessages(
            timeManager.getNow().minusDays(MESSAGE_KEEP_DAYS).format(DateTimeFormatType.DATETIME_FORMAT_MS)
        )
    }

    //== boilerplate ===============================================================================
    fun getBoilerplateList(): List<BoilerplateData> = messageDao.getBoilerplateList()

    fun getBoilerplateListAsFlow(): Flow<List<BoilerplateData>> = messageDao.getBoilerplateListAsFlow()

    fun insert(data: BoilerplateData): Long = messageDao.insert(data)

    fun delete(data: BoilerplateData) = messageDao.delete(data)

    // The server's boilerplate texts replace the stored server ones; the driver's own stay.
    suspend fun initBoilerplateData() {
        request { BoilerplateListRequest(this)() }
            .catch { it.printStackTrace() }
            .collect(BoilerplateDataCollector(this))
    }

    //== payment ===================================================================================
    fun getUnsentPaymentResultList(orderId: Long): List<PaymentResult> =
        paymentResultDao.getUnsentResult(orderId) ?: emptyList()

    fun saveUnsentPaymentResult(result: PaymentResult) = paymentResultDao.insert(result)

    fun deleteUnsentPaymentResult(reqNid: Long, payMethodType: Int) = paymentResultDao.delete(reqNid, payMethodType)

    companion object {
        private const val DEFAULT_MESSAGE_DATETIME = "2020-01-01 00:00:00.000"
        private const val MESSAGE_KEEP_DAYS = 30L
    }
}
