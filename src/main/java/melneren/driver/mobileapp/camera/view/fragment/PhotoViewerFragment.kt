/*
 * Shows an order's saved photos in a swipeable pager with a dot indicator, kept in step with a
 * shared PhotoViewModel. On view creation it sets the page state to viewer, binds the view model
 * and starts two coroutines tied to the view lifecycle. One feeds each emitted photo list to the
 * pager adapter and re-registers the tab listener that reports the selected photo to the view
 * model. The other fills the type label, description and delete button from the view model's
 * current photo.
 */
package melneren.driver.mobileapp.camera.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BindingFragment
import melneren.driver.mobileapp.camera.model.OrderPhoto
import melneren.driver.mobileapp.camera.view.adapter.PhotoViewerPagerAdapter
import melneren.driver.mobileapp.camera.viewModel.PhotoViewModel
import melneren.driver.mobileapp.databinding.FragmentPhotoViewerBinding
import melneren.driver.mobileapp.utils.setOnClickEvent

class PhotoViewerFragment : BindingFragment<FragmentPhotoViewerBinding>() {

    companion object {
        /**
         * Key under which getBundle stores the starting photo index. It is read only once, in the
         * first submitList callback.
         */
        private const val keyImagePosition: String = "param"

        fun getBundle(position: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(keyImagePosition, position)
            return bundle
        }
    }

    override val layoutResId: Int = R.layout.fragment_photo_viewer
    val viewModel: PhotoViewModel by sharedViewModel()

    /**
     * Stays true until the first list is submitted, so later list updates do not pull the pager
     * back to the argument position.
     */
    private var isInitializing = true
    private fun initPhotoViewPager() {
        val adapter = PhotoViewerPagerAdapter()
        binding.viewPagerImages.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch(BaseCoroutine.ui) {
            TabLayoutMediator(
                binding.indicator, binding.viewPagerImages, ::configureTab
            ).attach()
            viewModel.orderPhotos.collect {
                // An empty list calls onArrowBtnClick instead of showing an empty pager.
                if (it.isEmpty()) viewModel.onArrowBtnClick()
                else {
                    // The listener captures this emission's list, so the previous listener is
                    // removed first. Otherwise older listeners would keep indexing outdated lists.
                    binding.indicator.clearOnTabSelectedListeners()
                    binding.indicator.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            // Guards against tab positions outside the list. For example, tab 3
                            // with a three-photo list is ignored.
                            if (tab.position < it.size) {
                                viewModel.interactWith(
                                    it[tab.position]
                                )
                            }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {

                        }

                        // Reselecting the same tab reports its photo again, the same as a
                        // selection.
                        override fun onTabReselected(tab: TabLayout.Tab) {
                            if (tab.position < it.size) {
                                viewModel.interactWith(
                                    it[tab.position]
                                )
                            }
                        }
                    })

                    adapter.submitList(it) {
                        // jump to the requested photo only on the first list submission
                        if (isInitializing) {
                            isInitializing = false
                            // Without arguments the pager stays on its first page.
                            arguments?.let {
                                binding.viewPagerImages.setCurrentItem(
                                    it.getInt(keyImagePosition),
                                    false
                                )
                            }
                        }
                    }
                }
            }
        }
        // Runs in its own coroutine because collect suspends, so the photo details do not wait
        // behind the list collection.
        viewLifecycleOwner.lifecycleScope.launch(BaseCoroutine.ui) {
            viewModel.currentPhotoViewerData.collect {
                setDataInteractionWith(
                    it
                )
            }
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.photo_indicator)
        tab.view.apply {
            // Tabs cannot be tapped, so the selected tab changes only by swiping the pager.
            isClickable = false
        }
    }

    private fun setDataInteractionWith(photoModel: OrderPhoto) {
        binding.radioGroupPhotoType.text =
            OrderPhoto.Type.typeCodeOf(photoModel.imageType).typeName
        binding.labelDescription.text = photoModel.description
        // The click handler is set again on each update, so delete always targets the photo
        // currently shown.
        binding.buttonPickedDelete.setOnClickEvent {
            // show a dialog to confirm deleting the photo
            viewModel.showDeleteSavedPhotoDialog(photoModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setPageState(PhotoViewModel.PhotoPageState.VIEWER)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initPhotoViewPager()
    }
}
