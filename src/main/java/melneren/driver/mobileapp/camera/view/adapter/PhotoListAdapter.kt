/*
 * Shows a list of order photos in which any entry with an empty imageHash is drawn as an add tile
 * and every other entry as a photo tile. getItemViewType picks the tile kind, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills it from currentList. Both
 * tile kinds pass user actions to the shared PhotoViewModel: the delete button opens its delete
 * dialog, and tapping an attached tile asks it to show a photo by index.
 */
package melneren.driver.mobileapp.camera.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingViewHolder
import melneren.driver.mobileapp.camera.model.OrderPhoto
import melneren.driver.mobileapp.camera.viewModel.PhotoViewModel
import melneren.driver.mobileapp.databinding.ItemComponentPhotoAddBinding
import melneren.driver.mobileapp.databinding.ItemComponentPhotoListBinding
import melneren.driver.mobileapp.utils.setOnClickEvent

class PhotoListAdapter(
    private val viewModel: PhotoViewModel
) : ListAdapter<OrderPhoto, PhotoListAdapter.PhotoListViewHolder<out ViewDataBinding>>(
    diffUtil
) {

    companion object {
        /**
         * Two entries are the same item when their imageHash matches, so two entries with empty
         * hashes count as one item. Whether a matched item is rebound depends on OrderPhoto
         * equality.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<OrderPhoto>() {
            override fun areContentsTheSame(oldItem: OrderPhoto, newItem: OrderPhoto): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: OrderPhoto, newItem: OrderPhoto): Boolean {
                return oldItem.imageHash == newItem.imageHash
            }
        }

        /**
         * Only the photo is passed on to the view model; the clicked view is not used.
         */
        private fun onDeleteButtonClick(photoListAdapter: PhotoListAdapter, photo: OrderPhoto, view: View) {
            with(photoListAdapter.viewModel) {
                showDeleteSavedPhotoDialog(photo)
            }
        }

        @Suppress("PrivatePropertyName", "SpellCheckingInspection")
        enum class ViewType(val typeCode: Int) {
            AddItemView(0),
            PhotoItemView(1);

            companion object {
                /**
                 * Searches the two constants in order, so 1 gives PhotoItemView; any code without
                 * a constant throws IllegalArgumentException.
                 */
                fun typeCodeOf(typeCode: Int): ViewType = values().find { it.typeCode == typeCode }
                    ?: throw IllegalArgumentException()
            }
        }
    }

    override fun getItemCount(): Int = currentList.size

    override fun getItemViewType(position: Int): Int = when {
        // An empty imageHash marks the add entry: a hash of "" gives code 0, and any other hash
        // gives 1.
        currentList[position].imageHash.isEmpty() -> ViewType.AddItemView.typeCode
        else -> ViewType.PhotoItemView.typeCode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoListViewHolder<out ViewDataBinding> {
        // The when covers both enum values, so every valid code yields a holder of the matching
        // subclass.
        return when (ViewType.typeCodeOf(viewType)) {
            ViewType.AddItemView -> {
                LayoutInflater.from(parent.context).inflate(R.layout.item_component_photo_add, parent, false).run {
                    PhotoListViewHolder.AddItemViewHolder(this)
                }
            }
            ViewType.PhotoItemView -> {
                LayoutInflater.from(parent.context).inflate(R.layout.item_component_photo_list, parent, false).run {
                    PhotoListViewHolder.PhotoItemViewHolder(this)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: PhotoListViewHolder<out ViewDataBinding>, position: Int) {
        if (holder is PhotoListViewHolder.AddItemViewHolder) {
            // The add tile needs only the view model, which its layout bindings use.
            holder.binding?.viewModel = viewModel
        } else if (holder is PhotoListViewHolder.PhotoItemViewHolder) {
            // Reads the photo at bindingAdapterPosition, the holder's current position in the
            // adapter.
            val photo: OrderPhoto = currentList[holder.bindingAdapterPosition]

            holder.binding?.run {
                this.photo = photo
                // Turns the stored imageType code into a display name through OrderPhoto.Type, for
                // the layout to show.
                type = OrderPhoto.Type.typeCodeOf(photo.imageType).typeName
                viewModel = this@PhotoListAdapter.viewModel

                // The image view is nullable in the binding, so loading is skipped when the layout
                // has no such view.
                image?.let { iv: AppCompatImageView ->
                    Glide.with(iv)
                        .load(photo.uri)
                        .fitCenter()
                        .centerCrop()
                        .into(iv)
                }
            }

            holder.binding?.run {
                // The listener is set again on each bind, so it closes over the photo this holder
                // shows now rather than one from an earlier bind.
                buttonImageDelete?.setOnClickListener {
                    onDeleteButtonClick(this@PhotoListAdapter, photo, it)
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: PhotoListViewHolder<out ViewDataBinding>) {
        super.onViewAttachedToWindow(holder)
        // The tap handler is set only when the holder has a lifecycleOwner. It goes on the root of
        // both tile kinds each time the view is attached. For example, with an add entry at index
        // 0, a tile at adapter position 3 calls viewPhoto(2); without one, it calls viewPhoto(3).
        holder.lifecycleOwner?.let {
            holder.binding?.root?.setOnClickEvent(onClick = {
                // An add item at the head of the list shifts photo positions by one
                viewModel.viewPhoto(
                    when (currentList[0].imageHash.isEmpty()) {
                        true -> {
                            holder.bindingAdapterPosition - 1
                        }
                        false -> {
                            holder.bindingAdapterPosition
                        }
                    }
                )
            })
        }
    }

    /**
     * The class is sealed, so onBindViewHolder can tell the two tile kinds apart with is checks;
     * each subclass fixes its own binding type.
     */
    sealed class PhotoListViewHolder<T : ViewDataBinding>(view: View) : BindingViewHolder<T>(view) {
        class AddItemViewHolder(view: View) : PhotoListViewHolder<ItemComponentPhotoAddBinding>(view)
        class PhotoItemViewHolder(view: View) : PhotoListViewHolder<ItemComponentPhotoListBinding>(view)
    }
}
