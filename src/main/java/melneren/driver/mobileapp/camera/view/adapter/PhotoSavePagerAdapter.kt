/*
 * Pages through a list of image Uris, one page per Uri, and loads each one with Glide into the
 * photo view of the fragment_photo_item layout. A Uri serves as both the item's identity and its
 * content, so equal Uris are treated as one unchanged page when the list is diffed.
 */
package melneren.driver.mobileapp.camera.view.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingViewHolder
import melneren.driver.mobileapp.camera.viewModel.PhotoViewModel
import melneren.driver.mobileapp.databinding.FragmentPhotoItemBinding

class PhotoSavePagerAdapter(
    private val viewModel: PhotoViewModel
) : ListAdapter<Uri, PhotoSavePagerAdapter.PhotoPagerViewHolder>(
    diffUtil
) {

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<Uri>() {
            override fun areContentsTheSame(oldItem: Uri, newItem: Uri): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Uri, newItem: Uri): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: PhotoPagerViewHolder, position: Int) {
        holder.binding?.run {
            // Clips the image to the view's outline, so the view's drawn shape bounds the picture.
            photo.clipToOutline = true

            // Loads the Uri at the position argument and scales the whole image to fit inside the
            // view.
            Glide.with(photo)
                .load(currentList[position])
                .fitCenter()
                .into(photo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoPagerViewHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.fragment_photo_item, parent, false).run {
            PhotoPagerViewHolder(this)
        }
    }

    /**
     * Declared inner, so each holder keeps a reference to this adapter.
     */
    inner class PhotoPagerViewHolder(view: View) : BindingViewHolder<FragmentPhotoItemBinding>(view)
}
