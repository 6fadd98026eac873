/*
 * Implements CompanyDao with Room over the tbCompany table, where every read and delete is limited
 * to one driverId. Writes go through one insertion adapter and two cached delete statements, all
 * built in the constructor. Each write runs in its own transaction that commits only if the
 * statement finishes without throwing. Reads either run once on the calling thread and return a
 * list, or are wrapped in coroutine Flows that Room runs again whenever tbCompany changes. Every
 * read that returns Company objects finds its columns by name first and then maps each cursor row
 * in the same way.
 */
package melneren.driver.mobileapp.base.company;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class CompanyDao_Impl implements CompanyDao {
  /**
   * Database that supplies the transactions, query execution and table invalidation tracking used
   * by every method here.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by insert and insertAll to bind a Company into the seven-placeholder
   * INSERT statement.
   */
  private final EntityInsertionAdapter<Company> __insertionAdapterOfCompany;

  /**
   * Compiled once and handed out by acquire. Each use must bind both arguments and then release
   * the statement so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Shared the same way as the single-row delete, but binds only driverId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompany = new EntityInsertionAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with a stored row on a unique or primary key
        // overwrites it instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `tbCompany` (`companyId`,`companyName`,`companyOrderDelaySec`,`shareConfigFlag`,`driverId`,`isOrderVisible`,`isFixed`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Company entity) {
        // Placeholder positions follow the column list in createQuery, from 1 for companyId to 7
        // for isFixed. Reordering those columns means changing these indexes too.
        statement.bindLong(1, entity.getCompanyId());
        // companyName is the only value bound with a null check, since bindString cannot take
        // null. Every other value is bound as a long.
        if (entity.getCompanyName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCompanyName());
        }
        statement.bindLong(3, entity.getCompanyOrderDelaySec());
        statement.bindLong(4, entity.getShareConfigFlag());
        statement.bindLong(5, entity.getDriverId());
        statement.bindLong(6, entity.isOrderVisible());
        statement.bindLong(7, entity.isFixed());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbCompany WHERE companyId = ? AND driverId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbCompany WHERE driverId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row ID that SQLite gives the inserted or replacing row. The single insert and its
   * ID are committed together in one transaction.
   */
  @Override
  public long insert(final Company company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCompany.insertAndReturnId(company);
      // Marks the work for commit. If the insert throws, this line is skipped and endTransaction
      // rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so if any insert throws, none of the list is kept.
   * An empty list commits an empty transaction.
   */
  @Override
  public void insertAll(final ArrayList<Company> companyList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompany.insert(companyList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row that matches both companyId and driverId. A pair that is not stored affects
   * zero rows and does not fail.
   */
  @Override
  public void delete(final long companyId, final long driverId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts. The statement is released in finally,
    // after endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, companyId);
    _stmt.bindLong(2, driverId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Removes every company stored for one driver and leaves rows of other drivers in place.
   */
  @Override
  public void deleteAll(final long driverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    _stmt.bindLong(1, driverId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Emits the company for the given pair, or null when no row matches. It emits again after any
   * change to tbCompany, including changes to other rows.
   */
  @Override
  public Flow<Company> get(final long companyId, final long driverId) {
    final String _sql = "SELECT * FROM tbCompany WHERE companyId = ? AND driverID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, companyId);
    _statement.bindLong(2, driverId);
    // The table list tells Room which table changes make it run the Callable again. false means
    // each run is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbCompany"}, new Callable<Company>() {
      @Override
      public Company call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfCompanyOrderDelaySec = CursorUtil.getColumnIndexOrThrow(_cursor, "companyOrderDelaySec");
          final int _cursorIndexOfShareConfigFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "shareConfigFlag");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfIsOrderVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrderVisible");
          final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
          final Company _result;
          // Only the first row is read. If the pair matched several rows, the rest are ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final int _tmpCompanyOrderDelaySec;
            _tmpCompanyOrderDelaySec = _cursor.getInt(_cursorIndexOfCompanyOrderDelaySec);
            final int _tmpShareConfigFlag;
            _tmpShareConfigFlag = _cursor.getInt(_cursorIndexOfShareConfigFlag);
            final long _tmpDriverId;
            _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
            final int _tmpIsOrderVisible;
            _tmpIsOrderVisible = _cursor.getInt(_cursorIndexOfIsOrderVisible);
            final int _tmpIsFixed;
            _tmpIsFixed = _cursor.getInt(_cursorIndexOfIsFixed);
            _result = new Company(_tmpCompanyId,_tmpCompanyName,_tmpCompanyOrderDelaySec,_tmpShareConfigFlag,_tmpDriverId,_tmpIsOrderVisible,_tmpIsFixed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released here rather than after a query, because the Flow runs the same
      // bound query again on each emission and so needs it for as long as the Callable lives.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads once, on the calling thread, every company of the driver, sorted by companyName in
   * ascending order. When the driver has none, it returns an empty list, not null.
   */
  @Override
  public List<Company> getCompanyList(final long driverId) {
    final String _sql = "SELECT * FROM tbCompany WHERE driverId = ? ORDER BY companyName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, driverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfCompanyOrderDelaySec = CursorUtil.getColumnIndexOrThrow(_cursor, "companyOrderDelaySec");
      final int _cursorIndexOfShareConfigFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "shareConfigFlag");
      final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
      final int _cursorIndexOfIsOrderVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrderVisible");
      final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
      final List<Company> _result = new ArrayList<Company>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Company _item;
        final long _tmpCompanyId;
        _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final int _tmpCompanyOrderDelaySec;
        _tmpCompanyOrderDelaySec = _cursor.getInt(_cursorIndexOfCompanyOrderDelaySec);
        final int _tmpShareConfigFlag;
        _tmpShareConfigFlag = _cursor.getInt(_cursorIndexOfShareConfigFlag);
        final long _tmpDriverId;
        _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
        final int _tmpIsOrderVisible;
        _tmpIsOrderVisible = _cursor.getInt(_cursorIndexOfIsOrderVisible);
        final int _tmpIsFixed;
        _tmpIsFixed = _cursor.getInt(_cursorIndexOfIsFixed);
        _item = new Company(_tmpCompanyId,_tmpCompanyName,_tmpCompanyOrderDelaySec,_tmpShareConfigFlag,_tmpDriverId,_tmpIsOrderVisible,_tmpIsFixed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs only once, so the statement goes back to Room as soon as the cursor is
      // closed, unlike in the Flow readers.
      _statement.release();
    }
  }

  /**
   * Uses the same mapping and order as getCompanyList, but is observed as a Flow and filtered on
   * one bit of shareConfigFlag.
   */
  @Override
  public Flow<List<Company>> getCompanyListAsFlow(final long driverId) {
    // shareConfigFlag & 8 is either 0 or 8, so the condition keeps only rows where that bit is
    // clear. A flag of 5 gives 0 and is kept; a flag of 12 gives 8 and is dropped.
    final String _sql = "SELECT * FROM tbCompany WHERE driverId = ? AND 0 >= (shareConfigFlag & 8) ORDER BY companyName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, driverId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbCompany"}, new Callable<List<Company>>() {
      @Override
      public List<Company> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfCompanyOrderDelaySec = CursorUtil.getColumnIndexOrThrow(_cursor, "companyOrderDelaySec");
          final int _cursorIndexOfShareConfigFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "shareConfigFlag");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfIsOrderVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrderVisible");
          final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixed");
          final List<Company> _result = new ArrayList<Company>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Company _item;
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final int _tmpCompanyOrderDelaySec;
            _tmpCompanyOrderDelaySec = _cursor.getInt(_cursorIndexOfCompanyOrderDelaySec);
            final int _tmpShareConfigFlag;
            _tmpShareConfigFlag = _cursor.getInt(_cursorIndexOfShareConfigFlag);
            final long _tmpDriverId;
            _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
            final int _tmpIsOrderVisible;
            _tmpIsOrderVisible = _cursor.getInt(_cursorIndexOfIsOrderVisible);
            final int _tmpIsFixed;
            _tmpIsFixed = _cursor.getInt(_cursorIndexOfIsFixed);
            _item = new Company(_tmpCompanyId,_tmpCompanyName,_tmpCompanyOrderDelaySec,_tmpShareConfigFlag,_tmpDriverId,_tmpIsOrderVisible,_tmpIsFixed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits only the IDs of the driver's companies whose isOrderVisible is exactly 1. The query has
   * no ORDER BY, so the order of the IDs is not fixed.
   */
  @Override
  public Flow<List<Long>> getVisibleCompanyList(final long driverId) {
    final String _sql = "SELECT companyId FROM tbCompany WHERE driverId = ? AND isOrderVisible = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, driverId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbCompany"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // Column 0 is companyId, the only column selected. A NULL there is added to the list
            // as a null element.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because mapping this table needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
