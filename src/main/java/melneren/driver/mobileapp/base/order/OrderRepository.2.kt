package melneren.driver.mobileapp.base.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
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
import melneren.driver.mobileapp.base.order.Order.OrderState.ASSIGN_REQUESTED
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

internal abstract class OrderRepository {

    protected val orderApi: OrderApi by inject(OrderApi::class.java)
    protected val photoApi: PhotoApi by inject(PhotoApi::class.java)
    protected val loginInfo: LoginInfo by inject(LoginInfo::class.java)
    protected val localDBManager: LocalDBManager by inject(LocalDBManager::class.java)
    private val dataStoreManager: DataStoreManager by inject(DataStoreManager::class.java)
    private val timeManager: TimeManager by inject(TimeManager::class.java)

    fun getOrder(orderId: Long): Flow<Order> = flow {
        // A missing local order fails the flow before any state check or server call.
        val order = localDBManager.getOrder(orderId)
            ?: throw IllegalArgumentException("오더를 찾을 수 없습니다.")

        emit(order)
    }

    /**
     * Each request chain runs this check before its state change request, so a mismatch stops the
     * chain without contacting the server.
     */
    private fun checkOrderState(order: Flow<Order>, state: OrderState): Flow<Order> {
        return order.map {
            if (it.orderState != state)
                throw IllegalOrderStateException("잘못된 오더 상태 : ${it.orderState.name}")

            it
        }
    }

    // Gives the pre-assignment request three seconds to settle
    private suspend fun waitPreAssign(order: Flow<Order>): Flow<Order> {
        // The chain is collected here inside the timeout, so the state change request goes out
        // when requestPreAssign is called. If it does not finish in time, withTimeout throws.
        return withTimeout(getSecond(3)) {
            order.onCompletion {
                val id = order.first().orderId
                orderApi.requestAssignmentCheck(id).collect { result ->
                    if (loginInfo.isAssignLimit()) {
                        localDBManager.getOrder(id)
                            ?: localDBManager.clearAllOrdersByCompanyId(loginInfo.getLoginInfo().company.id)
                    }
                }
            }.collect()
            order
        }
    }

    private fun checkOrderPhoto(order: Flow<Order>): Flow<Order> {
        return flow {
            order.collect { o ->
                val list = photoApi.getPhotoList(o.orderId).firstOrNull() ?: emptyList()
                // An order with no photos is rejected unless getDriverAutoAcquirePhotoRequire() is
                // true. A photo flow that emits nothing counts as no photos.
                if (list.isEmpty() && !loginInfo.getDriverAutoAcquirePhotoRequire()) {
                    throw IllegalStateException("사진등록이 필요한 상태입니다.")
                }

                emit(o)
            }
        }.flowOn(BaseCoroutine.io)
    }

    private fun changeOrderFlag(order: Flow<Order>, flag: DriverOrderFlag): Flow<Order> {
        return flow {
            order.collect { o ->
                if (REQUESTED.isEnabled(o.driverOrderFlag) || ASSIGNED.isEnabled(o.driverOrderFlag)) {
                    if (flag.isEnabled(o.driverOrderFlag)) {
                        emit(o)
                    } else {
                        request {
                            orderApi.requestForceAssignFlagChange(orderId = o.orderId, flag = flag.value)
                        }.catch { e -> throw e }
                            .collect {
                                with(it) {
                                    // Any code other than 200 ends the flow. 507 and 508 map to
                                    // their own exception types so callers can tell a blocked
                                    // assignment from a changed order state.
                                    if (code != 200) {
                                        when(code) {
                                            507 -> throw AssignBlockedException("해당 오더는 배정 권한이 박탈된 상태입니다.")
                                            508 -> throw IllegalOrderStateException("오더 상태가 변경되어 요청을 진행할 수 없습니다.")
                                            else -> throw Exception("알수없는 서버응답 : $code")
                                        }
                                    }
                                }
                                localDBManager.getOrder(o.orderId)
                                    ?.copy(driverOrderFlag = o.driverOrderFlag + flag.value)?.apply {
                                        localDBManager.upsert(this)
                                        emit(this)
                                    } ?: throw IllegalStateException("알수없는 로컬 데이터베이스 에러 발생")
                            }
                    }
                } else {
                    emit(o)
                }
            }
        }
    }

