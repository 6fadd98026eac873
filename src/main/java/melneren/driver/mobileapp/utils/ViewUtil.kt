/*
 * Helpers that resolve color, drawable and text-appearance resources against a view's own context
 * and apply them to the view. Where the platform API changed at Android M, they choose the newer
 * call on M and above and the older one below it.
 */
package melneren.driver.mobileapp.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Size
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

object ViewUtil {

    /**
     * Wraps text in an HTML font tag; the seven-character color is expected in a form such as
     * "#1A2B3C".
     */
    private fun getColorSpanned(text: String, @Size(value = 7) color: String): String {
        return "<font color=$color>$text</font>"
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    fun getColorState(context : Context, res: Int) : ColorStateList {
        // From M onward the theme is passed, so theme attributes referenced by the color list are
        // resolved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.resources.getColorStateList(res, context.theme)
        }

        return context.resources.getColorStateList(res)
    }

    /**
     * The pre-M overload takes a Context, so the view's own context is supplied there.
     */
    fun setTextAppearance(view: TextView, resId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setTextAppearance(resId)
        } else {
            @Suppress("DEPRECATION")
            view.setTextAppearance(view.context, resId)
        }
    }

    fun setTextAppearance(view: RadioButton, resId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setTextAppearance(resId)
        } else {
            @Suppress("DEPRECATION")
            view.setTextAppearance(view.context, resId)
        }
    }

    fun setBackgroundColor(view: TextView, @ColorRes id: Int) {
        // Resolving through view.context makes theme-dependent colors follow the view's theme.
        view.setBackgroundColor(ContextCompat.getColor(view.context, id))
    }

    fun setBackgroundColor(view: View, @ColorRes id: Int) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, id))
    }

    fun setTextColor(view: TextView, @ColorRes id: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, id))
    }

    fun setBackgroundDrawable(view: ConstraintLayout, @DrawableRes id: Int) {
        view.background = ContextCompat.getDrawable(view.context, id)
    }

    fun setBackgroundDrawable(view: TextView, @DrawableRes id: Int) {
        view.background = ContextCompat.getDrawable(view.context, id)
    }

    fun setImage(view: ImageView, @DrawableRes id: Int) {
        view.setImageResource(id)
    }

    fun setImageDrawable(view: ImageView, @DrawableRes id: Int) {
        view.setImageDrawable(ContextCompat.getDrawable(view.context, id))
    }

    /**
     * Joins two colored fragments with a space: ("Total", "5", "#000000", "#FF0000") parses "<font
     * color=#000000>Total</font> <font color=#FF0000>5</font>".
     */
    fun setHtmlText(
        text1: String, text2: String,
        @Size(value = 7) color1: String, @Size(value = 7) color2: String
    ): Spanned = Html.fromHtml(getColorSpanned(text1, color1) + " " + getColorSpanned(text2, color2))

    fun setBackgroundDrawable(view: LinearLayout, @DrawableRes id: Int) {
        view.background = ContextCompat.getDrawable(view.context, id)
    }
}
