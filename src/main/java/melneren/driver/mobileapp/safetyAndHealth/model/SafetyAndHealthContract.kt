/*
 * Gathers the shared vocabulary of the safety-and-health screens: Bundle extra keys, image slot
 * indices, registration outcomes, numeric license type codes, and small classes describing UI
 * actions such as starting an activity, showing a toast, opening the gallery, picking a date or
 * raising a warning.
 */
package melneren.driver.mobileapp.safetyAndHealth.model

import android.os.Bundle

object SafetyAndHealthContract {
    const val LICENSE_TYPE_CODE = "licenseTypeCode"
    const val LICENSE_NUMBER = "licenseNumber"
    const val CERT_DATE = "certDate"
    const val HELMET_HASH = "helmetHash"
    const val LICENSE_HASH = "licenseHash"
    const val CERT_HASH = "certHash"
    const val BIKE_CHECKED_EXPIRED = "bikeCheckedExpired"
    const val DRIVER_NAME = "driverName"

    // 0). 헬멧 및 안전장구 사진 1). 면허증 사진 2). 교육이수 날짜 표시가능한 사진
    const val IMAGE_SAFETY_HELMET = 0
    const val IMAGE_LICENSE = 1
    const val IMAGE_TRAINING_COMPLETION_DATE = 2

    enum class RegisteredType {
        FAIL_REQUIRED_FIELDS,
        FAIL_VEHICLE_INSPECTION,
        FAIL_COMPLIANCE,
        PASS
    }

    enum class LicenseType(val typeCode: Int, val typeName: String) {
        FIRST_LARGE(11, "1종대형"),
        FIRST_NORMAL(12, "1종보통"),
        FIRST_SMALL(13, "소형1종"),
        LARGE_TOW_TRUCK(14, "대형견인차(트레일러)"),
        RESCUE_VEHICLE(15, "구난차(레커)"),
        SMALL_TOW_TRUCK(16, "소형견인차"),
        SECOND_NORMAL(32, "2종보통"),
        SECOND_SMALL(33, "2종소형"),
        SECOND_MOTORCYCLE(38, "2종원자"),
        UNKNOWN(0, "미지정");

        companion object {
            /**
             * Scans every entry in declaration order and returns the first whose typeCode equals
             * code; an unlisted code such as 99 falls back to UNKNOWN, the same entry code 0
             * yields.
             */
            fun typeCodeOf(code: Int) = LicenseType.values().find { it.typeCode == code } ?: UNKNOWN
        }
    }

    /**
     * extras is a var, so a Bundle can be attached after the instance is built.
     */
    data class StartActivity<T : Any>(
        val clazz: Class<T>,
        var extras: Bundle? = null,
        val isFinish: Boolean = false
    )

    data class Toast(val message: String, val duration: Int = android.widget.Toast.LENGTH_SHORT)
    data class OpenGallery(val requestCode: Int)
    class ShowDatePicker
    data class WarningAlert(
        val message: String,
        val callback: (() -> Unit)? = null
    )
}
