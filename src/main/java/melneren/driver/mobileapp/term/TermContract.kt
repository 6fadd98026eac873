/*
 * Shared integer codes: START_LOGIN, then three consecutive term codes 1001 to 1003.
 */
package melneren.driver.mobileapp.term

interface TermContract {
    companion object {
        const val START_LOGIN = 1000
        const val TERM_1 = 1001
        const val TERM_2 = 1002
        const val TERM_3 = 1003
    }
}
