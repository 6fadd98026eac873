/*
 * Groups memo, cost, optional address and phone validity.
 */
package melneren.driver.mobileapp.orderDetail.model

data class ArvInfoContainer(val memo: String, val customerCost: CustomerCost, val arvAddress: ArvAddress?, val validCustomerPhoneNumber: Boolean)
