/*
 * Returns true only when the order is in ASSIGN or PICKUP state and the address permission check
 * has pre-finished.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import melneren.driver.mobileapp.base.order.Order

internal fun canShowChangeArvAddress(order: Order, isAddressPermissionCheckPreFinished: Boolean): Boolean {
    return (Order.OrderState.ASSIGN.match(order.orderState)
        || Order.OrderState.PICKUP.match(order.orderState)) && isAddressPermissionCheckPreFinished
}
