// Stand-in for the Kakao SDK (com.kakao.sdk:v2-navi), class com.kakao.sdk.navi.model.Location.
// The SDK is not served by the registry; this holds only what the project uses.
package com.kakao.sdk.navi.model

/** A named place; x is the longitude and y the latitude (in NaviOption.coordType). */
data class Location(
    val name: String,
    val x: String,
    val y: String,
)
