/*
 * Data-binding adapters that let a srcCompat attribute set an AppCompatImageView's image from
 * either a Drawable or a resource id.
 */
package melneren.driver.mobileapp.setting.config

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("srcCompat")
fun AppCompatImageView.srcCompat(drawable: Drawable?) {
    setImageDrawable(drawable)
}

@BindingAdapter("srcCompat")
fun AppCompatImageView.srcCompat(resId : Int) {
    setImageResource(resId)
}
