/*
 * Shows one page of the home order pager, where the page index (0, 1 or 2) picks the receipt,
 * running or done list, its adapter, its swipe helper and the flow it collects from the
 * activity-shared MainViewModel. The index is set by newInstance, saved in onSaveInstanceState and
 * read back in onViewCreated. Each list emission goes through one shared handler that submits the
 * list, keeps the scroll at the top when the user was already there, and toggles the empty text
 * and the refresh button. Page 0 also installs a multi-touch detector on the empty area, and when
 * it fires a warning dialog covers the list with a touch-swallowing overlay for the block time.
 * onResume compares cached display settings against the view model and rebinds every row only when
 * one of them changed.
 */
package melneren.driver.mobileapp.home.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BindingFragment
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.ItemComponentViewPagerBinding
import melneren.driver.mobileapp.home.model.HomeOrderItem
import melneren.driver.mobileapp.home.view.adapter.HomeDoneOrderListAdapter
import melneren.driver.mobileapp.home.view.adapter.HomeOrderListAdapter
import melneren.driver.mobileapp.home.view.adapter.HomeReceiptOrderListAdapter
import melneren.driver.mobileapp.home.view.adapter.HomeRunningOrderListAdapter
import melneren.driver.mobileapp.home.view.custom.HomeDoneOrderListSwipeHelper
import melneren.driver.mobileapp.home.view.custom.HomeOrderListAnimator
import melneren.driver.mobileapp.home.view.custom.HomeReceiptOrderListSwipeHelper
import melneren.driver.mobileapp.home.view.custom.HomeRunningOrderListSwipeHelper
import melneren.driver.mobileapp.main.view.MainActivity
import melneren.driver.mobileapp.main.viewModel.MainViewModel
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.utils.OrderListFontSizeSet
import melneren.driver.mobileapp.utils.gone
import melneren.driver.mobileapp.utils.startMultiTouchEventDetector
import melneren.driver.mobileapp.utils.visible

class HomeOrderListFragment : BindingFragment<ItemComponentViewPagerBinding>() {

    companion object {
        /**
         * Bundle key under which position is written in onSaveInstanceState and read back in
         * onViewCreated.
         */
        const val positionKey = "position"
        /**
         * Position is set on the instance, not put in arguments, so after recreation the only
         * source for it is the saved Bundle.
         */
        fun newInstance(position: Int) = HomeOrderListFragment().apply {
            this.position = position
        }
    }

    override val layoutResId: Int = R.layout.item_component_view_pager

