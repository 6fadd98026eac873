/*
 * Keeps the app's settings and a few account values in a Preferences DataStore, exposing each one
 * as a StateFlow that is collected eagerly from construction and as a property whose getter reads
 * that flow's current value. Setters do not write in place. They queue a coroutine that edits the
 * store, and each queued write waits for the one before it, so writes land in call order. A getter
 * changes only after DataStore emits the new snapshot. Two values use a suspending save instead,
 * so callers can wait for the edit. Values from an older SharedPreferences file of the same name
 * are carried in by a migration, and migrate() resets unknown navigation and map codes to their
 * defaults.
 */
package melneren.driver.mobileapp.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import melneren.driver.mobileapp.OrderNotifyMethodContract
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.setting.SettingContract

/**
 * Reading starts as soon as an instance is built, because every flow property below is created and
 * started inside the constructor. Calling finalize() stops that reading.
 */
class DataStoreManager(context: Context) {
    /**
     * Hosts the eagerly started collectors behind every StateFlow below and the queued writes. It
     * is separate from the DataStore's own scope, so cancelling it stops updates and pending
     * writes without closing the store.
     */
    private val dataStoreManagerScope = CoroutineScope(BaseCoroutine.io)
    /**
     * Property initializers run top to bottom, so the first flow below already resolves this lazy
     * value during construction. The delegated property on the next line must therefore stay
     * declared above every flow, or its delegate is not yet set when the lazy block reads it.
     */
    private val preferences by lazy { context.preferenceDataStore }

    /**
     * preferencesDataStore builds the store on first access and caches it in this delegate. The
     * migration copies values from the SharedPreferences file of the same name before the first
     * data emission, which is why the key strings below keep those names.
     */
    private val Context.preferenceDataStore: DataStore<Preferences> by preferencesDataStore(
        name = PREFERENCES_NAME,
        produceMigrations = { context -> listOf(SharedPreferencesMigration(context, PREFERENCES_NAME)) },
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    )

    /**
     * Holds DefaultValues.THEME_MODE until the store's first snapshot arrives, so reading
     * themeMode right after construction can give the default even when another value is stored.
     */
    val themeModeFlow = preferences
        .getOrDefault(PreferencesKeys.THEME_MODE, DefaultValues.THEME_MODE)
    /**
     * The setter only queues the write. After themeMode = "A", the getter keeps returning the old
     * value until the edit finishes and the flow above picks up the new snapshot.
     */
    var themeMode: String
        get() = themeModeFlow.value
        set(value) = writeToPreference(PreferencesKeys.THEME_MODE, value)

    private val termAgreementFlow = preferences
        .getOrDefault(PreferencesKeys.TERM_AGREEMENT, DefaultValues.TERM_AGREEMENT)
    var termAgreement: Boolean
        get() = termAgreementFlow.value
        set(value) = writeToPreference(PreferencesKeys.TERM_AGREEMENT, value)

    private val showGuideFlow = preferences
        .getOrDefault(PreferencesKeys.SHOW_FIRST_GUIDE, DefaultValues.SHOW_FIRST_GUIDE)
    var showGuide: Boolean
        get() = showGuideFlow.value
        set(value) = writeToPreference(PreferencesKeys.SHOW_FIRST_GUIDE, value)

    /**
     * Uses get rather than getOrDefault, so the value is null both before the first snapshot and
     * while the key is absent. Assigning null through uuid queues removal of the key.
     */
    private val uuidFlow = preferences.get(PreferencesKeys.DEVICE_UUID)
    var uuid: String?
        get() = uuidFlow.value
        set(value) = writeToPreference(PreferencesKeys.DEVICE_UUID, value)

    private val userPhoneNumberFlow = preferences
        .get(PreferencesKeys.USER_PHONE_NUMBER)
    var userPhoneNumber: String?
        get() = userPhoneNumberFlow.value
        set(value) = writeToPreference(PreferencesKeys.USER_PHONE_NUMBER, value)

