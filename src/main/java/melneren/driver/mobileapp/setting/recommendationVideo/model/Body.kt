/*
 * Holds one page of results: the Items wrapper plus totalCount, numOfRows and pageNo.
 */
package melneren.driver.mobileapp.setting.recommendationVideo.model

import androidx.annotation.Keep

@Keep
data class Body(
    val items: Items,
    val totalCount: Int,
    val numOfRows: Int,
    val pageNo: Int
)
