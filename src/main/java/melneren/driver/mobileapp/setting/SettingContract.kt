/*
 * Holds the integer codes, limits, a guide address and the enums used by the settings screens and
 * their charts. Most enums wrap an integer code: `typeCodeOf` finds the constant with that code
 * and falls back to a fixed default, and `match` compares a raw code with the constant's own.
 * `StatisticsType` ties each chart period to the `StatisticsReturnType` that describes the data it
 * returns. `ChartAxisFormatter` uses `StatisticsType` to pick its label suffix.
 */
package melneren.driver.mobileapp.setting

interface SettingContract{
    companion object{
        const val SHOW_POINT_MOVEMENT_DATE_PICKER = 2000
        const val SHOW_ADMIN_LIST = 2
        const val HEADER_BUTTON_CLICK = 1
        const val ACTIVITY_CLOSE = 0
        const val ARROW_BUTTON_CLICKED = 5
        const val GO_TO_WITHDRAW_ACTIVITY = 1000

        const val SHOW_MESSAGE_TARGET_LIST_DIALOG = 8002
        const val GO_TO_CHAT_SCREEN_ACTIVITY = 8003

        const val MELNEREN_MIN_YEAR = 2020

        const val SHOW_DATE_SETTING_DIALOG = 3

        /**
         * 정형 문자 보여주는 리스트 화면 표시
         */
        const val SHOW_BOILERPLATE_TEXT_LIST_DIALOG = 8004

        const val SHOW_TAX_RETURN_GUIDE_PAGE = 6000

        const val REQUEST_PERMISSION_CALL_PHONE = 3000

        /**
         * 소득세 환급 관련 기장 방법 안내 링크
         */
        const val INCOME_TAX_RETURN_REFERENCES_GUIDE_PAGE = "https://www.nts.go.kr/nts/cm/cntnts/cntntsView.do?mi=2224&cntntsId=7664"
    }

    /**
     * Each period carries its return type: the seven-day view yields `DAYS` and the three-month
     * view yields `MONTH`.
     */
    enum class StatisticsType (val returnType: StatisticsReturnType) {
        RECENT_7DAYS(StatisticsReturnType.DAYS),
        RECENT_3MONTHS(StatisticsReturnType.MONTH)
    }

    /**
     * `ERROR` uses -1 so it cannot collide with the real codes 0 and 1.
     */
    enum class StatisticsReturnType(val typeCode: Int) {
        ERROR(-1),
        DAYS(0),
        MONTH(1)
    }

    enum class WithdrawHistoryRequestState(val typeCode: Int) {
        REQUESTED(0),
        COMPLETE(1),
        AWAITING(2),
        ERROR(7),
        DENIED(8)
    }

    enum class OrderSoundType(val typeCode: Int) {
        INVALID_TYPE(-1),
        SOUND_ORDER_ALERT(9000),
        /**
         * 배차 공유 콜
         */
        SOUND_SHARE_CALL_ALERT(9001),
        /**
         * 회사 배정
         */
        SOUND_COMPANY_ASSIGNED(9002);

        companion object {
            /**
             * This is a linear search over all constants, and any unmatched code maps to
             * `INVALID_TYPE`. For example, `typeCodeOf(9005)` gives `INVALID_TYPE`, while
             * `typeCodeOf(9001)` gives `SOUND_SHARE_CALL_ALERT`.
             */
            fun typeCodeOf(typeCode: Int) = values().find { it.typeCode == typeCode } ?: INVALID_TYPE
        }

        fun match(typeCode: Int) = run {
            this.typeCode == typeCode
        }
    }

    enum class AddressType(val typeCode: Int) {
        TYPE_LOT_NUMBER(0),
        TYPE_ROAD_NAME(1),
        TYPE_LOT_AND_ROAD(2);

        companion object {
            /**
             * Unknown codes fall back to `TYPE_LOT_NUMBER` rather than to an error value, so a
             * code of 5 reads as lot-number addressing.
             */
            fun typeCodeOf(typeCode: Int) = values().find { it.typeCode == typeCode } ?: TYPE_LOT_NUMBER
        }

        fun match(typeCode: Int) = run {
            this.typeCode == typeCode
        }
    }

    enum class MapType(val typeCode: Int) {
        NAVER(1);

        companion object {
            /**
             * `NAVER` is the only constant, so this returns `NAVER` for every input code.
             */
            fun typeCodeOf(typeCode: Int) = values().find { it.typeCode == typeCode } ?: NAVER
        }

        fun match(typeCode: Int) = run {
            this.typeCode == typeCode
        }
    }

    enum class NaviType(val typeCode: Int) {
        KAKAO(1);

        companion object {
            /**
             * `KAKAO` is the only constant, so any code, matching or not, yields `KAKAO`.
             */
            fun typeCodeOf(typeCode: Int) = values().find { it.typeCode == typeCode } ?: KAKAO
        }

        fun match(typeCode: Int) = run {
            this.typeCode == typeCode
        }
    }
}
