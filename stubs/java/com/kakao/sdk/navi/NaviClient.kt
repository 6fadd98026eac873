// Stand-in for the Kakao SDK (com.kakao.sdk:v2-navi), class com.kakao.sdk.navi.NaviClient.
// The SDK is not served by the registry; this holds only what the project uses. The request goes to
// the navi app as an ACTION_VIEW intent on the kakaonavi-sdk scheme.
package com.kakao.sdk.navi

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.JsonObject
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.navi.model.Location
import com.kakao.sdk.navi.model.NaviOption

class NaviClient {

    /** True when an installed app handles the navi scheme. */
    fun isKakaoNaviInstalled(context: Context): Boolean =
        Intent(Intent.ACTION_VIEW, Uri.parse("$SCHEME://$NAVIGATE")).resolveActivity(context.packageManager) != null

    /** An intent that starts guidance to the destination in the navi app. */
    fun navigateIntent(destination: Location, option: NaviOption? = null): Intent {
        val param = JsonObject().apply {
            add("destination", JsonObject().apply {
                addProperty("name", destination.name)
                addProperty("x", destination.x)
                addProperty("y", destination.y)
            })
            option?.let {
                add("option", JsonObject().apply {
                    it.coordType?.let { type -> addProperty("coord_type", type.name) }
                    it.vehicleType?.let { type -> addProperty("vehicle_type", type.name) }
                    it.rpOption?.let { type -> addProperty("rpoption", type.name) }
                })
            }
        }
        val uri = Uri.Builder()
            .scheme(SCHEME)
            .authority(NAVIGATE)
            .appendQueryParameter("appkey", if (KakaoSdk.isInitialized) KakaoSdk.appKey else "")
            .appendQueryParameter("param", param.toString())
            .build()
        return Intent(Intent.ACTION_VIEW, uri)
    }

    companion object {
        private const val SCHEME = "kakaonavi-sdk"
        private const val NAVIGATE = "navigate"

        @JvmStatic
        val instance: NaviClient by lazy { NaviClient() }
    }
}
