/*
 * Forwards each upstream order downstream, except that orders flagged as needing a completion
 * photo first go through a photo lookup. For those orders, the images are fetched on
 * BaseCoroutine.io, checked by CheckOrderPhotoNotEmpty and passed through CheckOrderPhotoError on
 * failure. The order is emitted only when a photo list reaches the collector.
 */
package melneren.driver.mobileapp.base.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.camera.model.OrderPhoto

internal suspend fun OrderRepository.checkOrderPhotoTransform(
        upstream: Flow<Order>,
        downstream: FlowCollector<Order>
) {
    upstream.collect { order -> when (Order.ExtraFlag.EXTRA_INFO_FLAG_IS_NEED_COMPLETE_PHOTO.isEnabled(order.extraFlag)) {
        // If the mapper throws and the error handler emits nothing, this order is never passed on.
        true -> request { photoApi.requestOrderImages(orderId = order.orderId) }
                .map(photoResultMapper())
                .catch(photoErrorHandler())
                .flowOn(BaseCoroutine.io)
                .collect(this.photoCollector(downstream, order))
        else -> downstream.emit(order) }
    }
}

// The photo list passes on only once CheckOrderPhotoNotEmpty accepts it.
private fun photoResultMapper(): suspend (List<OrderPhoto>) -> List<OrderPhoto> = { photos ->
    CheckOrderPhotoNotEmpty()(photos)
    photos
}

private fun photoErrorHandler(): suspend FlowCollector<List<OrderPhoto>>.(Throwable) -> Unit = CheckOrderPhotoError()

private fun OrderRepository.photoCollector(downstream: FlowCollector<Order>, order: Order): FlowCollector<List<OrderPhoto>> =
    CheckOrderPhotoTransform<Order>(downstream, order)

internal class CheckOrderPhotoTransform<T>(private val downstream: FlowCollector<Order>, private val order: Order) :
    FlowCollector<List<OrderPhoto>> {

    // The photo list itself is discarded; receiving it is what lets the order through.
    override suspend fun emit(value: List<OrderPhoto>) {
        downstream.emit(order)
    }

}
