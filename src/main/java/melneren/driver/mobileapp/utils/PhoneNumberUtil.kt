/*
 * Checks phone numbers with libphonenumber, using KR as the default region. Before parsing, all
 * non-digits are removed, and numbers starting with 010 get an extra length check.
 */
package melneren.driver.mobileapp.utils

import android.content.Context
import io.michaelrocks.libphonenumber.android.NumberParseException

class PhoneNumberUtil(val context : Context) {

    // Metadata comes from the library's assets, with its default country-code map.
    private val libPhoneNumber : io.michaelrocks.libphonenumber.android.PhoneNumberUtil =
        io.michaelrocks.libphonenumber.android.PhoneNumberUtil.createInstance(context)

    fun isValidNumber(str: String) = isValidNumber(str, DEFAULT_REGION_CODE)

    fun isValidNumber(str: String, regionCode: String): Boolean {
        var isValid = false
        try {
            // Every non-digit is removed, including "+". For example, "010-1234-5678" becomes
            // "01012345678", which has 11 digits.
            val num = str.replace(Regex("[^0-9]"), "")
            isValid = libPhoneNumber.isValidNumber(libPhoneNumber.parse(num, regionCode))
            // Mobile numbers starting with 010 must have exactly 11 digits
            if(num.startsWith("010")) {
                isValid = isValid && num.length == 11
            }
        } catch (e: NumberParseException) {

        }
        // A parse failure leaves isValid false.
        return isValid
    }

    companion object{
        const val DEFAULT_REGION_CODE = "KR"
    }
}
