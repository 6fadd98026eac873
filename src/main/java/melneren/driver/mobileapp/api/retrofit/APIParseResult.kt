/*
 * Result of an API call: Success carries parsed data; Fail carries server code, value, message and
 * HTTP status.
 */
package melneren.driver.mobileapp.api.retrofit

import androidx.annotation.Keep

@Keep
sealed class APIParseResult<out T> {
    class Success<out T>(val data: T) : APIParseResult<T>()
    class Fail<out T>(val code: Long = -1, val value: Long = 0, val message: String, val httpStatusCode: Int = -1) : APIParseResult<T>()
}
