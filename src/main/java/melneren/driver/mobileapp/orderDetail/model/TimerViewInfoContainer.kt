/*
 * Holds three visibility flags in one data class, compared and copied by value.
 */
package melneren.driver.mobileapp.orderDetail.model

data class TimerViewInfoContainer (
    val visibilityElapsedTimeAndRequestTime: Boolean,
    val visibilityAssignRequestCountdown: Boolean,
    val visibilityElapsedTime: Boolean
)
