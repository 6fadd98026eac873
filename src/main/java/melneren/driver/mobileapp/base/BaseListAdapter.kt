/*
 * Base ListAdapter that diffs items with the given callback and inflates each row from the
 * subclass's layout; binding data to rows is left to subclasses.
 */
package melneren.driver.mobileapp.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseListAdapter<T, VDB : ViewDataBinding>(
    diffUtil: DiffUtil.ItemCallback<T>
) : ListAdapter<T, BaseListAdapter<T, VDB>.BaseViewHolder>(diffUtil) {

    abstract val layoutResId: Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        return BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        )
    }

    inner class BaseViewHolder(view: View) : BindingViewHolder<VDB>(view)
}
