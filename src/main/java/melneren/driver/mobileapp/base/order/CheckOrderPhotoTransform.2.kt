package melneren.driver.mobileapp.base.order

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.camera.model.OrderPhoto

internal class CheckOrderPhotoTransform<T>(private val downstream: FlowCollector<Order>, private val order: Order) :
    FlowCollector<List<OrderPhoto>> {

    /**
     * The photo list is ignored; each emission forwards the same stored order downstream.
     */
    override suspend fun emit(value: List<OrderPhoto>) {
        downstream.emit(order)
    }

}
