/*
 * Error handler in the shape of a suspend function taking a flow collector and a throwable; it
 * rethrows every throwable unchanged and never emits.
 */
package melneren.driver.mobileapp.base.order

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.camera.model.OrderPhoto

internal class CheckOrderPhotoError : suspend (FlowCollector<List<OrderPhoto>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<OrderPhoto>>, throwable: Throwable): Nothing {
        throw throwable
    }

}
