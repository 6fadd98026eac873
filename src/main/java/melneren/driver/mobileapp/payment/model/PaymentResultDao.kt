/*
 * Stores payment results by reqNid: insert, read back unsent ones, delete.
 */
package melneren.driver.mobileapp.payment.model

interface PaymentResultDao {

    fun getUnsentResult(reqNid: Long): List<PaymentResult>?

    fun insert(result: PaymentResult)

    fun delete(reqNid: Long, reqType: Int)
}
