/*
 * Keeps a logged-in driver's session settings in memory: identity, socket server address, timing
 * values and three integer permission bitmasks. saveLoginInfo(DriverLoginInfo) copies a login
 * result into plain fields and state flows, and the Packet overload sets only the assign
 * countdown. Flag checks AND a constant's bit with one of the private masks, and the Flow variants
 * let observers re-evaluate whenever that mask is replaced. release() puts the fields it assigns
 * back to zero, false or empty strings.
 */
package melneren.driver.mobileapp.loginInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import melneren.driver.mobileapp.base.type.DistanceFilterInfo
import melneren.driver.mobileapp.member.login.model.DriverLoginInfo
import melneren.driver.mobileapp.socket.Packet

class LoginInfo {

    var loginKey = ""
    var driverId = 0L ; private set
    var userName = "" ; private set
    var companyId = 0L ; private set
    var companyName = "" ; private set
    var companyLevel1Id = 0L ; private set
    /**
     * Set to true when the login result's withdrawEnable is greater than zero, e.g. 1 or 2, and
     * false for 0 or negatives.
     */
    val withdrawEnable = MutableStateFlow(false)
    var encryptKey = ""
    var socketServerHost = ""  ; private set
    var socketServerPort = 0 ; private set
    var companyOrderDelay = 0 ; private set
    var orderMaxRunningCount : Int? = null ; private set
    var driverOrderDelay = 0 ; private set
    var reconnectTaskTime = 0  ; private set
    /**
     * The private setter only stops callers from replacing the flow object itself; any holder can
     * still write maxReceiptOrderCount.value directly.
     */
    var maxReceiptOrderCount = MutableStateFlow(0)  ; private set
    /**
     * Bitmask read with AllDriversAppInCompany constants; it can be changed only through
     * saveLoginInfo and release.
     */
    private val driverAppConfig = MutableStateFlow(0);
    val workingState = MutableStateFlow(0)
    var orderClickLockSec = 0; private set
    /**
     * Bitmask read with AllDriversInCompany constants; getCompanyFlagFlow observes it.
     */
    private val companyDriverConfig = MutableStateFlow(0)
    /**
     * Bitmask read with Driver constants; getDriverFlagFlow observes it.
     */
    private val driverConfig = MutableStateFlow(0)
    var newOrderOpenRandomSec = 0 ; private set
    /**
     * Holds, in order, the max click count on the order list, the click interval in seconds and
     * the block time in seconds after multiple clicks.
     */
    val protectorInfo = MutableStateFlow(Triple(0, 0, 0))
    /**
     * Holds, in order, whether the distance filter is used, then the minimum, maximum and interval
     * distances in meters.
     */
    val distanceFilterInfo = MutableStateFlow(DistanceFilterInfo(false, 0, 0, 0))
    var externalPackageName : String? = null
    var fcmToken : String = ""
    var apiServerAddress : String = ""; private set

    /**
     * Stays at 10 until a Packet.LoginResponse is saved, and release does not reset it.
     */
    var assignRequestCountDownSecond: Int = 10
        private set
    var driverSendLocateEventDelaySec: Int = 10
        private set

    /**
     * release() empties this list.
     */
    val emulatorList = mutableListOf<String>()

    /**
     * True when the constant's bit is set in the mask, e.g. a mask of 3 with
     * COMPANY_DISPATCH_FORCED (2) gives 3 and 2 = 2, so true; a mask of 0 makes every check false.
     */
    fun checkCompanyDriverAppFlag(permissionConst: AllDriversAppInCompany) = (permissionConst.value and driverAppConfig.value) > 0

    fun checkCompanyFlag(permissionConst: AllDriversInCompany) = (permissionConst.value and companyDriverConfig.value) > 0

    fun checkDriverFlag(permissionConst: Driver) = (permissionConst.value and driverConfig.value) > 0

