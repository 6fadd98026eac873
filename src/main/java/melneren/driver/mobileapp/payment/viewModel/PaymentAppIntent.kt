package melneren.driver.mobileapp.payment.viewModel

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import kotlin.math.roundToInt
import melneren.driver.mobileapp.BuildConfig
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.StartActivity
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.PaymentContract
import melneren.driver.mobileapp.payment.model.CardPayment
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.payment.model.PaymentRequestInfo
import melneren.driver.mobileapp.payment.model.PaymentResult
import melneren.driver.mobileapp.payment.model.VanInfo
import melneren.driver.mobileapp.utils.maskFromBack

/*
 * Requests to the outside card-terminal apps (NICE apppos, KIS Pay / KisMobile, KICC) and the
 * parsing of their answers.
 *
 * The first commit keeps only the actions, return URIs and packages (CardPayment) and the shape of
 * a result (PaymentResult, and the res_* names of the server's missing-log list). The field names
 * below are this app's side of the contract, named after those result fields: the request carries
 * the request nid as "tran_serial_num", and the answer is read under the same names
 * ("result_cd", "approval_num", ...). Check them against each VAN's integration guide.
 *
 * Where the answers arrive: NICE calls the return URI (PaymentActivity.onNewIntent, values in the
 * query), KIS broadcasts a Serializable map "result" (KisPayBroadcastReceiver), KICC returns an
 * activity result with the values as extras.
 */

private const val KEY_REQUEST_TYPE = "request_type"
private const val KEY_PAY_METHOD = "pay_method"
private const val KEY_TRAN_NUM = "tran_num"
private const val KEY_TRAN_TYPE = "tran_type"
private const val KEY_CARD_NUM = "card_num"
private const val KEY_CARD_NAME = "card_name"
private const val KEY_CASH_RECEIPT_NUM = "cash_receipt_num"
private const val KEY_CASH_RECEIPT_TYPE = "cash_receipt_type"
private const val KEY_TOTAL_AMOUNT = "total_amount"
private const val KEY_TAX = "tax"
private const val KEY_TAXFREE_COST = "taxfree_cost"
private const val KEY_TIP = "tip"
private const val KEY_INSTALLMENT = "installment"
private const val KEY_RESULT_CD = "result_cd"
private const val KEY_RESULT_MSG = "result_msg"
private const val KEY_APPROVAL_NUM = "approval_num"
private const val KEY_APPROVAL_DATE = "approval_date"
private const val KEY_ORG_APPROVAL_NUM = "org_approval_num"
private const val KEY_ORG_APPROVAL_DATE = "org_approval_date"
private const val KEY_ACQUIRER_CODE = "acquirer_code"
private const val KEY_ACQUIRER_NAME = "acquirer_name"
private const val KEY_TRAN_SERIAL_NUM = "tran_serial_num"
private const val KEY_ORDER_NUM = "order_num"
private const val KEY_SHOP_TID = "shop_tid"
private const val KEY_SHOP_BIZ_NUM = "shop_biz_num"
private const val KEY_SHOP_NAME = "shop_name"
private const val KEY_SHOP_OWNER = "shop_owner"
private const val KEY_SHOP_ADDRESS = "shop_address"
private const val KEY_SHOP_TEL = "shop_tel"
private const val KEY_RETURN_URL = "return_url"
private const val KEY_AGENCY_APP = "agencyApp"

private const val RESULT_CODE_NO_PAYMENT_APP = "-1"

/**
 * Builds the request to the payment app of [van] and remembers [paymentRequestInfo] as the
 * pending request of that app. The intent carries "van" and "paymentAppPkgName", which
 * PaymentActivity.startActivity removes before launching.
 */
