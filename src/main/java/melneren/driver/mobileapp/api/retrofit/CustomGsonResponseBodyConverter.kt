/*
 * Reads a whole response body as text and parses it into a JsonElement, trying an object, then an
 * array, then a primitive. An array is wrapped in an object under list, so no bare JsonArray
 * reaches APIResponseCall from here. Text matching none of the three is logged and rethrown as
 * JsonSyntaxException.
 */
package melneren.driver.mobileapp.api.retrofit

import retrofit2.Converter
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
import okhttp3.ResponseBody
import melneren.driver.mobileapp.utils.Log
import java.io.StringWriter

class CustomGsonResponseBodyConverter(
        private val gson: Gson
) : Converter<ResponseBody, JsonElement> {
    override fun convert(value: ResponseBody): JsonElement? {
        // use closes the body after reading, also when parsing throws, and the return inside it
        // leaves convert directly.
        return value.use {
            val reader = it.charStream()
            val writer = StringWriter()
            // The text is copied in chunks of up to 8192 chars until read returns -1.
            val buffer = CharArray(8192)
            var length = reader.read(buffer)
            while (length >= 0) {
                writer.write(buffer, 0, length)
                length = reader.read(buffer)
            }

            val jsonString = writer.toString()

            return try {
                gson.fromJson(jsonString, JsonObject::class.java)
            } catch (e: JsonSyntaxException) {
                try {
                    // Example: [1,2] fails the object parse and becomes {"list":[1,2]}.
                    JsonObject().apply { add("list", gson.fromJson<JsonArray>(jsonString, JsonArray::class.java)) }
                } catch (e: JsonSyntaxException) {
                    try {
                        // Example: 42 or "ok" is kept as a JsonPrimitive.
                        gson.fromJson<JsonPrimitive>(jsonString, JsonPrimitive::class.java)
                    } catch (e: JsonSyntaxException) {
                        Log.msg("## CustomGsonResponseBodyConverter -> Wrong Json Syntax")
                        Log.msg("## CustomGsonResponseBodyConverter -> JsonString : $jsonString")
                        // The last parse error is kept as the cause.
                        throw JsonSyntaxException("데이터 수신중 오류가 발생하였습니다. (잘못된 데이터 형식)", e)
                    }
                }
            }
        }
    }
}
