/*
 * Defines the chat message record, stored by Room in table tbMessage and mapped from JSON by Gson
 * using snake_case names. The Room-generated key is separate from nid, so the same nid can appear
 * in more than one row. makeMessage builds a row from a TargetData by copying its id, name and
 * type, and stores the driver name in regUserName. The three visibility flags are display-only
 * state that is never saved to the database.
 */
package melneren.driver.mobileapp.setting.chat.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The index on regUserName speeds up queries that filter or sort by that column.
 */
@Entity(tableName = "tbMessage", indices = [Index(value = ["regUserName"])])
data class Message(
    @PrimaryKey(autoGenerate = true)
    val key: Long = 0,

    @ColumnInfo(name = "nid")
    @SerializedName("nid")
    val nid: Long,

    @ColumnInfo(name = "driverID")
    @SerializedName("driver_id")
    val driverID: Long,

    @ColumnInfo(name = "targetID")
    @SerializedName("target_id")
    val targetID: Long,

    @ColumnInfo(name = "targetName")
    @SerializedName("target_name")
    val targetName: String,

    @ColumnInfo(name = "targetType")
    @SerializedName("target_type")
    val targetType: Int,

    @ColumnInfo(name = "messageType")
    @SerializedName("message_type")
    val messageType: Int,

    @ColumnInfo(name = "message")
    @SerializedName("message")
    val message: String,

    @ColumnInfo(name = "regDateTime")
    @SerializedName("reg_datetime")
    val regDateTime: String,

    @ColumnInfo(name = "regUserName")
    @SerializedName("reg_user_name")
    val regUserName: String,

    @ColumnInfo(name = "companyID", defaultValue = "0")
    @SerializedName("company_id")
    val companyID: Long = 0

) {
    /**
     * Room ignores these flags, so every loaded row starts with time shown and date and name
     * hidden.
     */
    @Ignore
    var isTimeVisible = true

    @Ignore
    var isDateVisible = false

    @Ignore
    var isNameVisible = false


    companion object {
        /**
         * These are the values messageType takes: 0 for sent, 1 for received.
         */
        const val MESSAGE_TYPE_SEND = 0
        const val MESSAGE_TYPE_RECEIVE = 1


        /**
         * The key is left at 0, so inserting the result creates a new row rather than replacing
         * one.
         */
        fun makeMessage(
            driverId: Long,
            driverName: String,
            messageType: Int,
            targetData: TargetData,
            msgContent: String,
            nid: Long,
            regDateTime: String,
            companyID: Long = 0L
        ): Message {
            return Message(
                nid = nid,
                driverID = driverId,
                targetID = targetData.id,
                targetName = targetData.name,
                targetType = targetData.type,
                messageType = messageType,
                regDateTime = regDateTime,
                regUserName = driverName,
                message = msgContent,
                companyID = companyID
            )
        }
    }
}
