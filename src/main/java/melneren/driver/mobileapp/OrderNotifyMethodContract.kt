package melneren.driver.mobileapp

import androidx.annotation.RawRes

/**
 * The ways a new order can be announced, as the settings screen lists them and DataStore stores
 * them (by typeValue).
 */
object OrderNotifyMethodContract {

    interface NotifyMethod {
        val typeValue: Int
        val typeName: String
    }

    /** Order alert sounds; each plays its raw sound. */
    enum class OrderSoundType(
        override val typeValue: Int,
        override val typeName: String,
        @RawRes val soundResId: Int,
    ) : NotifyMethod {
        SOUND_1(1, "알림음 1", R.raw.sound_order_1),
        SOUND_2(2, "알림음 2", R.raw.sound_order_2),
        SOUND_3(3, "알림음 3", R.raw.sound_order_3);

        companion object {
            /** An unknown stored value gives SOUND_1. */
            fun typeValueOf(typeValue: Int): OrderSoundType =
                values().firstOrNull { it.typeValue == typeValue } ?: SOUND_1
        }
    }

    /**
     * Vibrations. VIBRATE_1..3 are one buzz of vibrationPattern[0] ms; VIBRATE_4/5 are waveforms
     * (off, on, off, on... in ms).
     */
    enum class VibrationType(
        override val typeValue: Int,
        override val typeName: String,
        val vibrationPattern: LongArray,
    ) : NotifyMethod {
        NO_VIBRATION(0, "진동 없음", longArrayOf(0L)),
        VIBRATE_1(1, "짧은 진동", longArrayOf(300L)),
        VIBRATE_2(2, "보통 진동", longArrayOf(700L)),
        VIBRATE_3(3, "긴 진동", longArrayOf(1200L)),
        VIBRATE_4(4, "두 번 진동", longArrayOf(0L, 400L, 250L, 400L)),
        VIBRATE_5(5, "세 번 진동", longArrayOf(0L, 400L, 250L, 400L, 250L, 400L));

        companion object {
            /** An unknown stored value gives NO_VIBRATION. */
            fun typeValueOf(typeValue: Int): VibrationType =
                values().firstOrNull { it.typeValue == typeValue } ?: NO_VIBRATION
        }
    }
}
