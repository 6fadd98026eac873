/*
 * Holds a FragmentPhotoItemBinding for one photo item, adding nothing beyond BindingViewHolder.
 */
package melneren.driver.mobileapp.camera.view.adapter.viewholder

import android.view.View
import melneren.driver.mobileapp.base.BindingViewHolder
import melneren.driver.mobileapp.databinding.FragmentPhotoItemBinding

class PhotoPagerViewHolder(view: View) : BindingViewHolder<FragmentPhotoItemBinding>(view)