    /**
     * 0, 1 and 2 select the page; any other value makes onViewCreated return before an adapter is
     * set.
     */
    private var position = 0
    /**
     * Koin's sharedViewModel gives the activity-scoped instance, so every page and the activity
     * see the same state.
     */
    val viewModel: MainViewModel by sharedViewModel()
    /**
     * Built in onViewCreated; the useOrderSwipe observer attaches it to or detaches it from the
     * list.
     */
    private lateinit var swipeHelper: ItemTouchHelper
    /**
     * These four caches start as null, so the first onResume counts any non-null setting as a
     * change.
     */
    private var currentMemoVisibility: Boolean? = null
    private var currentMapButtonVisibility: Boolean? = null
    private var currentFontSizeSet: OrderListFontSizeSet? = null
    private var currentAddressType: SettingContract.AddressType? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // The change test runs before the caches are overwritten; for example, memo visibility
        // going from true to false makes stateChanged true and every row is rebound once.
        val stateChanged = currentMemoVisibility != viewModel.seeRequestMemo ||
                currentMapButtonVisibility != viewModel.mapButtonVisibility ||
                currentFontSizeSet != viewModel.orderListFontSizeSet ||
                currentAddressType != viewModel.addressType
        currentMemoVisibility = viewModel.seeRequestMemo
        currentMapButtonVisibility = viewModel.mapButtonVisibility
        currentFontSizeSet = viewModel.orderListFontSizeSet
        currentAddressType = viewModel.addressType
        if (stateChanged) {
            binding.rvHomeOrderList.adapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        savedInstanceState?.let {
            position = it.getInt(positionKey)
        }

        // Only the receipt page gets the multi-touch protection and the overlay.
        if (position == 0) {
            // Hidden overlay that swallows every touch while the order list is blocked
            val touchEventProtector = View(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                visibility = View.GONE
                // Returning true consumes each touch, so while the overlay is visible nothing
                // underneath reacts; it starts GONE and is handed to the warning dialog.
                setOnTouchListener { _, _ -> true }
            }
            (binding.root as ViewGroup).addView(touchEventProtector)

            // Both live outside the observer so they persist across emissions: the dialog reads
            // the latest block seconds, and the flag keeps the block-time flow from getting a
            // second observer on later emissions.
            var latestBlockTimeSec = 0
            var blockTimeObserved = false
            // Detection runs only when all three values are positive; with (5, 3, 10), 5 touches
            // on the empty area within 3000 ms save a block timer of 10000 ms.
            viewModel.protectorInfo.observe { (touchCount, timeWindowSec, blockTimeSecOnMultiClick) ->
                if (touchCount > 0 && timeWindowSec > 0 && blockTimeSecOnMultiClick > 0) {
                    latestBlockTimeSec = blockTimeSecOnMultiClick
                    binding.emptyArea.startMultiTouchEventDetector(touchCount, timeWindowSec * 1000L, true) {
                        viewModel.saveOrderListBlockTimer(blockTimeSecOnMultiClick * 1000L)
                    }
                    if (!blockTimeObserved) {
                        blockTimeObserved = true
                        // Only positive times open the dialog, so the 0 saved when protection is
                        // off shows nothing.
                        viewModel.orderListBlockTimeMillis.filter { it > 0 }.observe { blockTime ->
                            (requireActivity() as MainActivity).dialogFactory.emptyTouchWarningDialog(
                                touchEventProtector, latestBlockTimeSec, blockTime
                            ).show()
                        }
                    }
                } else {
                    // Removes the detector and clears any pending block time.
                    binding.emptyArea.setOnTouchListener(null)
                    viewModel.saveOrderListBlockTimer(0)
                }
            }
        }

        // Binds data-binding updates to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        with(binding.rvHomeOrderList) {
            layoutManager = LinearLayoutManagerWrapper(requireContext())
            itemAnimator = HomeOrderListAnimator(viewModel)
            // Adapter type follows position; an unknown position returns here and skips all later
            // setup.
            val listAdapter = when (position) {
                0 -> HomeReceiptOrderListAdapter(viewModel)
                1 -> HomeRunningOrderListAdapter(viewModel)
                2 -> HomeDoneOrderListAdapter(viewModel)
                else -> return
            }
            adapter = listAdapter

            // Each cast matches the adapter built just above for the same position.
            swipeHelper = when (position) {
                0 -> ItemTouchHelper(
                    HomeReceiptOrderListSwipeHelper(
                        requireContext(),
                        listAdapter as HomeReceiptOrderListAdapter,
                        viewModel
                    )
                )

                1 -> ItemTouchHelper(
                    HomeRunningOrderListSwipeHelper(
                        requireContext(),
                        listAdapter as HomeRunningOrderListAdapter,
                        viewModel
                    )
                )

                2 -> ItemTouchHelper(
                    HomeDoneOrderListSwipeHelper(requireContext(), listAdapter as HomeDoneOrderListAdapter, viewModel)
                )

                else -> return
            }
        }

        // Sets the initial label; the invisibleMultiButton observer below decides visibility.
        with(binding.buttonMultiAssign) {
            when (position) {
                0 -> text = getString(R.string.multi_assign)
                1 -> text = getString(R.string.view_all_at_map)
                2 -> gone()
            }
        }

        // Only page 0 follows the flag; page 1 always shows the button and page 2 always hides it.
        viewModel.invisibleMultiButton.observe { invisible ->
            when (position) {
                0 -> if (invisible) binding.buttonMultiAssign.gone() else binding.buttonMultiAssign.visible()
                1 -> binding.buttonMultiAssign.visible()
                2 -> binding.buttonMultiAssign.gone()
            }
        }

