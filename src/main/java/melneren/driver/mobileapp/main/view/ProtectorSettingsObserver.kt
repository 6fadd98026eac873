/*
 * Sets up multi-touch protection from a triple of click count, time window in seconds and block
 * seconds. When all three are positive, repeated touches on the receipt button or the home layout
 * start an order-list block. The first time this happens, one observer of the filtered block-time
 * flow is also registered to show the warning dialog. Any other triple removes the touch listeners
 * and saves a zero block time.
 */
package melneren.driver.mobileapp.main.view

import android.view.View
import melneren.driver.mobileapp.databinding.LayoutMainScreenBinding
import melneren.driver.mobileapp.utils.startMultiTouchEventDetector

class ProtectorSettingsObserver(
    private val mainScreenBinding: LayoutMainScreenBinding,
    private val activity: MainActivity,
    private val protector: View
) : (Triple<Int, Int, Int>) -> Unit {

    /**
     * The dialog observer reads this field each time it fires, so a later settings change updates
     * the seconds shown without subscribing again.
     */
    private var latestBlockTimeSec = 0
    /**
     * Keeps repeated settings from adding more dialog observers. It stays true after protection is
     * disabled, so enabling it again reuses the first observer.
     */
    private var blockTimeObserved = false

    override fun invoke(value: Triple<Int, Int, Int>) {
        val (clickCount, timeOnMultiClick, blockTimeSecOnMultiClick) = value
        // A single zero or negative part sends the triple to the disable branch; for example, (3,
        // 0, 10) disables protection.
        if (clickCount > 0 && timeOnMultiClick > 0 && blockTimeSecOnMultiClick > 0) {
            // The time window is converted to milliseconds for the detector; for example, 2
            // seconds becomes 2000.
            mainScreenBinding.btnReceiptOrder.startMultiTouchEventDetector(
                clickCount,
                timeOnMultiClick * 1000L,
                false,
                ReceiptTouchBlockAction(
                    activity = activity,
                    blockTimeSecOnMultiClick = blockTimeSecOnMultiClick
                )
            )

            mainScreenBinding.clHome.startMultiTouchEventDetector(
                clickCount,
                timeOnMultiClick * 1000L,
                false,
                HomeTouchBlockAction(
                    activity = activity,
                    blockTimeSecOnMultiClick = blockTimeSecOnMultiClick
                )
            )

            // Only positive block times reach the warning dialog. One observer serves every
            // setting and shows the latest block time.
            latestBlockTimeSec = blockTimeSecOnMultiClick
            if (!blockTimeObserved) {
                blockTimeObserved = true
                activity.observe(
                    OrderListBlockTimeFilter(
                        activity.viewModel.orderListBlockTimeMillis
                    )
                ) { blockTime ->
                    EmptyTouchWarningAction(
                        activity = activity,
                        protector = protector,
                        blockTimeSecOnMultiClick = latestBlockTimeSec
                    )(blockTime)
                }
            }
        } else {
            // Protection disabled: drop the touch detectors and clear any running block.
            mainScreenBinding.btnReceiptOrder.setOnTouchListener(null)
            mainScreenBinding.clHome.setOnTouchListener(null)
            // A zero block time does not get through OrderListBlockTimeFilter, so clearing the
            // block does not open the warning dialog.
            activity.viewModel.saveOrderListBlockTimer(0)
        }
    }
}
