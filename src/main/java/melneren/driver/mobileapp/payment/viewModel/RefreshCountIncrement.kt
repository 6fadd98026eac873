/*
 * A callback that adds one to a shared IntRef counter each time it runs.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlin.jvm.internal.Ref

internal class RefreshCountIncrement(
    private val refreshCount: Ref.IntRef
): () -> Unit {
    override fun invoke() {
        refreshCount.element++
    }
}
