package melneren.driver.mobileapp.setting.chat.boilerplate.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import melneren.driver.mobileapp.setting.chat.model.TargetType

@Keep
data class BoilerplateData(
        @SerializedName("message")
        val message: String,
        val targetType: TargetType = TargetType.TYPE_COMMON,
        val isDeletable: Boolean = false
) {
    /**
     * Declared outside the constructor, so data-class equals, hashCode and copy ignore nid.
     */
    var nid: Int = 0

    fun getTypeTitleString(): String {
        return targetType.value + " 상용구"
    }
}
