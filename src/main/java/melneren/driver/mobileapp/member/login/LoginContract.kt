/*
 * Declares distinct integer codes in one companion object, plus a generic holder that pairs a
 * Class with an optional Bundle and a message.
 */
package melneren.driver.mobileapp.member.login

import android.os.Bundle

interface LoginContract {
    companion object {
        const val ACTIVITY_CLOSE = 0
        const val GET_PHONE_NUMBER_MANUALLY = 2001
        const val GO_TO_PLAY_STORE = 2002
        const val SHOW_COMPANY_SELECT_DIALOG = 2003
        const val COMPANY_SELECTED = 2004
        const val DM_AGREEMENT = 2005
        const val SHOW_TERMS_LIST_DIALOG = 2006
        /**
         * extras is a var, so the Bundle can be attached or replaced after the holder is built; T
         * is limited to non-null types.
         */
        data class StartActivity<T : Any>(
            val clazz: Class<T>,
            var extras: Bundle? = null,
            val alertMessage: String = ""
        )
    }
}