    /**
     * Returns before anything is stored, like the setters. The new value shows up in
     * orderListBlockFinishTime only after the queued edit completes.
     */
    fun saveOrderListBlockFinishTime(value: String?) {
        writeToPreference(PreferencesKeys.ORDER_LIST_BLOCK_FINISH_TIME, value)
    }
    val orderListBlockFinishTime = preferences.get(PreferencesKeys.ORDER_LIST_BLOCK_FINISH_TIME)

    val distanceFilterValueFlow = preferences
        .getOrDefault(PreferencesKeys.DISTANCE_FILTER_VALUE, DefaultValues.DISTANCE_FILTER_VALUE)
    var distanceFilterValue: Int
        get() = distanceFilterValueFlow.value
        set(value) = writeToPreference(PreferencesKeys.DISTANCE_FILTER_VALUE, value)

    val orderSortingTypeFlow = preferences
        .getOrDefault(PreferencesKeys.ORDER_SORTING_TYPE, DefaultValues.ORDER_SORTING_TYPE)
    /**
     * The untyped properties from here on take their type from the default passed to getOrDefault:
     * orderSortingType is an Int because DefaultValues.ORDER_SORTING_TYPE is 1.
     */
    var orderSortingType
        get() = orderSortingTypeFlow.value
        set(value) = writeToPreference(PreferencesKeys.ORDER_SORTING_TYPE, value)

    val orderCompanyTypeFlow = preferences
        .getOrDefault(PreferencesKeys.ORDER_COMPANY_TYPE, DefaultValues.ORDER_COMPANY_TYPE)
    var orderCompanyType
        get() = orderCompanyTypeFlow.value
        set(value) = writeToPreference(PreferencesKeys.ORDER_COMPANY_TYPE, value)

    private val addressTypeFlow = preferences
        .getOrDefault(PreferencesKeys.ADDRESS_TYPE, DefaultValues.ADDRESS_TYPE)
    var addressType
        get() = addressTypeFlow.value
        set(value) = writeToPreference(PreferencesKeys.ADDRESS_TYPE, value)

    private val naviTypeFlow = preferences
        .getOrDefault(PreferencesKeys.NAVIGATION_TYPE, DefaultValues.NAVIGATION_TYPE)
    var naviType
        get() = naviTypeFlow.value
        set(value) = writeToPreference(PreferencesKeys.NAVIGATION_TYPE, value)

    private val mapTypeFlow = preferences
        .getOrDefault(PreferencesKeys.MAP_TYPE, DefaultValues.MAP_TYPE)
    var mapType
        get() = mapTypeFlow.value
        set(value) = writeToPreference(PreferencesKeys.MAP_TYPE, value)

    private val mapButtonVisibilityFlow = preferences
        .getOrDefault(PreferencesKeys.MAP_BUTTON_VISIBILITY, DefaultValues.MAP_BUTTON_VISIBILITY)
    var mapButtonVisibility
        get() = mapButtonVisibilityFlow.value
        set(value) = writeToPreference(PreferencesKeys.MAP_BUTTON_VISIBILITY, value )

    val invisibleMultiButtonFlow = preferences
        .getOrDefault(PreferencesKeys.MULTI_BUTTON_HIDE, DefaultValues.MULTI_BUTTON_HIDE)
    var invisibleMultiButton
        get() = invisibleMultiButtonFlow.value
        set(value) = writeToPreference(PreferencesKeys.MULTI_BUTTON_HIDE, value)

    val shareOrderFixBottomFlow = preferences
        .getOrDefault(PreferencesKeys.SHARE_ORDER_FIX_BOTTOM, DefaultValues.SHARE_ORDER_FIX_BOTTOM)
    var shareOrderFixBottom
        get() = shareOrderFixBottomFlow.value
        set(value) = writeToPreference(PreferencesKeys.SHARE_ORDER_FIX_BOTTOM, value)

    private val orderAlertSoundTypeFlow = preferences
        .getOrDefault(PreferencesKeys.ORDER_ALERT_SOUND_TYPE, DefaultValues.ORDER_ALERT_SOUND_TYPE)
    var orderAlertSoundType
        get() = orderAlertSoundTypeFlow.value
        set(value) = writeToPreference(PreferencesKeys.ORDER_ALERT_SOUND_TYPE, value)

