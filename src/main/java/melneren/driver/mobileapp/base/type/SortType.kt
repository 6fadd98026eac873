/*
 * Lists the order list sort choices, each with a display label and its stored integer code.
 */
package melneren.driver.mobileapp.base.type

enum class SortType(val label: String, val value: Int) {
    DISTANCE("거리순", 0),
    EMERGENCY("긴급순", 1),
    RECEIPT("접수순", 2);

    companion object {
        fun typeOf(value: Int): SortType{
            // Unknown codes fall back to RECEIPT, e.g. typeOf(7) returns RECEIPT.
            return values().firstOrNull{ it.value == value} ?: RECEIPT
        }
    }
}
