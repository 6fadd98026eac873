/*
 * Wraps a Retrofit call whose body arrives as a JsonElement and turns each outcome into an
 * APIParseResult, always delivered through the callback's onResponse inside Response.success, so
 * the real status lives in httpStatusCode. Transport errors, non-2xx replies, empty bodies, server
 * error objects and exceptions thrown while handling become Fail; other bodies are deserialized to
 * successType. The JSON shapes inspected here come from CustomGsonResponseBodyConverter, which
 * wraps top-level arrays in an object under list. Only enqueue is supported, since execute throws,
 * and the remaining Call methods forward to the delegate.
 */
package melneren.driver.mobileapp.api.retrofit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
import okhttp3.Request
import okio.Timeout
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.utils.orDefault
import java.lang.reflect.Type

/**
 * successType is the X of the service method's Call<APIParseResult<X>>, as extracted by
 * APIResponseAdapterFactory.
 */
class APIResponseCall<T>(
        private val callDelegate: Call<JsonElement>,
        internal val successType: Type
) : Call<APIParseResult<T>> {
    override fun enqueue(callback: Callback<APIParseResult<T>>) {
        callDelegate.enqueue(object : Callback<JsonElement> {
            // Network or conversion failures from the delegate land here; the Fail keeps the
            // defaults code -1, value 0 and httpStatusCode -1, which tells it apart from a server
            // reply.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                t.printStackTrace()

                callback.onResponse(this@APIResponseCall, Response.success(APIParseResult.Fail(message = t.message.orDefault("알 수 없는 에러"))))
                call.cancel()
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // The raw response supplies the status code that picks the branch below and is
                // copied into each Fail.
                val rawCall = response.raw()

                try {
                    if (rawCall.code in 200..299) {
                        // A 2xx DELETE is reported as Success(Unit) without reading the body, so
                        // whatever the server returned for it is never inspected.
                        val isDelete = call.request().method == "DELETE"
                        if (isDelete) {
                            @Suppress("UNCHECKED_CAST")
                            callback.onResponse(this@APIResponseCall, Response.success(APIParseResult.Success(Unit as T)))
                            return
                        }

                        // body is null when Retrofit skips conversion, for example on a 204 or 205
                        // reply, and then the outer else reports Fail with the status code.
                        val body = response.body()

                        if (body != null) {
                            when (body) {
                                is JsonObject -> {
                                    // An empty object {} counts as no result, giving Fail with the
                                    // 2xx status instead of Success.
                                    if (body.size() == 0) {
                                        // onEmptyResponse : 2XX 성공 http 결과 반환되었으나 응답 본문이 없음
                                        callback.onResponse(this@APIResponseCall, Response.success(APIParseResult.Fail(message = "요청에 대한 결과가 없습니다.", httpStatusCode = rawCall.code)))
                                        return
                                    }

                                    when {
                                        // ret_cd above zero is success, and the data is the
                                        // MelnerenAPICommonResponse itself rather than successType.
                                        // Zero or negative ret_cd becomes Fail with the server's
                                        // code, value and message.
                                        body.has("ret_cd") -> {
                                            // 일반적인 단일 json 응답 리스폰
                                            val converted = Gson().fromJson(body, MelnerenAPICommonResponse::class.java)

                                            if (converted.ret_cd > 0) {
                                                @Suppress("UNCHECKED_CAST")
                                                callback.onResponse(this@APIResponseCall, Response.success(APIParseResult.Success(converted as T)))
                                            } else {
                                                callback.onResponse(this@APIResponseCall, Response.success(APIParseResult.Fail(converted.ret_cd, converted.ret_val, converted.ret_msg, httpStatusCode = rawCall.code)))
                                            }
                                        } // ret_cd 응답 as Success / or Fail
                                        // Reached both for a top-level array, which the converter
                                        // wraps under list, and for an object with a list member
                                        // but no ret_cd, because ret_cd is tested first.
                                        body.has("list") -> {
                                            val containerArray = body.get("list").asJsonArray

                                            // An empty array still goes through Gson, so
                                            // successType must accept an array; for a List type
                                            // the result is an empty list.
                                            if (containerArray.size() == 0) {
                                                // list 빈 배열로 왔을때 처리
                                                @Suppress("UNCHECKED_CAST")
                                                val clazz = Gson().fromJson(containerArray, successType) as T
                                                callback.onResponse(this@APIResponseCall, Response.success(APIParseResult.Success(clazz)))
                                            } else {
                                                // 에러 메시지를 리스트형태로 반환하는 경우 어떻게 처리할 것인가?
                                                val firstItem = containerArray[0]
                                                // Only the first element is checked, and it gives
                                                // Fail whatever the sign of its ret_cd:
                                                // [{"ret_cd":1,"ret_val":0,"ret_msg":"x"}] returns
                                                // Fail(1, 0, "x"), and later elements are ignored.
                                                if (firstItem.isJsonObject
                                                        && firstItem.asJsonObject.has("ret_cd")) {
                                                    val converted = Gson().fromJson(firstItem.asJsonObject, MelnerenAPICommonResponse::class.java)

                                                    callback.onResponse(this@APIResponseCall, Response.success(APIParseResult.Fail(converted.ret_cd, converted.ret_val, converted.ret_msg, httpStatusCode = rawCall.code)))

                                                    return
                                                }

                                                // The array itself, not the wrapping object, is
                                                // mapped onto successType.
                                                @Suppress("UNCHECKED_CAST")
                                                val clazz = Gson().fromJson(containerArray, successType) as T
                                                callback.onResponse(this@APIResponseCall, Response.success(APIParseResult.Success(clazz)))
                                            }
                                        } // 에러 메시지 배열일 경우 as Fail / or Success
                                        else -> { // 그 외 응답 단일 객체
                                            // Any other object is mapped straight onto successType
                                            // with a plain Gson instance, so settings of the Gson
                                            // given to CustomGsonConverterFactory do not apply
                                            // here.
                                            @Suppress("UNCHECKED_CAST")
                                            val clazz = Gson().fromJson(body, successType) as T

                                            callback.onResponse(this@APIResponseCall, Response.success(APIParseResult.Success(clazz)))
                                        }
                                    }
                                } // 본문이 Json Object 일 경우 분석 as Success / or Fail
                                is JsonPrimitive -> {
                                    // A bare number, string or boolean reply, such as 42, is
                                    // converted to successType, for example Int or String.
                                    @Suppress("UNCHECKED_CAST")
                                    val clazz = Gson().fromJson(body as JsonElement, successType) as T
                                    callback.onResponse(this@APIResponseCall, Response.success(APIParseResult.Success(clazz)))
                                } // 본문이 JsonPrimitive 일 경우
                                else -> {
                                    // Reached for any other element kind, such as JsonNull or an
                                    // unwrapped JsonArray; the outer catch turns this exception
                                    // into a Fail carrying its message.
                                    throw JsonSyntaxException("데이터 수신중 오류가 발생하였습니다. (잘못된 데이터 형식)")
                                }
                            }
                        } else {
                            // onEmptyResponse
                            callback.onResponse(this@APIResponseCall, Response.success(APIParseResult.Fail(message = "데이터 없음", httpStatusCode = rawCall.code)))
                        }
                    } else {
                        // On a non-2xx reply the error body is parsed as MelnerenAPICommonResponse.
                        // A body that does not parse gives a generic format Fail.
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            try {
                                // string() reads the whole error stream, which can be consumed
                                // only once.
                                val fail = Gson().fromJson(errorBody.string(), MelnerenAPICommonResponse::class.java)

                                callback.onResponse(this@APIResponseCall, Response.success(APIParseResult.Fail(fail.ret_cd, fail.ret_val, fail.ret_msg, httpStatusCode = rawCall.code)))
                            } catch (e: JsonSyntaxException) {
                                callback.onResponse(this@APIResponseCall, Response.success(APIParseResult.Fail(message = "데이터 형식 오류", httpStatusCode = rawCall.code)))
                            }
                        } else {
                            // onEmptyResponse
                            callback.onResponse(this@APIResponseCall, Response.success(APIParseResult.Fail(message = "데이터 없음", httpStatusCode = rawCall.code)))
                        }
                    }
                } catch (e: Exception) {
                    // Catches anything thrown above, including Gson and cast failures, so an
                    // exception during handling still reaches the caller as a Fail with the HTTP
                    // status.
                    callback.onResponse(this@APIResponseCall, Response.success(APIParseResult.Fail(message = e.message.orDefault("알 수 없는 에러"), httpStatusCode = rawCall.code)))
                }
            }
        })
    }

    /**
     * Status, cancel, request and timeout all forward to the delegate, so cancelling this wrapper
     * cancels the underlying HTTP request.
     */
    override fun isExecuted(): Boolean = callDelegate.isExecuted

    /**
     * Cloning wraps a clone of the delegate, giving a new call with the same successType.
     */
    override fun clone(): APIResponseCall<T> = APIResponseCall(callDelegate.clone(), successType)

    override fun isCanceled(): Boolean = callDelegate.isCanceled

    override fun cancel() = callDelegate.cancel()

    override fun request(): Request = callDelegate.request()

    override fun timeout(): Timeout = callDelegate.timeout()

    /**
     * Synchronous execution always throws; callers must go through enqueue.
     */
    override fun execute(): Nothing = throw UnsupportedOperationException("ResponseCall은 execute를 지원하지 않습니다.")
}
