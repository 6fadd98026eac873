package melneren.driver.mobileapp.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a call before it is sent when the device has no network, with NoConnectivityException
 * (an IOException, so it takes OkHttp's normal failure path). ErrorHandler shows its message.
 */
class NetworkConnectionInterceptor(context: Context) : Interceptor {
    private val applicationContext = context.applicationContext ?: context

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected()) {
            throw NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }

    private fun isConnected(): Boolean {
        val manager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return true
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    class NoConnectivityException : IOException("네트워크에 연결되어 있지 않습니다. 연결 상태를 확인해 주세요.")
}
