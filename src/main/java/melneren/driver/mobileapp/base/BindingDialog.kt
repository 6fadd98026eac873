/*
 * Shows a data-binding layout inside an AlertDialog with a rounded, clipped background. Flow
 * observers run in a scope on BaseCoroutine.ui, and dismiss cancels that scope. Observers should
 * be started while the dialog is in use; after dismiss the scope is cancelled, so new observers
 * start already cancelled.
 */
package melneren.driver.mobileapp.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.utils.dp

class BindingDialog<T : ViewDataBinding>(activity: AppCompatActivity, layoutId: Int) : AlertDialog(activity) {
    val dialogScope = CoroutineScope(BaseCoroutine.ui)
    /**
     * Inflated without a parent and cast unchecked to T, so the layout must match the binding
     * type.
     */
    val binding: T = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), layoutId, null, false, null).apply {
        root.background = ContextCompat.getDrawable(root.context, R.drawable.dialog_bg)
        root.clipToOutline = true
    } as T

    init {
        setView(binding.root)
        // Before API 33 the window background is plain transparent; from API 33 on it is inset by
        // 8.dp on the left and right.
        val inset = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            ColorDrawable(Color.TRANSPARENT)
        } else {
            InsetDrawable(ColorDrawable(Color.TRANSPARENT), 8.dp, 0, 8.dp, 0)
        }
        window?.setBackgroundDrawable(inset)
    }

    override fun dismiss() {
        dialogScope.cancel()
        super.dismiss()
    }

    fun <T> observe(flow: Flow<T>, observer: (value: T) -> Unit): Job {
        return dialogScope.launch {
            flow.collect {
                observer(it)
            }
        }
    }

    /**
     * Needed because this extension and the member observeT below would otherwise have the same
     * JVM signature.
     */
    @JvmName("observeTExt")
    fun <T> Flow<T>.observeT(observer: (value: T) -> Unit): Job {
        return observe(this, observer)
    }

    // Also called as observeT(flow) { }, like BindingActivity.observeT.
    fun <T> observeT(flow: Flow<T>, observer: (value: T) -> Unit): Job = observe(flow, observer)
}
