/*
 * Names the filter kinds, with NONE meaning no filter.
 */
package melneren.driver.mobileapp.base.type

enum class FilterType {
    NONE, DISTANCE, SORT, COMPANY
}
