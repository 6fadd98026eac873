/*
 * Plays the alert for each newly listed order in list order, choosing sound, vibration and TTS by
 * the item's sound type. Sound and vibration types come from the repo's per-category settings.
 * Force-assigned orders that are still in ASSIGN state get repeated TTS, tied to a live flag
 * showing whether the order is still assigned and unchecked.
 */
package melneren.driver.mobileapp.main.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.order.Order.OrderSoundType
import melneren.driver.mobileapp.base.order.Order.OrderState
import melneren.driver.mobileapp.home.model.HomeOrderItem

internal suspend fun MainViewModel.playOrderSound(
    list: List<HomeOrderItem>
) {
    list.forEach { item ->
        when (OrderSoundType.typeCodeOf(item.soundType)) {
            OrderSoundType.OWN_ORDER_RECEIPT -> {
                soundPlayer.playOrderSound(repo.orderAlertSoundType)
                vibrator.vibrate(repo.orderAlertVibrateType)
                soundPlayer.playTTS(item.ttsMsg)
            }
            OrderSoundType.SHARED_ORDER_RECEIPT -> {
                soundPlayer.playOrderSound(repo.shareOrderAlertSoundType)
                vibrator.vibrate(repo.shareOrderAlertVibrateType)
                soundPlayer.playTTS(item.ttsMsg)
            }
            OrderSoundType.FORCE_ASSIGN -> {
                // playOrderSound returns whether the alert sound actually played, and that result
                // decides whether TTS repeats.
                val isForceAssignAlertSoundPlaying =
                    soundPlayer.playOrderSound(
                        repo.forceAssignAlertSoundType
                    )
                vibrator.vibrate(repo.forceAssignAlertVibrateType)

                // 배차 상태이고 알림음이 재생된 경우 TTS 반복, 아니면 TTS 한 번 재생
                if (OrderState.ASSIGN.match(item.orderState)) {
                    // If the alert did not play, an assigned order gets no TTS at all; only
                    // non-ASSIGN orders fall back to a single TTS.
                    if (isForceAssignAlertSoundPlaying) {
                        // stateIn suspends until the local database yields a first value, read on
                        // the io dispatcher. The flag then lives in viewModelScope, so the
                        // repeater can watch it change.
                        val isUncheckedAssignOrder =
                            MainViewModelOrderAsFlowMap(localDBManager.getOrderAsFlow(item.orderId))
                                .flowOn(BaseCoroutine.io)
                                .stateIn(viewModelScope)

                        soundPlayer.repeatForceAssignTTS(item.orderId, item.ttsMsg, isUncheckedAssignOrder)
                    }
                } else {
                    soundPlayer.playTTS(item.ttsMsg)
                }
            }
            OrderSoundType.ONLY_TTS -> {
                soundPlayer.playTTS(item.ttsMsg)
            }
            else -> {

            }
        }
    }
}
