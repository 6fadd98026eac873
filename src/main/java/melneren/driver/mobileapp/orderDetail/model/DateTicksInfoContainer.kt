/*
 * Groups a layout-wide Visible state, one label string and the Date4 and Date5 entries.
 */
package melneren.driver.mobileapp.orderDetail.model

data class DateTicksInfoContainer(
    val visibilityLayout: Visible,
    val labelDate2: String,
    val date4: Date4,
    val date5: Date5
)
