/*
 * Holds shared constants for the watch drivers screen: an activity-close event code and the kinds
 * of bottom sheet the screen can show.
 */
package melneren.driver.mobileapp.setting.watchdrivers

interface WatchDriversContract {
    companion object {
        const val ACTIVITY_CLOSE = 0
    }

    enum class BottomSheetType {
        NONE,
        DRIVERS,
        ORDERS
    }
}
