/*
 * Carries display text with its colour, line limit, optional truncation mode and typeface for
 * rendering.
 */
package melneren.driver.mobileapp.orderDetail.model

import android.graphics.Typeface
import android.text.TextUtils

data class DptName(
    val text: String,
    val textColor: Int,
    val maxLine: Int,
    val ellipsize: TextUtils.TruncateAt?,
    val typeface: Typeface,
)
