/*
 * Gson model for one past order row, with helpers that format its address, order number and
 * payment type for display.
 */
package melneren.driver.mobileapp.setting.pastOrderHistory.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import melneren.driver.mobileapp.setting.SettingContract

@Keep
data class PastOrderHistoryItem(
    @SerializedName("date")
    val date: String,

    @SerializedName("order_num")
    val orderNum: String,

    @SerializedName("shop_name")
    val shopName: String,

    @SerializedName("shop_cost")
    val orderCost: Int,

    @SerializedName("customer_cost")
    val customerCost: Int,

    @SerializedName("customer_pay_type_cd")
    val customerPayType: Int,

    @SerializedName("driver_order_fee")
    val driverOrderFee: Int,

    @SerializedName("arv_locate_address")
    val arvLotAddress: String,

    @SerializedName("arv_locate_alternative_address")
    val arvRoadNameAddress: String
){
    /**
     * For TYPE_ROAD_NAME, a blank road-name address falls back to the lot address.
     * TYPE_LOT_AND_ROAD always puts both on two lines, even when the second one is blank.
     */
    fun getFormattedAddress(addressType: SettingContract.AddressType): String{
        return when(addressType){
            SettingContract.AddressType.TYPE_LOT_NUMBER -> arvLotAddress
            SettingContract.AddressType.TYPE_ROAD_NAME -> if(arvRoadNameAddress.isNullOrBlank()) arvLotAddress else arvRoadNameAddress
            SettingContract.AddressType.TYPE_LOT_AND_ROAD -> "$arvLotAddress\n$arvRoadNameAddress"
        }
    }

    /**
     * Adds a fixed label in front of the raw order number.
     */
    val formattedOrderNum
        get() = "오더번호 $orderNum"

    /**
     * Codes 0, 1 and 2 map to cash, card and prepaid labels, and any other code maps to a
     * catch-all label.
     */
    val payTypeString
        get() = when(customerPayType){
            0 -> "현금"
            1 -> "카드"
            2 -> "선결제"
            else -> "기타"
        }
}
