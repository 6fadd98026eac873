/*
 * One terms entry from getDriverTerms; its nid is the value setDriverTerms sends back as
 * terms_nid.
 */
package melneren.driver.mobileapp.member.login.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Terms(
    @SerializedName("terms_nid") val nid: Long,
    @SerializedName("terms_type_cd") val termsTypeCode: Int,
    @SerializedName("terms_url") val termsUrl: String,
    @SerializedName("terms_title") val termsTitle: String
)
