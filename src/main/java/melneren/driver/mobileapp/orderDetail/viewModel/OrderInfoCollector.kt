/*
 * Maps each Order from an untyped flow to the header data of the order detail screen: a title, a
 * brand nickname and a responsibility-call flag, emitted downstream as one Triple.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.order.Order

class OrderInfoCollector(
    private val downstream: FlowCollector<Triple<String, String, Boolean>>,
    private val model: OrderDetailViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any non-Order value, null included, throws ClassCastException here and ends the
        // collection.
        val orderInfo = value as Order

        // The format gets the state text, then the order number; an ASSIGN order still waiting for
        // confirmation shows the await text, not the state name.
        val title = String.format(
            model.context.getString(R.string.order_detail_title_with_order_num),
            if (Order.OrderState.ASSIGN.match(orderInfo.orderState) && Order.OrderStateFlag.WAIT_STATE_4_CONFIRM.isEnabled(orderInfo.orderStateFlag)) {
                model.context.getString(R.string.order_assign_await)
            } else Order.OrderState.stateCodeOf(orderInfo.orderState).stateString,
            orderInfo.orderNumber
        )

        // Blank unless brandCompanyId is positive and externDataString is not blank.
        val brandNickname: String = if (orderInfo.brandCompanyId <= 0 || orderInfo.externDataString.isBlank()) ""
        else orderInfo.getFormattedExternDataString()

        val displayResponsibiltyCall =
            Order.ExtraFlag.EXTRA_INFO_FLAG_RESPONSIBILITY_CALL.isEnabled(orderInfo.extraFlag)

        downstream.emit(Triple(title, brandNickname, displayResponsibiltyCall))
    }

}
