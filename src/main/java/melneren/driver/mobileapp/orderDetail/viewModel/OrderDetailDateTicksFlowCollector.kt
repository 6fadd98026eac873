/*
 * Builds the elapsed-time panel for each order. Below the ASSIGN state code, every part is GONE
 * and every text is empty. From ASSIGN on, the layout shows two gap texts, and a third pickup gap
 * is filled only once the code reaches PICKUP; until then its slot is INVISIBLE rather than GONE.
 * Each gap subtracts one stored seconds tick from the next, converts the difference with
 * fromSecToMinTicks and multiplies it by valueModifier.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.orderDetail.model.Date4
import melneren.driver.mobileapp.orderDetail.model.Date5
import melneren.driver.mobileapp.orderDetail.model.DateTicksInfoContainer
import melneren.driver.mobileapp.orderDetail.model.Visible
import melneren.driver.mobileapp.time.fromSecToMinTicks
import melneren.driver.mobileapp.utils.ifZero

class OrderDetailDateTicksFlowCollector(
    private val downstream: FlowCollector<DateTicksInfoContainer>, private val viewModel: OrderDetailViewModel
) : FlowCollector<Order> {
    override suspend fun emit(value: Order) {
        val order = value
        val orderState = order.orderState
        // This is a numeric comparison of state codes, so any state whose code is at or above
        // ASSIGN's code takes the visible branch.
        downstream.emit(
            if (orderState >= Order.OrderState.ASSIGN.stateCode) {
                // Each gap is end minus start, in whole minutes.
                val valueModifier = 1L
                val visible = Visible.VISIBLE

                val raedyTicks = order.date_4_ticks_sec

                // The later tick goes through ifZero with the current time as its argument before
                // the subtraction. For example, date_2 of 1000 and date_4 of 1600 give 600 seconds
                // before conversion.
                val readyGapText = "접수경과 : ${
                    (raedyTicks.ifZero(viewModel.timeManager.getCurrentTimeSecondTicks()) - order.date_2_ticks_sec).fromSecToMinTicks() * valueModifier
                }분"

                val arvTicks = order.date_5_ticks_sec
                val arvGapText = "배차경과 : ${
                    (arvTicks.ifZero(viewModel.timeManager.getCurrentTimeSecondTicks()) - order.date_4_ticks_sec).fromSecToMinTicks() * valueModifier
                }분"

                val date4 = Date4(visible, arvGapText)

                var date5: Date5

                if (orderState >= Order.OrderState.PICKUP.stateCode) {
                    val pickupTicks = order.date_6_ticks_sec
                    val pickupText =
                        "픽업경과 : ${(pickupTicks.ifZero(viewModel.timeManager.getCurrentTimeSecondTicks()) - order.date_5_ticks_sec).fromSecToMinTicks() * valueModifier}분"
                    date5 = Date5(visibility = visible, text = pickupText)

                } else date5 = Date5(visibility = Visible.INVISIBLE, text = "")

                // The first gap, from date_2 to date_4, goes into labelDate2, and the second gap,
                // from date_4 to date_5, goes into date4.
                DateTicksInfoContainer(
                    visibilityLayout = visible, labelDate2 = readyGapText, date4 = date4, date5 = date5
                )
            } else {
                val visible = Visible.GONE
                val date4 = Date4(visible, text = "")
                val date5 = Date5(visible, text = "")
                DateTicksInfoContainer(visible, labelDate2 = "", date4, date5)
            }
        )
    }
}
