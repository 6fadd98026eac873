/*
 * One entry pairing a legaldongCode and legaldongNm with a vidoUrl string.
 */
package melneren.driver.mobileapp.setting.recommendationVideo.model

import androidx.annotation.Keep

@Keep
data class Item(
    val legaldongCode: String,
    val legaldongNm: String,
    val vidoUrl: String
)
