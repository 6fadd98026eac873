/*
 * Wraps PartnersApi for partner banners: the list and click-log calls pass through the shared
 * request helper, while image loads get a Glide URL that carries login headers.
 */
package melneren.driver.mobileapp.partners.repository

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.partners.model.PartnersApi

class PartnersRepository(
    private val api: PartnersApi,
    private val loginInfo: LoginInfo,
) {

    fun getImageUrl(
        hash: String,
    ): GlideUrl {
        // The base comes from the melneren.server system property or a default, and must end with
        // a slash because the path is appended directly.
        val url = System.getProperty("melneren.server", "https://api.partner-service.example/") + "legacy/file/PartnersImage/" + hash
        val builder = LazyHeaders.Builder()
        // The login key is read on each call, so each URL carries the key current at that moment.
        builder.addHeader("__lk", loginInfo.loginKey)
        builder.addHeader("__tp", "2")
        return GlideUrl(url, builder.build())
    }

    fun requestClickCountUpdate(
        bannerId: Int,
    ) = request {
        api.requestClickCountUpdate(
            bannerId = bannerId,
        )
    }

    fun requestPartners() = request {
        api.getPartners()
    }
}
