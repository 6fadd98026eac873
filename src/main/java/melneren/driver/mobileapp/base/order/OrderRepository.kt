/*
 * Runs a driver's order actions (assign, pre-assign, pickup, done, and their cancels or denials)
 * as cold flows that start from the locally stored order. Each public request method reads the
 * order with getOrder, then passes it through guard steps (flag change, state check, photo check)
 * and finally changeOrderState, which sends the named procedure. Nothing runs until the caller
 * collects the returned flow, and any step that fails ends the flow with its exception. The class
 * also exposes display settings read straight from DataStoreManager.
 */
package melneren.driver.mobileapp.base.order

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import melneren.driver.mobileapp.base.order.Order.OrderState.ASSIGN_REQUESTED
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withTimeout
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.java.KoinJavaComponent.inject
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.order.Order.DriverOrderFlag
import melneren.driver.mobileapp.base.order.Order.DriverOrderFlag.ASSIGNED
import melneren.driver.mobileapp.base.order.Order.DriverOrderFlag.CHECKED
import melneren.driver.mobileapp.base.order.Order.DriverOrderFlag.REQUESTED
import melneren.driver.mobileapp.base.order.Order.OrderState
import melneren.driver.mobileapp.base.order.Order.OrderState.ASSIGN
import melneren.driver.mobileapp.base.order.Order.OrderState.DONE
import melneren.driver.mobileapp.base.order.Order.OrderState.PICKUP
import melneren.driver.mobileapp.base.order.Order.OrderState.RECEIPT
import melneren.driver.mobileapp.camera.model.PhotoApi
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.localDB.manager.LocalDBManager
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.setting.SettingContract.AddressType
import melneren.driver.mobileapp.setting.SettingContract.MapType
import melneren.driver.mobileapp.time.TimeManager
import melneren.driver.mobileapp.utils.OrderListFontSizeSet
import melneren.driver.mobileapp.utils.getSecond
import melneren.driver.mobileapp.base.order.waitPreAssign as waitStoredPreAssign

// For each incoming order, follows its stored copy and passes it on only while it is in the assign-requested state
suspend fun OrderRepository.waitPreAssign(orders: Flow<Order>): Flow<Order> = coroutineScope {
    // flatMapLatest drops the wait on an earlier order as soon as a newer one arrives, and take(1)
    // ends each wait at the first stored copy found in that state.
    orders.flatMapLatest { initOrder ->
        localDBManager.getOrderAsFlow(initOrder.orderId).filterNotNull().filter {
                ASSIGN_REQUESTED.match(it.orderState)
            }.catch {
                throw it
            }.take(1)
    }
}

abstract class OrderRepository {

    /**
     * Dependencies are fetched lazily from Koin on first use; the internal ones can be reached
     * outside the class, as the top-level waitPreAssign does with localDBManager.
     */
    internal val orderApi: OrderApi by inject(OrderApi::class.java)
    internal val photoApi: PhotoApi by inject(PhotoApi::class.java)
    internal val loginInfo: LoginInfo by inject(LoginInfo::class.java)
    internal val localDBManager: LocalDBManager by inject(LocalDBManager::class.java)
    private val dataStoreManager: DataStoreManager by inject(DataStoreManager::class.java)
    private val timeManager: TimeManager by inject(TimeManager::class.java)

    /**
     * Cold flow: the DB lookup happens on each collection, and a missing id ends the flow with
     * IllegalArgumentException before any later step in the chain runs.
     */
    fun getOrder(orderId: Long): Flow<Order> = flow {
        val order = localDBManager.getOrder(orderId)
            ?: throw IllegalArgumentException("오더를 찾을 수 없습니다.")

        emit(order)
    }

    /**
     * Each request chain runs this check before its state change request, so an order that cannot
     * move to state stops the chain without contacting the server (rules in CheckOrderStateFlow).
     */
    private fun checkOrderState(order: Flow<Order>, state: OrderState): Flow<Order> {
        return CheckOrderStateFlow(order, state, this)
    }