internal fun PaymentViewModel.makePaymentIntent(
    order: Order,
    van: VanInfo,
    paymentRequestInfo: PaymentRequestInfo
): StartActivity {
    val vanCompany = Payment.Van.getVanByID(van.vanCompanyID)
    val values = makeRequestValues(paymentRequestInfo, van).apply {
        put(KEY_ORDER_NUM, order.orderNumber)
    }
    val (intent, packageName) = when (vanCompany) {
        Payment.Van.VAN_NICE_NETFINE,
        Payment.Van.VAN_NICE_POSBANK,
        Payment.Van.VAN_NICE_MELNEREN ->
            makeNiceIntent("payment", values, vanCompany) to CardPayment.NICE_APP_PACKAGE

        Payment.Van.VAN_KIS ->
            makeKISIntent(CardPayment.KIS_PAY_PAYMENT_REQUEST_ACTION, CardPayment.KIS_MOBILE_PAYMENT_REQUEST_ACTION, values) to
                CardPayment.KIS_PAY_APP_PACKAGE

        Payment.Van.VAN_KICC ->
            Intent(CardPayment.KICC_PAYMENT_REQUEST_ACTION).apply {
                values.forEach { (key, value) -> putExtra(key, value) }
            } to CardPayment.KICC_APP_PACKAGE

        else -> throw IllegalStateException(context.getString(R.string.wrong_van_warning))
    }
    paymentRequestInfoMap[vanCompany] = paymentRequestInfo
    intent.putExtra("van", vanCompany)
    intent.putExtra("paymentAppPkgName", packageName)
    return StartActivity(intent)
}

/** NICE: 지난 요청의 결과를 다시 묻는 요청. The answer comes back on the same return URI. */
internal fun PaymentViewModel.makeNiceQueryIntent(
    paymentRequestInfo: PaymentRequestInfo,
    vanInfo: VanInfo,
    van: Payment.Van
): Intent {
    paymentRequestInfoMap[van] = paymentRequestInfo
    return makeNiceIntent("query", makeRequestValues(paymentRequestInfo, vanInfo), van).apply {
        putExtra("van", van)
        putExtra("paymentAppPkgName", CardPayment.NICE_APP_PACKAGE)
    }
}

/** KIS: 영수증 재발행(결과 재전송) 요청. The answer comes back as a query-result broadcast. */
internal fun PaymentViewModel.makeKISQueryIntent(
    paymentRequestInfo: PaymentRequestInfo,
    vanInfo: VanInfo
): Intent {
    paymentRequestInfoMap[Payment.Van.VAN_KIS] = paymentRequestInfo
    return makeKISIntent(
        CardPayment.KIS_PAY_QUERY_REQUEST_ACTION,
        CardPayment.KIS_MOBILE_QUERY_REQUEST_ACTION,
        makeRequestValues(paymentRequestInfo, vanInfo)
    ).apply {
        putExtra("van", Payment.Van.VAN_KIS)
        putExtra("paymentAppPkgName", CardPayment.KIS_PAY_APP_PACKAGE)
    }
}

internal fun PaymentViewModel.parseNiceResult(order: Order, intent: Intent, van: Payment.Van): PaymentResult {
    val data = intent.data ?: throw IllegalStateException(context.getString(R.string.wrong_payment_info_warning))
    return makePaymentResult(order, van) { key -> data.getQueryParameter(key) }
}

internal fun PaymentViewModel.parseKisResult(order: Order, intent: Intent): PaymentResult {
    @Suppress("DEPRECATION")
    val result = intent.getSerializableExtra("result") as? Map<*, *>
        ?: throw IllegalStateException(context.getString(R.string.wrong_payment_info_warning))
    return makePaymentResult(order, Payment.Van.VAN_KIS) { key -> result[key]?.toString() }
}

internal fun PaymentViewModel.parseKICCResult(order: Order, intent: Intent): PaymentResult {
    val extras = intent.extras ?: throw IllegalStateException(context.getString(R.string.wrong_payment_info_warning))
    @Suppress("DEPRECATION")
    return makePaymentResult(order, Payment.Van.VAN_KICC) { key -> extras.get(key)?.toString() }
}

/** The failed result sent for a request whose payment app is not installed. */
internal fun PaymentViewModel.makeNoPaymentAppResult(
    order: Order,
    van: Payment.Van,
    paymentRequestInfo: PaymentRequestInfo
): PaymentResult {
    val values = mapOf(
        KEY_RESULT_CD to RESULT_CODE_NO_PAYMENT_APP,
        KEY_RESULT_MSG to context.getString(R.string.no_payment_app_installed),
    )
    return makePaymentResult(order, van, paymentRequestInfo) { key -> values[key] }
}

