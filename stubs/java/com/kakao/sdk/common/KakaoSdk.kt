// Stand-in for the Kakao SDK (com.kakao.sdk:v2-common), object com.kakao.sdk.common.KakaoSdk.
// The SDK is not served by the registry; this holds only what the project uses.
package com.kakao.sdk.common

import android.content.Context

/** Holds the app key the other Kakao calls send; init must run before them. */
object KakaoSdk {
    lateinit var appKey: String
        private set
    lateinit var applicationContext: Context
        private set

    val isInitialized: Boolean
        get() = this::appKey.isInitialized

    fun init(context: Context, appKey: String) {
        this.applicationContext = context.applicationContext ?: context
        this.appKey = appKey
    }
}
