/*
 * Stores one company per driver as a Room row, with Gson names mapping the server's JSON fields.
 * Option switches arrive packed into shareConfigFlag and are read one bit at a time through the
 * nested enum.
 */
package melneren.driver.mobileapp.base.company

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * The key pairs companyId with driverId, so the same company can be stored once for each driver.
 */
@Entity(tableName = "tbCompany", primaryKeys = ["companyId", "driverId"])
data class Company(
    @SerializedName("company_id")
    val companyId: Long,
    @SerializedName("company_name")
    val companyName: String,
    @SerializedName("share_delay_sec")
    val companyOrderDelaySec: Int,
    @SerializedName("share_config_flag")
    val shareConfigFlag: Int,
    var driverId: Long,
    var isOrderVisible: Int = 1,
    var isFixed: Int = 0
){
    // Bit flags packed into shareConfigFlag
    enum class ShareConfigFlag(val value: Int) {
        ALLOW_OBTAIN_COMPANY_SHARE_ORDER_ALWAYS_SHOW(1),
        ALLOW_OBTAIN_COMPANY_SHARE_ORDER_STATE_CHANGE(1 shl 1),
        ALLOW_OBTAIN_COMPANY_SHARE_DRIVER_POS_SHOW(1 shl 2),
        ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW(1 shl 3),
        PENALTY_POINT_TO_COMPANY_SUPPORT_AMOUNT(1 shl 4),
        PENALTY_COUNT_RESET_AFTER_PENALTY(1 shl 5),
        STATE_4_PENALTY_POINT_TO_COMPANY_SUPPORT_AMOUNT(1 shl 6),
        STATE_4_PENALTY_COUNT_RESET_AFTER_PENALTY(1 shl 7),
        CUSTOMER_PAY_TYPE_0_IS_HIDE(1 shl 8),
        CUSTOMER_PAY_TYPE_1_IS_HIDE(1 shl 9),
        CUSTOMER_PAY_TYPE_2_IS_HIDE(1 shl 10)
        ;

        /**
         * Masks the packed value with this bit. For flag 10 (binary 1010), JASA_ORDER_VIEW (8)
         * gives 8, so true, while DRIVER_POS_SHOW (4) gives 0, so false.
         */
        fun isEnabled(flag: Int) = (flag and value) > 0
    }
}