    private val orderAlertVibrateTypeFlow = preferences
        .getOrDefault(PreferencesKeys.ORDER_ALERT_VIBRATE_TYPE, DefaultValues.ORDER_ALERT_VIBRATE_TYPE)
    var orderAlertVibrateType
        get() = orderAlertVibrateTypeFlow.value
        set(value) = writeToPreference(PreferencesKeys.ORDER_ALERT_VIBRATE_TYPE, value)

    private val shareOrderAlertSoundTypeFlow = preferences
        .getOrDefault(PreferencesKeys.SHARE_ORDER_ALERT_SOUND_TYPE, DefaultValues.SHARE_ORDER_ALERT_SOUND_TYPE)
    var shareOrderAlertSoundType
        get() = shareOrderAlertSoundTypeFlow.value
        set(value) = writeToPreference(PreferencesKeys.SHARE_ORDER_ALERT_SOUND_TYPE, value)

    private val shareOrderAlertVibrateTypeFlow = preferences
        .getOrDefault(PreferencesKeys.SHARE_ORDER_ALERT_VIBRATE_TYPE, DefaultValues.SHARE_ORDER_ALERT_VIBRATE_TYPE)
    var shareOrderAlertVibrateType
        get() = shareOrderAlertVibrateTypeFlow.value
        set(value) = writeToPreference(PreferencesKeys.SHARE_ORDER_ALERT_VIBRATE_TYPE, value)

    private val forceAssignAlertSoundTypeFlow = preferences
        .getOrDefault(PreferencesKeys.FORCE_ASSIGN_ALERT_SOUND_TYPE, DefaultValues.FORCE_ASSIGN_ALERT_SOUND_TYPE)
    var forceAssignAlertSoundType
        get() = forceAssignAlertSoundTypeFlow.value
        set(value) = writeToPreference(PreferencesKeys.FORCE_ASSIGN_ALERT_SOUND_TYPE, value)

    private val forceAssignAlertVibrateTypeFlow = preferences
        .getOrDefault(PreferencesKeys.FORCE_ASSIGN_ALERT_VIBRATE_TYPE, DefaultValues.FORCE_ASSIGN_ALERT_VIBRATE_TYPE)
    var forceAssignAlertVibrateType
        get() = forceAssignAlertVibrateTypeFlow.value
        set(value) = writeToPreference(PreferencesKeys.FORCE_ASSIGN_ALERT_VIBRATE_TYPE, value)

    private val soundFromMediaFlow = preferences
        .getOrDefault(PreferencesKeys.SOUND_FROM_MEDIA, DefaultValues.SOUND_FROM_MEDIA)
    var soundFromMedia
        get() = soundFromMediaFlow.value
        set(value) = writeToPreference(PreferencesKeys.SOUND_FROM_MEDIA, value)

    private val ttsContinuityFlow = preferences
        .getOrDefault(PreferencesKeys.TTS_CONTINUITY, DefaultValues.TTS_CONTINUITY)
    var ttsContinuity
        get() = ttsContinuityFlow.value
        set(value) = writeToPreference(PreferencesKeys.TTS_CONTINUITY, value)

    private val useOrderOneClickFlow = preferences
        .getOrDefault(PreferencesKeys.USE_ORDER_ONE_CLICK, DefaultValues.USE_ORDER_ONE_CLICK)
    var useOrderOneClick
        get() = useOrderOneClickFlow.value
        set(value) = writeToPreference(PreferencesKeys.USE_ORDER_ONE_CLICK, value)

    val hideSelfControlCallFlow = preferences
        .getOrDefault(PreferencesKeys.HIDE_SELF_CONTROL_CALL, DefaultValues.HIDE_SELF_CONTROL_CALL)
    var hideSelfControlCall
        get() = hideSelfControlCallFlow.value
        set(value) = writeToPreference(PreferencesKeys.HIDE_SELF_CONTROL_CALL, value)

