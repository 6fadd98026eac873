// Stand-in for the Kakao SDK (com.kakao.sdk:v2-navi), enum com.kakao.sdk.navi.model.RpOption.
// The SDK is not served by the registry; this holds only what the project uses.
package com.kakao.sdk.navi.model

/** Sent to the navi app by name. */
enum class RpOption {
    NO_AUTO,
}