    /**
     * map has no distinct step, so if the mask changes from 2 to 6 a watcher of bit 2 receives
     * true a second time.
     */
    fun getCompanyFlagFlow(permissionConst: AllDriversInCompany): Flow<Boolean> = companyDriverConfig.map { (it and permissionConst.value) > 0 }

    fun getDriverFlagFlow(permissionConst: Driver): Flow<Boolean> = driverConfig.map { (it and permissionConst.value) > 0 }

    /**
     * Zeroes the session between logins; setApiAddress and the Packet overload must be called
     * again to refresh the values they own.
     */
    fun release() {
        loginKey = ""
        driverId = 0
        userName = ""
        companyId = 0
        companyName = ""
        companyLevel1Id = 0
        withdrawEnable.value = false
        socketServerHost = ""
        socketServerPort = 0
        companyOrderDelay = 0
        driverOrderDelay = 0
        reconnectTaskTime = 0
        maxReceiptOrderCount.value = 0
        driverAppConfig.value = 0
        workingState.value = 0
        companyDriverConfig.value = 0
        driverConfig.value = 0
        orderClickLockSec = 0
        newOrderOpenRandomSec = 0
        protectorInfo.value = Triple(0, 0, 0)
        emulatorList.clear()
    }

    /**
     * Only the assign countdown comes from the socket login packet, so both overloads can be
     * called in either order without overwriting each other.
     */
    fun saveLoginInfo(loginPacket: Packet.LoginResponse) {
        this.assignRequestCountDownSecond = loginPacket.assignRequestCountDownSec
    }

    /**
     * Each mask is replaced as a whole rather than merged with older bits, so a flag missing from
     * a new login is cleared.
     */
    fun saveLoginInfo(driverLoginInfo: DriverLoginInfo) {
        driverId = driverLoginInfo.driverId
        userName = driverLoginInfo.driverName
        companyId = driverLoginInfo.companyId
        companyName = driverLoginInfo.companyName
        companyLevel1Id = driverLoginInfo.companyLevel1Id
        withdrawEnable.value = driverLoginInfo.withdrawEnable > 0
        socketServerHost = driverLoginInfo.syncServerIp
        socketServerPort = driverLoginInfo.syncServerPort
        companyOrderDelay = driverLoginInfo.orderDelaySec
        orderMaxRunningCount = driverLoginInfo.orderMaxRunningCount
        driverOrderDelay = driverLoginInfo.orderObtainDelaySec
        reconnectTaskTime = driverLoginInfo.reconnectTaskTime
        maxReceiptOrderCount.value = driverLoginInfo.limitNewOrder
        companyDriverConfig.value = driverLoginInfo.companyDriverConfigFlag
        driverConfig.value = driverLoginInfo.driverConfigFlag
        driverAppConfig.value = driverLoginInfo.driverAppConfigFlag
        workingState.value = driverLoginInfo.workingState
        orderClickLockSec = driverLoginInfo.orderClickLockSec
        newOrderOpenRandomSec = driverLoginInfo.newOrderRandomDisplayMaxSec
        driverSendLocateEventDelaySec = driverLoginInfo.driverSendLocateEventDelaySec
        // A new Triple is assigned only if at least one of the three values differs, so repeated
        // logins with the same settings leave the current object in place.
        val tuple = protectorInfo.value
        if (tuple.first != driverLoginInfo.maxClickCountOnOrderList
            || tuple.second != driverLoginInfo.clickIntervalSec
            || tuple.third != driverLoginInfo.blockTimeSecOnMultiClick)
            protectorInfo.value = Triple(
                driverLoginInfo.maxClickCountOnOrderList,
                driverLoginInfo.clickIntervalSec,
                driverLoginInfo.blockTimeSecOnMultiClick
            )
        // The distance filter is always rebuilt from the four login values, even when they equal
        // the current ones.
        distanceFilterInfo.update {
            DistanceFilterInfo(
                driverLoginInfo.useDistanceFilter,
                driverLoginInfo.distanceFilterMinDistanceMeter,
                driverLoginInfo.distanceFilterMaxDistanceMeter,
                driverLoginInfo.distanceFilterDistanceIntervalMeter
            )
        }
    }

