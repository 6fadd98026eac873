/*
 * Six independent flags, one per call, message and navigate action toward the shop and toward the
 * customer.
 */
package melneren.driver.mobileapp.orderDetail.model

data class EnabledImageButtons(
    val enabledCallToShop: Boolean,
    val enabledMessageToShop: Boolean,
    val enabledNavigateToShop: Boolean,
    val enabledCallToCustomer: Boolean,
    val enabledMessageCustomer: Boolean,
    val enabledNavigateToCustomer: Boolean,
)
