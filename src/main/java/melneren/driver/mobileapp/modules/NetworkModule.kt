/*
 * Koin module that builds this app's HTTP stack: one shared disk cache, login state, Gson and a
 * main OkHttpClient, plus Retrofit instances for several base URLs. Singles are built once and
 * shared, while each factory builds a new Retrofit every time it is resolved. The main client's
 * first interceptor reads keys from the shared LoginInfo on every request. The unqualified
 * Retrofit reads apiServerAddress when it is resolved, so it must be resolved after that address
 * is set.
 */
package melneren.driver.mobileapp.modules

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.retrofit.APIResponseAdapterFactory
import melneren.driver.mobileapp.api.retrofit.CustomGsonConverterFactory
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.socket.SocketConnection
import melneren.driver.mobileapp.utils.NetworkConnectionInterceptor
import melneren.driver.mobileapp.utils.clearMalformedUrls

val networkModule = module {
    // 50L * 1024L * 1024L is 52,428,800 bytes under cacheDir/http_cache, and every client below
    // shares this one cache. Because this is a single, clearMalformedUrls runs once, when the
    // cache is first created.
    single { Cache(File(get<Context>().cacheDir, "http_cache"), 50L * 1024L * 1024L).also { it.clearMalformedUrls() } }
    // One shared instance, so key and address values set on it are seen by the interceptor and by
    // the default Retrofit.
    single { LoginInfo() }
    single { GsonBuilder().create() }
    single {
        val loginInfo = get<LoginInfo>()
        // Application interceptors run in the order they are added: key headers, connectivity
        // check, logging, then User-Agent. So the logged request does not yet show the User-Agent
        // header.
        OkHttpClient.Builder()
                .cache(get())
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(
                        // Adds the API key and, unless "__et" is -1, the login key headers
                        Interceptor { chain ->
                            val originRequest = chain.request()
                            val request = originRequest.newBuilder()
                                    .header("__ak", "YOUR_API_KEY")
                            // A missing or empty __et is treated as 0 and is also sent to the
                            // server as 0.
                            var eTypeHeader = originRequest.headers["__et"]
                            if (eTypeHeader.isNullOrEmpty()) {
                                eTypeHeader = "0"
                                request.addHeader("__et", "0")
                            }
                            // A non-numeric value, such as "x", makes toInt throw a
                            // NumberFormatException.
                            val eType = eTypeHeader.toInt()
                            // With -1 the request still carries __ak and the caller's __et, but no
                            // login key is added.
                            if (eType == -1) {
                                return@Interceptor chain.proceed(request.build())
                            }
                            // If the caller already set a non-blank __lk, it is sent unchanged and
                            // LoginInfo is not read.
                            val lKey = originRequest.headers["__lk"]
                            if (lKey.isNullOrBlank()) {
                                // Type 0 selects loginKey, and any other value, such as 1 or 2,
                                // selects encryptKey.
                                val loginKey = if (eType == 0) {
                                    loginInfo.loginKey
                                } else {
                                    loginInfo.encryptKey
                                }
                                // An empty key fails the call with an IOException that carries the
                                // localized message, before any network request is made.
                                if (loginKey.isEmpty()) {
                                    throw IOException(get<Context>().getString(R.string.login_info_lost))
                                } else {
                                    request.header("__lk", loginKey)
                                }
                            }
                            chain.proceed(request.build())
                        }
                )
                .addInterceptor(NetworkConnectionInterceptor(get()))
                .addInterceptor(HttpLoggingInterceptor())
                .addInterceptor(Interceptor { chain ->
                    val originRequest = chain.request()
                    // header replaces any User-Agent value that is already on the request.
                    val request = originRequest.newBuilder()
                            .header(
                                    "User-Agent",
                                    "DeliveryDriverApp/2.37.3"
                            )
                    chain.proceed(request.build())
                }).build()
    }
    // The base URL is the first String among the passed parameters, and first throws
    // NoSuchElementException if there is none. This client shares the cache but has no key headers
    // and uses OkHttp's default timeouts.
    factory(named("where")) { args ->
        Retrofit.Builder()
                .baseUrl(args.values.first { it is String } as String)
                .addConverterFactory(CustomGsonConverterFactory.create(get()))
                .addCallAdapterFactory(APIResponseAdapterFactory())
                .client(
                        OkHttpClient.Builder()
                                .cache(get())
                                .addInterceptor(HttpLoggingInterceptor())
                                .build()
                ).build()
    }
    // A melneren.server system property overrides the fallback base URL. This client adds no key
    // headers.
    factory(named("welcomeApi")) {
        Retrofit.Builder()
                .baseUrl(System.getProperty("melneren.server") ?: "https://app.courier-service.example/")
                .addConverterFactory(CustomGsonConverterFactory.create(get()))
                .addCallAdapterFactory(APIResponseAdapterFactory())
                .client(
                        OkHttpClient.Builder()
                                .cache(get())
                                .connectTimeout(60, TimeUnit.SECONDS)
                                .writeTimeout(60, TimeUnit.SECONDS)
                                .readTimeout(60, TimeUnit.SECONDS)
                                .retryOnConnectionFailure(true)
                                .addInterceptor(NetworkConnectionInterceptor(get()))
                                .addInterceptor(HttpLoggingInterceptor())
                                .build()
                ).build()
    }
    // Uses the main client single, so requests made through this Retrofit get the key headers.
    factory {
        Retrofit.Builder()
                .baseUrl(get<LoginInfo>().apiServerAddress)
                .addConverterFactory(CustomGsonConverterFactory.create(get()))
                .addCallAdapterFactory(APIResponseAdapterFactory())
                .client(get()).build()
    }
    // The system property gets "kosha/" appended to it. This Retrofit uses a plain Gson converter
    // and no custom call adapter.
    factory(named("kosha")) {
        Retrofit.Builder()
            .baseUrl(System.getProperty("melneren.server")?.plus("kosha/") ?: "https://portal.kosha.or.kr/api/v1/rider/")
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(
                OkHttpClient.Builder()
                    .cache(get())
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(NetworkConnectionInterceptor(get()))
                    .addInterceptor(HttpLoggingInterceptor())
                    .build()
            ).build()
    }
    // Being a single, every consumer shares one SocketConnection.
    single(named("socket")) {
        SocketConnection(get())
    }
}
