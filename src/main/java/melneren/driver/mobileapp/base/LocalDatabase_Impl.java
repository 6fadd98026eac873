/*
 * Builds the SQLite open helper for the app's Room database and hands out its DAOs.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop, open and validate
 * the tables from the static arrays, so CREATE_STATEMENTS, TABLES and REQUIRED_COLUMNS must stay
 * in step. RoomOpenHelper compares VERSION with the file's version and runs the builder's
 * migrations plus the one from getAutoMigrations; onValidateSchema then checks that the expected
 * columns exist. The invalidation tracker and clearAllTables share TABLES, and each DAO is created
 * lazily once per database object.
 */
package melneren.driver.mobileapp.base;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import melneren.driver.mobileapp.base.company.CompanyDao;
import melneren.driver.mobileapp.base.company.CompanyDao_Impl;
import melneren.driver.mobileapp.base.order.OrderDao;
import melneren.driver.mobileapp.base.order.OrderDao_Impl;
import melneren.driver.mobileapp.payment.model.PaymentResultDao;
import melneren.driver.mobileapp.payment.model.PaymentResultDao_Impl;
import melneren.driver.mobileapp.setting.chat.model.MessageDao;
import melneren.driver.mobileapp.setting.chat.model.MessageDao_Impl;

/**
 * The database class Room.databaseBuilder looks up by name (LocalDatabase + "_Impl"). It stands
 * where Room's processor would write one: schema version 14, the tables the DAO implementations
 * and the migrations in applyMigration / LocalDatabase_AutoMigration_10_11_Impl work on (tbOrder,
 * tbCompany, tbMessage, tbMessageTarget, tbBoilerplate, tbPaymentResult).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDatabase_Impl extends LocalDatabase {
  // Schema version handed to RoomOpenHelper. When the file's stored version is lower, Room runs
  // migrations up to this number and then validates. Raising it without a migration path makes
  // opening fail unless destructive fallback is enabled on the builder.
  private static final int VERSION = 14;

  // Written into room_master_table when the tables are created, and passed to RoomOpenHelper as
  // both the current and the legacy hash. On open, Room refuses a file whose stored hash matches
  // neither. It is spliced into SQL between single quotes, so it must contain none.
  private static final String IDENTITY_HASH = "4d656c6e6572656e526964657214aa01";

  // Every table the database owns, used to drop, empty and track them. None of the create
  // statements declares a foreign key, so the order here does not affect dropping or deleting.
  private static final String[] TABLES = {
      "tbOrder", "tbCompany", "tbMessage", "tbMessageTarget", "tbBoilerplate", "tbPaymentResult"};

  // Run in array order by createAllTables, so each index must follow its table; IF NOT EXISTS lets
  // them run against a file that already has some. approvedNid is the only nullable column. The
  // composite primary keys let, for example, one companyId appear once per driverId.
  private static final String[] CREATE_STATEMENTS = {
      "CREATE TABLE IF NOT EXISTS `tbOrder` (`orderId` INTEGER NOT NULL, `orderNumber` TEXT NOT NULL, `bindOrderId` INTEGER NOT NULL, `orderState` INTEGER NOT NULL, `orderStateFlag` INTEGER NOT NULL, `date_2_ticks_sec` INTEGER NOT NULL, `date_4_ticks_sec` INTEGER NOT NULL, `date_5_ticks_sec` INTEGER NOT NULL, `date_6_ticks_sec` INTEGER NOT NULL, `orderPaymentType` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `companyName` TEXT NOT NULL, `obtainCompanyId` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `shopName` TEXT NOT NULL, `shopLocateName` TEXT NOT NULL, `shopLotNumberAddress` TEXT NOT NULL, `shopRoadNameAddress` TEXT NOT NULL, `shopAddressDetail` TEXT NOT NULL, `shopRequestTime` INTEGER NOT NULL, `shopRequestMemo` TEXT NOT NULL, `shopPhoneNumber` TEXT NOT NULL, `driverId` INTEGER NOT NULL, `customerCost` INTEGER NOT NULL, `customerTaxFreeCost` INTEGER NOT NULL, `customerLotNumberAddress` TEXT NOT NULL, `customerRoadNameAddress` TEXT NOT NULL, `customerAddressName` TEXT NOT NULL, `customerAddressDetail` TEXT NOT NULL, `customerMemo` TEXT NOT NULL, `customerPhoneNumber` TEXT NOT NULL, `shopCostCompanyTakeAmount` INTEGER NOT NULL, `deliverySupportAmount` INTEGER NOT NULL, `shopCost` INTEGER NOT NULL, `deliveryCostPaymentType` INTEGER NOT NULL, `customerAdditionalCost` INTEGER NOT NULL, `startLatitude` REAL NOT NULL, `startLongitude` REAL NOT NULL, `endLatitude` REAL NOT NULL, `endLongitude` REAL NOT NULL, `orderDistance` INTEGER NOT NULL, `extraFlag` INTEGER NOT NULL, `driverOrderFlag` INTEGER NOT NULL, `isDivisionPay` INTEGER NOT NULL, `brandCompanyId` INTEGER NOT NULL, `brandCompanyName` TEXT NOT NULL, `deliveryGuide` TEXT NOT NULL, `externCode` TEXT NOT NULL, `externDataString` TEXT NOT NULL, `updDatetimeMS` INTEGER NOT NULL, `isDelayed` INTEGER NOT NULL, `soundType` INTEGER NOT NULL, `ttsMsg` TEXT NOT NULL, `isAbandonedOrder` INTEGER NOT NULL, PRIMARY KEY(`orderId`))",
      "CREATE INDEX IF NOT EXISTS `index_tbOrder_bindOrderId` ON `tbOrder` (`bindOrderId`)",
      "CREATE INDEX IF NOT EXISTS `index_tbOrder_companyId` ON `tbOrder` (`companyId`)",
      "CREATE INDEX IF NOT EXISTS `index_tbOrder_obtainCompanyId` ON `tbOrder` (`obtainCompanyId`)",
      "CREATE INDEX IF NOT EXISTS `index_tbOrder_orderState` ON `tbOrder` (`orderState`)",
      "CREATE TABLE IF NOT EXISTS `tbCompany` (`companyId` INTEGER NOT NULL, `companyName` TEXT NOT NULL, `companyOrderDelaySec` INTEGER NOT NULL, `shareConfigFlag` INTEGER NOT NULL, `driverId` INTEGER NOT NULL, `isOrderVisible` INTEGER NOT NULL, `isFixed` INTEGER NOT NULL, PRIMARY KEY(`companyId`, `driverId`))",
      "CREATE TABLE IF NOT EXISTS `tbMessage` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nid` INTEGER NOT NULL, `driverID` INTEGER NOT NULL, `targetID` INTEGER NOT NULL, `targetName` TEXT NOT NULL, `targetType` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `message` TEXT NOT NULL, `regDateTime` TEXT NOT NULL, `regUserName` TEXT NOT NULL, `companyID` INTEGER NOT NULL)",
      "CREATE INDEX IF NOT EXISTS `index_tbMessage_regUserName` ON `tbMessage` (`regUserName`)",
      "CREATE TABLE IF NOT EXISTS `tbMessageTarget` (`driverID` INTEGER NOT NULL, `targetID` INTEGER NOT NULL, `targetType` INTEGER NOT NULL, `targetName` TEXT NOT NULL, `lastAccessDateTime` TEXT NOT NULL, PRIMARY KEY(`driverID`, `targetID`, `targetType`))",
      "CREATE TABLE IF NOT EXISTS `tbBoilerplate` (`nid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `isDeletable` INTEGER NOT NULL, `targetType` TEXT NOT NULL)",
      "CREATE INDEX IF NOT EXISTS `index_tbBoilerplate_nid` ON `tbBoilerplate` (`nid`)",
      "CREATE INDEX IF NOT EXISTS `index_tbBoilerplate_targetType` ON `tbBoilerplate` (`targetType`)",
      "CREATE TABLE IF NOT EXISTS `tbPaymentResult` (`reqNid` INTEGER NOT NULL, `approvedNid` INTEGER, `vanCompanyId` INTEGER NOT NULL, `vanCompanyName` TEXT NOT NULL, `orderId` INTEGER NOT NULL, `isDivision` INTEGER NOT NULL, `tranNum` TEXT NOT NULL, `tranType` TEXT NOT NULL, `cardNum` TEXT NOT NULL, `cardName` TEXT NOT NULL, `cashReceiptNum` TEXT NOT NULL, `cashReceiptType` INTEGER NOT NULL, `totalAmount` INTEGER NOT NULL, `tax` INTEGER NOT NULL, `taxFreeCost` INTEGER NOT NULL, `tip` INTEGER NOT NULL, `installment` TEXT NOT NULL, `resultCode` TEXT NOT NULL, `resultMsg` TEXT NOT NULL, `approvalNum` TEXT NOT NULL, `approvalDate` TEXT NOT NULL, `orgApprovalNum` TEXT NOT NULL, `acquirerCode` TEXT NOT NULL, `acquirerName` TEXT NOT NULL, `tranSerialNum` TEXT NOT NULL, `orderNum` TEXT NOT NULL, `shopTid` TEXT NOT NULL, `shop_biz_num` TEXT NOT NULL, `shop_name` TEXT NOT NULL, `shop_owner` TEXT NOT NULL, `shop_address` TEXT NOT NULL, `shop_tel` TEXT NOT NULL, `payMethodType` INTEGER NOT NULL, `payRequestType` INTEGER NOT NULL, PRIMARY KEY(`reqNid`, `payMethodType`))",
      "CREATE INDEX IF NOT EXISTS `index_tbPaymentResult_orderId` ON `tbPaymentResult` (`orderId`)",
  };

  // Columns each table must have once created or migrated; checked after every migration.
  private static final String[][] REQUIRED_COLUMNS = {
      {"tbOrder", "orderId", "orderNumber", "bindOrderId", "orderState", "orderStateFlag", "date_2_ticks_sec",
          "date_4_ticks_sec", "date_5_ticks_sec", "date_6_ticks_sec", "orderPaymentType", "companyId", "companyName",
          "obtainCompanyId", "shopId", "shopName", "shopLocateName", "shopLotNumberAddress", "shopRoadNameAddress",
          "shopAddressDetail", "shopRequestTime", "shopRequestMemo", "shopPhoneNumber", "driverId", "customerCost",
          "customerTaxFreeCost", "customerLotNumberAddress", "customerRoadNameAddress", "customerAddressName",
          "customerAddressDetail", "customerMemo", "customerPhoneNumber", "shopCostCompanyTakeAmount",
          "deliverySupportAmount", "shopCost", "deliveryCostPaymentType", "customerAdditionalCost", "startLatitude",
          "startLongitude", "endLatitude", "endLongitude", "orderDistance", "extraFlag", "driverOrderFlag",
          "isDivisionPay", "brandCompanyId", "brandCompanyName", "deliveryGuide", "externCode", "externDataString",
          "updDatetimeMS", "isDelayed", "soundType", "ttsMsg", "isAbandonedOrder"},
      {"tbCompany", "companyId", "companyName", "companyOrderDelaySec", "shareConfigFlag", "driverId",
          "isOrderVisible", "isFixed"},
      {"tbMessage", "key", "nid", "driverID", "targetID", "targetName", "targetType", "messageType", "message",
          "regDateTime", "regUserName", "companyID"},
      {"tbMessageTarget", "driverID", "targetID", "targetType", "targetName", "lastAccessDateTime"},
      {"tbBoilerplate", "nid", "message", "isDeletable", "targetType"},
      {"tbPaymentResult", "reqNid", "approvedNid", "vanCompanyId", "vanCompanyName", "orderId", "isDivision",
          "tranNum", "tranType", "cardNum", "cardName", "cashReceiptNum", "cashReceiptType", "totalAmount", "tax",
          "taxFreeCost", "tip", "installment", "resultCode", "resultMsg", "approvalNum", "approvalDate",
          "orgApprovalNum", "acquirerCode", "acquirerName", "tranSerialNum", "orderNum", "shopTid", "shop_biz_num",
          "shop_name", "shop_owner", "shop_address", "shop_tel", "payMethodType", "payRequestType"},
  };

  // Each DAO field is filled at most once by its getter; volatile lets the unlocked first read see
  // a fully built object created on another thread.
  private volatile OrderDao _orderDao;

  private volatile CompanyDao _companyDao;

  private volatile MessageDao _messageDao;

  private volatile PaymentResultDao _paymentResultDao;

  // Room calls this once during setup; the returned helper opens the configured file lazily and
  // runs the callbacks below then.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String statement : CREATE_STATEMENTS) {
          db.execSQL(statement);
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Reached only on destructive fallback, when no migration path exists and the builder
        // allows it; all rows are lost and createAllTables runs next. room_master_table is not in
        // TABLES, and its row is overwritten on recreate.
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // mCallbacks holds the builder's addCallback listeners and is null when none were added.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored first so RoomDatabase uses this connection; the invalidation tracker is set up on
        // it before any onOpen listener runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // No extra steps around migrations, so the migrations themselves must leave every column
      // that onValidateSchema expects.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks presence only: types, nullability, keys and indices are not compared, and extra
      // columns pass. A missing table reads as having no columns, so all its names are reported.
      // Example: if a migration leaves tbCompany without isFixed, the result is invalid with
      // "tbCompany: expected columns missing: [isFixed]" and Room aborts the open.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        for (String[] table : REQUIRED_COLUMNS) {
          final TableInfo _existing = TableInfo.read(db, table[0]);
          final List<String> _missing = new ArrayList<>();
          // Index 0 holds the table name, so column names start at 1.
          for (int i = 1; i < table.length; i++) {
            if (!_existing.columns.containsKey(table[i])) {
              _missing.add(table[i]);
            }
          }
          if (!_missing.isEmpty()) {
            return new RoomOpenHelper.ValidationResult(false, table[0] + ": expected columns missing: " + _missing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // A null config.name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. Only names in TABLES
    // can be observed by change listeners and reactive queries.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  // Removes every row but keeps the schema. It throws on the main thread unless the builder
  // allowed main-thread queries. All deletes share one transaction, so a failure rolls them all
  // back. AUTOINCREMENT counters for tbMessage and tbBoilerplate live in sqlite_sequence, which is
  // not cleared, so new keys continue past the old highest.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // The cleanup runs even after a failed delete. The checkpoint copies the write-ahead log
      // back into the main file. VACUUM, which SQLite rejects inside a transaction, is skipped
      // while a caller's outer transaction is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room checks that the builder supplied an instance of each converter class listed here, and
  // fails setup if one is missing.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompanyDao.class, CompanyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(PaymentResultDao.class, PaymentResultDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // MyAutoMigration is created by the 10 -> 11 migration itself, so none has to be supplied.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // Covers only the step from 10 to 11; every other step from an older file up to 14 must come
  // from the builder's migrations.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new LocalDatabase_AutoMigration_10_11_Impl());
    return _autoMigrations;
  }

  // The unlocked read serves the common case, and the locked re-check stops two threads from each
  // building a DAO; the same instance is returned for the life of this database object.
  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized (this) {
        if (_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  // Same lazy pattern, sharing this object's monitor with the other getters.
  @Override
  public CompanyDao companyDao() {
    if (_companyDao != null) {
      return _companyDao;
    } else {
      synchronized (this) {
        if (_companyDao == null) {
          _companyDao = new CompanyDao_Impl(this);
        }
        return _companyDao;
      }
    }
  }

  @Override
  public MessageDao messageBoxDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized (this) {
        if (_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public PaymentResultDao paymentResultDao() {
    if (_paymentResultDao != null) {
      return _paymentResultDao;
    } else {
      synchronized (this) {
        if (_paymentResultDao == null) {
          _paymentResultDao = new PaymentResultDao_Impl(this);
        }
        return _paymentResultDao;
      }
    }
  }
}
