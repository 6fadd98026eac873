/*
 * Collects orders from a flow and turns each one into a payment result. The result is parsed from
 * the terminal's returned Intent by the view model parser for the configured van, then offered to
 * a producer channel. Any van outside the listed ones closes the channel with an
 * IllegalStateException that carries a localized warning.
 */
package melneren.driver.mobileapp.payment.viewModel

import android.content.Intent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.payment.model.PaymentResult

internal class PaymentResultCollector(
    private val van: Payment.Van,
    private val producerScope: ProducerScope<PaymentResult>,
    private val viewModel: PaymentViewModel,
    private val intent: Intent
): FlowCollector<Order> {
    /**
     * trySend offers the result without suspending, and the returned ChannelResult is not
     * inspected here.
     */
    override suspend fun emit(value: Order) {
        when (van) {
            // All three NICE variants share one parser, which receives the van so it can tell them
            // apart.
            Payment.Van.VAN_NICE_NETFINE,
            Payment.Van.VAN_NICE_POSBANK,
            Payment.Van.VAN_NICE_MELNEREN ->
                producerScope.trySend(
                    viewModel.parseNiceResult(order = value, intent = intent, van = van)
                )

            Payment.Van.VAN_KIS ->
                producerScope.trySend(
                    viewModel.parseKisResult(value, intent)
                )

            Payment.Van.VAN_KICC ->
                producerScope.trySend(
                    viewModel.parseKICCResult(value, intent)
                )

            else ->
                producerScope.close(IllegalStateException(viewModel.context.getString(R.string.wrong_van_warning)))
        }
    }
}
