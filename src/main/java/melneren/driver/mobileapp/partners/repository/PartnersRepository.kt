package melneren.driver.mobileapp.partners.repository

import o2.g_2
import o2.i_2

import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.partners.model.PartnersApi

class PartnersRepository(
    private val api: PartnersApi,
    private val loginInfo: LoginInfo,
) {

    fun getImageUrl(
        hash: String,
    ): g_2 {
        // The hash is concatenated without escaping, so it must already be valid as a path
        // segment.
        val url = "https://api.partner-service.example/legacy/file/PartnersImage/".concat(hash)
        val builder = o2.j_2.a_2()
        // loginKey is read on every call, so each result carries the current login.
        builder.a("__lk", loginInfo.loginKey)
        builder.a("__tp", "2")
        // Build the headers: mark the builder copy-on-modify and hand its header map over
        builder.a = true
        val headers: Map<String, List<i_2>> = builder.b
        return g_2(url, o2.j_2(headers))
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
