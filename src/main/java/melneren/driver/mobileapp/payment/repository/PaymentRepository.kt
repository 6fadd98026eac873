/*
 * Provides the payment screens' single entry point to server payment calls, locally stored unsent
 * results and the default VAN id. Each server call is wrapped in the `request` helper, which
 * returns a Flow, so nothing is sent until that Flow is collected. Order data and unsent results
 * come from LocalDBManager, the edit-block flag comes from LoginInfo, and the default VAN id comes
 * from DataStoreManager.
 */
package melneren.driver.mobileapp.payment.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.localDB.manager.LocalDBManager
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.payment.model.ApprovedPayment
import melneren.driver.mobileapp.payment.model.Payment
import melneren.driver.mobileapp.payment.model.PaymentApi
import melneren.driver.mobileapp.payment.model.PaymentInfo
import melneren.driver.mobileapp.payment.model.PaymentMissingLog
import melneren.driver.mobileapp.payment.model.PaymentRequestInfo
import melneren.driver.mobileapp.payment.model.PaymentResult
import melneren.driver.mobileapp.payment.model.VanInfo

class PaymentRepository (
    private val paymentApi : PaymentApi,
    private val loginInfo: LoginInfo,
    private val localDBManager: LocalDBManager,
    private val dataStoreManager : DataStoreManager
){

    fun getPaymentMissingLogList(orderId: Long) : Flow<List<PaymentMissingLog>> = request { paymentApi.requestCardPaymentMissingLog(orderId = orderId) }

    fun requestPaymentList(orderId : Long) : Flow<ArrayList<ApprovedPayment>> = request {  paymentApi.getPaymentApprovalList(order_id = orderId) }

    /**
     * The new amounts come from the Order passed in (customerCost and customerTaxFreeCost), so the
     * caller must pass an up-to-date order or stale amounts are sent with the new type code.
     */
    fun changePayMethodType(order : Order, type : Payment.PayMethodType) : Flow<MelnerenAPICommonResponse> = request {
        paymentApi.requestOrderPaymentInfoChange(
            order_id = order.orderId,
            new_type = type.typeCode,
            new_cost = order.customerCost,
            new_taxfree_cost = order.customerTaxFreeCost
        )
    }

    fun requestPaymentInfo(orderId : Long) : Flow<PaymentInfo> = request { paymentApi.getPaymentInfo(order_id = orderId) }

    /**
     * The nullable amount, tax-free cost and nid are passed through unchanged, and nid is sent as
     * the cash receipt approval number.
     */
    fun requestSimpleCashPayment(orderId : Long,
                                 payType : Payment.PayRequestType,
                                 requestAmount : Int?,
                                 taxFreeCost : Int?,
                                 nid : Long?
    ) : Flow<MelnerenAPICommonResponse> = request {paymentApi.requestPayCash(requestType = payType.typeCode, orderId = orderId, amount = requestAmount, taxfreeCost = taxFreeCost , cashReceiptApprovalNumber = nid)}

    /** @return true if this company block driver to edit payment type by themselves */
    fun getCustomerPayTypeEditBlocked() : Boolean = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.CUSTOMER_PAY_TYPE_EDIT_BLOCK)
    /**
     * This is the observable form of the flag check above, for callers that must react when the
     * company flag changes.
     */
    fun getCustomerPayTypeEditBlockedFlow() : Flow<Boolean> = loginInfo.getCompanyFlagFlow(LoginInfo.AllDriversInCompany.CUSTOMER_PAY_TYPE_EDIT_BLOCK)
    fun getOrderAsFlow(orderId: Long) : Flow<Order?> {
        // Emissions count as duplicates when updDatetimeMS matches. For example, an order
        // re-emitted with the same timestamp but a changed field is dropped. Two nulls compare
        // equal, so repeated missing-order emissions are also suppressed.
        return localDBManager.getOrderAsFlow(orderId).distinctUntilChanged(areEquivalent = { old, new ->
            old?.updDatetimeMS == new?.updDatetimeMS // order 자체가 바뀌지않은 여부 판별
        })
    }
    /**
     * Both start logs return request info typed for card or cash, while both result logs return
     * only the common response. The map is sent as given.
     */
    fun saveCardPaymentStartLog(hashMap : HashMap<String, String>) : Flow<PaymentRequestInfo.CardPaymentRequestInfo> = request { paymentApi.sendCardPayStartLog(data = hashMap) }

    fun saveCardPaymentResultLog(hashMap : HashMap<String, String>) : Flow<MelnerenAPICommonResponse> = request {paymentApi.sendCardPayResultLog(data = hashMap) }

    fun saveCashReceiptStartLog(hashMap : HashMap<String, String>) : Flow<PaymentRequestInfo.CashPaymentRequestInfo> = request {paymentApi.sendCashReceiptStartLog(data = hashMap) }

    fun saveCashReceiptResultLog(hashMap : HashMap<String, String>) : Flow<MelnerenAPICommonResponse> = request {paymentApi.sendCashReceiptResultLog(data = hashMap) }

    fun getVanInfo(orderId : Long) : Flow<List<VanInfo>> = request {paymentApi.getVanInfo(orderId = orderId)}

    /**
     * Results saved here stay until deleteUnsentPaymentResult removes them by request nid and pay
     * method type.
     */
    suspend fun getUnsentPaymentResultList(orderId : Long) : List<PaymentResult> = localDBManager.getUnsentPaymentResultList(orderId)

    suspend fun saveUnsentPaymentResult(result : PaymentResult) = localDBManager.saveUnsentPaymentResult(result)

    /**
     * Removes the stored result of that request (its nid) and pay method type.
     */
    suspend fun deleteUnsentPaymentResult(reqNid : Long, payMethodType: Int) = localDBManager.deleteUnsentPaymentResult(reqNid, payMethodType)

    /**
     * The id is stored on DataStoreManager's defaultVanId property, and getDefaultVanId reads it
     * back through that same property.
     */
    fun setDefaultVanId(id : Int) { dataStoreManager.defaultVanId = id }

    fun getDefaultVanId() : Int = dataStoreManager.defaultVanId
}
