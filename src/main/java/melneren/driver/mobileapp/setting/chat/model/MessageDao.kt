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
     * For each of the driver's targets that has messages, the latest message, its time and an unread count.
     * Messages are matched on target id, type and driver. Unread means a received message (messageType 1)
     * whose regDateTime compares greater than lastAccessDateTime as text. That is only correct while both
     * use the same fixed-width format. (The schema of tbMessage, tbMessageTarget and tbBoilerplate is the one
     * MessageDao_Impl and the migrations of LocalDatabase.kt use, the one that shipped.)
     */
    @Transaction
    @Query("SELECT v.driverID, v.targetID, v.targetName, v.targetType, msg.message AS lastMessage, v.unreadAmount, v.lastUpdateTime "
            + "FROM (SELECT msg.driverID, max(msg.[key]) AS [key], t.targetID, t.targetType, t.targetName, "
            + "sum(CASE WHEN msg.regDateTime > t.lastAccessDateTime AND msg.messageType = 1 THEN 1 ELSE 0 END) AS unreadAmount, "
            + "max(msg.regDateTime) AS lastUpdateTime "
            + "FROM tbMessage AS msg JOIN tbMessageTarget AS t "
            + "ON msg.targetID = t.targetID AND msg.targetType = t.targetType AND msg.driverID = t.driverID "
            + "WHERE msg.driverID = :driverID GROUP BY msg.driverID, t.targetID, t.targetType, t.targetName) AS v "
            + "JOIN tbMessage AS msg ON v.[key] = msg.[key] AND v.targetID = msg.targetID AND v.targetType = msg.targetType")
    fun getMessageBoxItemList(driverID: Long): LiveData<List<MessageBoxItem>>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(message: Message)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(messages: List<Message>)


    @Query("SELECT * FROM tbMessage WHERE targetID = :targetID AND targetType = :targetType ORDER BY regDateTime ASC")
    fun getMessageList(targetID: Long, targetType: Int): Flow<List<Message>>

    @Query("SELECT COUNT(*) FROM tbMessage AS msg JOIN tbMessageTarget AS t ON msg.targetID = t.targetID AND msg.targetType = t.targetType "
            + "AND msg.driverID = t.driverID WHERE msg.driverID = :driverID AND msg.regDateTime > t.lastAccessDateTime AND msg.messageType = 1")
    fun getUnreadMessageAmount(driverID: Long): Int

    @Query("SELECT COUNT(*) FROM tbMessage AS msg JOIN tbMessageTarget AS t ON msg.targetID = t.targetID AND msg.targetType = t.targetType "
            + "AND msg.driverID = t.driverID WHERE msg.driverID = :driverID AND msg.regDateTime > t.lastAccessDateTime AND msg.messageType = 1")
    fun getUnreadMessageAmountAsFlow(driverID: Long): Flow<Int?>

    /**
     * Updates the one target (id and type).
     */
    @Query("UPDATE tbMessageTarget SET lastAccessDateTime = :lastAccessDateTime WHERE targetID = :targetId AND targetType = :type")
    fun updateLastAccessDateTime(targetId: Long, type: Int, lastAccessDateTime: String)


    /**
     * The key is (driverID, targetID, targetType). REPLACE overwrites an existing row,
     * including its lastAccessDateTime.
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
     * Target rows with no message of that target left.
     */
    @Query("SELECT t.* FROM tbMessageTarget AS t LEFT JOIN tbMessage AS msg ON t.targetID = msg.targetID AND t.targetType = msg.targetType "
            + "WHERE msg.`key` IS NULL")
    fun getToDeleteTargetDataList(): List<TargetData>

    @Query("SELECT * FROM tbMessageTarget WHERE targetID = :id AND targetType = :type")
    fun getTargetData(id: Long, type: Int): TargetData


    ///  Boilerplate

    @Query("SELECT * FROM tbBoilerplate ORDER BY isDeletable ASC, nid ASC")
    fun getBoilerplateListAsFlow(): Flow<List<BoilerplateData>>



    @Query("SELECT * FROM tbBoilerplate ORDER BY isDeletable ASC, nid ASC")
    fun getBoilerplateList(): List<BoilerplateData>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: BoilerplateData): Long

    @Delete
    fun delete(data: BoilerplateData)

    /** Only the server's boilerplates (not deletable); the driver's own stay. */
    @Query("DELETE FROM tbBoilerplate WHERE isDeletable = 0")
    fun deleteServerBoilerplateData()


    @Insert
    fun insert(dataList: List<BoilerplateData>)

    @Query("SELECT regDateTime FROM tbMessage ORDER BY regDateTime DESC LIMIT 1")
    fun getLastUpdateTime(): String?

    /**
     * Adds a target row for each target of the driver's messages that has none yet, with a
     * lastAccessDateTime before any message, so its messages count as unread.
     */
    @Query("INSERT INTO tbMessageTarget SELECT DISTINCT :driverId, msg.targetID, msg.targetType, msg.targetName, '2020-01-01 00:00:00.000' "
            + "FROM tbMessage AS msg LEFT JOIN tbMessageTarget AS t "
            + "ON t.targetID = msg.targetID AND t.targetType = msg.targetType AND t.driverID = :driverId "
            + "WHERE msg.driverID = :driverId AND t.targetID IS NULL")
    fun makeNewTargetDataList(driverId: Long)

    /**
     * Text comparison, so dateTime must use the same format as regDateTime.
     */
    @Query("DELETE FROM tbMessage WHERE regDateTime < :dateTime")
    fun deleteOldMessages(dateTime: String)


}
