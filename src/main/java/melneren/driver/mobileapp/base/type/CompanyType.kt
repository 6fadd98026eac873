/*
 * Lists the agency filter choices, each with a display label and its stored integer code.
 */
package melneren.driver.mobileapp.base.type

enum class CompanyType(val label: String, val value: Int) {
    ALL("대리점 : 전체",0),// 전체
    COMPANY("대리점 : 자사",1),// 자사
    CUSTOM("대리점 : 선택", 2);// 선택

    companion object{
        /**
         * Unknown codes fall back to ALL, e.g. typeOf(5) returns ALL.
         */
        fun typeOf(value: Int): CompanyType = values().firstOrNull{ it.value == value } ?: ALL
    }
}
