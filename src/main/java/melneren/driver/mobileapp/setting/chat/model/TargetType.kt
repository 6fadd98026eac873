/*
 * Maps integer target type codes to named types, each with a display label.
 */
package melneren.driver.mobileapp.setting.chat.model

enum class TargetType(val value: String, val typeCD: Int) {
    TYPE_COMMON("공용", 0),
    TYPE_COMPANY("대리점", 1),
    TYPE_SHOP("상점", 2),
    TYPE_DRIVER("기사", 3),
    TYPE_CUSTOMER("고객", 4);


    companion object {
        /**
         * Any code other than 1 to 4, such as 0 or -1, falls back to TYPE_COMMON.
         */
        fun typeCDOf(type: Int): TargetType {
            return when (type) {
                1 -> TYPE_COMPANY
                2 -> TYPE_SHOP
                3 -> TYPE_DRIVER
                4 -> TYPE_CUSTOMER
                else -> TYPE_COMMON
            }
        }
    }
}
