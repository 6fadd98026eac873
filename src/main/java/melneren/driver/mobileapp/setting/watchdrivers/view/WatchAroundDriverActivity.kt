/*
 * Binds `WatchAroundDriverViewModel` to the layout and reacts to its LiveData: each nearby-driver
 * list builds the drivers adapter, each selected driver fills the binding and the orders adapter,
 * the bottom-sheet type picks which sheet shows, and a close event ends the activity. The refresh
 * button reloads the selected driver's orders, limited by a ten-second interval. The map fragment
 * is chosen from the stored map type.
 */
package melneren.driver.mobileapp.setting.watchdrivers.view

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.ActivityWatchedAroundDriverBinding
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.setting.watchdrivers.WatchDriversContract
import melneren.driver.mobileapp.setting.watchdrivers.model.AroundDriver
import melneren.driver.mobileapp.setting.watchdrivers.model.SelectedDriver
import melneren.driver.mobileapp.setting.watchdrivers.view.adapter.AroundDriversAdapter
import melneren.driver.mobileapp.setting.watchdrivers.view.adapter.DriverOrdersAdapter
import melneren.driver.mobileapp.setting.watchdrivers.view.map.NaverDriversMapFragment
import melneren.driver.mobileapp.setting.watchdrivers.viewModel.WatchAroundDriverViewModel
import melneren.driver.mobileapp.utils.getSecond
import melneren.driver.mobileapp.utils.setOnClickEvent
import melneren.driver.mobileapp.utils.visible

class WatchAroundDriverActivity : BindingActivity<ActivityWatchedAroundDriverBinding>() {
    override val viewModel by lazy { getViewModel<WatchAroundDriverViewModel>() }
    override val layoutResId: Int = R.layout.activity_watched_around_driver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a lifecycle owner, LiveData bound in the layout through `viewModel` would not
        // update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Clicks inside the interval run the first block, whose value is divided by 1000 to be
        // shown as seconds in the toast.
        binding.buttonRefresh.setOnClickEvent(getSecond(10), {
            toast("${it / 1000}초 후에 다시 시도해주세요.")
        }) {
            // With no driver selected, a refresh click does nothing.
            binding.selectedDriver?.let {
                viewModel.getDriverOrders(it.id)
            }
        }

        viewModel.getAroundDrivers().observe(this) { list: List<AroundDriver> ->
            binding.aroundDrivers.let {
                it.layoutManager = LinearLayoutManagerWrapper(it.context)
                // An empty list is swapped for a new ArrayList, and a fresh adapter and layout
                // manager are set on each emission.
                it.adapter = AroundDriversAdapter(list.ifEmpty { null } ?: arrayListOf(), viewModel)
            }
        }

        viewModel.getSelectedDriver().observe(this) { selectedDriver: SelectedDriver? ->
            binding.selectedDriver = selectedDriver
            binding.selectedDriverOrders.let {
                it.layoutManager = LinearLayoutManagerWrapper(it.context)
                // A null driver or null orders gives an empty list, which clears the orders view.
                it.adapter = DriverOrdersAdapter(selectedDriver?.orders ?: arrayListOf(), viewModel)
            }
        }

        viewModel.getBottomSheetType().observe(this) {
            // DRIVERS or ORDERS shows exactly one sheet; any other value hides both.
            binding.bottomSheetDrivers.visible(WatchDriversContract.BottomSheetType.DRIVERS == it)
            binding.bottomSheetOrders.visible(WatchDriversContract.BottomSheetType.ORDERS == it)
        }

        viewModel.viewEvent.observe { event ->
            if (event == WatchDriversContract.ACTIVITY_CLOSE) {
                finish()
            }
        }

        supportFragmentManager.beginTransaction().apply {
            // `commit` is called only in the NAVER branch, so another map type places no fragment.
            when (viewModel.getMapType()) {
                SettingContract.MapType.NAVER -> {
                    replace(R.id.mapContainer, NaverDriversMapFragment.newInstance())
                    commit()
                }
            }
        }
    }
}