    // Gives the pre-assignment request three seconds to settle
    private suspend fun waitPreAssign(order: Flow<Order>): Flow<Order> {
        // The chain runs once, when the returned flow is collected: after the state change
        // request, the stored copy must show the assign request within the time, else withTimeout
        // throws.
        return flow {
            // The alias selects the top-level extension, because inside the class the member of
            // the same name would be chosen; e.g. a stored copy still in RECEIPT after three
            // seconds ends the flow with TimeoutCancellationException instead of emitting.
            emit(withTimeout(getSecond(3)) { waitStoredPreAssign(order).first() })
        }
    }

    private fun checkOrderPhoto(order: Flow<Order>): Flow<Order> {
        // An order flagged as needing a completion photo is rejected while the server lists no
        // photo for it (checkOrderPhotoTransform).
        return flow {
            // The transform gets this collector, so it emits straight into the returned flow.
            checkOrderPhotoTransform(order, this)
        }.flowOn(BaseCoroutine.io)
    }

    private fun changeOrderFlag(order: Flow<Order>, flag: DriverOrderFlag): Flow<Order> {
        return flow {
            order.collect { o ->
                if (REQUESTED.isEnabled(o.driverOrderFlag) || ASSIGNED.isEnabled(o.driverOrderFlag)) {
                    // Skips the request when the flag is already set, e.g. an ASSIGNED order that
                    // already has CHECKED is emitted as it is.
                    if (flag.isEnabled(o.driverOrderFlag)) {
                        emit(o)
                    } else {
                        request {
                            orderApi.requestForceAssignFlagChange(orderId = o.orderId, flag = flag.value)
                        }.catch { e -> throw e }
                            // A failed request ends the flow; a success sets the flag locally and
                            // passes the order on.
                            .collect(ChangeOrderFlagCollector(this@OrderRepository, o, flag, this))
                    }
                } else {
                    emit(o)
                }
            }
        }
    }

    private fun changeOrderState(order: Flow<Order>, procedure: String): Flow<Order> {
        // A failure value of API_COMMAND_ORDER_REFRESH (-1) reloads the order, API_COMMAND_ORDER_DELETE
        // (-2) removes it locally; the flow then fails (changeOrderStateTransform).
        return flow {
            // flowOn also covers everything upstream, so in each request chain the DB read and the
            // earlier checks run on BaseCoroutine.io too, while the caller collects on its own
            // context.
            changeOrderStateTransform(order, procedure, this)
        }.flowOn(BaseCoroutine.io)
    }

    /**
     * These settings are read from DataStoreManager on every access, so a changed setting shows up
     * on the next read.
     */
    val orderListFontSizeSet: OrderListFontSizeSet
        get() = OrderListFontSizeSet.levelOf(dataStoreManager.orderListFontSizeLevel)

    val seeRequestMemo: Boolean
        get() = dataStoreManager.seeRequestMemo

    val addressType: AddressType
        get() = AddressType.typeCodeOf(dataStoreManager.addressType)

    val mapButtonVisibility: Boolean
        get() = dataStoreManager.mapButtonVisibility

    val mapType: MapType
        get() = MapType.typeCodeOf(dataStoreManager.mapType)

    /**
     * The flag change is upstream of the state check, so a force-assigned or requested order is
     * marked CHECKED on the server even when the state check then stops the chain.
     */
    fun requestAssign(orderId: Long): Flow<Order> {
        return getOrder(orderId)
                .let {
                    changeOrderFlag(it, CHECKED)
                }.let {
                    checkOrderState(it, ASSIGN)
                }.let {
                    changeOrderState(it, PROC_ORDER_ASSIGN)
                }
    }

