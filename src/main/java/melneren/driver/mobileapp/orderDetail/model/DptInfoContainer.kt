/*
 * Groups a required shop cost with a nullable name and nullable address.
 */
package melneren.driver.mobileapp.orderDetail.model

data class DptInfoContainer(
    val shopCost: ShopCost,
    val dptName: DptName?,
    val dptAddress: DptAddress?,
)
