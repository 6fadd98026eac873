package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.base.Toast

// Shows the failure of a message send as a toast, falling back to a generic text.
internal class SendMessageToShopCatch(private val viewModel: MainViewModel) :
    suspend (FlowCollector<MelnerenAPICommonResponse>, Throwable) -> Unit {
    /**
     * A null exception message falls back to the string resource. The collector is unused, so
     * nothing is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<MelnerenAPICommonResponse>, cause: Throwable) {
        viewModel.viewEvent(Toast(cause.message ?: viewModel.context.getString(R.string.unknown_error_message)))
    }
}