    private fun changeOrderState(order: Flow<Order>, procedure: String): Flow<Order> {
        return flow {
            order.collect { o ->
                orderApi.requestOrderStateChange(
                    orderId = o.orderId,
                    procedure = procedure.toRequestBody(),
                    fee = "0".toRequestBody()
                ).collect { result ->
                    with(result) {
                        // A result of -1 or -2 means the order was removed on the server. A copy
                        // marked deleted is emitted first, so collectors see it before the flow
                        // fails with the cancellation error.
                        if (API_COMMAND_ORDER_REFRESH == this || API_COMMAND_ORDER_DELETE == this) {
                            emit(o.copy(isDeleted = true))
                            throw Exception("오더가 취소되었습니다.")
                        }
                    }

                    // The order is reread from the local database after the server call and
                    // written back before being emitted. If the row is missing, the flow fails.
                    localDBManager.getOrder(o.orderId)?.apply {
                        localDBManager.upsert(this)
                        emit(this)

                    } ?: throw IllegalStateException("변경된 오더를 가져올 수 없습니다.")
                }
            }
        }.flowOn(BaseCoroutine.io)
    }

    val orderListFontSizeSet: OrderListFontSizeSet
        get() = OrderListFontSizeSet.levelOf(dataStoreManager.getOrderListFontSizeLevel())

    val seeRequestMemo: Boolean
        get() = dataStoreManager.getSeeRequestMemo()

    val addressType: AddressType?
        get() = AddressType.typeCodeOf(dataStoreManager.addressType)

    val mapButtonVisibility: Boolean
        get() = dataStoreManager.mapButtonVisibility

    val mapType: MapType?
        get() = MapType.typeCodeOf(dataStoreManager.mapType)

    fun requestAssign(orderId: Long): Flow<Order> {
        // The CHECKED flag request goes to the server before the ASSIGN state check. If the state
        // check then fails, the flag change has still been sent.
        return getOrder(orderId)
                .let {
                    changeOrderFlag(it, CHECKED)
                }.let {
                    checkOrderState(it, ASSIGN)
                }.let {
                    changeOrderState(it, PROC_ORDER_ASSIGN)
                }
    }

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
     * These extend IllegalStateException, so callers catching that type also catch them.
     */
    class IllegalOrderStateException(msg: String) : IllegalStateException(msg)
    class NoPermissionGrantedException(msg: String) : IllegalStateException(msg)
    class AssignBlockedException(msg: String) : IllegalStateException(msg)

    companion object {
        private const val PROC_ORDER_ASSIGN = "wda_Order_RunRequest"
        private const val PROC_ORDER_ASSIGN_REQUEST = "wda_Order_DriverAssignRequest"
        private const val PROC_ORDER_ASSIGN_CANCEL = "wda_Order_DriverAssignCancel"
        private const val PROC_ORDER_FORCE_ASSIGN_DENY = "wda_Order_DriverAssignDeny"
        private const val PROC_ORDER_PICKUP = "wda_Order_HoldRequest"
        private const val PROC_ORDER_PICKUP_CANCEL = "wda_Order_PickUpCancel"
        private const val PROC_ORDER_RUN_CANCEL = "wda_Order_RunningCancel"
        private const val PROC_ORDER_DONE = "wda_Order_DoneReq"

        /**
         * Sentinel results from the state change call. Both are treated as the order being gone.
         */
        private const val API_COMMAND_ORDER_REFRESH = -1L;
        private const val API_COMMAND_ORDER_DELETE = -2L;
    }
}
