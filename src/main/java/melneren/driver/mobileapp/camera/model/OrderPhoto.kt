/*
 * Models one order photo record, whose fields Gson fills from the snake_case JSON keys, with a
 * Glide URL set afterwards for loading, and maps the integer image_type code onto a named photo
 * type.
 */
package melneren.driver.mobileapp.camera.model

import com.google.gson.annotations.SerializedName
import com.bumptech.glide.load.model.GlideUrl

data class OrderPhoto(
    @SerializedName("image_hash") val imageHash: String,
    @SerializedName("image_type") val imageType: Int,
    @SerializedName("description") val description: String,
    @SerializedName("reg_user_name") val regUserName: String,
    @SerializedName("updated_at") val updatedAt: String,
) {
    var uri: GlideUrl? = null

    companion object {
        /**
         * Placeholder instance whose type code is ERROR's -1 and whose text fields are empty.
         */
        val EMPTY = OrderPhoto("", Type.ERROR.typeCode, "", "", "")
    }

    enum class Type(val typeCode: Int, val typeName: String) {
        ERROR(-1, "에러"),
        ORDER_DONE(0, "배송완료"),   // 배송완료
        OVERLOAD(1, "과적"),            // 과적
        CUSTOMER_REQUEST(3, "고객요청"),       // 고객요청
        CUSTOMER_ABSENCE(4, "고객부재"),       // 고객부재
        ETC(2, "기타");            // 기타

        companion object {
            fun typeCodeOf(code: Int): Type {
                // Codes are matched by value, not position, so 2 gives ETC; any unlisted code,
                // such as 5, falls back to ERROR.
                return Type.values().firstOrNull { it.typeCode == code } ?: ERROR
            }
        }
    }
}
