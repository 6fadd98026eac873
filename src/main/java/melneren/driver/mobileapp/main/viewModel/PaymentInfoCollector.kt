/*
 * Ignores each response's content and runs the optional callback once per emission. A null
 * callback does nothing.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse

@Suppress("EXPERIMENTAL_API_USAGE")
internal class PaymentInfoCollector(private val callback: (() -> Unit)?) :
    FlowCollector<MelnerenAPICommonResponse> {

    override suspend fun emit(value: MelnerenAPICommonResponse) {
        callback?.invoke()
    }

}
