/*
 * Bridges Retrofit and APIResponseCall by reporting successType as the response type and wrapping
 * each JsonElement call in an APIResponseCall with that type.
 */
package melneren.driver.mobileapp.api.retrofit

import retrofit2.Call
import retrofit2.CallAdapter
import com.google.gson.JsonElement
import java.lang.reflect.Type

class APIResponseAdapter<T>(
        private val successType: Type
) : CallAdapter<JsonElement, Call<APIParseResult<T>>> {
    override fun responseType(): Type = successType

    override fun adapt(call: Call<JsonElement>): APIResponseCall<T> {
        return APIResponseCall(call, successType)
    }
}
