/*
 * Maps raw integer codes, and for Van category strings as well, to typed constants nested under
 * the Payment interface. Every lookup scans values() linearly and returns the enum's UNKNOWN
 * constant instead of throwing or returning null, so callers must check for that constant. Each
 * match method compares a raw code with one constant's code.
 */
package melneren.driver.mobileapp.payment.model

import java.io.Serializable

interface Payment: CardPayment {
    /**
     * Ids are not contiguous (4 and 5 are absent), so an id cannot be used as an ordinal index.
     */
    enum class Van(val id: Int, val category: String) : Serializable {
        VAN_UNKNOWN(-1, "unknown"),
        VAN_KICC(3, "van_kicc"),
        VAN_NICE_NETFINE(6, "van_nice_net"),
        VAN_KIS(7, "van_kis"),
        VAN_NICE_POSBANK(8, "van_nice_pos"),
        VAN_SMARTRO(9, "van_smartro"),
        VAN_NICE_MELNEREN(10, "van_nice_melneren");

        fun match(id: Int): Boolean {
            return this.id == id
        }

        companion object {
            /**
             * Comparison is exact and case-sensitive: "van_kicc" gives VAN_KICC, while the
             * constant name "VAN_KICC" gives VAN_UNKNOWN.
             */
            fun getVanByCategory(category: String): Van {
                return Van.values().firstOrNull { it.category == category } ?: VAN_UNKNOWN
            }

            /**
             * getVanByID(4) finds nothing and falls back to VAN_UNKNOWN, and getVanByID(-1)
             * matches VAN_UNKNOWN directly, so both look the same to the caller.
             */
            fun getVanByID(id: Int): Van {
                return Van.values().firstOrNull { it.id == id } ?: VAN_UNKNOWN
            }
        }
    }

    enum class PayMethodType(val typeCode: Int, val typeString: String) {
        METHOD_TYPE_UNKNOWN(-1, "에러"),
        METHOD_TYPE_CASH(0, "현금"),
        METHOD_TYPE_CARD(1, "카드"),
        METHOD_TYPE_PREPAY(2, "선결제"),
        METHOD_TYPE_DIVISION(999, "분할결제");

        fun match(id: Int): Boolean {
            return this.typeCode == id
        }

        companion object {
            /**
             * Only cash, card and prepay have a one-character label, and METHOD_TYPE_DIVISION and
             * METHOD_TYPE_UNKNOWN give an empty string.
             */
            fun getShortTypeString(type: PayMethodType): String {
                return when (type) {
                    METHOD_TYPE_CASH -> "현"
                    METHOD_TYPE_CARD -> "카"
                    METHOD_TYPE_PREPAY -> "선"
                    else -> ""
                }
            }

            fun typeCodeOf(code: Int): PayMethodType {
                return values().firstOrNull { it.typeCode == code } ?: METHOD_TYPE_UNKNOWN
            }

            /**
             * For example, code 999 resolves to METHOD_TYPE_DIVISION and gives "", and unknown
             * code 5 resolves to METHOD_TYPE_UNKNOWN and also gives "".
             */
            fun getShortTypeString(code: Int): String {
                return getShortTypeString(typeCodeOf(code))
            }
        }
    }

    enum class PayRequestType(val typeCode: Int) {
        TYPE_UNKNOWN(-1),
        TYPE_APPROVE(1),
        TYPE_CANCEL(2);

        fun match(id: Int): Boolean {
            return this.typeCode == id
        }

        companion object {
            /**
             * Any code other than 1 or 2 becomes TYPE_UNKNOWN.
             */
            fun typeCodeOf(code: Int): PayRequestType {
                return values().firstOrNull { it.typeCode == code } ?: TYPE_UNKNOWN
            }
        }
    }

    enum class CashReceiptType(val typeCode: Int, val typeName: String) {
        TYPE_UNKNOWN(-1, "에러"),
        TYPE_CONSUMER(0, "소비자 소득공제"),
        TYPE_BUSINESS(1, "사업자 지출증빙");

        fun match(id: Int): Boolean {
            return this.typeCode == id
        }

        companion object {
            fun typeCodeOf(code: Int): CashReceiptType {
                return CashReceiptType.values().firstOrNull { it.typeCode == code } ?: TYPE_UNKNOWN
            }
        }
    }


}
