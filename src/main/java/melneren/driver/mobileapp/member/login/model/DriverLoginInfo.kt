package melneren.driver.mobileapp.member.login.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by their SerializedName keys, not by the property names, so a property
 * can be renamed freely but changing a key stops that field from being read.
 */
data class DriverLoginInfo(
    @SerializedName("login_key")
    val loginKey: String = "",
    @SerializedName("driver_key")
    val driverId: Long = 0,
    @SerializedName("driver_name")
    val driverName: String = "",
    @SerializedName("sync_server_ip")
    val syncServerIp: String = "",
    @SerializedName("sync_server_port")
    val syncServerPort: Int = 0,
    @SerializedName("company_id")
    val companyId: Long,
    @SerializedName("company_name")
    val companyName: String,
    @SerializedName("company_level_1_id")
    val companyLevel1Id: Long,
    // 회사 정산 신청 가능 여부
    @SerializedName("use_payment_transfer")
    val withdrawEnable: Int = 0,
    // 새주문 주문 요청건수 제한
    @SerializedName("limit_new_order")
    val limitNewOrder: Int = 0,
    // driver task reconnection time
    @SerializedName("reconnect_task_time")
    val reconnectTaskTime: Int = 0,
    // order click lock time
    @SerializedName("order_click_lock_sec")
    val orderClickLockSec: Int = 0,
    // order click delay time
    @SerializedName("order_delay_sec")
    val orderDelaySec: Int = 0,
    // order obtain click delay time
    @SerializedName("order_obtain_delay_sec")
    val orderObtainDelaySec: Int = 0,
    // 기사 앱 유저 설정 기본값.
    @SerializedName("company_driver_config_flag")
    val companyDriverConfigFlag: Int = 0,
    // 기사 앱 유저 설정.
    @SerializedName("driver_config_flag")
    val driverConfigFlag: Int = 0,
    @SerializedName("company_driver_app_config_flag")
    val driverAppConfigFlag: Int = 0,
    // 처리 가능한 주문 최대 갯수
    @SerializedName("order_max_running_count")
    val orderMaxRunningCount: Int = 0,
    // 기사 근무 상태
    @SerializedName("working_state_cd")
    val workingState: Int = 0,
    @SerializedName("need_dm_agreement")
    val needDmAgreement: Int = 0,
    @SerializedName("new_order_random_display_max_sec")
    val newOrderRandomDisplayMaxSec: Int = 0,
    @SerializedName("driver_order_click_sec_limit")
    val clickIntervalSec: Int = 0,
    @SerializedName("driver_order_click_count_limit")
    val maxClickCountOnOrderList: Int = 0,
    @SerializedName("driver_order_click_lock_limit")
    val blockTimeSecOnMultiClick: Int = 0,
    @SerializedName("driver_send_locate_event_delay_sec")
    val driverSendLocateEventDelaySec: Int = 0,
    // Driver distance filter enable.
    @SerializedName("is_driver_distance_filter_enable")
    val useDistanceFilter: Boolean = true,
    // 기사앱 Location Distance 필터링 최소 적용 거리 기준
    @SerializedName("driver_distance_filter_min_distance")
    val distanceFilterMinDistanceMeter: Int = 500,
    // 기사앱 Location Distance 필터링 최대 적용 거리 기준
    @SerializedName("driver_distance_filter_max_distance")
    val distanceFilterMaxDistanceMeter: Int = 5000,
    // 기사앱 Location Distance 필터링 적용 거리 간격
    @SerializedName("driver_distance_filter_distance_interval")
    val distanceFilterDistanceIntervalMeter: Int = 500,
) {
    // typeCode holds the raw values received in workingState (working_state_cd).
    enum class WorkingState(val typeCode: Int, val typeName: String) {
        FINISH(0, "마감"),
        ACTIVE(1, "활동"),
        REST(2, "휴식");

        companion object {
            /**
             * Any code not listed here, such as 5 or -1, falls back to FINISH.
             */
            fun typeCodeOf(typeCode: Int) = values().find { typeCode == it.typeCode } ?: FINISH
            /**
             * The code goes through typeCodeOf, so an unknown code counts as FINISH;
             * FINISH.matched(9) is true. Being declared inside the companion, this extension is
             * only visible where the companion's members are in scope.
             */
            fun WorkingState.matched(typeCode: Int) = (this == typeCodeOf(typeCode))
        }
    }

}
