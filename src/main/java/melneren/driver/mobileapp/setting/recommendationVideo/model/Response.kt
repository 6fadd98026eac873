/*
 * A null body here makes KoshaRepository emit an empty video URL.
 */
package melneren.driver.mobileapp.setting.recommendationVideo.model

import androidx.annotation.Keep

@Keep
data class Response(val header: Header, val body: Body?)
