/*
 * Gives callers typed properties for the driver's login facts and settings, backed by a LoginInfo
 * and a DataStoreManager. The class keeps no state of its own. Every getter reads the manager or
 * the login info at the moment of access, and every setter writes straight through, so two reads
 * can differ if the stored value changed between them. Enum-typed settings are stored as raw codes
 * and converted on each read and write through the enum's typeCodeOf/typeValueOf and
 * typeCode/typeValue. Font size is offered both as a Flow mapped to OrderListFontSizeSet and as
 * step methods that move the stored level by one.
 */
package melneren.driver.mobileapp.setting.config.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import melneren.driver.mobileapp.OrderNotifyMethodContract
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.utils.OrderListFontSizeSet

class ConfigRepository(
    private val loginInfo : LoginInfo,
    private val dataStoreManager: DataStoreManager
) {
    val driverId : Long
        get() = loginInfo.driverId

    /**
     * True when the logged-in company has the DIRECT_RUN_ABLE flag. It is checked anew on every
     * read rather than cached.
     */
    val allowDirectRun : Boolean
        get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.DIRECT_RUN_ABLE)

    var defaultVanId: Int
        get() = dataStoreManager.defaultVanId
        set(value) {
            dataStoreManager.defaultVanId = value
        }

    /**
     * Stored as a raw code: the getter turns it back into an AddressType and the setter stores
     * value.typeCode. A round trip therefore depends on typeCodeOf mapping that code back to the
     * same entry.
     */
    var addressType : SettingContract.AddressType
        get() = SettingContract.AddressType.typeCodeOf(dataStoreManager.addressType)
        set(value) {
            dataStoreManager.addressType = value.typeCode
        }

    var naviType : SettingContract.NaviType
        get() = SettingContract.NaviType.typeCodeOf(dataStoreManager.naviType)
        set(value) {
            dataStoreManager.naviType = value.typeCode
        }

    var useOrderSwipe : Boolean
        get() = dataStoreManager.useOrderSwipe
        set(value) {
            dataStoreManager.useOrderSwipe = value
        }

    var invisibleRefreshButton : Boolean
        get() = dataStoreManager.invisibleRefreshButton
        set(value) {
            dataStoreManager.invisibleRefreshButton = value
        }

    var invisibleLock : Boolean
        get() = dataStoreManager.invisibleLockIcon
        set(value) {
            dataStoreManager.invisibleLockIcon = value
        }

    var invisibleMultiButton : Boolean
        get() = dataStoreManager.invisibleMultiButton
        set(value) {
            dataStoreManager.invisibleMultiButton = value
        }

    var swipeOperatingPosition : Int
        get() = dataStoreManager.swipeOperatingPosition
        set(value) {
            dataStoreManager.swipeOperatingPosition = value
        }

    var shareOrderFixBottom : Boolean
        get() = dataStoreManager.shareOrderFixBottom
        set(value) {
            dataStoreManager.shareOrderFixBottom = value
        }

    var mapButtonVisibility : Boolean
        get() = dataStoreManager.mapButtonVisibility
        set(value) {
            dataStoreManager.mapButtonVisibility = value
        }

    /**
     * A Flow that callers collect to follow theme changes over time, while themeMode below returns
     * only the value current at the moment of the call.
     */
    val themeModeFlow : Flow<String>
        get() = dataStoreManager.themeModeFlow

    var themeMode : String
        get() = dataStoreManager.themeMode
        set(value) {
            dataStoreManager.themeMode = value
        }

    var mapType : SettingContract.MapType
        get() = SettingContract.MapType.typeCodeOf(dataStoreManager.mapType)
        set(value) {
            dataStoreManager.mapType = value.typeCode
        }

    var useOrderOneClick : Boolean
        get() = dataStoreManager.useOrderOneClick
        set(value) {
            dataStoreManager.useOrderOneClick = value
        }

    var useTTSNewOrder : Boolean
        get() = dataStoreManager.useTTSNewOrder
        set(value) {
            dataStoreManager.useTTSNewOrder = value
        }

    var useTTSOrderChange : Boolean
        get() = dataStoreManager.useTTSOrderChange
        set(value) {
            dataStoreManager.useTTSOrderChange = value
        }

    var soundFromMedia : Boolean
        get() = dataStoreManager.soundFromMedia
        set(value) {
            dataStoreManager.soundFromMedia = value
        }

    var ttsContinuity : Boolean
        get() = dataStoreManager.ttsContinuity
        set(value) {
            dataStoreManager.ttsContinuity = value
        }

    var hideSelfControlCall : Boolean
        get() = dataStoreManager.hideSelfControlCall
        set(value) {
            dataStoreManager.hideSelfControlCall = value
        }

    /**
     * The three vibration settings share VibrationType and differ only in which stored key they
     * use: forced assignment, regular orders and shared orders.
     */
    var forceAssignAlertVibrationType : OrderNotifyMethodContract.VibrationType
        get() = OrderNotifyMethodContract.VibrationType.typeValueOf(dataStoreManager.forceAssignAlertVibrateType)
        set(value) {
            dataStoreManager.forceAssignAlertVibrateType = value.typeValue
        }

    var orderAlertVibrationType : OrderNotifyMethodContract.VibrationType
        get() = OrderNotifyMethodContract.VibrationType.typeValueOf(dataStoreManager.orderAlertVibrateType)
        set(value) {
            dataStoreManager.orderAlertVibrateType = value.typeValue
        }

    var shareOrderAlertVibrationType : OrderNotifyMethodContract.VibrationType
        get() = OrderNotifyMethodContract.VibrationType.typeValueOf(dataStoreManager.shareOrderAlertVibrateType)
        set(value) {
            dataStoreManager.shareOrderAlertVibrateType = value.typeValue
        }

    /**
     * The sound settings follow the same pattern with OrderSoundType, one stored key each for
     * forced assignment, regular and shared orders.
     */
    var forceAssignAlertSoundType : OrderNotifyMethodContract.OrderSoundType
        get() = OrderNotifyMethodContract.OrderSoundType.typeValueOf(dataStoreManager.forceAssignAlertSoundType)
        set(value) {
            dataStoreManager.forceAssignAlertSoundType = value.typeValue
        }

    var orderAlertSoundType : OrderNotifyMethodContract.OrderSoundType
        get() = OrderNotifyMethodContract.OrderSoundType.typeValueOf(dataStoreManager.orderAlertSoundType)
        set(value) {
            dataStoreManager.orderAlertSoundType = value.typeValue
        }

    var shareOrderAlertSoundType : OrderNotifyMethodContract.OrderSoundType
        get() = OrderNotifyMethodContract.OrderSoundType.typeValueOf(dataStoreManager.shareOrderAlertSoundType)
        set(value) {
            dataStoreManager.shareOrderAlertSoundType = value.typeValue
        }

    var seeRequestMemo : Boolean
        get() = dataStoreManager.seeRequestMemo
        set(value) {
            dataStoreManager.seeRequestMemo = value
        }

    /**
     * Each access builds a new Flow that maps every level the manager emits through
     * OrderListFontSizeSet.levelOf. No mapping runs until the flow is collected.
     */
    val fontSizeSet : Flow<OrderListFontSizeSet>
        get() {
            return dataStoreManager.orderListFontSizeLevelFlow.map { OrderListFontSizeSet.levelOf(it) }
        }

    // The font size level is kept between 0 and 6.
    fun fontSizeDown(){
        // The level is read once for the bound check, and the decrement then reads and writes the
        // property again. For example, a stored 3 becomes 2, while 0 stays 0.
        val level = dataStoreManager.orderListFontSizeLevel

        if(level > 0){
            dataStoreManager.orderListFontSizeLevel--
        }
    }

    /**
     * Mirrors fontSizeDown. For example, 5 becomes 6, while 6 is left unchanged, so repeated calls
     * stop at the top of the range.
     */
    fun fontSizeUp(){
        val level = dataStoreManager.orderListFontSizeLevel
        if(level < 6){
            dataStoreManager.orderListFontSizeLevel++
        }
    }

    /**
     * Passed through unchanged: unlike the font size level, no range is enforced here.
     */
    var orderDetailAssignButtonSizeRatio : Int
        get() = dataStoreManager.orderDetailAssignButtonSizeRatio
        set(value) {
            dataStoreManager.orderDetailAssignButtonSizeRatio = value
        }
}
