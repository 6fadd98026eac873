/*
 * Room entity for a saved chat phrase, stored in table tbBoilerplate and indexed by nid and
 * targetType; Gson maps its message field.
 */
package melneren.driver.mobileapp.setting.chat.boilerplate.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import melneren.driver.mobileapp.setting.chat.model.TargetType

@Keep
@Entity(tableName = "tbBoilerplate", indices = [Index(value = ["nid"]), Index(value = ["targetType"])])
data class BoilerplateData(
        @SerializedName("message")
        val message: String,
        val targetType: TargetType = TargetType.TYPE_COMMON,
        val isDeletable: Boolean = false
) {
    /**
     * Declared outside the constructor, so it is not part of the data class equals, hashCode or
     * copy. Room treats the initial 0 as unset and generates the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var nid: Int = 0

    fun getTypeTitleString(): String {
        // Joins the target type's display value with a fixed suffix, separated by a space.
        return targetType.value + " 상용구"
    }
}
