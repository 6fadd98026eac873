package melneren.driver.mobileapp.orderDetail.viewModel

import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.StartActivityByBundle
import melneren.driver.mobileapp.base.map.OrderDetailRunningOverlay
import melneren.driver.mobileapp.main.view.MainActivity

/**
 * 메인 화면으로 이동하기 위한 flow collector 구현체
 *
 * @property model 메인 화면 이동을 위한 view model
 */
internal class MainActivityNavigator(private val model: OrderDetailViewModel) : FlowCollector<List<OrderDetailRunningOverlay>> {
    /**
     * 메인 화면 이동
     *
     * @param value 가장 최근까지 running 상태인 오더들의 overlay
     */
    override suspend fun emit(value: List<OrderDetailRunningOverlay>) {
        // Tab position is 1 when any running overlay remains, otherwise 0.
        val bundle = Bundle()
        bundle.putInt(
            "selectedTabPosition",
            if (value.isNotEmpty()) 1 else 0,
        )
        // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking another
        // instance.
        model.viewEvent(
            StartActivityByBundle(
                clazz = MainActivity::class.java,
                extras = bundle,
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT,
            ),
        )
    }
}