//== private =======================================================================================

// 부가세: 면세금액을 제외한 금액의 1/11 (반올림), as in PaymentRequestInfo.makeDummyResult
private fun vatOf(requestInfo: PaymentRequestInfo): Int =
    ((requestInfo.requestAmount - requestInfo.taxFreeCost) / 11.0).roundToInt()

private fun makeRequestValues(requestInfo: PaymentRequestInfo, vanInfo: VanInfo): LinkedHashMap<String, String> {
    val values = LinkedHashMap<String, String>()
    values[KEY_REQUEST_TYPE] = if (Payment.PayRequestType.TYPE_CANCEL.match(requestInfo.payRequestType)) "cancel" else "approve"
    values[KEY_TRAN_SERIAL_NUM] = requestInfo.nid.toString()
    values[KEY_TOTAL_AMOUNT] = requestInfo.requestAmount.toString()
    values[KEY_TAX] = vatOf(requestInfo).toString()
    values[KEY_TAXFREE_COST] = requestInfo.taxFreeCost.toString()
    values[KEY_TIP] = "0"
    when (requestInfo) {
        is PaymentRequestInfo.CardPaymentRequestInfo -> {
            values[KEY_PAY_METHOD] = "card"
            values[KEY_INSTALLMENT] = requestInfo.installment.toString()
        }
        is PaymentRequestInfo.CashPaymentRequestInfo -> {
            values[KEY_PAY_METHOD] = "cash"
            values[KEY_CASH_RECEIPT_TYPE] = requestInfo.cashReceiptType.toString()
            values[KEY_CASH_RECEIPT_NUM] = requestInfo.cashReceiptNumber
        }
    }
    // 취소 요청은 원 승인번호 / 승인일자를 함께 보낸다.
    requestInfo.approvalNumber?.let { values[KEY_ORG_APPROVAL_NUM] = it }
    requestInfo.approvalDate?.let { values[KEY_ORG_APPROVAL_DATE] = it }
    values[KEY_SHOP_TID] = vanInfo.shopTID
    values[KEY_SHOP_BIZ_NUM] = vanInfo.shopBusinessNumber
    return values
}

private fun makeNiceIntent(operation: String, values: Map<String, String>, van: Payment.Van): Intent {
    val returnUri = when (van) {
        Payment.Van.VAN_NICE_POSBANK -> CardPayment.NICE_POSBANK_RETURN_URI
        Payment.Van.VAN_NICE_NETFINE -> CardPayment.NICE_NETFINE_RETURN_URI
        else -> CardPayment.NICE_MELNEREN_RETURN_URI
    }
    val uri = Uri.Builder()
        .scheme(CardPayment.NICE_APP_SCHEME)
        .authority(operation)
        .apply { values.forEach { (key, value) -> appendQueryParameter(key, value) } }
        .appendQueryParameter(KEY_RETURN_URL, returnUri)
        .build()
    return Intent(Intent.ACTION_VIEW, uri).setPackage(CardPayment.NICE_APP_PACKAGE)
}

/**
 * KIS Pay (API 26+) takes the values in a "request" bundle, which it sends back with the result;
 * KisMobile takes them as extras. Both need agencyApp, which KisPayBroadcastReceiver checks.
 */
private fun makeKISIntent(kisPayAction: String, kisMobileAction: String, values: Map<String, String>): Intent =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Intent(kisPayAction).setPackage(CardPayment.KIS_PAY_APP_PACKAGE).apply {
            putExtra("request", Bundle().apply {
                values.forEach { (key, value) -> putString(key, value) }
                putString(KEY_AGENCY_APP, BuildConfig.APPLICATION_ID)
            })
        }
    } else {
        Intent(kisMobileAction).apply {
            values.forEach { (key, value) -> putExtra(key, value) }
            putExtra(KEY_AGENCY_APP, BuildConfig.APPLICATION_ID)
        }
    }