    /**
     * Suspends only because waitPreAssign does; the chain still runs on collection, and its single
     * result is the stored order after it shows the assign request.
     */
    suspend fun requestPreAssign(orderId: Long): Flow<Order> {
        return getOrder(orderId)
                .let {
                    checkOrderState(it, ASSIGN_REQUESTED)
                }.let {
                    changeOrderState(it, PROC_ORDER_ASSIGN_REQUEST)
                }.let {
                    waitPreAssign(it)
                }
    }

    fun requestPreAssignCancel(orderId: Long): Flow<Order> {
        return getOrder(orderId)
                .let {
                    checkOrderState(it, RECEIPT)
                }.let {
                    changeOrderState(it, PROC_ORDER_ASSIGN_CANCEL)
                }
    }

    /**
     * Denying a forced assignment also marks the order CHECKED first, then requires that it may
     * move back to RECEIPT.
     */
    fun requestForceAssignDeny(orderId: Long): Flow<Order> {
        return getOrder(orderId)
                .let {
                    changeOrderFlag(it, CHECKED)
                }.let {
                    checkOrderState(it, RECEIPT)
                }.let {
                    changeOrderState(it, PROC_ORDER_FORCE_ASSIGN_DENY)
                }
    }

    fun requestPickUp(orderId: Long): Flow<Order> {
        return getOrder(orderId)
                .let {
                    checkOrderState(it, PICKUP)
                }.let {
                    changeOrderState(it, PROC_ORDER_PICKUP)
                }
    }

    /**
     * Each cancel checks the state the order would return to: ASSIGN here, RECEIPT for the assign
     * cancels.
     */
    fun requestPickUpCancel(orderId: Long): Flow<Order> {
        return getOrder(orderId)
                .let {
                    checkOrderState(it, ASSIGN)
                }.let {
                    changeOrderState(it, PROC_ORDER_PICKUP_CANCEL)
                }
    }

    fun requestAssignCancel(orderId: Long): Flow<Order> {
        return getOrder(orderId)
                .let {
                    checkOrderState(it, RECEIPT)
                }.let {
                    changeOrderState(it, PROC_ORDER_RUN_CANCEL)
                }
    }

    /**
     * The photo check comes after the state check, so an order that may not move to DONE never
     * triggers a photo lookup.
     */
    fun requestDone(orderId: Long): Flow<Order> {
        return getOrder(orderId)
                .let {
                    checkOrderState(it, DONE)
                }.let {
                    checkOrderPhoto(it)
                }.let {
                    changeOrderState(it, PROC_ORDER_DONE)
                }
    }

    /**
     * These are subtypes of IllegalStateException, so callers can catch each case on its own or
     * all of them together.
     */
    class IllegalOrderStateException(msg: String) : IllegalStateException(msg)
    class NoPermissionGrantedException(msg: String) : IllegalStateException(msg)
    class AssignBlockedException(msg: String) : IllegalStateException(msg)

    companion object {
        /**
         * Procedure names that changeOrderState sends, one for each request chain.
         */
        private const val PROC_ORDER_ASSIGN = "wda_Order_RunRequest"
        private const val PROC_ORDER_ASSIGN_REQUEST = "wda_Order_DriverAssignRequest"
        private const val PROC_ORDER_ASSIGN_CANCEL = "wda_Order_DriverAssignCancel"
        private const val PROC_ORDER_FORCE_ASSIGN_DENY = "wda_Order_DriverAssignDeny"
        private const val PROC_ORDER_PICKUP = "wda_Order_HoldRequest"
        private const val PROC_ORDER_PICKUP_CANCEL = "wda_Order_PickUpCancel"
        private const val PROC_ORDER_RUN_CANCEL = "wda_Order_RunningCancel"
        private const val PROC_ORDER_DONE = "wda_Order_DoneReq"

        private const val API_COMMAND_ORDER_REFRESH = -1L;
        private const val API_COMMAND_ORDER_DELETE = -2L;
    }
}
