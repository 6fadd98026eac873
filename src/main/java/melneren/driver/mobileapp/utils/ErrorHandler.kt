/*
 * Turns a thrown exception into an integer result code and shows the user feedback. errorHandle
 * checks the exception type, and for HTTP errors it reads resultCode from the error body using the
 * Retrofit instance held by Koin. Toasts run in new coroutines on BaseCoroutine.ui, so callers can
 * be on any thread.
 */
package melneren.driver.mobileapp.utils

import android.content.Context
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.SocketException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import retrofit2.Retrofit
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BindingActivity

object ErrorHandler {

    private fun getActivity(): BindingActivity<*>? {
        return ActivityUtil.getTopActivity() as BindingActivity<*>?
    }

    // Parses the HTTP error body with the Retrofit converter registered in Koin
    private fun getErrorResponse(e: Throwable): ErrorResponse? {
        // Only the HttpException branch calls this; any other type would throw here, outside the
        // try.
        val exception = e as HttpException
        val errorBody = exception.response()?.errorBody()
        // Any conversion failure, including a missing error body hitting the !!, returns null.
        return try {
            GlobalContext.get().get<Retrofit>()
                .responseBodyConverter<ErrorResponse>(ErrorResponse::class.java, ErrorResponse::class.java.annotations)
                .convert(errorBody!!)
        } catch (ex: Exception) {
            null
        }
    }

    private fun toast(s: String?) {
        CoroutineScope(BaseCoroutine.ui).launch {
            Toast.makeText(GlobalContext.get().get<Context>(), s, Toast.LENGTH_SHORT).show()
        }
    }

    fun errorHandle(throwable: Throwable): Int {

        throwable.printStackTrace()

        // SocketException is an IOException, so its branch must come before the IOException branch
        // to be reached.
        return when (throwable) {
            is NetworkConnectionInterceptor.NoConnectivityException -> {
                toast(throwable.message)
                -1
            }
            is SocketException -> {
                // With no top activity nothing is shown, but -1 is still returned.
                getActivity()?.let {
                    val reconnectMsg = it.getString(R.string.server_reconnect_fail_exit2)
                    // The string is read first; then the toast and the removal of all activities
                    // both run on the UI dispatcher.
                    CoroutineScope(BaseCoroutine.ui).launch {
                        it.toast(reconnectMsg)
                        ActivityUtil.removeAll()
                    }
                }
                -1
            }
            is IOException -> {
                val context = GlobalContext.get().get<Context>()
                toast(context.getString(R.string.unknown_error_message))

                // Logs localizedMessage, or the full stack trace text when that is null.
                FirebaseCrashlytics.getInstance().log(throwable.localizedMessage
                    ?: StringWriter().let {
                        val writer = PrintWriter(it)
                        throwable.printStackTrace(writer)
                        writer.flush()
                        it.toString()
                    })
                -1
            }
            is HttpException -> {
                // A body with resultCode 500 returns 500 and shows a toast; a body that can't be
                // parsed returns -1.
                val code = getErrorResponse(throwable)?.resultCode ?: -1
                if (code == 500) {
                    toast("500 Error")
                }
                code
            }
            else -> {
                -1
            }
        }
    }

    data class ErrorResponse(@SerializedName("resultCode") val resultCode: Int,
                             @SerializedName("message") val message : String,
                             @SerializedName("totalCount") val totalCount: Int?,
                             @SerializedName("data") val data: Any?)
}