/**
 * The pending request is the one whose nid came back as tran_serial_num, else the last request
 * sent to this van's app.
 */
private fun PaymentViewModel.makePaymentResult(
    order: Order,
    van: Payment.Van,
    value: (String) -> String?
): PaymentResult {
    val requestInfo = value(KEY_TRAN_SERIAL_NUM)?.toLongOrNull()
        ?.let { nid -> paymentRequestInfoMap.values.find { it.nid == nid } }
        ?: paymentRequestInfoMap[van]
        ?: throw IllegalStateException(context.getString(R.string.wrong_payment_info_warning))
    return makePaymentResult(order, van, requestInfo, value)
}

private fun PaymentViewModel.makePaymentResult(
    order: Order,
    van: Payment.Van,
    requestInfo: PaymentRequestInfo,
    value: (String) -> String?
): PaymentResult {
    val cashRequest = requestInfo as? PaymentRequestInfo.CashPaymentRequestInfo
    val cardRequest = requestInfo as? PaymentRequestInfo.CardPaymentRequestInfo
    val resultCode = value(KEY_RESULT_CD).orEmpty()
    val result = PaymentResult(
        requestInfo.nid,
        requestInfo.approvedNid,
        van.id,
        van.category,
        order.orderId,
        order.isDivisionPay == 1,
        value(KEY_TRAN_NUM).orEmpty(),
        value(KEY_TRAN_TYPE).orEmpty(),
        value(KEY_CARD_NUM).orEmpty(),
        value(KEY_CARD_NAME).orEmpty(),
        // the app's own cash receipt number is masked, as in PaymentRequestInfo.makeDummyResult
        value(KEY_CASH_RECEIPT_NUM) ?: maskFromBack(cashRequest?.cashReceiptNumber, 4, 4).orEmpty(),
        value(KEY_CASH_RECEIPT_TYPE)?.toIntOrNull() ?: cashRequest?.cashReceiptType ?: 0,
        value(KEY_TOTAL_AMOUNT)?.toIntOrNull() ?: requestInfo.requestAmount,
        value(KEY_TAX)?.toIntOrNull() ?: vatOf(requestInfo),
        value(KEY_TAXFREE_COST)?.toIntOrNull() ?: requestInfo.taxFreeCost,
        value(KEY_TIP)?.toIntOrNull() ?: 0,
        value(KEY_INSTALLMENT) ?: cardRequest?.installment?.toString().orEmpty(),
        resultCode,
        value(KEY_RESULT_MSG).orEmpty(),
        value(KEY_APPROVAL_NUM).orEmpty(),
        value(KEY_APPROVAL_DATE).orEmpty(),
        value(KEY_ORG_APPROVAL_NUM) ?: requestInfo.approvalNumber.orEmpty(),
        value(KEY_ACQUIRER_CODE).orEmpty(),
        value(KEY_ACQUIRER_NAME).orEmpty(),
        value(KEY_TRAN_SERIAL_NUM) ?: requestInfo.nid.toString(),
        value(KEY_ORDER_NUM) ?: order.orderNumber,
        value(KEY_SHOP_TID).orEmpty(),
        value(KEY_SHOP_BIZ_NUM).orEmpty(),
        value(KEY_SHOP_NAME).orEmpty(),
        value(KEY_SHOP_OWNER).orEmpty(),
        value(KEY_SHOP_ADDRESS).orEmpty(),
        value(KEY_SHOP_TEL).orEmpty(),
        if (cashRequest != null) Payment.PayMethodType.METHOD_TYPE_CASH.typeCode else Payment.PayMethodType.METHOD_TYPE_CARD.typeCode,
        requestInfo.payRequestType,
    )
    // No result code means the app gave no answer: ask the app again once (NICE, KIS), else look
    // for the server's missing log.
    result.additionalCommand = when {
        resultCode.isNotEmpty() -> PaymentContract.AdditionalCommand.NONE
        van == Payment.Van.VAN_KICC || requestInfo.nid in queriedRequestNids -> PaymentContract.AdditionalCommand.REFRESH
        else -> PaymentContract.AdditionalCommand.PAYMENT_QUERY
    }
    return result
}
