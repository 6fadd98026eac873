/*
 * Integer result codes, where 1 means success, 0 means failure and 500 means an internal server
 * error.
 */
package melneren.driver.mobileapp.utils

object ResponseCode {

    const val MELNEREN_API_SUCCESS_CODE = 1
    const val MELNEREN_API_FAIL_CODE = 0

    const val SUCCESS = 1
    const val FAILURE = 0

    const val INTERNAL_SERVER_ERROR = 500
}
