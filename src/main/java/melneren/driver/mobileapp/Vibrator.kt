/*
 * Plays vibrations through the system vibrator service, using the effect-based API on Android O
 * and newer and the older duration or pattern calls below that. Each play cancels any running
 * vibration first, so a new request replaces the old one.
 */
package melneren.driver.mobileapp

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import melneren.driver.mobileapp.OrderNotifyMethodContract.VibrationType

class Vibrator(val context: Context) {
    private val vibrator: android.os.Vibrator =
        context.getSystemService(Context.VIBRATOR_SERVICE) as android.os.Vibrator

    private fun cancel() {
        vibrator.cancel()
    }

    fun vibrate(millis: Long, amplitude: Int) {
        cancel()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, amplitude))
        } else {
            vibrator.vibrate(millis)
        }
    }

    private fun vibrate(pattern: LongArray) {
        cancel()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A repeat index of -1 plays the waveform once without looping.
            val vibrationEffect = VibrationEffect.createWaveform(pattern, -1)
            vibrator.vibrate(vibrationEffect)
        } else {
            vibrator.vibrate(pattern, -1)
        }
    }

    fun vibrate(typeValue: Int) {
        vibrate(VibrationType.typeValueOf(typeValue))
    }

    fun vibrate(type: VibrationType) {
        when (type) {
            VibrationType.VIBRATE_1, VibrationType.VIBRATE_2, VibrationType.VIBRATE_3 -> {
                // Types 1 to 3 play only the first pattern entry as one pulse at full amplitude
                // 255, types 4 and 5 play the whole pattern, and any other type does nothing.
                vibrate(type.vibrationPattern[0], 255)
            }
            VibrationType.VIBRATE_4, VibrationType.VIBRATE_5 -> {
                vibrate(type.vibrationPattern)
            }
            else -> {}
        }
    }
}
