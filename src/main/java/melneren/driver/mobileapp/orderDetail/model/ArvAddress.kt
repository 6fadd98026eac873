/*
 * An address with its display colour, optional truncation and typeface.
 */
package melneren.driver.mobileapp.orderDetail.model

import android.graphics.Typeface
import android.text.TextUtils

data class ArvAddress (val text: String, val textColor: Int, val ellipsize: TextUtils.TruncateAt?, val typeface: Typeface )
