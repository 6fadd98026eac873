/*
 * Gives the order detail screen one entry point to the server, the local database, location
 * updates, login settings and stored preferences. Each server call is wrapped by `request` into a
 * `Flow`, so nothing is sent until the caller collects it. Order state changes such as assign,
 * pick-up, done and cancel are passed to the `request*` helpers inherited from `OrderRepository`.
 * Company permission flags, the driver id and the current location are read from `loginInfo` and
 * `locationManager` at the moment of access, not cached. Local database reads run on
 * `BaseCoroutine.io` through `flowOn`, so callers can collect them from the main thread.
 */
package melneren.driver.mobileapp.orderDetail.repository

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import okhttp3.RequestBody
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.api.orderDetail.AddressItem
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.map.OrderDetailRunningOverlay
import melneren.driver.mobileapp.base.map.Overlay
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.base.order.OrderRepository
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.localDB.manager.LocalDBManager
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.main.model.AdminContact
import melneren.driver.mobileapp.orderDetail.model.OrderDetailApi
import melneren.driver.mobileapp.orderDetail.model.OrderExtraInfo
import melneren.driver.mobileapp.payment.model.PaymentInfo
import melneren.driver.mobileapp.service.manager.LocationManager
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData
import melneren.driver.mobileapp.setting.chat.model.Message
import melneren.driver.mobileapp.setting.chat.model.TargetType