    val useOrderSwipeFlow = preferences
        .getOrDefault(PreferencesKeys.USE_ORDER_SWIPE, DefaultValues.USE_ORDER_SWIPE)
    var useOrderSwipe
        get() = useOrderSwipeFlow.value
        set(value) = writeToPreference(PreferencesKeys.USE_ORDER_SWIPE, value)

    private val useTTSNewOrderFlow = preferences
        .getOrDefault(PreferencesKeys.USE_TTS_NEW_ORDER, DefaultValues.USE_TTS_NEW_ORDER)
    var useTTSNewOrder
        get() = useTTSNewOrderFlow.value
        set(value) = writeToPreference(PreferencesKeys.USE_TTS_NEW_ORDER, value)

    private val useTTSOrderChangeFlow = preferences
        .getOrDefault(PreferencesKeys.USE_TTS_ORDER_CHANGE, DefaultValues.USE_TTS_ORDER_CHANGE)
    var useTTSOrderChange
        get() = useTTSOrderChangeFlow.value
        set(value) = writeToPreference(PreferencesKeys.USE_TTS_ORDER_CHANGE, value)

    private val seeRequestMemoFlow = preferences
        .getOrDefault(PreferencesKeys.SEE_REQUEST_MEMO, DefaultValues.SEE_REQUEST_MEMO)
    var seeRequestMemo
        get() = seeRequestMemoFlow.value
        set(value) = writeToPreference(PreferencesKeys.SEE_REQUEST_MEMO, value)

    val invisibleLockIconFlow = preferences
        .getOrDefault(PreferencesKeys.INVISIBLE_LOCK_ICON, DefaultValues.INVISIBLE_LOCK_ICON)
    var invisibleLockIcon
        get() = invisibleLockIconFlow.value
        set(value) = writeToPreference(PreferencesKeys.INVISIBLE_LOCK_ICON, value)

    val invisibleRefreshButtonFlow = preferences
        .getOrDefault(PreferencesKeys.INVISIBLE_LOCK_REFRESH_BUTTON, DefaultValues.INVISIBLE_REFRESH_BUTTON)
    var invisibleRefreshButton
        get() = invisibleRefreshButtonFlow.value
        set(value) = writeToPreference(PreferencesKeys.INVISIBLE_LOCK_REFRESH_BUTTON, value)

    val orderListFontSizeLevelFlow = preferences
        .getOrDefault(PreferencesKeys.ORDER_LIST_FONT_SIZE_LEVEL, DefaultValues.ORDER_LIST_FONT_SIZE_LEVEL)
    var orderListFontSizeLevel: Int
        get() = orderListFontSizeLevelFlow.value
        set(value) = writeToPreference(PreferencesKeys.ORDER_LIST_FONT_SIZE_LEVEL, value)

    private val swipeOperatingPositionFlow = preferences
        .getOrDefault(PreferencesKeys.SWIPE_OPERATING_POSITION, DefaultValues.SWIPE_OPERATING_POSITION)
    var swipeOperatingPosition
        get() = swipeOperatingPositionFlow.value
        set(value) = writeToPreference(PreferencesKeys.SWIPE_OPERATING_POSITION, value)

    val detailModeFlow = preferences
        .getOrDefault(PreferencesKeys.DETAIL_MODE, DefaultValues.DETAIL_MODE)
    var detailMode: String
        get() = detailModeFlow.value
        set(value) = writeToPreference(PreferencesKeys.DETAIL_MODE, value)

    private val defaultVanIdFlow = preferences
        .getOrDefault(PreferencesKeys.DEFAULT_VAN, DefaultValues.DEFAULT_VAN)
    var defaultVanId: Int
        get() = defaultVanIdFlow.value
        set(value) = writeToPreference(PreferencesKeys.DEFAULT_VAN, value)

    private val photoSnackBarNeverShowFlow = preferences
        .getOrDefault(PreferencesKeys.PHOTO_SNACK_BAR_NEVER_SHOW, DefaultValues.PHOTO_SNACK_BAR_NEVER_SHOW)
    var photoSnackBarNeverShow
        get() = photoSnackBarNeverShowFlow.value
        set(value) = writeToPreference(PreferencesKeys.PHOTO_SNACK_BAR_NEVER_SHOW, value)

