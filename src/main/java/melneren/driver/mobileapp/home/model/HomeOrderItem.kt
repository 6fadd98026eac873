/*
 * Holds one delivery order for the home list and turns its raw fields into display strings: net
 * shop cost, customer cost with a payment prefix, completion time, request time with the bundle
 * count, and the customer address. It also exposes sort keys. Every method is a pure read of the
 * constructor values, so results change only through copy(), or through the mutable
 * driverOrderFlag, which none of them reads.
 */
package melneren.driver.mobileapp.home.model

import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.time.getTimeFromTicks
import melneren.driver.mobileapp.utils.getTagWon

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, including the
 * var driverOrderFlag, so changing that flag changes equality and hash.
 */
data class HomeOrderItem(
    val orderId: Long,

    val orderState: Int,
    val orderStateFlag: Int,
    val receiptTimeTicks: Long,
    val doneTimeTicks: Long,
    val shopRequestTime: Int,
    val shopLongitude: Double,
    val shopLatitude: Double,
    val shopToCustomerDistance: Double,

    val companyId: Long,
    val companyName: String,
    val obtainCompanyId: Long,

    val deliveryCostPaymentType: Int,

    val shopCost: Int,
    val shopCostCompanyTakeAmount: Int,
    val shopCostCompanySupportAmount: Int,
    val shopLocateName: String,

    val orderPaymentType: Int,
    val customerCost: Int,
    val customerTaxFreeCost: Int,
    val customerAdditionalCost: Int,
    val customerLotNumberAddress: String,
    val customerRoadNameAddress: String,
    val customerAddressName: String,
    val customerAddressDetail: String,
    val customerPhoneNumber: String,
    val customerLongitude: Double,
    val customerLatitude: Double,
    val shopRequestMemo: String,

    val extraFlag: Int,
    var driverOrderFlag: Int,

    val bindOrderCount: Int = 0,
    val brandCompanyId: Long,

    val soundType: Int,
    val ttsMsg: String,

    val isAbandonedOrder: Int = 0
) {
    /**
     * Sort keys of the receipt list (MainViewModel.sortOrders), the same values the SortOrders*
     * comparators compute: the deadline in minutes (receipt ticks plus the requested minutes), the
     * receipt ticks, and the top-position flag (sorted descending, so flagged orders come first).
     */
    val emergencyKey: Long get() = (receiptTimeTicks + (shopRequestTime * 60)) / 60
    val receiptKey: Long get() = receiptTimeTicks
    val sortDescKey: Int get() = extraFlag and Order.ExtraFlag.EXTRA_INFO_FLAG_DRV_APP_SHOW_TOP_POS.value

    /**
     * The net amount subtracts the company's take and adds its support, e.g. 3000 - 500 + 1000 =
     * 3500. deliveryCostPaymentType 0 picks the first prefix, and any other value picks the
     * second.
     */
    fun getFormattedShopCost(): String {
        var shopCostAmount = shopCost - shopCostCompanyTakeAmount + shopCostCompanySupportAmount
        return (if (deliveryCostPaymentType == 0) "적 " else "현 ") + getTagWon(shopCostAmount)
    }

    fun getFormattedCustomerCost(): String {
        // When the short payment-type string is empty, the amount is returned alone, with no
        // leading space.
        var customerCostPrefix = Payment.PayMethodType.getShortTypeString(orderPaymentType)
        return if (customerCostPrefix.isEmpty()) getTagWon(customerCost) else "$customerCostPrefix ${getTagWon(customerCost)}"
    }

    fun getFormattedDoneTime(): String {
        // Seconds are zeroed before the time is turned into text, and a fixed completion suffix
        // follows it.
        return "${doneTimeTicks.getTimeFromTicks().withSecond(0)} 완료"
    }

    fun getFormattedShopRequestTime() : String {
        // A negative request time yields an empty string, zero yields a fixed word, and a positive
        // value yields the number with a minute suffix. For example, 15 with bindOrderCount 3
        // gives "15분 (묶음3)".
        var timeRequest =
            if (shopRequestTime < 0) "" else if (shopRequestTime == 0) "즉시" else "${shopRequestTime}분"
        // The bundle suffix appears only for two or more bound orders, so counts of 0 and 1 add
        // nothing.
        var bindFlagStr =
            if (bindOrderCount > 1) " (묶음${bindOrderCount})" else ""
        return "$timeRequest$bindFlagStr"
    }

    fun getFormattedCustomerAddress(
        addressType: SettingContract.AddressType,
        isAlwaysMasking: Boolean = false
    ) : String {
        // The address detail is hidden while the order state is below 4 and the masking flag is set
        var detailedMaskingApply = ((extraFlag and Order.ExtraFlag.EXTRA_INFO_FLAG_MASK_ORDER_ADDR_DETAIL.value) > 0) && (orderState < 4)
        // isAlwaysMasking hides the detail whatever the state. For example, an order in state 5
        // with the mask flag still shows its detail unless isAlwaysMasking is true.
        var showDetailedAddress =
            if ((detailedMaskingApply) || isAlwaysMasking) "******" else customerAddressDetail
        // Each branch first uses the preferred address and falls back to the other form. When both
        // are blank, it uses the address name followed by a comma.
        return when (addressType) {
            SettingContract.AddressType.TYPE_LOT_NUMBER -> {
                if (customerLotNumberAddress.isNotBlank())
                    "$customerLotNumberAddress $showDetailedAddress"
                else if (customerRoadNameAddress.isNotBlank())
                    "$customerRoadNameAddress $showDetailedAddress"
                else
                    "$customerAddressName, $showDetailedAddress"
            }
            SettingContract.AddressType.TYPE_ROAD_NAME -> {
                if (customerRoadNameAddress.isNotBlank())
                    "$customerRoadNameAddress $showDetailedAddress"
                else if (customerLotNumberAddress.isNotBlank())
                    "$customerLotNumberAddress $showDetailedAddress"
                else
                    "$customerAddressName, $showDetailedAddress"
            }
            SettingContract.AddressType.TYPE_LOT_AND_ROAD -> {
                // Only when both forms exist does it return two lines, lot-number first, each
                // carrying the same detail text.
                if ((customerLotNumberAddress.isNotBlank()) && (customerRoadNameAddress.isNotBlank())) {
                    "$customerLotNumberAddress $showDetailedAddress" +
                            "\n$customerRoadNameAddress $showDetailedAddress"
                } else {
                    // When only one form exists, this falls back in the same order as
                    // TYPE_LOT_NUMBER.
                    if (customerLotNumberAddress.isNotBlank())
                        "$customerLotNumberAddress $showDetailedAddress"
                    else if (customerRoadNameAddress.isNotBlank())
                        "$customerRoadNameAddress $showDetailedAddress"
                    else
                        "$customerAddressName, $showDetailedAddress"
                }
            }
        }
    }

}
