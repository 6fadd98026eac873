package melneren.driver.mobileapp.setting.chat.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The same target id can exist once per type and per driver. driver_id 0 marks template rows.
 */
@Keep
@Entity(tableName = "melneren_target",
    primaryKeys = ["driver_id", "target_id", "target_type"],
    indices = [Index(value = ["driver_id"], name = "driver_id_index", unique = false)])
data class TargetData(
    @ColumnInfo(name = "driver_id")
    @SerializedName("driver_id")
    val driverId: Long,

    @ColumnInfo(name = "target_id")
    @SerializedName("target_id")
    val id: Long,

    @ColumnInfo(name = "target_type")
    @SerializedName("target_type")
    val type: Int,

    @ColumnInfo(name = "target_name")
    @SerializedName("target_name")
    val name: String,

    @ColumnInfo(name = "last_access_datetime")
    var lastAccessDateTime: String = "2020-01-01 00:00:00.000" //yyyy-MM-dd HH:mm:ss.SSS
) : Serializable {


    companion object {
        /**
         * -1 ids match no stored row.
         */
        fun getEmptyTarget(): TargetData {
            return TargetData(-1, -1, -1, "", "")
        }
    }


}
