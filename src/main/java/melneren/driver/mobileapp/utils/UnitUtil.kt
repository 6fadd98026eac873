/*
 * Top-level helpers for unit conversion, text styling, null and blank defaults, and regex checks.
 * The dp and sp conversions and getColor look up the app Context through Koin's GlobalContext, so
 * Koin must already be started with a Context definition before they run. The span helpers come in
 * pairs: the CharSequence form copies the text into a new SpannableString, while the Spannable
 * form styles its receiver in place and returns it for chaining.
 */
package melneren.driver.mobileapp.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spanned
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.util.regex.Pattern
import org.koin.core.context.GlobalContext
import melneren.driver.mobileapp.multiAssign.viewModel.MultiAssignViewModel

fun getColor(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(GlobalContext.get().get<Context>(), resId)
}

/**
 * The Float result is truncated, not rounded: 3 dp at density 2.625 gives 7.875, which becomes 7.
 */
fun getDp(dpVal: Int): Int = getDp(dpVal.toFloat()).toInt()

fun getDp(dpVal: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpVal,
        GlobalContext.get().get<Context>().resources.displayMetrics
    )
}

/**
 * Converts dp like getDp(Float) but truncates the pixel value to Int.
 */
fun getPx(dpVal: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpVal,
        GlobalContext.get().get<Context>().resources.displayMetrics
    ).toInt()
}

fun getSp(sp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        GlobalContext.get().get<Context>().resources.displayMetrics
    )
}

/**
 * Property forms of the helpers above: 8.dp and 5f.dp are dp in pixels, 24F.px the same as
 * getPx(24F), 22f.sp is sp in pixels.
 */
val Int.dp: Int @JvmName("dpToPx") get() = getDp(this)
val Float.dp: Float @JvmName("dpToPx") get() = getDp(this)
val Float.px: Int @JvmName("pxOf") get() = getPx(this)
val Float.sp: Float @JvmName("spToPx") get() = getSp(this)

/**
 * Results are in milliseconds: getMinute(1) is 60000, getHour(1) is 3600000 and getDay(1) is
 * 86400000.
 */
fun getSecond(value: Int): Long = 1000L.times(value)
fun getMinute(value: Int): Long = getSecond(1).times(value * 60)
fun getHour(value: Int): Long = getMinute(1).times(value * 60)
fun getDay(value: Int): Long = getHour(24).times(value)

/**
 * Binary multiples: getKB(1) is 1024, getMB(1) is 1048576 and getGB(1) is 1073741824.
 */
fun getKB(value: Int): Long = 1024L.times(value)
fun getMB(value: Int): Long = 1024L.times(getKB(1)).times(value)
fun getGB(value: Int): Long = 1024L.times(getMB(1)).times(value)

fun SpannableStringBuilder.addLine(text: CharSequence): SpannableStringBuilder {
    // appendLine adds the text followed by a newline; returning this allows chained calls.
    appendLine(text)
    return this
}

fun CharSequence.bold(start: Int = 0, end: Int = this.length): Spannable {
    return SpannableString(this).bold(start, end)
}

fun Spannable.bold(start: Int = 0, end: Int = this.length): Spannable {
    // INCLUSIVE_EXCLUSIVE means text inserted at the start of the range becomes bold, and text
    // inserted at its end does not.
    setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun CharSequence.colorSpan(color: Int, start: Int = 0, end: Int = this.length): Spannable {
    return SpannableString(this).colorSpan(color, start, end)
}

fun Spannable.colorSpan(color: Int, start: Int = 0, end: Int = this.length): Spannable {
    setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun CharSequence.colorSpan(color: Int, text: String): Spannable {
    return SpannableString(this).colorSpan(color, text)
}

/**
 * Colors every occurrence of text, including overlapping ones.
 */
fun Spannable.colorSpan(color: Int, text: String): Spannable {
    val length = this.length
    var target = 0

    while (target in 0 until length) {
        target = indexOf(text, target)
        if (target == -1) {
            break
        }

        setSpan(
            ForegroundColorSpan(color),
            target,
            target + text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Advancing by one rather than by text.length is what allows overlaps: "aa" in "aaa"
        // matches at 0 and at 1.
        target++
    }

    return this
}

fun CharSequence.indent(paint: Paint, count: Int): Spannable {
    return SpannableString(this).indent(paint, count)
}

fun Spannable.indent(paint: Paint, count: Int): Spannable {
    // The margin is the width of three spaces in this paint times count, so count 2 indents by six
    // spaces.
    val indent = (paint.measureText("   ") * count).toInt()
    // LeadingMarginSpan.Standard with one value gives the first line and all following lines the
    // same margin.
    setSpan(LeadingMarginSpan.Standard(indent), 0, this.length, 0)
    return this
}

/**
 * Returns this number, or [defaultValue] if it equals 0L.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Number.ifZero(defaultValue: T): T {
    // The result is cast to T without a check, so T must match the receiver's actual type or the
    // caller fails with a ClassCastException.
    return (takeIf { it != 0L } ?: defaultValue) as T
}

fun String?.orEmpty(): String {
    // Unlike the standard orEmpty, blank text also becomes empty: "  " gives "".
    return if (isNullOrBlank()) "" else this
}

fun <T> T?.orDefault(defaultVal: T): T {
    // Only null is replaced; a blank String receiver resolves to the String overload below
    // instead.
    return this ?: defaultVal
}

fun String?.orDefault(default: String): String {
    return if (isNullOrBlank()) default else this
}

fun CharSequence?.orEmpty(): CharSequence {
    return if (isNullOrBlank()) "" else this
}

fun String.matchesRegexPattern(pattern : String) : Boolean {
    // matches() requires the whole string to fit the pattern, and the pattern is compiled again on
    // every call.
    return Pattern.compile(pattern).matcher(this).matches()
}
fun String.regexPatternSearch(pattern : String) : String {
    // Returns the first matching substring, or "" when nothing matches.
    return Pattern.compile(pattern).matcher(this).let {
        if (it.find()) it.group() else null
    }.orEmpty()
}


val MultiAssignViewModel.SelectedTab.isReceiptTab: Boolean
get() {
    return this == MultiAssignViewModel.SelectedTab.RECEIPT_TAB
}

val MultiAssignViewModel.SelectedTab.isRunningTab: Boolean
get() {
    return this == MultiAssignViewModel.SelectedTab.RUNNING_TAB
}