    private val orderDetailAssignButtonSizeRatioFlow = preferences
        .getOrDefault(PreferencesKeys.ORDER_DETAIL_ASSIGN_BUTTON_SIZE_RATIO, DefaultValues.ORDER_DETAIL_ASSIGN_BUTTON_SIZE_RATIO)
    var orderDetailAssignButtonSizeRatio: Int
        get() = orderDetailAssignButtonSizeRatioFlow.value
        set(value) = writeToPreference(PreferencesKeys.ORDER_DETAIL_ASSIGN_BUTTON_SIZE_RATIO, value)

    /**
     * Unlike the settings, these two are written through setData directly. saveLoginKey suspends
     * until the edit has been applied, and passing null removes the key. The StateFlow changes
     * once its collector receives the new snapshot.
     */
    val loginKey = preferences.get(PreferencesKeys.LOGIN_KEY)
    suspend fun saveLoginKey(value: String?) = preferences.setData(PreferencesKeys.LOGIN_KEY, value)

    val encryptKey = preferences.get(PreferencesKeys.ENCRYPT_KEY)
    suspend fun saveEncryptKey(value: String?) = preferences.setData(PreferencesKeys.ENCRYPT_KEY, value)

    /**
     * Both checks read the StateFlow's current value, so before the first snapshot they test the
     * defaults instead of the stored codes. Any reset is a queued write and is not visible
     * immediately after this returns.
     */
    fun migrate() {
        migrateNaviTypeValue()
        migrateMapTypeValue()
    }

    // Falls back to the default when the stored code matches no known map type
    private fun migrateMapTypeValue() {
        // Example: with a stored mapType of 7 and no MapType whose typeCode is 7, all returns true
        // and the default 1 is queued. If any entry matches, nothing is written.
        if (SettingContract.MapType.values().all { it.typeCode != mapType }) {
            mapType = DefaultValues.MAP_TYPE
        }
    }

    // Falls back to the default when the stored code matches no known navigation type
    private fun migrateNaviTypeValue() {
        if (SettingContract.NaviType.values().all { it.typeCode != naviType }) {
            naviType = DefaultValues.NAVIGATION_TYPE
        }
    }

    /**
     * Every edit to any key makes DataStore emit a whole new Preferences, and map picks out this
     * key. StateFlow drops values equal to its current one, so collectors see only changes to this
     * key. null is both the initial value and the value for an absent key.
     */
    private fun <T> DataStore<Preferences>.get(key: Preferences.Key<T>) =
        this.data
            .map { pref -> pref[key] }
            .stateIn(dataStoreManagerScope, SharingStarted.Eagerly, null)

    /**
     * filterNotNull means an absent key emits nothing, so the flow keeps whatever it already held.
     * That is the default until a stored value arrives, and the last stored value if the key is
     * later removed. Example: with nothing stored, mapType reads 1; storing 2 and then removing
     * the key leaves 2.
     */
    private fun <T : Any> DataStore<Preferences>.getOrDefault(key: Preferences.Key<T>, default: T) =
        this.data
            .map { pref -> pref[key] }
            .filterNotNull()
            .stateIn(dataStoreManagerScope, SharingStarted.Eagerly, default)

    // A null value removes the key
    private suspend fun <T> DataStore<Preferences>.setData(key: Preferences.Key<T>, value: T?) {
        // All changes inside edit are applied together. The updated snapshot reaches the flows
        // above once DataStore has written it.
        this.edit { pref ->
            value?.let { pref[key] = it } ?: pref.remove(key)
        }
    }

    // The most recently launched write; the next write waits for it to finish
    private var lastWrite: Job? = null

