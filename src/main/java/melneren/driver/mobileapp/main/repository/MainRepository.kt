/*
 * Collects in one class what the main screen reads and sends: company and driver permission flags
 * from loginInfo, user settings from dataStoreManager, position from locationManager, notices from
 * noticeManager, and server calls through mainApi. Each property has a custom getter, so it is
 * evaluated again on every access instead of being stored. Setters write straight into
 * dataStoreManager. Order actions pass through to methods inherited from OrderRepository.
 * initModule and clearModule bracket the lifetime of the managers this class touches.
 */
package melneren.driver.mobileapp.main.repository

import melneren.driver.mobileapp.OrderNotifyMethodContract
import melneren.driver.mobileapp.SoundPlayer
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.base.company.Company
import melneren.driver.mobileapp.base.order.OrderRepository
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.home.model.HomeOrderItem
import melneren.driver.mobileapp.localDB.manager.LocalDBManager
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.main.model.MainApi
import melneren.driver.mobileapp.service.manager.LocationManager
import melneren.driver.mobileapp.service.manager.NoticeManager
import melneren.driver.mobileapp.setting.notice.model.NoticeData

class MainRepository(
    private val mainApi: MainApi,
    loginInfo: LoginInfo,
    private val locationManager: LocationManager,
    private val noticeManager: NoticeManager,
    private val dataStoreManager: DataStoreManager,
    localDBManager: LocalDBManager,
    private val soundPlayer: SoundPlayer,
) : OrderRepository() {
    /**
     * Initializes the local database first, then migrates the data store, in that order.
     */
    fun initModule() {
        localDBManager.init()
        dataStoreManager.migrate()
    }

    /**
     * Releases the sound player, the local database and login info, in that order;
     * dataStoreManager, locationManager and noticeManager are left untouched.
     */
    fun clearModule() {
        soundPlayer.release()
        localDBManager.release()
        loginInfo.release()
    }

    /**
     * Flags read with checkDriverFlag are per-driver, while checkCompanyFlag flags apply to all
     * drivers in the company; each access re-checks loginInfo.
     */
    val aroundDriverView get() = loginInfo.checkDriverFlag(LoginInfo.Driver.AROUND_RIDER_VIEW)

    val customerCostEditBlocked get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.CUSTOMER_COST_EDIT_BLOCK)

    val customerPayTypeEditBlocked
        get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.CUSTOMER_PAY_TYPE_EDIT_BLOCK)

    val companyUseOrderOneClick get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.DIRECT_RUN_ABLE)

    /**
     * Uses getCompanyFlagFlow rather than checkCompanyFlag, so the result is the form loginInfo
     * returns for observed flags, not a one-time check.
     */
    val ownFixFlagFlow get() = loginInfo.getCompanyFlagFlow(LoginInfo.AllDriversInCompany.COMPANY_FILTER_FIX_OWN_COMPANY)

    /**
     * Although its name lacks the Flow suffix, this also reads getCompanyFlagFlow, so it returns
     * the same kind of value as ownFixFlagFlow.
     */
    val sharedFixFlag get() = loginInfo.getCompanyFlagFlow(LoginInfo.AllDriversInCompany.COMPANY_FILTER_FIX_SHARED_COMPANY)

    val hideSelfControlCall get() = dataStoreManager.hideSelfControlCallFlow

    val orderSortingType get() = dataStoreManager.orderSortingTypeFlow

    val orderCompanyType get() = dataStoreManager.orderCompanyTypeFlow

    val invisibleLockIconFlow get() = dataStoreManager.invisibleLockIconFlow

    /**
     * Second form of the same setting as invisibleLockIconFlow, read from a different
     * dataStoreManager member.
     */
    val invisibleLockIcon get() = dataStoreManager.invisibleLockIcon

    val swipeAllowed get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.ALLOW_SWIPE)

    val invisibleRefreshButton get() = dataStoreManager.invisibleRefreshButtonFlow

    val invisibleMultiButtonFlow get() = dataStoreManager.invisibleMultiButtonFlow

    /**
     * Checked through checkCompanyDriverAppFlag, a third flag group separate from the driver and
     * company groups.
     */
    val allowExternalApps get() = loginInfo.checkCompanyDriverAppFlag(LoginInfo.AllDriversAppInCompany.ALLOW_EXTERANL_APPS)

    val hideCompanyNameOnOrderList get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.HIDE_COMPANY_NAME_ON_ORDER_LIST)

    val shareOrderFixBottom get() = dataStoreManager.shareOrderFixBottomFlow

    val useOrderOneClick get() = dataStoreManager.useOrderOneClick

    val distanceFilterInfo get() = loginInfo.distanceFilterInfo

    val distanceFilterValue get() = dataStoreManager.distanceFilterValueFlow

    val swipeOperatingPosition get() = dataStoreManager.swipeOperatingPosition

    val useOrderSwipe get() = dataStoreManager.useOrderSwipeFlow

    /**
     * Each setter assigns the dataStoreManager property; whatever storing happens takes place
     * inside that setter.
     */
    fun setOrderSortingType(sortingType: Int) {
        dataStoreManager.orderSortingType = sortingType
    }

    fun setOrderCompanyType(companyType: Int) {
        dataStoreManager.orderCompanyType = companyType
    }

    fun setDistanceFilterValue(value: Int) {
        dataStoreManager.distanceFilterValue = value
    }

    /**
     * The distance is measured by locationManager from its own current position to the given
     * coordinates.
     */
    fun getDistanceFromCurrentTo(locateX: Double, locateY: Double) =
        locationManager.getDistanceFromCurrentTo(locateX, locateY)

    val orderListBlockFinishTime get() = dataStoreManager.orderListBlockFinishTime

    val ownCompanyOrderForceVisible get() =
        loginInfo.getCompanyFlagFlow(LoginInfo.AllDriversInCompany.OWN_COMPANY_ORDER_FORCE_VISIBLE)

    val maxReceiptOrderCount get() = loginInfo.maxReceiptOrderCount

    val orderPayTypeHideBeforeAssign
        get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.ORDER_PAY_TYPE_HIDE_BEFORE_ASSIGN)

    val currentLocation get() = locationManager.currentLocationFlow

    val workingState get() = loginInfo.workingState

    /**
     * The stored raw value is converted with typeValueOf on every read, so a changed setting shows
     * up on the next access.
     */
    val orderAlertVibrateType
        get() = OrderNotifyMethodContract.VibrationType
            .typeValueOf(dataStoreManager.orderAlertVibrateType)

    val orderAlertSoundType
        get() = OrderNotifyMethodContract.OrderSoundType
            .typeValueOf(dataStoreManager.orderAlertSoundType)

    val forcedDispatch get() = loginInfo.checkCompanyDriverAppFlag(LoginInfo.AllDriversAppInCompany.COMPANY_DISPATCH_FORCED)

    val arvLocateMemoHide get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.ORDER_ARV_LOCATE_MEMO_HIDE)

    val forceOrderAssignBlocked get() = loginInfo.checkDriverFlag(LoginInfo.Driver.FORCED_ORDER_ASSIGN_BLOCK)

    /**
     * Order, shared-order and force-assign alerts each keep their own vibration and sound setting,
     * all converted the same way.
     */
    val shareOrderAlertVibrateType
        get() = OrderNotifyMethodContract.VibrationType
            .typeValueOf(dataStoreManager.shareOrderAlertVibrateType)

    val shareOrderAlertSoundType
        get() = OrderNotifyMethodContract.OrderSoundType
            .typeValueOf(dataStoreManager.shareOrderAlertSoundType)

    val forceAssignAlertVibrateType
        get() = OrderNotifyMethodContract.VibrationType
            .typeValueOf(dataStoreManager.forceAssignAlertVibrateType)

    val forceAssignAlertSoundType
        get() = OrderNotifyMethodContract.OrderSoundType
            .typeValueOf(dataStoreManager.forceAssignAlertSoundType)

    val unreadNoticeAmount get() = noticeManager.unreadAmount

    val noticeList get() = noticeManager.noticeList

    val driverName get() = loginInfo.userName

    val loginKey get() = loginInfo.loginKey

    val driverSendLocateEventDelaySec get() = loginInfo.driverSendLocateEventDelaySec

    val reconnectTaskTime get() = loginInfo.reconnectTaskTime

    val protectorInfo get() = loginInfo.protectorInfo

    val withdrawEnable get() = loginInfo.withdrawEnable

    val emulatorList get() = loginInfo.emulatorList

    val externalPackageName get() = loginInfo.externalPackageName

    val driverId get() = loginInfo.driverId

    /**
     * Compares only company ids; no other field of the company is checked.
     */
    fun isOwnCompany(company: Company) = company.companyId == loginInfo.companyId

    /**
     * True if either the order's company or its obtaining company is the logged-in company; for
     * example companyId 5, obtainCompanyId 9 and login companyId 9 gives true.
     */
    fun isOwnOrder(order: HomeOrderItem): Boolean {
        return order.companyId == loginInfo.companyId
                || order.obtainCompanyId == loginInfo.companyId
    }

    val useDistanceSort get() = loginInfo.getCompanyFlagFlow(LoginInfo.AllDriversInCompany.DISTANCE_SORT_ABLE)

    val useAssignRequest get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.USE_DRIVER_ASSIGN_REQUEST)

    /**
     * Each server call is wrapped in request, with arguments mapped onto the API's parameter names
     * such as order_id.
     */
    fun getPaymentInfo(orderId: Long) = request { mainApi.getPaymentInfo(order_id = orderId) }

    fun requestOrderPaymentInfoChange(orderId: Long, newPayTypeCd: Int, newCost: Int,
        newTaxFreeCost: Int) =
        request {
            mainApi.requestOrderPaymentInfoChange(order_id = orderId, new_type = newPayTypeCd,
                new_cost = newCost, new_taxfree_cost = newTaxFreeCost)
        }

    fun requestApproachArrivePlace(orderId: Long, locateX: Double, locateY: Double) =
        request {
            mainApi.requestApproachArrivePlace(orderId = orderId, crypt_x = locateX, crypt_y = locateY)
        }

    fun requestOrderArrivePickupPlace(orderId: Long, locateX: Double, locateY: Double) =
        request {
            mainApi.requestOrderArrivePickupPlace(orderId = orderId, crypt_x = locateX, crypt_y = locateY)
        }

    fun requestWorkingStateChange(workingState: Int) =
        request { mainApi.requestWorkingStateChange(workingStateCd = workingState) }

    /**
     * bearing, speed and altitude are cut to whole numbers with toInt, which truncates toward
     * zero: bearing 271.8 becomes 271 and altitude -3.6 becomes -3.
     */
    fun requestDriverLocateEvent(locateX: Double, locateY: Double, bearing: Float, altitude: Double,
        speed: Float,) =
        request {
            mainApi.requestDriverLocateEventSet(crypt_x = locateX, crypt_y = locateY,
                bearing = bearing.toInt(), altitude = altitude.toInt(), speed = speed.toInt())
        }

    /**
     * targetID is sent as the orderId parameter, paired with targetType.
     */
    fun sendMessage(targetID: Long, targetType: Int, message: String) =
        request { mainApi.sendMessage(orderId = targetID, targetType = targetType, msgBody = message) }

    /**
     * These three forward unchanged to the inherited requestPickUp, requestAssign and requestDone.
     */
    fun orderPickUp(orderId: Long) = requestPickUp(orderId)

    fun orderAssign(orderId: Long) = requestAssign(orderId)

    fun orderDone(orderId: Long) = requestDone(orderId)

    /**
     * Unlike the three order actions above, this one is a suspend function and must be called from
     * a coroutine.
     */
    suspend fun orderPreAssign(orderId: Long) = requestPreAssign(orderId)

    /**
     * Returns Unit; notices are read through noticeList and unreadNoticeAmount, which forward to
     * the same noticeManager.
     */
    suspend fun requestNoticeList(page: Int, errorCallback: (() -> Unit)?) {
        noticeManager.requestNoticeList(page, errorCallback)
    }

    suspend fun readNotice(data: NoticeData, errorCallback: (() -> Unit)?) {
        noticeManager.read(data, errorCallback)
    }

    /**
     * Being a getter, each read of driverPoint calls request again rather than reusing an earlier
     * result.
     */
    val driverPoint get() = request { mainApi.getDriverPoint() }

    /**
     * A null time is passed through unchanged to dataStoreManager.
     */
    fun saveOrderListBlockFinishTime(time: String?) = dataStoreManager.saveOrderListBlockFinishTime(
        time)

}
