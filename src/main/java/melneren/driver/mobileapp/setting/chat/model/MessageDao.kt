package melneren.driver.mobileapp.setting.chat.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData
import melneren.driver.mobileapp.setting.chat.messageBox.model.MessageBoxItem

@Dao
interface MessageDao {
    /**
     * For each of the driver's targets, the latest message, its time and an unread count. Messages
     * are matched on target id, type and driver. Unread means reg_datetime compares greater than
     * last_access_datetime as text. That is only correct while both use the same fixed-width
     * format.
     */
    @Transaction
    @Query("SELECT melneren_target.target_id, melneren_target.target_name, melneren_target.driver_id, "
            + "melneren_target.target_type, "
            + "(SELECT message.message FROM melneren_message message "
            + "WHERE melneren_target.target_id = message.target_id AND melneren_target.target_type = message.target_type "
            + "AND melneren_target.driver_id = message.driver_id ORDER BY message.reg_datetime DESC limit 1) as message, "
            + "(SELECT message.reg_datetime FROM melneren_message message "
            + "WHERE melneren_target.target_id = message.target_id AND melneren_target.target_type = message.target_type "
            + "AND melneren_target.driver_id = message.driver_id ORDER BY message.reg_datetime DESC limit 1) as msg_reg_datetime, "
            + "(SELECT COUNT(message.nid) FROM melneren_message message "
            + "WHERE melneren_target.target_id = message.target_id AND melneren_target.target_type = message.target_type "
            + "AND melneren_target.driver_id = message.driver_id AND message.reg_datetime > melneren_target.last_access_datetime) as unread_message_count,"
            + "melneren_target.last_access_datetime "
            + "FROM melneren_target WHERE melneren_target.driver_id = :driverID "
            + "ORDER BY reg_datetime_to_order desc")
    fun getMessageBoxItemList(driverID: Long): LiveData<List<MessageBoxItem>>


    @Insert
    fun insertMessage(message: Message)

    @Insert
    fun insertMessage(messages: List<Message>)


    @Query("SELECT * FROM melneren_message WHERE target_id =:targetID AND target_type =:targetType ORDER BY reg_datetime DESC")
    fun getMessageList(targetID: Long, targetType: Int): Flow<List<Message>>

    @Query("SELECT COUNT(nid) FROM melneren_message WHERE reg_datetime > (Select last_access_datetime FROM melneren_target WHERE driver_id =:driverID)")
    fun getUnreadMessageAmount(driverID: Long): Int

    @Query("SELECT COUNT(nid) FROM melneren_message WHERE driver_id =:driverID AND reg_datetime > (Select last_access_datetime FROM melneren_target WHERE driver_id =:driverID)")
    fun getUnreadMessageAmountAsFlow(driverID: Long): Flow<Int?>

    /**
     * Updates every target of this type for the driver, not a single target.
     */
    @Query("Update melneren_target set last_access_datetime=:lastAccessDateTime WHERE driver_id =:driverId And target_type =:type")
    fun updateLastAccessDateTime(driverId: Long, type: Int, lastAccessDateTime: String)


    /**
     * The key is (driver_id, target_id, target_type). REPLACE overwrites an existing row,
     * including its last_access_datetime.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTargetData(data: TargetData): Long

    @Update
    fun updateTargetData(data: TargetData)

    @Delete
    fun deleteTargetData(data: TargetData)

    /**
     * One delete call per item, with no enclosing transaction.
     */
    fun deleteTargetData(targetList: List<TargetData>) {
        targetList.forEach {
            deleteTargetData(it)
        }
    }

    /**
     * driver_id 0 rows are the templates that makeNewTargetDataList copies.
     */
    @Query("SELECT * FROM melneren_target WHERE driver_id = 0")
    fun getToDeleteTargetDataList(): List<TargetData>

    @Query("SELECT * FROM melneren_target WHERE target_id =:id AND target_type =:type")
    fun getTargetData(id: Long, type: Int): TargetData


    ///  Boilerplate

    @Query("SELECT * FROM melneren_boiler_plate")
    fun getBoilerplateListAsFlow(): Flow<List<BoilerplateData>>



    @Query("SELECT * FROM melneren_boiler_plate")
    fun getBoilerplateList(): List<BoilerplateData>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: BoilerplateData): Long

    @Delete
    fun delete(data: BoilerplateData)

    @Query("DELETE FROM melneren_boiler_plate")
    fun deleteServerBoilerplateData()


    @Insert
    fun insert(dataList: List<BoilerplateData>)

    @Query("SELECT last_access_datetime FROM melneren_target ORDER BY reg_datetime_to_order LIMIT 1")
    fun getLastUpdateTime(): String?

    /**
     * Copies every driver_id 0 template to driverId. OR IGNORE skips targets the driver already
     * has. The sort key drops the separators, e.g. "2020-01-01 00:00:00.000" becomes
     * "20200101000000.000".
     */
    @Query("INSERT OR IGNORE INTO melneren_target (driver_id, target_id, target_type, target_name, last_access_datetime, reg_datetime_to_order) "
            + "SELECT :driverId, target_id, target_type, target_name, last_access_datetime,strftime('%Y%m%d%H%M%f',last_access_datetime,'')  FROM melneren_target WHERE driver_id = 0"
    )
    fun makeNewTargetDataList(driverId: Long)

    /**
     * Text comparison, so dateTime must use the same format as reg_datetime.
     */
    @Query("DELETE FROM melneren_message where reg_datetime < :dateTime")
    fun deleteOldMessages(dateTime: String)


}