    /**
     * Only way to change apiServerAddress from outside, since its setter is private.
     */
    fun setApiAddress(address: String) {
        apiServerAddress = address
    }

    /**
     * 드라이버 단위 설정
     */
    enum class Driver(val value: Int) {
        AROUND_RIDER_VIEW(2),             //라이더 뷰 허용
        FORCED_ORDER_ASSIGN_BLOCK(4),     //강제배차 차단
        BOHUM_END_AUTO_LOCK(8),           //보험 만료시 자동 잠금처리
    }

    /**
     * 회사 단위 설정
     */
    enum class AllDriversInCompany(val value: Int) {
        /**
         * Each value is a single bit, so several settings can share one companyDriverConfig
         * integer.
         */
        REORDER_PENALTY_AMOUNT_USE(1),           //재활용 패널티금 부과
        RANDOM_CLICK_BLOCK(2),                   //열린 오더 리스트에서 클릭을 여러번 했을 경우 차단
        DIRECT_RUN_ABLE(4),                      //즉시 상차 가능
        ORDER_ARV_LOCATE_MEMO_HIDE(8),           //도착지 위치 메모 보이기 숨기기
        NEW_ORDER_RANDOM_DISPLAY(16),             //새로운 오더 알림시 랜덤하게 보이기
        NEW_ORDER_COST_DISPLAY(32),         // 새 오더알림 화면에 적화표시 비용 표시하기
        DISTANCE_SORT_ABLE(128),                 //담당지역 최신화및 거리순 정렬 활성화
        CUSTOMER_COST_EDIT_BLOCK(256),           //화주비 편집 차단
        ARV_LOCATE_EDIT_ABLE(512),               //도착지 위치편집 허용 ( App )
        CUSTOMER_PAY_TYPE_EDIT_BLOCK(1024),      //화주지불구분 이동 차단
        USE_DRIVER_ASSIGN_REQUEST(2048),         //기사앱 배차 요청 사용
        ALLOCATION_NOTIFY(4096),                 //새로운 오더를 위한 수신량 초과시 채차 신청 표시 여부
        NOTIFY_REPLAY(8192),                     //배차 취소 통계및 알림 허용
        ALLOW_DRIVER_ORDER_CANCEL(16384),        //기사앱에서 회사 기사도  배차 취소 확인에 접속
        COMPANY_FILTER_FIX_OWN_COMPANY(32768),   //소속회사오더 필터 고정
        COMPANY_FILTER_FIX_SHARED_COMPANY(65536),              //지원회사오더 필터 고정
        ALLOW_SWIPE(131072),              //슬라이딩 버튼 사용
        HIDE_COMPANY_NAME_ON_ORDER_LIST(262144),   //목록에서 회사명 숨김
        OWN_COMPANY_ORDER_FORCE_VISIBLE(524288),             //자기회사 오더 브루아웃 비활성화
        ACCOUNT_MODIFY_ENABLE_WHEN_WITHDRAW_REQUEST(1048576),//출고신청상태에서 회원정보 변경 허용
        ORDER_PAY_TYPE_HIDE_BEFORE_ASSIGN(2097152),//배차 전 지불구분 숨김
    }

    /**
     * 회사 단위 기본 설정
     */
    enum class AllDriversAppInCompany(val value: Int) {
        ALLOW_EXTERANL_APPS(1),                //외부앱 실행 허용
        /**
         * 1 shl 1 equals 2, the bit right above ALLOW_EXTERANL_APPS.
         */
        COMPANY_DISPATCH_FORCED(1 shl 1),       //회사 바로 이동 차단 및 간편화면 진입 차단
    }
}
