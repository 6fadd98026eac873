/*
 * Regroups each emitted payment list for display. Entries are split by request type into approvals
 * and cancellations, and each approval is replaced by the first cancellation whose approvalNid
 * equals its nid. The result goes downstream in reverse order.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.payment.model.ApprovedPayment
import melneren.driver.mobileapp.payment.model.Payment

class PaymentListCollector(
    private val downstream: FlowCollector<List<ApprovedPayment>>
) : FlowCollector<ArrayList<ApprovedPayment>> {
    override suspend fun emit(value: ArrayList<ApprovedPayment>) {
        val paymentList = arrayListOf<ApprovedPayment>()
        val approve = arrayListOf<ApprovedPayment>()
        val cancel = arrayListOf<ApprovedPayment>()
        value.forEach {
            // Entries that typeCodeOf maps to neither type fall to else and are dropped, as are
            // cancellations that match no approval.
            when (Payment.PayRequestType.typeCodeOf(it.payRequestType)) {
                Payment.PayRequestType.TYPE_APPROVE ->
                    approve.add(it)
                Payment.PayRequestType.TYPE_CANCEL ->
                    cancel.add(it)

                else ->
                    Unit
            }
        }

        // An approval with a matching cancellation is replaced by that cancellation;
        // cash cancellations without a receipt number are left out.
        approve.forEach { first ->
            cancel.firstOrNull { second ->
                second.approvalNid?.let { nId ->
                    first.nid == nId
                } ?: false
            }?.let { second ->
                if (
                    !Payment.PayMethodType.METHOD_TYPE_CASH.match(second.payMethodType) ||
                    second.cashReceiptNum != null
                ) {
                    // When a matching cash cancellation has a null cashReceiptNum, the let block
                    // still returns non-null, so its approval is not added either.
                    paymentList.add(second)
                }
            } ?: paymentList.add(first)
        }

        // asReversed gives a reversed view, so approvals A then B in the source arrive downstream
        // as B, A.
        downstream.emit(paymentList.asReversed())
    }
}
