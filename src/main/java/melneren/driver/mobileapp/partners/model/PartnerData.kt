/*
 * Holds one partner banner as Gson reads it from JSON, with each property bound to the key of the
 * same name.
 */
package melneren.driver.mobileapp.partners.model

import com.google.gson.annotations.SerializedName

/**
 * Start and end times stay nullable raw strings, so no date parsing or null check happens here.
 */
data class PartnerData(
    @SerializedName("bannerId") val bannerId: Int,
    @SerializedName("partnerName") val partnerName: String,
    @SerializedName("bannerImageHash") val bannerImageHash: String,
    @SerializedName("header1") val header1: String,
    @SerializedName("header2") val header2: String,
    @SerializedName("body") val body: String,
    @SerializedName("description") val description: String,
    @SerializedName("targetUrl") val targetUrl: String,
    @SerializedName("startDatetime") val startDatetime: String?,
    @SerializedName("endDatetime") val endDatetime: String?,
)
