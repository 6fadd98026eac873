/*
 * Supplies Retrofit's body converters from one Gson. Request bodies are written with that Gson's
 * adapter for the parameter type, while every response body becomes a raw JsonElement whatever
 * type the service declares, leaving typed parsing to APIResponseCall.
 */
package melneren.driver.mobileapp.api.retrofit

import retrofit2.Converter
import retrofit2.Retrofit
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CustomGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {
    override fun requestBodyConverter(type: Type,
                                      parameterAnnotations: Array<out Annotation>,
                                      methodAnnotations: Array<out Annotation>,
                                      retrofit: Retrofit): CustomGsonRequestBodyConverter<*> {
        // The adapter for the declared parameter type is looked up once, when Retrofit asks for
        // the converter, and reused for every request.
        @Suppress("UNCHECKED_CAST")
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
        return CustomGsonRequestBodyConverter(gson, adapter)
    }

    /**
     * type is ignored here, which is why APIResponseAdapter can report successType while the
     * delegate call still receives a JsonElement.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CustomGsonResponseBodyConverter {
        return CustomGsonResponseBodyConverter(gson)
    }

    companion object {
        /**
         * The constructor is private, so create is the entry point; with no argument it uses a
         * default Gson, JvmOverloads adds a no-argument overload for Java, and an explicit null
         * throws.
         */
        @JvmOverloads
        fun create(gson: Gson? = Gson()): CustomGsonConverterFactory {
            if (gson == null) throw NullPointerException("gson == null")
            return CustomGsonConverterFactory(gson)
        }
    }
}
