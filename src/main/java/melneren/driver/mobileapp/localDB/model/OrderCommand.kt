/*
 * Four command variants, each carrying an Order; because the class is sealed, a when over them can
 * be exhaustive.
 */
package melneren.driver.mobileapp.localDB.model

import melneren.driver.mobileapp.base.order.Order

sealed class OrderCommand {
    /**
     * soundPlayFlag is mutable and starts false.
     */
    data class Add(val order: Order, var soundPlayFlag: Boolean = false) : OrderCommand()
    data class Delete(val order: Order, val updDateTimeMS: Long) : OrderCommand()
    data class Assign(val order: Order) : OrderCommand()
    data class Refresh(val order: Order) : OrderCommand()
}
