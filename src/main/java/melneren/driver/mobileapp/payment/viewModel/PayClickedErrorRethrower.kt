package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse

/** Error handler for payClicked: rethrows the error. */
internal class PayClickedErrorRethrower {
    suspend fun handle(collector: FlowCollector<in MelnerenAPICommonResponse>, error: Throwable) {
        // Emits nothing and rethrows unchanged, so the caller sees the original error.
        throw error
    }
}
