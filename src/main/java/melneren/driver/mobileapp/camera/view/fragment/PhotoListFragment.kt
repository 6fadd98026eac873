/*
 * Shows the order's photos in a list backed by a PhotoViewModel that Koin shares with the host
 * activity. It marks the model's page state as LIST and hands the same model to both the binding
 * and the adapter.
 */
package melneren.driver.mobileapp.camera.view.fragment

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingFragment
import melneren.driver.mobileapp.camera.model.OrderPhoto
import melneren.driver.mobileapp.camera.view.adapter.PhotoListAdapter
import melneren.driver.mobileapp.camera.viewModel.PhotoViewModel
import melneren.driver.mobileapp.databinding.FragmentPhotoListBinding

class PhotoListFragment : BindingFragment<FragmentPhotoListBinding>() {

    override val layoutResId = R.layout.fragment_photo_list

    private val viewModel by sharedViewModel<PhotoViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so coming back to this fragment sets the shared state
        // to LIST again.
        viewModel.setPageState(PhotoViewModel.PhotoPageState.LIST)

        // Using the view's lifecycle stops binding updates once the view is destroyed, even if the
        // fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val adapter = PhotoListAdapter(viewModel)
        binding.list.adapter = adapter

        // While fewer than five photos exist, an empty entry is placed at the front of the list.
        viewModel.orderPhotos.observe { photos ->
            adapter.submitList(photos.takeIf { photos.size >= 5 } ?: photos.toMutableList().apply { add(0, OrderPhoto.EMPTY) })
        }
    }
}