        // One handler serves all three pages; firstItemCompletelyVisible is read before
        // submitList, so a user at the top follows new items while a user scrolled down keeps
        // their place.
        val orderListObservingUnit: (List<HomeOrderItem>) -> Unit = { orderList ->
            val rvHomeOrderList = binding.rvHomeOrderList
            val adapter = rvHomeOrderList.adapter
            val layoutManager = rvHomeOrderList.layoutManager as LinearLayoutManagerWrapper
            val firstItemCompletelyVisible =
                layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            binding.tvCheckEmptyData.visibility = if (orderList.isEmpty()) View.VISIBLE else View.GONE
            if (position == 0) {
                with(adapter as HomeReceiptOrderListAdapter) {
                    submitList(orderList) {
                        // Page 0 also jumps to the top after a sort change and then clears that
                        // flag; the filter flag is cleared after every committed list.
                        if (firstItemCompletelyVisible || viewModel.isSortingTypeChanged()) {
                            rvHomeOrderList.scrollToPosition(0)
                            viewModel.setSortingTypeChanged(false)
                        }
                        viewModel.setFilterChanged(false)
                    }
                }
                // The refresh button shows only for an empty receipt list and only while it is not
                // hidden.
                if (viewModel.invisibleRefreshButton.value.not()) {
                    binding.btnRefresh.visibility = if (orderList.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    binding.btnRefresh.visibility = View.GONE
                }
            } else {
                (adapter as HomeOrderListAdapter).submitList(orderList) {
                    if (firstItemCompletelyVisible) {
                        rvHomeOrderList.scrollToPosition(0)
                    }
                }
                binding.btnRefresh.visibility = View.GONE
            }
        }
        when (position) {
            0 -> {
                // Each page launches one collector in the view lifecycle scope, so it is cancelled
                // when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch(BaseCoroutine.ui) {
                    viewModel.receiptOrderList.collect { orderList ->
                        orderListObservingUnit(orderList)
                    }
                }
                viewLifecycleOwner.lifecycleScope.launch(BaseCoroutine.ui) {
                    // Re-evaluates refresh visibility when the hidden flag changes, taking the
                    // first list the receipt flow emits to decide emptiness.
                    viewModel.invisibleRefreshButton.collect { invisible ->
                        if (invisible) {
                            binding.btnRefresh.visibility = View.GONE
                        } else {
                            viewModel.receiptOrderList.firstOrNull()?.let {
                                binding.btnRefresh.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                            }
                        }
                    }
                }
            }

            1 -> {
                viewLifecycleOwner.lifecycleScope.launch(BaseCoroutine.ui) {
                    viewModel.runningOrderList.collect { orderList ->
                        orderListObservingUnit(orderList)
                    }
                }
            }

            2 -> {
                viewLifecycleOwner.lifecycleScope.launch(BaseCoroutine.ui) {
                    viewModel.doneOrderList.collect { orderList ->
                        orderListObservingUnit(orderList)
                    }
                }
            }
        }

        with(binding.rvHomeOrderList) {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(-1) is true when the list is not at its top; the top
                    // button shows only then, and it is only written when its state must flip.
                    val canScroll = binding.rvHomeOrderList.canScrollVertically(-1)
                    if ((binding.btnTop.visibility == View.VISIBLE) != canScroll) {
                        binding.btnTop.visibility = if (canScroll) View.VISIBLE else View.GONE
                    }
                }
            })

            // The same top-button check also runs after layout changes, such as a new list being
            // laid out.
            addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                val canScroll = binding.rvHomeOrderList.canScrollVertically(-1)
                if ((binding.btnTop.visibility == View.VISIBLE) != canScroll) {
                    binding.btnTop.visibility = if (canScroll) View.VISIBLE else View.GONE
                }
            }
        }

        // Attaching to the list enables swiping and null disables it; page 0 also needs
        // swipeAllowed, which is read only when useOrderSwipe emits.
        viewModel.useOrderSwipe.observe { use ->
            swipeHelper.attachToRecyclerView(
                if (
                    use &&
                    (position != 0 || viewModel.swipeAllowed)
                ) {
                    binding.rvHomeOrderList
                } else {
                    null
                }
            )
        }

        // Refresh can be tapped only while order requests are enabled.
        viewModel.orderRequestEnabled.observe { isEnabled ->
            binding.btnRefresh.isEnabled = isEnabled
        }
        binding.btnRefresh.visibility = View.VISIBLE
        // Tapping asks the view model to load the order list again.
        binding.btnRefresh.setOnClickListener {
            viewModel.getOrderList()
        }
    }

    /**
     * Smooth scroll to the first item of this page's list.
     */
    fun scrollToTop() {
        binding.rvHomeOrderList.smoothScrollToPosition(0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the page index so onViewCreated can restore it after recreation.
        outState.putInt(positionKey, position)
    }
}
