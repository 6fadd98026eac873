package melneren.driver.mobileapp.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

class ThemeHelper {

    enum class ThemeMode {

        LIGHT_MODE,
        DARK_MODE,
        SYSTEM_MODE;

        companion object {

            /**
             * Matching is exact and case-sensitive on the enum name, so any other string, e.g.
             * "dark_mode" or "", falls back to SYSTEM_MODE.
             */
            fun typeOf(mode: String): ThemeMode {
                for (type in values()) {
                    if (type.name == mode) {
                        return type
                    }
                }
                return SYSTEM_MODE // default mode is system mode
            }
        }
    }

    /**
     * Change the theme globally.
     * @param mode the selected theme mode
     */
    fun applyTheme(mode: String) {
        when (ThemeMode.typeOf(mode)) {
            ThemeMode.LIGHT_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            ThemeMode.DARK_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            ThemeMode.SYSTEM_MODE -> {
                // The system-wide dark setting exists from Android 10 (Q); before that, battery
                // saver decides between night and day.
                AppCompatDelegate.setDefaultNightMode(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                } else {
                    AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                })
            }
        }
    }

    /**
     * Get the night mode bits of the current configuration.
     * @param context context whose resources are read
     * @return Configuration[Current Configuration].UI_MODE_NIGHT_[UNDEFINED,YES,NO]
     */
    fun getCurrentTheme(context: Context): Int {
        // Masking drops the other uiMode bits, such as the device type, leaving only the night
        // bits.
        return context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    }
}
