/*
 * Outer reply envelope; KoshaRepository reads its response.body to reach the items.
 */
package melneren.driver.mobileapp.setting.recommendationVideo.model

import androidx.annotation.Keep

@Keep
data class KoshaResponse(val response: Response)
