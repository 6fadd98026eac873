package melneren.driver.mobileapp.payment.model

interface CardPayment {

    enum class Installment(val typeValue: Int, val typeString: String) {
        /**
         * The lump-sum option is coded 0, not 1, and there is no one-month entry.
         */
        INSTALLMENT_1(0, "일시불"),
        INSTALLMENT_2(2, "2개월"),
        INSTALLMENT_3(3, "3개월"),
        INSTALLMENT_4(4, "4개월"),
        INSTALLMENT_5(5, "5개월"),
        INSTALLMENT_6(6, "6개월"),
        ;

        companion object {
            /**
             * Unknown codes, including 1 and anything above 6, map to INSTALLMENT_1, so this
             * lookup never fails or returns null.
             */
            fun typeValueOf(typeValue: Int): Installment {
                values().find { it.typeValue == typeValue }?.let {
                    return it
                }
                return INSTALLMENT_1
            }
        }
    }

    companion object {
        /**
         * 킵모빌(KisMobile) 프로그램 결제 요청 action
         */
        const val KIS_MOBILE_PAYMENT_REQUEST_ACTION = "com.kismobile.pay"
        /**
         * 킵모빌(KisMobile) 프로그램 결제 결과 수신 action
         */
        const val KIS_MOBILE_PAYMENT_RESULT_ACTION = "android.intent.action.MAIN"

        /**
         * 킵모빌(KisMobile) 프로그램 결제내역조회 요청 action
         */
        const val KIS_MOBILE_QUERY_REQUEST_ACTION = "co.kr.kisvan.kismobile.paylist"
        /**
         * 킵모빌(KisMobile) 프로그램 결제내역조회 결과 수신 action
         */
        const val KIS_MOBILE_QUERY_RESULT_ACTION = "kr.co.kisvan.kismobile.response"

        /**
         * 킵페이 프로그램 결제요청 action
         */
        const val KIS_PAY_PAYMENT_REQUEST_ACTION = "co.kr.kisvan.konpay.request"
        /**
         * 킵페이 프로그램 결제결과 수신 action
         */
        const val KIS_PAY_PAYMENT_RESULT_ACTION = "co.kr.kisvan.konpay.result"

        /**
         * 킵페이 영수증 재발행 요청 action
         */
        const val KIS_PAY_QUERY_REQUEST_ACTION = "request.kispay.resend.receipt"
        /**
         * 킵페이 영수증 재발행 결과 수신 action
         */
        const val KIS_PAY_QUERY_RESULT_ACTION = "response.kispay.resend.receipt"


        const val SCHEME_POSBANK = "infradriverapp_apppos_pos_connect_driver"
        const val SCHEME_MELNEREN = "infradriverapp_apppos_spd_connect_driver"
        const val NICE_POSBANK_RETURN_URI = "${SCHEME_POSBANK}://default_release"
        const val NICE_MELNEREN_RETURN_URI = "${SCHEME_MELNEREN}://default_release"
        const val SCHEME_NETFINE = "infradriverapp_apppos_net_connect_driver"
        const val NICE_NETFINE_RETURN_URI = "${SCHEME_NETFINE}://default_release"

        const val INSTALLMENT_ENABLE_COST = 50000

        /**
         * NICE 결제 App (apppos) 패키지
         */
        const val NICE_APP_PACKAGE = "kr.co.nicevan.apppos"
        /**
         * NICE 결제 App 호출 scheme. Guess: not in the first commit; check it against the NICE
         * integration guide.
         */
        const val NICE_APP_SCHEME = "niceapppos"

        /**
         * 킵페이(KIS) 프로그램 패키지
         */
        const val KIS_PAY_APP_PACKAGE = "kr.co.kisvan.mobile.konpay"

        /**
         * KICC 결제 App 결제요청 action and package. Placeholders: not in the first commit; take
         * the values from the KICC integration guide.
         */
        const val KICC_PAYMENT_REQUEST_ACTION = "kicc.payment.request.example"
        const val KICC_APP_PACKAGE = "kicc.payment.app.example"
    }
}
