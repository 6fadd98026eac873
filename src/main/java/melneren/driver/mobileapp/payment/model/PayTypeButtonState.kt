/*
 * Holds the mutable look of one payment-type button: its enabled flag, background drawable, text
 * color and typeface style.
 */
package melneren.driver.mobileapp.payment.model

import android.graphics.Typeface
import melneren.driver.mobileapp.R

data class PayTypeButtonState(
    var enable: Boolean = true,
    var backgroundRes: Int = R.drawable.bg_button_payment_type_normal,
    var textColorRes: Int = R.color.text000,
    var typefaceStyle: Int = Typeface.NORMAL,
)
