/*
 * Gives RecyclerView holders a data binding attached to the item view, plus a lifecycle owner
 * looked up from the view tree. The owner is filled in either at construction or on the first
 * attach, and it is cleared on detach.
 */
package melneren.driver.mobileapp.base

import android.view.View

import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<T : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * DataBindingUtil.bind attaches to the already inflated view, so the item layout must be a
     * data-binding layout.
     */
    val binding: T = DataBindingUtil.bind<T>(view) as T
    var lifecycleOwner: LifecycleOwner? = null

    init {
        // The view-tree owner is only reachable once the view is attached, so the lookup is
        // deferred to doOnAttach when the view is not attached yet.
        if (itemView.isAttachedToWindow) lifecycleOwner = itemView.findViewTreeLifecycleOwner()
        else itemView.doOnAttach { lifecycleOwner = itemView.findViewTreeLifecycleOwner() }
        if (itemView.isAttachedToWindow) itemView.doOnDetach { lifecycleOwner = null }
        else lifecycleOwner = null
    }
}
