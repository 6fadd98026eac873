/*
 * Keeps a driver's chat data in SQLite through Room. Messages live in tbMessage, each conversation
 * partner has a row in tbMessageTarget with a last-access time, and text snippets live in
 * tbBoilerplate. Writes go through insertion, deletion and update adapters or shared prepared
 * statements, and each write runs in its own transaction on the calling thread. One-shot reads run
 * a query and map the cursor into model objects, while LiveData and Flow reads register their
 * tables with the invalidation tracker and re-run on every change. Messages appear in the message
 * box and unread counts only once a matching target row exists, which makeNewTargetDataList or
 * insertTargetData provides.
 */
package melneren.driver.mobileapp.setting.chat.model

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData
import melneren.driver.mobileapp.setting.chat.messageBox.model.MessageBoxItem
import java.util.concurrent.Callable

/**
 * MessageDao over one RoomDatabase. Every adapter and shared statement is built once in init
 * against that database and reused by every call.
 */
@Suppress("UNCHECKED_CAST")
class MessageDao_Impl(
  __db: RoomDatabase
) : MessageDao {
  /**
   * Database that every statement, transaction and invalidation subscription in this class runs
   * against.
   */
  private val __db: RoomDatabase

  /**
   * Writes whole Message rows and serves both insertMessage overloads.
   */
  private val __insertionAdapterOfMessage: EntityInsertionAdapter<Message>

  private val __insertionAdapterOfTargetData: EntityInsertionAdapter<TargetData>

  private val __insertionAdapterOfBoilerplateData: EntityInsertionAdapter<BoilerplateData>

  /**
   * Locates rows by driverID, targetID and targetType, the same three columns the update adapter
   * uses as its WHERE key.
   */
  private val __deletionAdapterOfTargetData: EntityDeletionOrUpdateAdapter<TargetData>

  private val __deletionAdapterOfBoilerplateData: EntityDeletionOrUpdateAdapter<BoilerplateData>

  private val __updateAdapterOfTargetData: EntityDeletionOrUpdateAdapter<TargetData>

  /**
   * Each shared statement is compiled from createQuery, lent out by acquire and must be returned
   * with release. The methods below do that in a finally block, so a failed execution still frees
   * it.
   */
  private val __preparedStmtOfMakeNewTargetDataList: SharedSQLiteStatement

  private val __preparedStmtOfUpdateLastAccessDateTime: SharedSQLiteStatement

  private val __preparedStmtOfDeleteOldMessages: SharedSQLiteStatement

  private val __preparedStmtOfDeleteServerBoilerplateData: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfMessage = object : EntityInsertionAdapter<Message>(__db) {
      // nullif(?, 0) writes a key of 0 as NULL, so 0 means "no key given". When key is an integer
      // primary key, SQLite then picks a new key instead of overwriting a row keyed 0. OR REPLACE
      // deletes any row that conflicts on a unique or primary key and stores the new one, so
      // re-inserting an existing key overwrites that message.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `tbMessage` (`key`,`nid`,`driverID`,`targetID`,`targetName`,`targetType`,`messageType`,`message`,`regDateTime`,`regUserName`,`companyID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      // Binds by position in the column order of createQuery. A nullable text field that is null
      // is bound as SQL NULL rather than as a string.
      public override fun bind(statement: SupportSQLiteStatement, `value`: Message) {
        statement.bindLong(1, value.key)
        statement.bindLong(2, value.nid)
        statement.bindLong(3, value.driverID)
        statement.bindLong(4, value.targetID)
        if (value.targetName == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, value.targetName)
        }
        // targetType and messageType are Int fields widened to Long because bindLong is the only
        // integer binder.
        statement.bindLong(6, value.targetType.toLong())
        statement.bindLong(7, value.messageType.toLong())
        if (value.message == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, value.message)
        }
        if (value.regDateTime == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, value.regDateTime)
        }
        if (value.regUserName == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, value.regUserName)
        }
        statement.bindLong(11, value.companyID)
      }
    }
    this.__insertionAdapterOfTargetData = object : EntityInsertionAdapter<TargetData>(__db) {
      // A row that conflicts on a unique key is replaced as a whole, so its lastAccessDateTime
      // becomes whatever the passed TargetData carries.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `tbMessageTarget` (`driverID`,`targetID`,`targetType`,`targetName`,`lastAccessDateTime`) VALUES (?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, `value`: TargetData) {
        // Property names differ from columns: driverId maps to driverID, id to targetID, type to
        // targetType and name to targetName.
        statement.bindLong(1, value.driverId)
        statement.bindLong(2, value.id)
        statement.bindLong(3, value.type.toLong())
        if (value.name == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.name)
        }
        if (value.lastAccessDateTime == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, value.lastAccessDateTime)
        }
      }
    }
    this.__insertionAdapterOfBoilerplateData = object : EntityInsertionAdapter<BoilerplateData>(__db) {
      // The nid is bound through nullif like the message key, so a BoilerplateData whose nid is
      // still 0 is stored with NULL and the table decides the value.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `tbBoilerplate` (`message`,`targetType`,`isDeletable`,`nid`) VALUES (?,?,?,nullif(?, 0))"

      public override fun bind(statement: SupportSQLiteStatement, `value`: BoilerplateData) {
        if (value.message == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, value.message)
        }
        // The enum is stored as its constant's name, so TargetType.TYPE_SHOP becomes the text
        // TYPE_SHOP, and stringToTargetType reads it back. Renaming a constant makes existing rows
        // throw when they are read.
        val _tmp: String? = targetTypeToString(value.targetType)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        // The Boolean is stored as 1 or 0. deleteServerBoilerplateData and the boilerplate
        // ordering both rely on 0 meaning not deletable.
        statement.bindLong(3, if (value.isDeletable) 1L else 0L)
        statement.bindLong(4, value.nid.toLong())
      }
    }
    // Only the three key columns take part, so the name and lastAccessDateTime of the passed
    // object have no effect on which row is deleted.
    this.__deletionAdapterOfTargetData = object : EntityDeletionOrUpdateAdapter<TargetData>(__db) {
      public override fun createQuery(): String = "DELETE FROM `tbMessageTarget` WHERE `driverID` = ? AND `targetID` = ? AND `targetType` = ?"

      public override fun bind(statement: SupportSQLiteStatement, `value`: TargetData) {
        statement.bindLong(1, value.driverId)
        statement.bindLong(2, value.id)
        statement.bindLong(3, value.type.toLong())
      }
    }
    this.__deletionAdapterOfBoilerplateData = object : EntityDeletionOrUpdateAdapter<BoilerplateData>(__db) {
      // Only nid identifies the row, so two objects with equal nid delete the same row whatever
      // their text.
      public override fun createQuery(): String = "DELETE FROM `tbBoilerplate` WHERE `nid` = ?"

      public override fun bind(statement: SupportSQLiteStatement, `value`: BoilerplateData) {
        statement.bindLong(1, value.nid.toLong())
      }
    }
    this.__updateAdapterOfTargetData = object : EntityDeletionOrUpdateAdapter<TargetData>(__db) {
      // The first five placeholders carry the new values and the last three locate the row. Both
      // come from the same object, so the key columns are rewritten with equal values and only
      // targetName and lastAccessDateTime can change. OR ABORT makes a constraint violation throw,
      // and the enclosing transaction then rolls back.
      public override fun createQuery(): String = "UPDATE OR ABORT `tbMessageTarget` SET `driverID` = ?,`targetID` = ?,`targetType` = ?,`targetName` = ?,`lastAccessDateTime` = ? WHERE `driverID` = ? AND `targetID` = ? AND `targetType` = ?"

      public override fun bind(statement: SupportSQLiteStatement, `value`: TargetData) {
        statement.bindLong(1, value.driverId)
        statement.bindLong(2, value.id)
        statement.bindLong(3, value.type.toLong())
        if (value.name == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.name)
        }
        if (value.lastAccessDateTime == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, value.lastAccessDateTime)
        }
        // WHERE arguments repeat the key properties already bound at positions 1 to 3.
        statement.bindLong(6, value.driverId)
        statement.bindLong(7, value.id)
        statement.bindLong(8, value.type.toLong())
      }
    }
    this.__preparedStmtOfMakeNewTargetDataList = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Inserts one target row for each distinct targetID, targetType and targetName found in
        // the driver's messages that has no target row for that driver yet. The LEFT JOIN with
        // t.targetID IS NULL keeps only the unmatched messages. New rows get a fixed literal
        // lastAccessDateTime, so every messageType 1 message with a later regDateTime counts as
        // unread until updateLastAccessDateTime runs. All three placeholders take the driver id:
        // the inserted driverID, the join condition and the message filter.
        val _query: String = """
        |
        |        INSERT INTO tbMessageTarget
        |        SELECT DISTINCT
        |            ?,
        |            msg.targetID,
        |            msg.targetType,
        |            msg.targetName,
        |            '2020-01-01 00:00:00.000'
        |        FROM
        |             tbMessage AS msg
        |             LEFT JOIN tbMessageTarget AS t
        |                 ON t.targetID = msg.targetID
        |                 AND t.targetType = msg.targetType
        |                 AND t.driverID = ?
        |        WHERE
        |            msg.driverID = ?
        |            AND t.targetID IS NULL
        |    
        """.trimMargin()
        return _query
      }
    }
    this.__preparedStmtOfUpdateLastAccessDateTime = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // The row is matched on targetID and targetType only. driverID is not part of the
        // condition, so every target row with that pair receives the new time.
        val _query: String = """
        |
        |        UPDATE
        |            tbMessageTarget
        |        SET
        |            lastAccessDateTime = ?
        |        WHERE
        |            targetID = ?
        |            AND targetType = ?
        |    
        """.trimMargin()
        return _query
      }
    }
    this.__preparedStmtOfDeleteOldMessages = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Compares text: it deletes messages whose regDateTime sorts below the argument, which is
        // chronological only when both use the same fixed-width format. A NULL regDateTime makes
        // the comparison NULL, so those rows are kept.
        val _query: String = "DELETE FROM tbMessage WHERE regDateTime < ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteServerBoilerplateData = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Removes only rows stored with isDeletable 0. Rows saved with isDeletable true are kept.
        val _query: String = "DELETE FROM tbBoilerplate WHERE isDeletable = 0"
        return _query
      }
    }
  }

  /**
   * assertNotSuspendingTransaction throws if this thread is already inside a suspending Room
   * transaction. If the insert throws, setTransactionSuccessful is skipped and endTransaction in
   * finally rolls the write back.
   */
  public override fun insertMessage(`data`: Message): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfMessage.insert(`data`)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The whole list shares one transaction, so an exception on any element leaves none of them
   * written. An empty list commits an empty transaction.
   */
  public override fun insertMessage(messageList: List<Message>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfMessage.insert(messageList)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns the row id reported by insertAndReturnId. With OR REPLACE, a conflicting row is
   * removed first and the id of the newly written row is returned.
   */
  public override fun insertTargetData(`data`: TargetData): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = __insertionAdapterOfTargetData.insertAndReturnId(`data`)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns the row id of the inserted boilerplate. With nid 0, the nullif binding leaves the
   * choice of value to the table.
   */
  public override fun insert(`data`: BoilerplateData): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = __insertionAdapterOfBoilerplateData.insertAndReturnId(`data`)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * All items are written in one transaction, so either every item is stored or, on an exception,
   * none is.
   */
  public override fun insert(dataList: List<BoilerplateData>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfBoilerplateData.insert(dataList)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * handle runs the DELETE once for this object. A target with no matching row deletes nothing and
   * raises no error.
   */
  public override fun deleteTargetData(`data`: TargetData): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfTargetData.handle(`data`)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Deletes by nid alone, inside its own transaction.
   */
  public override fun delete(`data`: BoilerplateData): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfBoilerplateData.handle(`data`)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The list overload has no statement of its own here and runs MessageDao's default body through
   * super.
   */
  public override fun deleteTargetData(dataList: List<TargetData>): Unit = super.deleteTargetData(dataList)

  /**
   * A target whose key matches no row changes nothing. A constraint violation aborts and rolls
   * back.
   */
  public override fun updateTargetData(`data`: TargetData): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __updateAdapterOfTargetData.handle(`data`)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Example: driver 7 has messages to targetID 3 with type 1 and to targetID 5 with type 2, and a
   * target row exists only for the first. One row (7, 5, 2, name, literal time) is inserted. The
   * driver id is bound before the transaction opens, and the statement is released in finally
   * after endTransaction.
   */
  public override fun makeNewTargetDataList(driverId: Long): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfMakeNewTargetDataList.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, driverId)
    _argIndex = 2
    _stmt.bindLong(_argIndex, driverId)
    _argIndex = 3
    _stmt.bindLong(_argIndex, driverId)
    __db.beginTransaction()
    try {
      // The INSERT … SELECT runs as one statement. executeInsert's returned row id is ignored.
      _stmt.executeInsert()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfMakeNewTargetDataList.release(_stmt)
    }
  }

  /**
   * Example: passing the newest message's regDateTime drops that target's unreadAmount to 0,
   * because the unread test in the message box and count queries uses a strict greater-than.
   */
  public override fun updateLastAccessDateTime(
    targetId: Long,
    targetType: Int,
    dateTime: String,
  ): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateLastAccessDateTime.acquire()
    // Placeholder 1 is the SET value, and placeholders 2 and 3 are the WHERE arguments, matching
    // the order in the shared query.
    var _argIndex: Int = 1
    if (dateTime == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, dateTime)
    }
    _argIndex = 2
    _stmt.bindLong(_argIndex, targetId)
    _argIndex = 3
    _stmt.bindLong(_argIndex, targetType.toLong())
    __db.beginTransaction()
    try {
      // executeUpdateDelete returns the affected-row count, which is discarded, so a call that
      // matches no target fails silently.
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfUpdateLastAccessDateTime.release(_stmt)
    }
  }

  public override fun deleteOldMessages(dateTime: String): Unit {
    __db.assertNotSuspendingTransaction()
    // The single argument is the cutoff timestamp text. It is bound before the transaction opens,
    // and the statement is released after the transaction ends.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOldMessages.acquire()
    var _argIndex: Int = 1
    if (dateTime == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, dateTime)
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteOldMessages.release(_stmt)
    }
  }

  public override fun deleteServerBoilerplateData(): Unit {
    __db.assertNotSuspendingTransaction()
    // No arguments to bind; the statement is executed and returned to the shared pool in finally.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteServerBoilerplateData.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteServerBoilerplateData.release(_stmt)
    }
  }

  /**
   * Builds one item per target the driver has messages with. The inner query joins the driver's
   * messages to their target rows and groups per target. Within each group, max(key) marks the
   * latest message, unreadAmount counts messageType 1 messages newer than lastAccessDateTime, and
   * lastUpdateTime is the newest regDateTime. The outer join fetches that message's text as
   * lastMessage. Example: keys 3, 5 and 9 with only 9 newer than the access time and of type 1
   * give unreadAmount 1 and the text of message 9.
   */
  public override fun getMessageBoxItemList(driverId: Long): LiveData<List<MessageBoxItem>> {
    val _sql: String = """
        |
        |        SELECT
        |            v.driverID,
        |            v.targetID,
        |            v.targetName,
        |            v.targetType,
        |            msg.message AS lastMessage,
        |            v.unreadAmount,
        |            v.lastUpdateTime
        |        FROM
        |            (
        |                SELECT
        |                    msg.driverID,
        |                    max(msg.[key]) AS [key],
        |                    t.targetID,
        |                    t.targetType,
        |                    t.targetName,
        |                    sum(CASE
        |                            WHEN msg.regDateTime > t.lastAccessDateTime
        |                                AND msg.messageType = 1 THEN 1
        |                            ELSE 0
        |                        END) AS unreadAmount,
        |                    max(msg.regDateTime) AS lastUpdateTime
        |                FROM
        |                    tbMessage AS msg
        |                    JOIN tbMessageTarget AS t
        |                        ON msg.targetID = t.targetID
        |                        AND msg.targetType = t.targetType
        |                        AND msg.driverID = t.driverID
        |                    WHERE
        |                        msg.driverID = ?
        |                GROUP BY
        |                    msg.driverID,
        |                    t.targetID,
        |                    t.targetType,
        |                    t.targetName
        |            ) AS v
        |            JOIN tbMessage AS msg
        |                ON v.[key] = msg.[key]
        |                AND v.targetID = msg.targetID
        |                AND v.targetType = msg.targetType
        |    
        """.trimMargin()
    // acquire reserves a query object with one argument slot. It is bound once here and reused for
    // every re-run of the LiveData.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, driverId)
    // The LiveData re-queries whenever tbMessage or tbMessageTarget changes. The false flag means
    // the Callable is not wrapped in a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("tbMessage", "tbMessageTarget"),
        false, object : Callable<List<MessageBoxItem>?> {
      // The bound query is reused on each re-run, so it cannot be released after one call. It is
      // released only when this Callable is finalized.
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<MessageBoxItem> {
        // Runs the bound query with no cancellation signal.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are read by position, so they must stay in the outer SELECT's order: 0
          // driverID, 1 targetID, 2 targetName, 3 targetType, 4 lastMessage, 5 unreadAmount and 6
          // lastUpdateTime.
          val _result: MutableList<MessageBoxItem> = ArrayList<MessageBoxItem>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: MessageBoxItem
            val _tmpDriverID: Long
            _tmpDriverID = _cursor.getLong(0)
            val _tmpTargetID: Long
            _tmpTargetID = _cursor.getLong(1)
            val _tmpTargetName: String?
            if (_cursor.isNull(2)) {
              _tmpTargetName = null
            } else {
              _tmpTargetName = _cursor.getString(2)
            }
            val _tmpTargetType: Int
            _tmpTargetType = _cursor.getInt(3)
            val _tmpLastMessage: String?
            if (_cursor.isNull(4)) {
              _tmpLastMessage = null
            } else {
              _tmpLastMessage = _cursor.getString(4)
            }
            val _tmpUnreadAmount: Int
            _tmpUnreadAmount = _cursor.getInt(5)
            val _tmpLastUpdateTime: String?
            if (_cursor.isNull(6)) {
              _tmpLastUpdateTime = null
            } else {
              _tmpLastUpdateTime = _cursor.getString(6)
            }
            // Requires non-null targetName, lastMessage and lastUpdateTime. A NULL in any of them
            // makes !! throw NullPointerException out of call.
            _item = MessageBoxItem(_tmpDriverID,_tmpTargetID,_tmpTargetName!!,_tmpTargetType,_tmpLastMessage!!,_tmpUnreadAmount,_tmpLastUpdateTime!!)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * Counts the driver's messageType 1 messages newer than their target's lastAccessDateTime, over
   * messages that have a target row. Example: two targets with 2 and 3 such messages give 5.
   */
  public override fun getUnreadMessageAmount(driverId: Long): Int {
    val _sql: String = """
        |
        |        SELECT
        |            COUNT(*)
        |        FROM
        |            tbMessage AS msg
        |            JOIN tbMessageTarget AS t
        |                ON msg.targetID = t.targetID
        |                AND msg.targetType = t.targetType
        |                AND msg.driverID = t.driverID
        |        WHERE
        |            msg.driverID = ?
        |            AND msg.regDateTime > t.lastAccessDateTime
        |            AND msg.messageType = 1
        |    
        """.trimMargin()
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, driverId)
    // Checked after binding but before the query runs, so a call from inside a suspending
    // transaction fails before touching the cursor.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Int
      // COUNT(*) always yields exactly one row, so the fallback to 0 applies only to a cursor with
      // no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0)
      } else {
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      // A one-shot read releases its query object right after closing the cursor, unlike the
      // observable reads.
      _statement.release()
    }
  }

  /**
   * Same count as getUnreadMessageAmount, emitted again after every change to either table. The
   * value is null only when the cursor has no row or the count column is NULL.
   */
  public override fun getUnreadMessageAmountAsFlow(driverId: Long): Flow<Int?> {
    val _sql: String = """
        |
        |        SELECT
        |            COUNT(*)
        |        FROM
        |            tbMessage AS msg
        |            JOIN tbMessageTarget AS t
        |                ON msg.targetID = t.targetID
        |                AND msg.targetType = t.targetType
        |                AND msg.driverID = t.driverID
        |        WHERE
        |            msg.driverID = ?
        |            AND msg.regDateTime > t.lastAccessDateTime
        |            AND msg.messageType = 1
        |    
        """.trimMargin()
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, driverId)
    // createFlow runs the Callable on each emission. The bound query is released only in finalize,
    // because every emission reuses it.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("tbMessage", "tbMessageTarget"), object : Callable<Int?> {
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            val _tmp: Int?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * Picks the largest regDateTime by text order. SQLite sorts NULL lowest, so with DESC a NULL
   * comes last, and the result is null only when the table is empty or every regDateTime is NULL.
   */
  public override fun getLastUpdateTime(): String? {
    val _sql: String = "SELECT regDateTime FROM tbMessage ORDER BY regDateTime DESC LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: String?
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null
        } else {
          _result = _cursor.getString(0)
        }
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Lists messages for one targetID and targetType, oldest first by regDateTime text, without a
   * driverID filter. Only tbMessage is watched, so changes to tbMessageTarget do not trigger a new
   * emission.
   */
  public override fun getMessageList(targetId: Long, targetType: Int): Flow<List<Message>> {
    val _sql: String = """
        |
        |        SELECT
        |            *
        |        FROM
        |            tbMessage
        |        WHERE
        |            targetID = ?
        |            AND targetType = ?
        |        ORDER BY
        |            regDateTime ASC
        |    
        """.trimMargin()
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, targetId)
    _argIndex = 2
    _statement.bindLong(_argIndex, targetType.toLong())
    return CoroutinesRoom.createFlow(__db, false, arrayOf("tbMessage"), object : Callable<List<Message>> {
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<Message> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are resolved by name, so the mapping survives column reordering in SELECT *. A
          // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
          val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_cursor, "key")
          val _cursorIndexOfNid: Int = getColumnIndexOrThrow(_cursor, "nid")
          val _cursorIndexOfDriverID: Int = getColumnIndexOrThrow(_cursor, "driverID")
          val _cursorIndexOfTargetID: Int = getColumnIndexOrThrow(_cursor, "targetID")
          val _cursorIndexOfTargetName: Int = getColumnIndexOrThrow(_cursor, "targetName")
          val _cursorIndexOfTargetType: Int = getColumnIndexOrThrow(_cursor, "targetType")
          val _cursorIndexOfMessageType: Int = getColumnIndexOrThrow(_cursor, "messageType")
          val _cursorIndexOfMessage: Int = getColumnIndexOrThrow(_cursor, "message")
          val _cursorIndexOfRegDateTime: Int = getColumnIndexOrThrow(_cursor, "regDateTime")
          val _cursorIndexOfRegUserName: Int = getColumnIndexOrThrow(_cursor, "regUserName")
          val _cursorIndexOfCompanyID: Int = getColumnIndexOrThrow(_cursor, "companyID")
          // The list is presized to the cursor's row count, and an empty result yields an empty
          // list rather than null.
          val _result: MutableList<Message> = ArrayList<Message>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: Message
            val _tmpKey: Long
            _tmpKey = _cursor.getLong(_cursorIndexOfKey)
            val _tmpNid: Long
            _tmpNid = _cursor.getLong(_cursorIndexOfNid)
            val _tmpDriverID: Long
            _tmpDriverID = _cursor.getLong(_cursorIndexOfDriverID)
            val _tmpTargetID: Long
            _tmpTargetID = _cursor.getLong(_cursorIndexOfTargetID)
            val _tmpTargetName: String?
            if (_cursor.isNull(_cursorIndexOfTargetName)) {
              _tmpTargetName = null
            } else {
              _tmpTargetName = _cursor.getString(_cursorIndexOfTargetName)
            }
            val _tmpTargetType: Int
            _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType)
            val _tmpMessageType: Int
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType)
            val _tmpMessage: String?
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage)
            }
            val _tmpRegDateTime: String?
            if (_cursor.isNull(_cursorIndexOfRegDateTime)) {
              _tmpRegDateTime = null
            } else {
              _tmpRegDateTime = _cursor.getString(_cursorIndexOfRegDateTime)
            }
            val _tmpRegUserName: String?
            if (_cursor.isNull(_cursorIndexOfRegUserName)) {
              _tmpRegUserName = null
            } else {
              _tmpRegUserName = _cursor.getString(_cursorIndexOfRegUserName)
            }
            val _tmpCompanyID: Long
            _tmpCompanyID = _cursor.getLong(_cursorIndexOfCompanyID)
            // targetName, message, regDateTime and regUserName must be non-null in every row, or
            // !! throws NullPointerException during the emission.
            _item = Message(_tmpKey,_tmpNid,_tmpDriverID,_tmpTargetID,_tmpTargetName!!,_tmpTargetType,_tmpMessageType,_tmpMessage!!,_tmpRegDateTime!!,_tmpRegUserName!!,_tmpCompanyID)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * isDeletable ASC puts rows stored with 0 first, then orders by ascending nid. Example: rows
   * (nid 4, deletable), (nid 2, not deletable) and (nid 7, not deletable) come back as 2, 7, 4.
   */
  public override fun getBoilerplateList(): List<BoilerplateData> {
    val _sql: String = """
        |
        |            SELECT * FROM tbBoilerplate ORDER BY isDeletable ASC, nid ASC
        |        
        """.trimMargin()
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfMessage: Int = getColumnIndexOrThrow(_cursor, "message")
      val _cursorIndexOfTargetType: Int = getColumnIndexOrThrow(_cursor, "targetType")
      val _cursorIndexOfIsDeletable: Int = getColumnIndexOrThrow(_cursor, "isDeletable")
      val _cursorIndexOfNid: Int = getColumnIndexOrThrow(_cursor, "nid")
      val _result: MutableList<BoilerplateData> = ArrayList<BoilerplateData>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: BoilerplateData
        val _tmpMessage: String?
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage)
        }
        val _tmpTargetType: TargetType?
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTargetType)
        }
        // An unrecognised stored name makes stringToTargetType throw IllegalArgumentException,
        // which aborts the whole read.
        _tmpTargetType = stringToTargetType(_tmp)
        val _tmpIsDeletable: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeletable)
        _tmpIsDeletable = _tmp_1 != 0
        // message and targetType must be non-null. nid is not a constructor argument, so it is
        // assigned to the built object afterwards.
        _item = BoilerplateData(_tmpMessage!!,_tmpTargetType!!,_tmpIsDeletable)
        val _tmpNid: Int
        _tmpNid = _cursor.getInt(_cursorIndexOfNid)
        _item.nid = _tmpNid
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Same query and mapping as getBoilerplateList, emitted again on every change to tbBoilerplate.
   */
  public override fun getBoilerplateListAsFlow(): Flow<List<BoilerplateData>> {
    val _sql: String = """
        |
        |            SELECT * FROM tbBoilerplate ORDER BY isDeletable ASC, nid ASC
        |        
        """.trimMargin()
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("tbBoilerplate"), object :
        Callable<List<BoilerplateData>> {
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<BoilerplateData> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfMessage: Int = getColumnIndexOrThrow(_cursor, "message")
          val _cursorIndexOfTargetType: Int = getColumnIndexOrThrow(_cursor, "targetType")
          val _cursorIndexOfIsDeletable: Int = getColumnIndexOrThrow(_cursor, "isDeletable")
          val _cursorIndexOfNid: Int = getColumnIndexOrThrow(_cursor, "nid")
          val _result: MutableList<BoilerplateData> = ArrayList<BoilerplateData>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: BoilerplateData
            val _tmpMessage: String?
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage)
            }
            val _tmpTargetType: TargetType?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTargetType)
            }
            _tmpTargetType = stringToTargetType(_tmp)
            val _tmpIsDeletable: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeletable)
            _tmpIsDeletable = _tmp_1 != 0
            // The same non-null requirement as the one-shot list: a NULL message or targetType
            // throws during the emission.
            _item = BoilerplateData(_tmpMessage!!,_tmpTargetType!!,_tmpIsDeletable)
            val _tmpNid: Int
            _tmpNid = _cursor.getInt(_cursorIndexOfNid)
            _item.nid = _tmpNid
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * Looks up a target by targetID and targetType across all drivers. A matching row must exist:
   * with no row, _result stays null and the final !! throws NullPointerException.
   */
  public override fun getTargetData(targetId: Long, targetType: Int): TargetData {
    val _sql: String = """
        |
        |        SELECT
        |            *
        |        FROM
        |            tbMessageTarget
        |        WHERE
        |            targetID = ?
        |            AND targetType = ?
        |    
        """.trimMargin()
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, targetId)
    _argIndex = 2
    _statement.bindLong(_argIndex, targetType.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfDriverID: Int = getColumnIndexOrThrow(_cursor, "driverID")
      val _cursorIndexOfTargetID: Int = getColumnIndexOrThrow(_cursor, "targetID")
      val _cursorIndexOfTargetType: Int = getColumnIndexOrThrow(_cursor, "targetType")
      val _cursorIndexOfTargetName: Int = getColumnIndexOrThrow(_cursor, "targetName")
      val _cursorIndexOfLastAccessDateTime: Int = getColumnIndexOrThrow(_cursor,
          "lastAccessDateTime")
      val _result: TargetData?
      if (_cursor.moveToFirst()) {
        val _tmpDriverID: Long
        _tmpDriverID = _cursor.getLong(_cursorIndexOfDriverID)
        val _tmpTargetID: Long
        _tmpTargetID = _cursor.getLong(_cursorIndexOfTargetID)
        val _tmpTargetType: Int
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType)
        val _tmpTargetName: String?
        if (_cursor.isNull(_cursorIndexOfTargetName)) {
          _tmpTargetName = null
        } else {
          _tmpTargetName = _cursor.getString(_cursorIndexOfTargetName)
        }
        val _tmpLastAccessDateTime: String?
        if (_cursor.isNull(_cursorIndexOfLastAccessDateTime)) {
          _tmpLastAccessDateTime = null
        } else {
          _tmpLastAccessDateTime = _cursor.getString(_cursorIndexOfLastAccessDateTime)
        }
        // targetName and lastAccessDateTime must be non-null, or !! throws before the cursor is
        // closed in finally.
        _result = TargetData(_tmpDriverID,_tmpTargetID,_tmpTargetType,_tmpTargetName!!,_tmpLastAccessDateTime!!)
      } else {
        _result = null
      }
      return _result!!
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns target rows with no message of the same targetID and targetType, using a LEFT JOIN
   * with msg.key IS NULL. Example: after deleteOldMessages removes every message to targetID 5,
   * type 2, that target row is returned here. Matching ignores driverID, so a message from any
   * driver keeps the target out of the list.
   */
  public override fun getToDeleteTargetDataList(): List<TargetData> {
    val _sql: String = """
        |
        |        SELECT
        |            t.*
        |        FROM
        |            tbMessageTarget AS t
        |            LEFT JOIN tbMessage AS msg
        |                ON t.targetID = msg.targetID
        |                AND t.targetType = msg.targetType
        |        WHERE
        |            msg.`key` IS NULL
        |    
        """.trimMargin()
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfDriverID: Int = getColumnIndexOrThrow(_cursor, "driverID")
      val _cursorIndexOfTargetID: Int = getColumnIndexOrThrow(_cursor, "targetID")
      val _cursorIndexOfTargetType: Int = getColumnIndexOrThrow(_cursor, "targetType")
      val _cursorIndexOfTargetName: Int = getColumnIndexOrThrow(_cursor, "targetName")
      val _cursorIndexOfLastAccessDateTime: Int = getColumnIndexOrThrow(_cursor,
          "lastAccessDateTime")
      // Each target appears at most once, because any matching message removes it from the result.
      val _result: MutableList<TargetData> = ArrayList<TargetData>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: TargetData
        val _tmpDriverID: Long
        _tmpDriverID = _cursor.getLong(_cursorIndexOfDriverID)
        val _tmpTargetID: Long
        _tmpTargetID = _cursor.getLong(_cursorIndexOfTargetID)
        val _tmpTargetType: Int
        _tmpTargetType = _cursor.getInt(_cursorIndexOfTargetType)
        val _tmpTargetName: String?
        if (_cursor.isNull(_cursorIndexOfTargetName)) {
          _tmpTargetName = null
        } else {
          _tmpTargetName = _cursor.getString(_cursorIndexOfTargetName)
        }
        val _tmpLastAccessDateTime: String?
        if (_cursor.isNull(_cursorIndexOfLastAccessDateTime)) {
          _tmpLastAccessDateTime = null
        } else {
          _tmpLastAccessDateTime = _cursor.getString(_cursorIndexOfLastAccessDateTime)
        }
        _item = TargetData(_tmpDriverID,_tmpTargetID,_tmpTargetType,_tmpTargetName!!,_tmpLastAccessDateTime!!)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Maps each listed TargetType constant to the text of its name. null maps to null, and any other
   * value reaches the else branch and throws IllegalArgumentException.
   */
  private fun targetTypeToString(myEnum: TargetType?): String? {
    val _tmp: String?
    if (myEnum == null) {
      _tmp = null
    } else {
      when (myEnum) {
        TargetType.TYPE_COMPANY -> _tmp = "TYPE_COMPANY"

        TargetType.TYPE_CUSTOMER -> _tmp = "TYPE_CUSTOMER"

        TargetType.TYPE_SHOP -> _tmp = "TYPE_SHOP"

        TargetType.TYPE_COMMON -> _tmp = "TYPE_COMMON"

        TargetType.TYPE_DRIVER -> _tmp = "TYPE_DRIVER"

        else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + myEnum)
      }
    }
    return _tmp
  }

  /**
   * Matching is exact and case-sensitive, so the text type_shop throws IllegalArgumentException
   * while TYPE_SHOP maps back to the constant.
   */
  private fun stringToTargetType(string: String?): TargetType? {
    val _tmp: TargetType?
    if (string == null) {
      _tmp = null
    } else {
      when (string) {
        "TYPE_COMPANY" -> _tmp = TargetType.TYPE_COMPANY

        "TYPE_CUSTOMER" -> _tmp = TargetType.TYPE_CUSTOMER

        "TYPE_SHOP" -> _tmp = TargetType.TYPE_SHOP

        "TYPE_COMMON" -> _tmp = TargetType.TYPE_COMMON

        "TYPE_DRIVER" -> _tmp = TargetType.TYPE_DRIVER

        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + string)
      }
    }
    return _tmp
  }

  public companion object {
    /**
     * Returns an empty list: this DAO needs no type-converter classes, because enum conversion is
     * handled by the two private functions above.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList<Class<*>>()
  }
}
