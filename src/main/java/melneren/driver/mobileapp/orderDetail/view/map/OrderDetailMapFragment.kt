/*
 * Hosts the order detail map: a button toggles the tracking mode in a view model shared at
 * activity scope, the button label follows the observed mode, and the map is a child fragment
 * chosen from the view model's map type.
 */
package melneren.driver.mobileapp.orderDetail.view.map

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingFragment
import melneren.driver.mobileapp.databinding.FragmentOrderDetailMapBinding
import melneren.driver.mobileapp.orderDetail.viewModel.OrderDetailViewModel
import melneren.driver.mobileapp.setting.SettingContract

class OrderDetailMapFragment : BindingFragment<FragmentOrderDetailMapBinding>() {

    override val layoutResId: Int = R.layout.fragment_order_detail_map

    private val viewModel: OrderDetailViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            toggleTrackingMode.setOnClickListener {
                viewModel.toggleTrackingMode()
            }
        }

        viewModel.trackingMode.observe(viewLifecycleOwner) { mode ->
            binding.toggleTrackingMode.setText(mode.label)
        }

        // The when has no else branch, so it compiles only while every MapType has a case here; a
        // new map type needs its own branch.
        val mapfragment = when(viewModel.mapType) {
            SettingContract.MapType.NAVER -> NaverMapFragment.newInstance()
        }
        childFragmentManager.beginTransaction().apply {
            replace(R.id.mapFragment, mapfragment)
        }.commit()
    }

    companion object {
        @JvmStatic
        fun newInstance(): OrderDetailMapFragment {
            return OrderDetailMapFragment()
        }
    }
}
