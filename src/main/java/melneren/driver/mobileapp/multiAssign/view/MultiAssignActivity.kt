/*
 * Presents a screen for assigning several orders at once, driven by MultiAssignViewModel through
 * data binding. onCreate attaches observers: the selected-order list refills a RecyclerView and
 * toggles an empty view, the detail-mode flow sets a toggle label, and a view event of -1 closes
 * the screen. Running orders are collected only after the running tab is first chosen, and each
 * emission is passed back to the view model.
 */
package melneren.driver.mobileapp.multiAssign.view

import android.os.Bundle
import androidx.lifecycle.asLiveData
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.ActivityMultiAssignBinding
import melneren.driver.mobileapp.multiAssign.view.adapter.MultiAssignAdapter
import melneren.driver.mobileapp.multiAssign.view.map.NaverMultiAssignFragment
import melneren.driver.mobileapp.multiAssign.viewModel.MultiAssignViewModel
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.utils.isReceiptTab
import melneren.driver.mobileapp.utils.isRunningTab
import melneren.driver.mobileapp.utils.visibleIf

class MultiAssignActivity : BindingActivity<ActivityMultiAssignBinding>() {

    override val layoutResId: Int
        get() = R.layout.activity_multi_assign

    override val viewModel: MultiAssignViewModel by lazy { getViewModel<MultiAssignViewModel>() }

    /**
     * The flow is collected on the BaseCoroutine.ui context. Because the property is lazy, the
     * flow is not collected until the tab handler below attaches an observer.
     */
    private val runningOrdersLiveData by lazy { viewModel.runningOrders.asLiveData(BaseCoroutine.ui) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        viewModel.run {
            selectedOrderList.observe(this@MultiAssignActivity) {
                binding.emptyData.visibleIf(it.isEmpty())
                binding.selectedOrders.apply {
                    layoutManager = LinearLayoutManagerWrapper(context)
                    // A new adapter is built on each emission over a copy of the list, so the
                    // adapter never holds the view model's own list instance.
                    adapter = MultiAssignAdapter(ArrayList(it),
                        this@MultiAssignActivity.viewModel)
                }
            }
            observe(detailModeFlow) {
                binding.toggleDetailMode.text = it.label
            }
            viewEvent.observe { event ->
                if (event == -1) {
                    finish()
                }
            }
            supportFragmentManager.beginTransaction().apply {
                // Only the NAVER map type places a fragment into mapContainer and commits the
                // transaction.
                when (mapType) {
                    SettingContract.MapType.NAVER -> {
                        replace(R.id.mapContainer, NaverMultiAssignFragment.newInstance())
                        commit()
                    }
                }
            }
            selectedReceiptTab.observe(this@MultiAssignActivity) { tab ->
                binding.button.visibleIf(tab.isReceiptTab)
                // The hasObservers check stops repeated tab selections from attaching a second
                // observer, which would make runningOrderList run more than once per emission.
                if (tab.isRunningTab && !runningOrdersLiveData.hasObservers()) {
                    runningOrdersLiveData
                        .observe(this@MultiAssignActivity) {
                            this@MultiAssignActivity.viewModel.runningOrderList(it.toMutableList())
                        }
                }
            }
        }
    }
}
