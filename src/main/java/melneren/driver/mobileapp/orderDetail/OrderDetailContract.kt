/*
 * Holds the request and action codes used by the order detail screen, along with two small wrapper
 * types.
 */
package melneren.driver.mobileapp.orderDetail

import java.util.ArrayList
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.main.model.AdminContact

interface OrderDetailContract {
    companion object {
        /**
         * This request code is 8001, which keeps it apart from the 1002–1012 dialog codes.
         */
        const val PAYMENT_ACTIVITY: Int = 8001
        const val SHOW_PAYMENT_METHOD_CHANGE_DIALOG: Int = 1002
        const val SHOW_SEND_MONEY_TO_SHOP_DIALOG: Int = 1003
        const val SHOW_ARV_ADDRESS_CHANGE_DIALOG: Int = 1004
        const val SHOW_DELIVERY_GUIDE_DIALOG: Int = 1010
        const val SHOW_CUSTOMER_BOILERPLATE_DIALOG: Int = 1011
        const val SHOW_COMPLETE_ORDER_DIALOG: Int = 1012

        /**
         * These action codes, 0 and 2, form a separate group from the dialog codes.
         */
        const val ACTIVITY_CLOSE: Int = 0
        const val ON_ARROW_BTN_CLICK: Int = 2
    }

    /**
     * Carries the order state that the cancel dialog needs.
     */
    data class StateCancelDialogInfo(val orderState: Order.OrderState)
    data class CompanyUserContactNumberList(val list: ArrayList<AdminContact>)
}
