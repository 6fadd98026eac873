/*
 * Catch handler for the arrive-at-pickup-place flow. It shows the thrown error's message, passed
 * through orEmpty, as a toast.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector

import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.utils.orEmpty

internal class ArrivePickupPlaceErrorHandler(private val viewModel: OrderDetailViewModel): suspend (FlowCollector<MelnerenAPICommonResponse>, Throwable) -> Unit {
    /**
     * p1 is never used, so nothing is emitted downstream after the error.
     */
    override suspend fun invoke(p1: FlowCollector<MelnerenAPICommonResponse>, p2: Throwable) {
            viewModel.viewEvent(Toast(p2.message.orEmpty()))
        }
}
