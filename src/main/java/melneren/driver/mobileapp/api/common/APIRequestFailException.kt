/*
 * Wraps a failed API parse result as an exception that exposes its code, value, message and HTTP
 * status.
 */
package melneren.driver.mobileapp.api.common

import melneren.driver.mobileapp.api.retrofit.APIParseResult

class APIRequestFailException(apiResult: APIParseResult.Fail<*>) : Exception(apiResult.message) {
    val code = apiResult.code
    val value = apiResult.value
    override val message = apiResult.message
    val httpStatusCode = apiResult.httpStatusCode
}
