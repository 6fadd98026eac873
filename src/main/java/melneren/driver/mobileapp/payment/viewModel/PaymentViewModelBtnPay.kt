/*
 * Runs the pay-button action of a payment screen through extension functions on PaymentViewModel.
 * payFlow restarts payMethodFlow each time _paymentType emits, so only the newest chosen method
 * stays active. For card payments, each new VAN info or installment choice is checked and logged
 * as a start request. The result then becomes either an old-payment-info warning dialog or a
 * started payment. Cash runs a simple approval and emits Unit, and failures surface as exceptions
 * with localized messages or as Toast events.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.PaymentContract
import melneren.driver.mobileapp.payment.model.CardPayment
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.payment.model.PaymentRequestInfo
import melneren.driver.mobileapp.payment.model.VanInfo
import melneren.driver.mobileapp.utils.orDefault

// taxFree: 면세금액
@OptIn(ExperimentalCoroutinesApi::class)
fun PaymentViewModel.payFlow(order: Order, amount: Int, taxFree: Int): Flow<Any?> = _paymentType.flatMapLatest { (type, isOld) ->
    payMethodFlow(order, amount, taxFree, type to isOld)
}

private suspend fun PaymentViewModel.payMethodFlow(order: Order, amount: Int, taxFree: Int, pair: Pair<Payment.PayMethodType, Boolean>): Flow<Any?> {

    val (type, isOld) = pair

    // 주문의 결제 수단과 선택한 결제 수단이 다르면 먼저 서버에 변경 요청
    if (!isOld && Payment.PayMethodType.typeCodeOf(order.orderPaymentType) != type) {
        // The change flow is collected to completion here, so the server switch finishes before
        // any payment flow is built.
        repo.changePayMethodType(order, type).onEach {
        }.collect()
    }

    return when (type) {
        Payment.PayMethodType.METHOD_TYPE_CARD -> {
            // Emits only once a non-null VAN info and an installment have both arrived, then again
            // whenever either one changes.
            combine(_userSelectedVanInfo.filterNotNull(), _installment) { vanInfo, installment ->
                saveCardPayment(amount, order, taxFree, vanInfo, installment)
            }.map {
                // it.first is the saved request info and it.second is the VAN info it was built
                // with.
                if (it.first.isOld) {
                    PaymentContract.UseOldPaymentInfoWarningDialogInfo(it.first)
                } else {
                    startPayment(order, it.second, it.first)
                }
            }
        }

        Payment.PayMethodType.METHOD_TYPE_CASH -> {
            flow {
                // The flow is cold, so approval runs again on every collection.
                startSimpleCashPay(order, Payment.PayRequestType.TYPE_APPROVE)
                emit(Unit)
            }
        }

        else -> throw IllegalStateException(context.getString(R.string.wrong_payment_type))
    }
}

private suspend fun PaymentViewModel.saveCardPayment(
    amount: Int,
    order: Order,
    taxFree: Int,
    vanInfo: VanInfo,
    installment: CardPayment.Installment,
): Pair<PaymentRequestInfo.CardPaymentRequestInfo, VanInfo> {
    if (vanInfo.shopTID.isNullOrEmpty()) throw IllegalStateException(context.getString(R.string.no_tid_warning))
    // An installment other than INSTALLMENT_1 at 30000 throws, while the same choice at 50000
    // passes.
    if (installment != CardPayment.Installment.INSTALLMENT_1 && amount < 50000)
        throw IllegalStateException(context.getString(R.string.cannot_set_installment_warning))

    // The start log is written only after both checks pass.
    val request = saveCardPaymentStartLog(order, Payment.PayRequestType.TYPE_APPROVE, amount, taxFree, installment.typeValue, vanInfo)
    return request to vanInfo
}

internal suspend fun PaymentViewModel.emitUnknownErrorToast(collector: FlowCollector<Any?>, e: Throwable) {
    // The toast goes to the caller's collector, unlike onPaymentInfoError, which uses viewEvent.
    val msg = e.message.orDefault(context.getString(R.string.unknown_error_message))
    collector.emit(Toast(msg))
}

internal fun PaymentViewModel.onPaymentInfoError() {
    viewEvent(Toast("결제 정보 획득에 실패하였습니다."))
}
