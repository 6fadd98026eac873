/*
 * Wraps the Item list in an item field, adding one nesting level.
 */
package melneren.driver.mobileapp.setting.recommendationVideo.model

import androidx.annotation.Keep

@Keep
data class Items(
    val item: List<Item>
)
