/*
 * Lets Retrofit service methods return Call<APIParseResult<X>>. get handles only that shape and
 * hands X to APIResponseAdapter, and it returns null for any other return type so Retrofit falls
 * back to other factories.
 */
package melneren.driver.mobileapp.api.retrofit

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class APIResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): APIResponseAdapter<*>? {
        if (Call::class.java != getRawType(returnType))
            return null

        // A raw Call with no type argument fails here with IllegalStateException.
        check(returnType is ParameterizedType)

        val responseType = getParameterUpperBound(0, returnType)
        if (APIParseResult::class.java != getRawType(responseType)) return null
        check(responseType is ParameterizedType)

        // For Call<APIParseResult<List<Foo>>> the adapter receives List<Foo> as successType.
        return APIResponseAdapter<Any>(getParameterUpperBound(0, responseType))
    }
}
