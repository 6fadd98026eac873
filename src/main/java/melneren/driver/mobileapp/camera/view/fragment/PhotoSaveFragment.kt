/*
 * Lets the user review picked photos before upload: a ViewPager shows the shared PhotoViewModel's
 * photo list, and a tab indicator follows the current page. Selecting a tab calls interactWith for
 * that photo's uri; the view model then emits the uri through photoInteractionUri, which rebinds
 * the type radio group, the description field and the delete button to that photo. Edits flow back
 * as setPhotoType and setDescription calls keyed by uri. Both upload buttons are enabled from
 * allChecked. The view model is shared through Koin's sharedViewModel, and its per-photo info map
 * is cleared when this fragment is destroyed.
 */
package melneren.driver.mobileapp.camera.view.fragment

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.BindingFragment
import melneren.driver.mobileapp.camera.model.OrderPhoto
import melneren.driver.mobileapp.camera.view.adapter.PhotoSavePagerAdapter
import melneren.driver.mobileapp.camera.viewModel.PhotoViewModel
import melneren.driver.mobileapp.databinding.FragmentPhotoSaveBinding
import melneren.driver.mobileapp.utils.setOnClickEvent

class PhotoSaveFragment : BindingFragment<FragmentPhotoSaveBinding>() {
    override val layoutResId = R.layout.fragment_photo_save
    internal val viewModel: PhotoViewModel by sharedViewModel()
    private lateinit var textWatcher: TextWatcher

    /**
     * Listeners are removed first, stored values restored, then new listeners attached, so each
     * widget writes only to the uri passed here.
     */
    private fun setDataInputInteractionWith(uri: Uri) {
        // Detach the previous listeners so restoring the stored values doesn't write them back
        if (::textWatcher.isInitialized)
            binding.editTextDescription.removeTextChangedListener(textWatcher)

        binding.radioGroupPhotoType.setOnCheckedChangeListener(null)

        // If the map has no entry for this uri, the widgets keep whatever they showed for the
        // previously bound photo.
        viewModel.photoInfoMap[uri]?.let { (type, description) ->
            binding.radioGroupPhotoType.run {
                check(when(type) {
                    OrderPhoto.Type.ORDER_DONE          -> R.id.typeOrderDone
                    OrderPhoto.Type.OVERLOAD            -> R.id.typeOverload
                    OrderPhoto.Type.ETC                 -> R.id.typeEtc
                    OrderPhoto.Type.CUSTOMER_REQUEST    -> R.id.typeCustomerRequest
                    OrderPhoto.Type.CUSTOMER_ABSENCE    -> R.id.typeCustomerAbsence
                    // RadioGroup.check(-1) clears the selection, so an ERROR type shows no button
                    // checked.
                    OrderPhoto.Type.ERROR               -> -1
                })
            }

            binding.editTextDescription.setText(description)
        }

        // Any id not listed, including -1 after the group is cleared, returns without calling
        // setPhotoType.
        binding.radioGroupPhotoType.setOnCheckedChangeListener { _, i ->
            viewModel.setPhotoType(
                uri,
                when(i) {
                    R.id.typeOrderDone          ->  OrderPhoto.Type.ORDER_DONE
                    R.id.typeOverload           ->  OrderPhoto.Type.OVERLOAD
                    R.id.typeEtc                ->  OrderPhoto.Type.ETC
                    R.id.typeCustomerRequest    ->  OrderPhoto.Type.CUSTOMER_REQUEST
                    R.id.typeCustomerAbsence    ->  OrderPhoto.Type.CUSTOMER_ABSENCE
                    else                        ->  return@setOnCheckedChangeListener
                }
            )
        }

        // Kept in a field so the next call can remove it; otherwise watchers for earlier uris
        // would pile up and every edit would be written to each of those photos too.
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.toString()?.let { viewModel.setDescription(uri, it) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        binding.editTextDescription.addTextChangedListener(textWatcher)

        binding.buttonPickedDelete.setOnClickEvent {
            viewModel.deletePhoto(uri)
        }
    }

    /**
     * Cleared in onDestroy rather than onDestroyView, so the stored types and descriptions survive
     * while only the view is recreated.
     */
    override fun onDestroy() {
        viewModel.clearPhotoInfoMap()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setPageState(PhotoViewModel.PhotoPageState.SAVE)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        PhotoSavePagerAdapter(viewModel).let { photoAdapter ->
            binding.viewPagerImages.adapter = photoAdapter
            viewLifecycleOwner.lifecycleScope.launch(BaseCoroutine.ui) {
                TabLayoutMediator(
                    binding.indicator,
                    binding.viewPagerImages
                ) { tab, _ ->
                    tab.setCustomView(R.layout.photo_indicator)
                    // Tabs cannot be tapped, so the page changes only by swiping; the mediator
                    // still moves tab selection along with the pager.
                    tab.view.isClickable = false
                }.attach()

                viewModel.photoUris.observe {
                    // An empty list calls onArrowBtnClick and skips the adapter update.
                    if (it.isEmpty()) {
                        viewModel.onArrowBtnClick()
                        return@observe
                    }

                    // The listener captures this emission's list, so it is replaced on each
                    // emission to keep positions matched to the newest list.
                    binding.indicator.clearOnTabSelectedListeners()
                    binding.indicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabReselected(tab: TabLayout.Tab) {
                            // Guards positions past the list, e.g. a tab at position 2 when the
                            // list holds only 2 uris.
                            if (tab.position < it.size) {
                                val uri = it[tab.position]
                                viewModel.interactWith(uri)
                            }
                        }

                        override fun onTabSelected(tab: TabLayout.Tab) {
                            if (tab.position < it.size) {
                                val uri = it[tab.position]
                                viewModel.interactWith(uri)
                            }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {}
                    })

                    photoAdapter.submitList(it)
                }
            }
        }

        binding.buttonSaveToDone.setOnClickEvent {
            // A click while loadState is Loading is ignored, so a second upload cannot start
            // during one already running.
            if (viewModel.loadState.value == BaseViewModel.LoadState.Loading)
                return@setOnClickEvent
            viewModel.uploadPhotos(true)
        }

        binding.buttonAllSave.setOnClickEvent {
            if (viewModel.loadState.value == BaseViewModel.LoadState.Loading)
                return@setOnClickEvent
            viewModel.uploadPhotos(false)
        }

        // Each emitted uri rebinds the input widgets to that photo.
        viewModel.photoInteractionUri.observe {
            setDataInputInteractionWith(it)
        }

        viewModel.allChecked.observe {
            binding.run {
                buttonAllSave.isEnabled = it
                buttonSaveToDone.isEnabled = it
            }
        }
    }
}
