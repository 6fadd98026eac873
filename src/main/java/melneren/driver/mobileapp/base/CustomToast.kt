/*
 * Builds toasts whose view is inflated from a data-binding layout that receives the message text
 * and a success or error type. The resource-id overload resolves the string and then delegates to
 * the String overload. The Toast is returned without being shown.
 */
package melneren.driver.mobileapp.base

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.databinding.LayoutCustomToastBinding
import melneren.driver.mobileapp.utils.getDp

object CustomToast {

    /**
     * The value is handed to the layout binding, which decides how each type is drawn.
     */
    enum class ToastType {
        TYPE_SUCCESS, TYPE_ERROR
    }

    fun makeText(
        context: Context,
        @StringRes resId: Int,
        duration: Int = Toast.LENGTH_SHORT,
        toastType: ToastType = ToastType.TYPE_SUCCESS,
    ): Toast {
        // Resolving the string here means both overloads share one inflation path.
        val message = context.getString(resId)
        return makeText(context, message, duration, toastType)
    }

    fun makeText(
        context: Context,
        string: String,
        duration: Int = Toast.LENGTH_SHORT,
        toastType: ToastType = ToastType.TYPE_SUCCESS,
    ): Toast {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding: LayoutCustomToastBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_custom_toast,
            null,
            false
        )
        binding.message = string
        binding.toastType = toastType
        val toast = Toast(context)
        // Anchors the toast at the bottom centre, with a vertical offset of getDp(16) and no
        // horizontal offset.
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER, 0, getDp(16))
        toast.duration = duration
        // Setting a custom view replaces the platform's default toast layout, which is why message
        // and type have to be bound beforehand.
        toast.view = binding.root
        return toast
    }
}
