/*
 * Builds the screen where the user picks an alert sound and a vibration pattern, each from its own
 * list. The ConfigViewModel is taken from the hosting activity through Koin's sharedViewModel, so
 * this screen works on the same instance as the other settings screens. Each list is filled with
 * every constant of its enum and is handed that same view model.
 */
package melneren.driver.mobileapp.setting.config.view.fragment

import android.os.Bundle
import android.view.View
import java.util.EnumSet
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import melneren.driver.mobileapp.OrderNotifyMethodContract
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingFragment
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.FragmentConfigOrderSoundListBinding
import melneren.driver.mobileapp.setting.config.view.adapter.ConfigOrderNotifyMethodAdapter
import melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel

class ConfigOrderSoundListFragment : BindingFragment<FragmentConfigOrderSoundListBinding>() {
    override val layoutResId: Int = R.layout.fragment_config_order_sound_list
    private val viewModel: ConfigViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Alert method data is requested before the view model is bound to the layout and before
        // the adapters are built on it.
        viewModel.getAlertMethodData()
        binding.viewModel = viewModel

        with(binding.soundRecyclerView) {
            adapter = ConfigOrderNotifyMethodAdapter(
                ArrayList(EnumSet.allOf(OrderNotifyMethodContract.OrderSoundType::class.java)),
                viewModel
            )
            layoutManager = LinearLayoutManagerWrapper(context)
            // The lists are fixed enum contents, so the RecyclerView can skip measuring itself
            // again whenever the adapter reports item changes.
            setHasFixedSize(true)
        }

        with(binding.vibrateRecyclerView) {
            adapter = ConfigOrderNotifyMethodAdapter(
                ArrayList(EnumSet.allOf(OrderNotifyMethodContract.VibrationType::class.java)),
                viewModel
            )
            layoutManager = LinearLayoutManagerWrapper(context)
            setHasFixedSize(true)
        }
    }
}
