/*
 * Stores each chat target per driver in table tbMessageTarget, keyed by driver, target id and type
 * together. It implements Serializable so instances can be passed whole between components.
 */
package melneren.driver.mobileapp.setting.chat.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The same target id can exist once per type and per driver.
 */
@Keep
@Entity(tableName = "tbMessageTarget",
    primaryKeys = ["driverID", "targetID", "targetType"])
/**
 * With the composite key, inserting the same driver, target and type triple again conflicts with
 * the existing row. lastAccessDateTime is a var so it can be updated in place.
 */
data class TargetData(
    @ColumnInfo(name = "driverID")
    @SerializedName("driver_id")
    val driverId: Long,

    @ColumnInfo(name = "targetID")
    @SerializedName("target_id")
    val id: Long,

    @ColumnInfo(name = "targetType")
    @SerializedName("target_type")
    val type: Int,

    @ColumnInfo(name = "targetName")
    @SerializedName("target_name")
    val name: String,

    @ColumnInfo(name = "lastAccessDateTime")
    var lastAccessDateTime: String = "2020-01-01 00:00:00.000" //yyyy-MM-dd HH:mm:ss.SSS
) : Serializable {


    companion object {
        /**
         * The placeholder uses -1 for every id and the type, and overrides the default timestamp.
         */
        fun getEmptyTarget(): TargetData {
            return TargetData(-1, -1, -1, "", "")
        }
    }


}