    /**
     * Returns at once, and several calls are launched as separate coroutines that run one after
     * another in call order. Callers that need the write to have finished should use setData
     * directly.
     */
    @Synchronized
    private fun <T> writeToPreference(key: Preferences.Key<T>, value: T?) {
        // @Synchronized makes reading and replacing lastWrite a single step. Without it, two
        // threads calling setters at once could both chain onto the same previous job and then run
        // in either order.
        val previous = lastWrite
        lastWrite = dataStoreManagerScope.launch {
            // join returns once the previous write has completed in any way, so one write ending
            // early does not stall the ones queued after it.
            previous?.join()
            preferences.setData(key, value)
        }
    }

    /**
     * Cancels the scope behind every flow and queued write. The StateFlows keep their last values
     * but stop updating, and a write launched afterwards, including through a setter, does not run
     * its body. The DataStore, which has its own scope, stays open.
     */
    fun finalize() {
        dataStoreManagerScope.cancel()
    }

    companion object {
        /**
         * Names both the DataStore file and the SharedPreferences file migrated into it. A
         * different name would read from other files and not find the values stored under this
         * one.
         */
        private const val PREFERENCES_NAME = "pref"

        /**
         * The values getters return while a key is absent. Changing one changes what users who
         * never saved that setting see, but not values already stored. Entries taken from other
         * objects' properties are plain val, since const needs a compile-time constant.
         */
        object DefaultValues {
            const val TERM_AGREEMENT = false
            const val SHOW_FIRST_GUIDE = false
            const val DISTANCE_FILTER_VALUE = -1
            const val ORDER_SORTING_TYPE = 1
            const val ORDER_COMPANY_TYPE = 1
            const val ADDRESS_TYPE = 0
            const val NAVIGATION_TYPE = 1
            const val MAP_TYPE = 1
            const val MAP_BUTTON_VISIBILITY = true
            const val MULTI_BUTTON_HIDE = false
            const val SHARE_ORDER_FIX_BOTTOM = false
            val ORDER_ALERT_SOUND_TYPE = OrderNotifyMethodContract.OrderSoundType.SOUND_1.typeValue
            val ORDER_ALERT_VIBRATE_TYPE = OrderNotifyMethodContract.VibrationType.NO_VIBRATION.typeValue
            val SHARE_ORDER_ALERT_SOUND_TYPE = OrderNotifyMethodContract.OrderSoundType.SOUND_2.typeValue
            val SHARE_ORDER_ALERT_VIBRATE_TYPE = OrderNotifyMethodContract.VibrationType.NO_VIBRATION.typeValue
            val FORCE_ASSIGN_ALERT_SOUND_TYPE = OrderNotifyMethodContract.OrderSoundType.SOUND_3.typeValue
            val FORCE_ASSIGN_ALERT_VIBRATE_TYPE = OrderNotifyMethodContract.VibrationType.NO_VIBRATION.typeValue
            const val SOUND_FROM_MEDIA = true
            const val TTS_CONTINUITY = true
            const val USE_ORDER_ONE_CLICK = false
            const val HIDE_SELF_CONTROL_CALL = false
            const val USE_ORDER_SWIPE = false
            const val USE_TTS_NEW_ORDER = false
            const val USE_TTS_ORDER_CHANGE = true
            const val SEE_REQUEST_MEMO = true
            const val INVISIBLE_LOCK_ICON = false
            const val INVISIBLE_REFRESH_BUTTON = false
            const val ORDER_LIST_FONT_SIZE_LEVEL = 1
            const val SWIPE_OPERATING_POSITION = 50
            val DETAIL_MODE = "Detail"
            val THEME_MODE = "SYSTEM_MODE"
            val DEFAULT_VAN = Payment.Van.VAN_NICE_MELNEREN.id
            const val PHOTO_SNACK_BAR_NEVER_SHOW = false
            const val ORDER_DETAIL_ASSIGN_BUTTON_SIZE_RATIO = 60
        }

        /**
         * Each string is the name a value is stored under, and it does not always match the
         * constant: MAP_TYPE is stored as mapSelectedIndex and MULTI_BUTTON_HIDE as
         * multiButtonVisibility. Renaming a string leaves values saved under the old name unread,
         * and a key's type has to match what was stored under that name.
         */
        object PreferencesKeys {
            val DEVICE_UUID = stringPreferencesKey("deviceUUID")
            val USER_PHONE_NUMBER = stringPreferencesKey("userPhoneNumber")
            val TERM_AGREEMENT = booleanPreferencesKey("isAgreedWithTerms")
            val SHOW_FIRST_GUIDE = booleanPreferencesKey("isShowFirstGuide")
            val DISTANCE_FILTER_VALUE = intPreferencesKey("mapSelectedDistance")
            val ORDER_SORTING_TYPE = intPreferencesKey("orderSortingType")
            val ORDER_COMPANY_TYPE = intPreferencesKey("orderCompanyType")
            val ADDRESS_TYPE = intPreferencesKey("addressType")
            val NAVIGATION_TYPE = intPreferencesKey("naviType")
            val MAP_TYPE = intPreferencesKey("mapSelectedIndex")
            val MAP_BUTTON_VISIBILITY = booleanPreferencesKey("routeButtonVisibility")
            val MULTI_BUTTON_HIDE = booleanPreferencesKey("multiButtonVisibility")
            val SHARE_ORDER_FIX_BOTTOM = booleanPreferencesKey("isShareCallFixBottom")
            val USE_ORDER_ONE_CLICK = booleanPreferencesKey("useOrderOneClick")
            val HIDE_SELF_CONTROL_CALL = booleanPreferencesKey("hideSelfControlCall")
            val USE_ORDER_SWIPE = booleanPreferencesKey("useOrderSwipe")
            val SEE_REQUEST_MEMO = booleanPreferencesKey("seeRequestMemo")
            val INVISIBLE_LOCK_ICON = booleanPreferencesKey("invisibleLockIcon")
            /**
             * The class pairs this key with DefaultValues.INVISIBLE_REFRESH_BUTTON, whose name
             * differs from this one.
             */
            val INVISIBLE_LOCK_REFRESH_BUTTON = booleanPreferencesKey("invisibleRefreshBtn")
            val ORDER_ALERT_SOUND_TYPE = intPreferencesKey("orderAlertSound")
            val ORDER_ALERT_VIBRATE_TYPE = intPreferencesKey("orderAlertVibrate")
            val SHARE_ORDER_ALERT_SOUND_TYPE = intPreferencesKey("shareCallOrderAlertSound")
            val SHARE_ORDER_ALERT_VIBRATE_TYPE = intPreferencesKey("shareCallOrderAlertVibrate")
            val FORCE_ASSIGN_ALERT_SOUND_TYPE = intPreferencesKey("companyAssignedAlertSound")
            val FORCE_ASSIGN_ALERT_VIBRATE_TYPE = intPreferencesKey("companyAssignedAlertVibrate")
            val USE_TTS_NEW_ORDER = booleanPreferencesKey("useTTSNewOrder")
            val USE_TTS_ORDER_CHANGE = booleanPreferencesKey("useTTSOrderChange")
            val TTS_CONTINUITY = booleanPreferencesKey("ttsContinuity")
            val SOUND_FROM_MEDIA = booleanPreferencesKey("soundFromMedia")
            val ORDER_LIST_FONT_SIZE_LEVEL = intPreferencesKey("orderListFontSizeLevel")
            val THEME_MODE = stringPreferencesKey("themeMode")
            val DETAIL_MODE = stringPreferencesKey("detailMode")
            val SWIPE_OPERATING_POSITION = intPreferencesKey("swipeOperatingPosition")
            val DEFAULT_VAN = intPreferencesKey("defaultVan")
            val PHOTO_SNACK_BAR_NEVER_SHOW = booleanPreferencesKey("photoSnackBarNeverShow")
            val ORDER_LIST_BLOCK_FINISH_TIME = stringPreferencesKey("orderListBlockFinishTime")
            val ORDER_DETAIL_ASSIGN_BUTTON_SIZE_RATIO = intPreferencesKey("orderDetailAssignButtonSizeRatio")
            val LOGIN_KEY = stringPreferencesKey("loginKey")
            val ENCRYPT_KEY = stringPreferencesKey("encryptKey")
        }
    }
}