class OrderDetailRepository(
    private val orderDetailApi: OrderDetailApi,
    loginInfo: LoginInfo,
    localDBManager: LocalDBManager,
    private val locationManager: LocationManager,
    private val dataStoreManager: DataStoreManager,
) : OrderRepository() {

    /**
     * The start point is sent as `x` = longitude and `y` = latitude, so swapping the two arguments
     * would search around the wrong place. The search is limited to the logged-in driver's company
     * and the given shop.
     */
    suspend fun searchAddress(
        shopId: Long,
        startLongitude: Double,
        startLatitude: Double,
        body: RequestBody
    ): Flow<ArrayList<AddressItem>> = request {
        orderDetailApi.searchAddress(
            loginInfo.companyId,
            shopId,
            x = startLongitude,
            y = startLatitude,
            body = body
        )
    }

    /**
     * `addressDetail` is sent as the server's `arvLocateMemo` field. This only sends the change
     * request; no local order row is updated here.
     */
    suspend fun requestChangeAddress(
        orderId: Long, locateName: String, address: String, roadAddress: String,
        longitude: Double, latitude: Double, addressDetail: String
    ): Flow<MelnerenAPICommonResponse> = request {
        orderDetailApi.requestChangeAddress(
            orderId = orderId,
            locateName = locateName,
            address = address,
            roadAddress = roadAddress,
            lon = longitude,
            lat = latitude,
            arvLocateMemo = addressDetail
        )
    }

    /**
     * Private, so callers must go through `changePaymentInfo`, which also handles the local
     * division-pay setting.
     */
    private suspend fun requestOrderPaymentInfoChange(
        orderId: Long,
        newPayTypeCd: Int,
        newCost: Int,
        newTaxFreeCost: Int
    ): Flow<MelnerenAPICommonResponse> = request {
        orderDetailApi.requestOrderPaymentInfoChange(
            order_id = orderId,
            new_type = newPayTypeCd,
            new_cost = newCost,
            new_taxfree_cost = newTaxFreeCost
        )
    }

    /**
     * The same `headOrderId` is used for the server request and for the local `unsetDivisionPay`
     * call. `run` only returns the flow, so no request is made until it is collected.
     */
    suspend fun changePaymentInfo(
        headOrderId: Long,
        newPayTypeCd: Int,
        newCost: Int,
        newTaxFreeCost: Int
    ) = run {
        // The local division-pay setting is cleared only once the server change has returned a
        // response while the returned flow is collected.
        requestOrderPaymentInfoChange(headOrderId, newPayTypeCd, newCost, newTaxFreeCost)
            .onEach { localDBManager.unsetDivisionPay(headOrderId) }
    }

    suspend fun requestSendPointToShop(shopId: Long, requestAmount: Int): Flow<MelnerenAPICommonResponse> = request {
        orderDetailApi.requestSendPointToShop(shopId = shopId, requestAmount = requestAmount)
    }

    /**
     * Unlike most calls here it is not `suspend`. The coordinates are passed unchanged as
     * `locateCryptX` and `locateCryptY`.
     */
    fun requestOrderArrivePickupPlace(
        orderId: Long, locateX: Double,
        locateY: Double
    ): Flow<MelnerenAPICommonResponse> = request {
        orderDetailApi.requestOrderArrivePickupPlace(orderId = orderId, locateCryptX = locateX, locateCryptY = locateY)
    }

    /**
     * Always requests with fixed `targetType` and `msgType` values, whatever the message is. Only
     * the id comes from the caller.
     */
    suspend fun getMessage(messageNID: Long): Flow<Message> = request {
        orderDetailApi.getMessage(nid = messageNID, targetType = 2, msgType = 0)
    }

    /**
     * Writes to the local database only; the server is not told.
     */
    suspend fun insertMessage(message: Message) {
        localDBManager.insert(message)
    }

    /**
     * Thin aliases over the inherited request helpers. `orderDeny` maps to the force-assign deny
     * request, not to a general cancel.
     */
    fun orderRunCancel(headOrderId: Long): Flow<Order> = requestAssignCancel(headOrderId)

    fun orderPickUpCancel(headOrderId: Long): Flow<Order> = requestPickUpCancel(headOrderId)

    fun orderPickUp(headOrderId: Long): Flow<Order> = requestPickUp(headOrderId)

    fun orderDone(orderId: Long): Flow<Order> = requestDone(orderId)

    fun orderAssign(orderId: Long): Flow<Order> = requestAssign(orderId)

    fun orderDeny(orderId: Long): Flow<Order> = requestForceAssignDeny(orderId)

    fun orderPreAssignCancel(orderId: Long): Flow<Order> = requestPreAssignCancel(orderId)

    /**
     * `flag` is passed straight through for the head order. No local flag is updated here;
     * `updateDriverOrderFlag` does that separately.
     */
    suspend fun requestForceAssigningChangeFlag(headOrderId: Long, flag: Int): Flow<MelnerenAPICommonResponse> = request {
        orderDetailApi.requestForceAssigningChangeFlag(orderId = headOrderId, flag = flag)
    }

    suspend fun getRemainAmount(orderId: Long): Flow<PaymentInfo> = request {
        orderDetailApi.getPaymentInfo(order_id = orderId)
    }

    fun requestOrderExtraInfoGet(orderId: Long): Flow<OrderExtraInfo> = request {
        orderDetailApi.requestOrderExtraInfoGet(orderId = orderId)
    }

    /**
     * Read from `loginInfo` on every access, so it follows the current login.
     */
    val driverId: Long
        get() = loginInfo.driverId

    /**
     * `flowOn` moves only the upstream database work onto the IO dispatcher; the collector keeps
     * its own context.
     */
    fun getBindOrders(headOrderId: Long): Flow<List<Order>> =
        localDBManager.getBindOrders(headOrderId).flowOn(BaseCoroutine.io)

    val currentLocation: StateFlow<Location?>
        get() = locationManager.currentLocationFlow

    /**
     * Local update only; server state changes go through the order request helpers.
     */
    suspend fun updateStateFlag(orderId: Long, stateFlag: Int) {
        localDBManager.updateStateFlag(orderId, stateFlag)
    }

    suspend fun updateDriverOrderFlag(headOrderId: Long, driverOrderFlag: Int) {
        localDBManager.updateDriverOrderFlag(headOrderId, driverOrderFlag)
    }

    /**
     * Each emission of the running order list becomes one overlay per order, pairing the order
     * with its shop point and customer point. For example, a list of two orders becomes two
     * overlays, each holding a `Shop(lat, lon)` and a `Customer(lat, lon)`. Each access to the
     * getter builds a new flow.
     */
    val runningOrders: Flow<List<OrderDetailRunningOverlay>>
        get() = localDBManager.runningOrderList.map {
            it.map { order ->
                OrderDetailRunningOverlay(
                    order = order,
                    shop = Overlay.Shop(order.shopLatitude, order.shopLongitude),
                    customer = Overlay.Customer(order.customerLatitude, order.customerLongitude)
                )
            }
        }.flowOn(BaseCoroutine.io)

    fun getAdminContactList(companyId: Long): Flow<ArrayList<AdminContact>> = request {
        orderDetailApi.getAdminContactList(companyId = companyId)
    }

    /**
     * Company flags are checked each time the property is read. `allowArvLocateEditFlow` is the
     * observable form of the same flag, for callers that must react when it changes.
     */
    val allowArvLocateEdit: Boolean
        get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.ARV_LOCATE_EDIT_ABLE)

    val arvLocateMemoHide: Boolean
        get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.ORDER_ARV_LOCATE_MEMO_HIDE)

    val allowArvLocateEditFlow: Flow<Boolean>
        get() = loginInfo.getCompanyFlagFlow(LoginInfo.AllDriversInCompany.ARV_LOCATE_EDIT_ABLE)

    val customerPayTypeEditBlocked: Boolean
        get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.CUSTOMER_PAY_TYPE_EDIT_BLOCK)

    val customerCostEditBlocked: Boolean
        get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.CUSTOMER_COST_EDIT_BLOCK)

    val allowDriverOrderCancel: Boolean
        get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.ALLOW_DRIVER_ORDER_CANCEL)

    val orderPayTypeHideBeforeAssign: Boolean
        get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.ORDER_PAY_TYPE_HIDE_BEFORE_ASSIGN)

    /**
     * Taken from `loginInfo` on every read, so a changed login setting shows up without rebuilding
     * this repository.
     */
    val assignRequestCountDownSecond: Int
        get() = loginInfo.assignRequestCountDownSecond

    // Boilerplates meant for all targets or for customers only
    val customerBoilerplateList: Flow<ArrayList<BoilerplateData>>
        get() = flow<ArrayList<BoilerplateData>> {
            // Emits only once per collection, from a snapshot of the boilerplate list. Later
            // database changes do not reach a collector that is already running.
            emit(
                localDBManager.getBoilerplateList()
                    .filter {
                        it.targetType == TargetType.TYPE_COMMON
                                || it.targetType == TargetType.TYPE_CUSTOMER
                    }.toCollection(ArrayList())
            )
        }.flowOn(BaseCoroutine.io)

    /**
     * Read from `dataStoreManager` on every access rather than stored here.
     */
    val assignButtonSizeRatio: Int
        get() = dataStoreManager.orderDetailAssignButtonSizeRatio

}
