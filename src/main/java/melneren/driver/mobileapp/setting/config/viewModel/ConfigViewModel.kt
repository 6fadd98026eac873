/*
 * A settings view model that mostly passes reads and writes straight through to ConfigRepository,
 * adding swipe-position clamping with a toast for every write, a guard that skips unchanged theme
 * modes, and header navigation events. For alert settings, targetSound selects one of three alerts
 * (order, shared call, company assigned). Setting it, or calling getAlertMethodData, publishes
 * that alert's stored sound and vibration to the soundType and vibrationType flows. setAlertMethod
 * then emits the chosen value, stores it under the current target and previews it by playing or
 * vibrating. Choices made while targetSound is INVALID_TYPE are emitted and previewed but not
 * stored.
 */
package melneren.driver.mobileapp.setting.config.viewModel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import melneren.driver.mobileapp.OrderNotifyMethodContract
import melneren.driver.mobileapp.SoundPlayer
import melneren.driver.mobileapp.Vibrator
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseHeaderInterface
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Navigate
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.setting.config.repository.ConfigRepository
import melneren.driver.mobileapp.utils.OrderListFontSizeSet

class ConfigViewModel(private val repo: ConfigRepository) : BaseViewModel(),
    SettingContract, BaseHeaderInterface {

    companion object {
        const val ORDER_DETAIL_ASSIGN_BUTTON_MAX_SIZE_RATIO = 400
        const val ORDER_DETAIL_ASSIGN_BUTTON_MIN_SIZE_RATIO = 60
    }

    // === Settings ===
    var defaultVanId
        get() = repo.defaultVanId
        set(value) {
            repo.defaultVanId = value
        }

    /**
     * The font size is read only as a flow; fontSizeDown and fontSizeUp change it inside the
     * repository, and collectors of this flow see the result there.
     */
    val fontSizeSet: Flow<OrderListFontSizeSet>
        get() = repo.fontSizeSet

    fun fontSizeDown() = repo.fontSizeDown()
    fun fontSizeUp() = repo.fontSizeUp()

    var useOrderOneClick
        get() = repo.useOrderOneClick
        set(b) {
            repo.useOrderOneClick = b
        }

    var naviType
        get() = repo.naviType
        set(type) {
            repo.naviType = type
        }

    var mapType
        get() = repo.mapType
        set(type) {
            repo.mapType = type
        }

    val allowDirectRun
        get() = repo.allowDirectRun

    // out-of-range positions are clamped to 25..75
    var swipeOperatingPosition
        get() = repo.swipeOperatingPosition
        set(value) {
            // Every write shows a toast, even an in-range one. For example, 80 stores 75 with the
            // maximum message, 10 stores 25 with the minimum message, and 50 stores 50 with the
            // confirmation message.
            if (value > 75) {
                viewEvent(Toast("설정 가능한 위치보다 커서 최대값으로 설정합니다."))
                repo.swipeOperatingPosition = 75
            } else if (value < 25) {
                viewEvent(Toast("설정 가능한 위치보다 작아 최소값으로 설정합니다."))
                repo.swipeOperatingPosition = 25
            } else {
                viewEvent(Toast("스와이프 동작 위치가 설정 되었습니다."))
                repo.swipeOperatingPosition = value
            }
        }

    var seeRequestMemo
        get() = repo.seeRequestMemo
        set(b) {
            repo.seeRequestMemo = b
        }

    var addressType
        get() = repo.addressType
        set(type) {
            repo.addressType = type
        }

    var useTTSNewOrder
        get() = repo.useTTSNewOrder
        set(value) {
            repo.useTTSNewOrder = value
        }
    var useTTSOrderChange
        get() = repo.useTTSOrderChange
        set(value) {
            repo.useTTSOrderChange = value
        }

    var soundFromMedia
        get() = repo.soundFromMedia
        set(value) {
            repo.soundFromMedia = value
        }

    // orderDetail
    var invisibleRefreshButton
        get() = repo.invisibleRefreshButton
        set(value) {
            repo.invisibleRefreshButton = value
        }
    /**
     * The view model name differs from the repository property it maps to, invisibleLock; the same
     * holds for invisibleMulti and invisibleMultiButton.
     */
    var inVisibleLockIcon
        get() = repo.invisibleLock
        set(value) {
            repo.invisibleLock = value
        }

    var invisibleMulti
        get() = repo.invisibleMultiButton
        set(value) {
            repo.invisibleMultiButton = value
        }

    var orderDetailAssignButtonSizeRatio
        get() = repo.orderDetailAssignButtonSizeRatio
        set(i) {
            repo.orderDetailAssignButtonSizeRatio = i
        }

    var shareOrderFixBottom
        get() = repo.shareOrderFixBottom
        set(v) {
            repo.shareOrderFixBottom = v
        }

    // config
    var ttsContinuity
        get() = repo.ttsContinuity
        set(value) {
            repo.ttsContinuity = value
        }

    var hideSelfControlCall
        get() = repo.hideSelfControlCall
        set(b) {
            repo.hideSelfControlCall = b
        }

    var mapButtonVisibility
        get() = repo.mapButtonVisibility
        set(value) {
            repo.mapButtonVisibility = value
        }
    var useOrderSwipe
        get() = repo.useOrderSwipe
        set(value) {
            repo.useOrderSwipe = value
        }

    var themeMode
        get() = repo.themeMode
        set(mode) {
            // When the mode already matches, the repository setter is not called at all.
            if (repo.themeMode == mode) return
            repo.themeMode = mode
        }

    val themeModeFlow
        get() = repo.themeModeFlow


    override fun onArrowBtnClick() = viewEvent(Navigate.up())
    override fun onHeaderContentBtnClick() {
        // Sends a bare integer as a view event; its meaning is settled by whatever observes the
        // view events.
        viewEvent(1)
    }

    fun sendMapTypeLogEvent() {
        // This is not triggered by the mapType setter, so the caller must invoke it after changing
        // mapType for the logged typeCode to be the new one.
        firebase.logEvent("change_map_type_click", Bundle().apply {
            putLong("driver_id", repo.driverId)
            putInt("map_type", mapType.typeCode)
        })
    }

    // === For Notification Method ===
    // sound
    private val soundPlayer: SoundPlayer by KoinJavaComponent.inject(SoundPlayer::class.java)
    /**
     * Plays the sound immediately on the caller's thread, while storing it in setSound happens
     * later in a coroutine.
     */
    private fun playOrderSound(sound: OrderNotifyMethodContract.OrderSoundType) = soundPlayer.playOrderSound(sound)

    /**
     * The field is assigned before the coroutine starts, so setSound and setVibration launched
     * afterwards see the new target.
     */
    var targetSound: SettingContract.OrderSoundType = SettingContract.OrderSoundType.INVALID_TYPE
        set(value) {
            field = value
            // Emission runs asynchronously on BaseCoroutine.default, so the flows update after the
            // setter returns, with sound emitted before vibration. INVALID_TYPE emits nothing, and
            // the flows keep their previous replayed values.
            viewModelScope.launch(BaseCoroutine.default) {
                when (value) {
                    SettingContract.OrderSoundType.SOUND_ORDER_ALERT -> {
                        _soundType.emit(repo.orderAlertSoundType)
                        _vibrationType.emit(repo.orderAlertVibrationType)
                    }
                    SettingContract.OrderSoundType.SOUND_SHARE_CALL_ALERT -> {
                        _soundType.emit(repo.shareOrderAlertSoundType)
                        _vibrationType.emit(repo.shareOrderAlertVibrationType)
                    }
                    SettingContract.OrderSoundType.SOUND_COMPANY_ASSIGNED -> {
                        _soundType.emit(repo.forceAssignAlertSoundType)
                        _vibrationType.emit(repo.forceAssignAlertVibrationType)
                    }
                    else -> {}
                }
            }
        }

    /**
     * A replay of 1 lets a collector that subscribes late still receive the most recently
     * published sound.
     */
    private val _soundType = MutableSharedFlow<OrderNotifyMethodContract.OrderSoundType>(1)
    val soundType: Flow<OrderNotifyMethodContract.OrderSoundType>
        get() = _soundType

    /**
     * The emit comes first, so the screen reflects the choice even when targetSound matches no
     * branch and nothing is saved. targetSound is read when the coroutine runs, not when setSound
     * is called.
     */
    private fun setSound(type: OrderNotifyMethodContract.OrderSoundType) {
        viewModelScope.launch(BaseCoroutine.default) {
            _soundType.emit(type)
            when (targetSound) {
                SettingContract.OrderSoundType.SOUND_ORDER_ALERT -> repo.orderAlertSoundType = type
                SettingContract.OrderSoundType.SOUND_SHARE_CALL_ALERT -> repo.shareOrderAlertSoundType = type
                SettingContract.OrderSoundType.SOUND_COMPANY_ASSIGNED -> repo.forceAssignAlertSoundType = type
                else -> {}
            }
        }
    }

    /**
     * These read the stored values directly for each alert, independent of targetSound and of the
     * flows.
     */
    val forceAssignAlertSoundType get() = repo.forceAssignAlertSoundType
    val orderAlertSoundType get() = repo.orderAlertSoundType
    val shareOrderAlertSoundType get() = repo.shareOrderAlertSoundType


    // vibration
    private val vibrator: Vibrator by KoinJavaComponent.inject(Vibrator::class.java)
    private fun vibrate(type: OrderNotifyMethodContract.VibrationType) = vibrator.vibrate(type)

    /**
     * Like _soundType, this replays the latest vibration to new collectors.
     */
    private val _vibrationType = MutableSharedFlow<OrderNotifyMethodContract.VibrationType>(1)
    val vibrationType: Flow<OrderNotifyMethodContract.VibrationType>
        get() = _vibrationType

    /**
     * This mirrors setSound: emit first, then write to the repository field chosen by targetSound
     * at the time the coroutine runs.
     */
    private fun setVibration(type: OrderNotifyMethodContract.VibrationType) {
        viewModelScope.launch(BaseCoroutine.default) {
            _vibrationType.emit(type)
            when (targetSound) {
                SettingContract.OrderSoundType.SOUND_ORDER_ALERT -> repo.orderAlertVibrationType = type
                SettingContract.OrderSoundType.SOUND_SHARE_CALL_ALERT -> repo.shareOrderAlertVibrationType = type
                SettingContract.OrderSoundType.SOUND_COMPANY_ASSIGNED -> repo.forceAssignAlertVibrationType = type
                else -> {}
            }
        }
    }

    val forceAssignAlertVibrationType get() = repo.forceAssignAlertVibrationType
    val orderAlertVibrationType get() = repo.orderAlertVibrationType
    val shareOrderAlertVibrationType get() = repo.shareOrderAlertVibrationType

    // common
    fun getAlertMethodData() {
        // This re-publishes the current target's stored pair, for example to refresh a screen.
        // Unlike the targetSound setter, INVALID_TYPE makes it throw, and the throw happens inside
        // the launched coroutine rather than in the caller.
        viewModelScope.launch(BaseCoroutine.default) {
            _soundType.emit(
                when (targetSound) {
                    SettingContract.OrderSoundType.SOUND_ORDER_ALERT -> repo.orderAlertSoundType
                    SettingContract.OrderSoundType.SOUND_SHARE_CALL_ALERT -> repo.shareOrderAlertSoundType
                    SettingContract.OrderSoundType.SOUND_COMPANY_ASSIGNED -> repo.forceAssignAlertSoundType
                    else -> throw Exception()
                }
            )
            // Vibration is emitted only after the sound emit has finished, so a throw in the first
            // when stops both.
            _vibrationType.emit(
                when (targetSound) {
                    SettingContract.OrderSoundType.SOUND_ORDER_ALERT -> repo.orderAlertVibrationType
                    SettingContract.OrderSoundType.SOUND_SHARE_CALL_ALERT -> repo.shareOrderAlertVibrationType
                    SettingContract.OrderSoundType.SOUND_COMPANY_ASSIGNED -> repo.forceAssignAlertVibrationType
                    else -> throw Exception()
                }
            )
        }
    }

    fun setAlertMethod(methodType: OrderNotifyMethodContract.NotifyMethod) {
        // Only the two shown subtypes of NotifyMethod are handled; any other value leaves settings
        // unchanged and makes no sound or vibration.
        when (methodType) {
            is OrderNotifyMethodContract.OrderSoundType -> {
                setSound(methodType)
                playOrderSound(methodType)
            }
            is OrderNotifyMethodContract.VibrationType -> {
                // The vibration is stored asynchronously but felt immediately, so the preview does
                // not wait for the save.
                setVibration(methodType)
                vibrate(methodType)
            }
        }
    }
}
