package melneren.driver.mobileapp.utils

import java.text.DecimalFormat

object FormatterUtil {
    /**
     * An amount with thousands commas and the won sign: 12345 becomes "12,345원".
     */
    fun convertCommaNumberPlusWon(number: Int): String = convertCommaNumberPlusWon(number.toLong())

    fun convertCommaNumberPlusWon(number: Long): String = DecimalFormat("#,###").format(number) + "원"

    /**
     * The word with the particle that fits its last syllable: [firstValue] (e.g. "이") after a
     * Hangul syllable with a final consonant, else [secondValue] (e.g. "가").
     */
    fun getCompleteWordByJongsung(word: String, firstValue: String, secondValue: String): String {
        val last = word.lastOrNull()
        val hasJongsung = last != null && last in '\uAC00'..'\uD7A3' && (last - '\uAC00') % 28 != 0
        return word + if (hasJongsung) firstValue else secondValue
    }
}

/**
 * For example, 12500 becomes "12,500" and then "12,5"; below 1000 there is no comma, so 500 gives
 * "0,5".
 */
fun getTagWon(fare: Int) : String {
    var result: String? = DecimalFormat("#,###").format(fare)

    result =
        if (result?.contains(",") == true)
            result.dropLast(2)
        else
            null

    return result ?: String.format("%d,%d", fare / 1000, (fare % 1000) / 100)
}

@Suppress("SameParameterValue")
fun maskFromBack(str: String?, n: Int, length: Int): String? {
    if (str == null) return null
    if (str.isEmpty()) return str

    if (n >= str.length) {
        return str
    }

    var start = str.length - n - length
    var len = length
    if (start < 0) {
        start = 0
        len = str.length - n
    }

    return str.replaceRange(start, str.length - n, "*".repeat(len))
}
