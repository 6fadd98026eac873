/*
 * Pages through OrderPhoto entries, one page per photo, and loads each photo's uri with Glide into
 * the PhotoPagerViewHolder layout. It takes no view model and handles no input, so it only
 * displays photos.
 */
package melneren.driver.mobileapp.camera.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.camera.model.OrderPhoto
import melneren.driver.mobileapp.camera.view.adapter.viewholder.PhotoPagerViewHolder

class PhotoViewerPagerAdapter : ListAdapter<OrderPhoto, PhotoPagerViewHolder>(
    diffUtil
) {

    companion object {
        /**
         * A photo keeps its page across list updates when its imageHash matches, and equality of
         * the whole OrderPhoto decides whether that page is rebound.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<OrderPhoto>() {
            override fun areContentsTheSame(oldItem: OrderPhoto, newItem: OrderPhoto): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: OrderPhoto, newItem: OrderPhoto): Boolean {
                return oldItem.imageHash == newItem.imageHash
            }
        }
    }

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoPagerViewHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.fragment_photo_item, parent, false).run {
            PhotoPagerViewHolder(this)
        }
    }

    override fun onBindViewHolder(holder: PhotoPagerViewHolder, position: Int) {
        holder.binding?.run {
            // Clips the picture to the view's outline before loading, and fitCenter keeps the full
            // image visible inside the page.
            photo.clipToOutline = true

            Glide.with(photo)
                .load(currentList[position].uri)
                .fitCenter()
                .into(photo)
        }
    }
}
