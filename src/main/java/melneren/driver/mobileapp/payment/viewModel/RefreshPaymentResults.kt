package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.catch
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.model.PaymentRequestInfo
import melneren.driver.mobileapp.payment.model.VanInfo

internal suspend fun PaymentViewModel.refreshPaymentResults(
    order: Order,
    vanInfoList: List<VanInfo>,
    paymentRequestInfo: PaymentRequestInfo?,
): Toast {
    // Raised only through savePaymentResult's callback, for both unsent results and recovered
    // logs.
    var savedPaymentResultCount = 0

    repo.getUnsentPaymentResultList(order.orderId).forEach {
        // Unsent results whose VAN company is missing from vanInfoList are skipped, so they stay
        // unsent.
        val vanInfo = vanInfoList.find { van -> van.vanCompanyID == it.vanCompanyId }
        if (vanInfo != null) {
            savePaymentResult(it) {
                savedPaymentResultCount++
            }
        }
    }

    // A failed log lookup is reported with its error instead of the not-found toast.
    var missingLogLookupError: Throwable? = null
    repo.getPaymentMissingLogList(order.orderId).catch { missingLogLookupError = it }.collect { paymentMissingLogList ->
        paymentMissingLogList.forEach {
            when {
                // A log is saved only if its result succeeded and it has an approval number;
                // otherwise a per-acquirer toast is shown.
                it.resultCode != "0000" || it.approvalNumber == null -> viewEvent(Toast("${it.acquirerName}의 카드 결제내역을 찾지 못했습니다."))
                else -> {
                    // Logs whose VAN is not in vanInfoList, or that do not convert, are skipped.
                    val vanInfo = vanInfoList.find { van -> van.vanCompanyID == it.vanCompanyID }
                    vanInfo?.let { van -> it.toPaymentResult(van, order) }?.let { result ->
                        savePaymentResult(result) {
                            savedPaymentResultCount++
                        }
                    }
                }
            }
        }
    }

    return when {
        savedPaymentResultCount > 0 -> Toast("${savedPaymentResultCount}건의 누락된 결제내역을 찾아 처리했습니다.")
        missingLogLookupError != null -> Toast(missingLogLookupError?.message ?: context.getString(R.string.unknown_error_message))
        else -> Toast(context.getString(R.string.card_pay_missing_log_not_found_warning))
    }
}
