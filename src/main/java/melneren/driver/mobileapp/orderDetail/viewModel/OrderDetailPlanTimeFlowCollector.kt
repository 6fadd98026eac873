/*
 * Emits exactly one string for each OrderExtraInfo, built from its pick-up and done plan times.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.orderDetail.model.OrderExtraInfo

/**
 * Maps [OrderExtraInfo] to the planned pick-up / done time text shown in the order detail.
 */
class OrderDetailPlanTimeFlowCollector(
    val downstream: FlowCollector<String>
) : FlowCollector<OrderExtraInfo> {

    override suspend fun emit(value: OrderExtraInfo) {
        val pickUpPlanDateTime = value.pickUpPlanDateTime
        val donePlanDateTime = value.donePlanDateTime
        val planDateTime: String
        // When both are non-empty, they are joined as "A / B", for example "10:00 / 10:30". When
        // only one is non-empty, just that one is used. When both are empty, an empty string is
        // still emitted rather than skipped.
        if (donePlanDateTime.length > 0 && pickUpPlanDateTime.length > 0) {
            planDateTime = "$pickUpPlanDateTime / $donePlanDateTime"
        } else if (pickUpPlanDateTime.length > 0) {
            planDateTime = "$pickUpPlanDateTime"
        } else if (donePlanDateTime.length > 0) {
            planDateTime = "$donePlanDateTime"
        } else {
            planDateTime = ""
        }
        downstream.emit(planDateTime)
    }
}
