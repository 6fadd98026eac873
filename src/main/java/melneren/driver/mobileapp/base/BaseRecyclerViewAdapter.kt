/*
 * Base adapter over a plain ArrayList that inflates rows from a subclass layout and replaces all
 * its data at once on submit.
 */
package melneren.driver.mobileapp.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T, VDB : ViewDataBinding>(
    var items: ArrayList<T>
) : RecyclerView.Adapter<BaseRecyclerViewAdapter<T, VDB>.BaseViewHolder>() {

    abstract val layoutResId: Int
    var binding: Any? = null

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    open fun submitList(list: List<T>) {
        // An ArrayList argument is kept as is, so later changes the caller makes to it show up
        // here, while any other list is copied.
        items = (list as? ArrayList<T>) ?: list.toCollection(ArrayList())
        // The whole list redraws, with no per-item animations.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        )
    }

    inner class BaseViewHolder(view: View) : BindingViewHolder<VDB>(view)
}
