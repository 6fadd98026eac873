// Stand-in for the Kakao SDK (com.kakao.sdk:v2-navi), class com.kakao.sdk.navi.model.NaviOption.
// The SDK is not served by the registry; this holds only what the project uses.
package com.kakao.sdk.navi.model

/** Route options sent with a navi request; a null option is left to the navi app. */
data class NaviOption(
    val coordType: CoordType? = null,
    val vehicleType: VehicleType? = null,
    val rpOption: RpOption? = null,
)
