/*
 * Defines the Room database with four DAO accessors and an auto-migration spec, along with a
 * builder extension that registers hand-written SQL migrations. Room chains these by their start
 * and end versions when it opens an older database file. The list covers steps 1 to 10 and 11 to
 * 14, but there is no 10 to 11 entry. After migrating, each step must leave tables, columns and
 * indexes matching the entity definitions, or Room's schema check fails when the database is
 * opened.
 */
package melneren.driver.mobileapp.base

import androidx.room.RenameColumn
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec

import melneren.driver.mobileapp.base.company.CompanyDao
import melneren.driver.mobileapp.base.order.OrderDao
import melneren.driver.mobileapp.payment.model.PaymentResultDao
import melneren.driver.mobileapp.setting.chat.model.MessageDao
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * LocalDatabase_Impl implements it (written as Room would generate it). Each accessor returns a
 * DAO bound to this database.
 */
abstract class LocalDatabase : RoomDatabase() {
    /**
     * Each accessor returns a DAO bound to this database instance, so queries from different DAOs
     * share its connection and transactions.
     */
    abstract fun orderDao(): OrderDao
    abstract fun companyDao(): CompanyDao
    abstract fun messageBoxDao(): MessageDao
    abstract fun paymentResultDao(): PaymentResultDao

    /**
     * The 10 -> 11 auto migration renames tbPaymentResult.stopTid to shopTid.
     */
    @RenameColumn(tableName = "tbPaymentResult", fromColumnName = "stopTid", toColumnName = "shopTid")
    class MyAutoMigration : AutoMigrationSpec
}

/**
 * Uses also, so the same builder comes back and can keep being chained before build().
 */
fun RoomDatabase.Builder<LocalDatabase>.applyMigration() = this.also {
    val migrations = listOf(
        object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite needs a default to add a NOT NULL column, so existing rows receive an
                // empty string.
                database.execSQL("ALTER TABLE tbOrder ADD COLUMN externCode TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE tbMessage ADD COLUMN regUserName TEXT DEFAULT '' NOT NULL")
                database.execSQL("CREATE INDEX index_tbMessage_regUserName ON tbMessage (regUserName)")
            }
        },
        object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE tbOrder ADD COLUMN externDataString TEXT DEFAULT '' NOT NULL")
            }
        },
        object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // nid is declared INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns ids to rows
                // inserted without one.
                database.execSQL("CREATE TABLE IF NOT EXISTS tbBoilerplate (nid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, message TEXT NOT NULL, isDeletable INTEGER NOT NULL, targetType TEXT NOT NULL)")
                database.execSQL("CREATE INDEX IF NOT EXISTS index_tbBoilerplate_nid ON tbBoilerplate (nid)")
                database.execSQL("CREATE INDEX IF NOT EXISTS index_tbBoilerplate_targetType ON tbBoilerplate (targetType)")

                // Existing orders get -1 in each new tick and soundType column, while ttsMsg gets
                // an empty string.
                database.execSQL("ALTER TABLE tbOrder ADD COLUMN date_4_ticks_sec INTEGER DEFAULT -1 NOT NULL")
                database.execSQL("ALTER TABLE tbOrder ADD COLUMN date_5_ticks_sec INTEGER DEFAULT -1 NOT NULL")
                database.execSQL("ALTER TABLE tbOrder ADD COLUMN soundType INTEGER DEFAULT -1 NOT NULL")
                database.execSQL("ALTER TABLE tbOrder ADD COLUMN ttsMsg TEXT DEFAULT '' NOT NULL")
            }
        },
        object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Only indexes are added here; the IF NOT EXISTS clause means a step that partly
                // ran before does not fail on an index that already exists.
                database.execSQL("CREATE INDEX IF NOT EXISTS index_tbOrder_bindOrderId ON tbOrder(bindOrderId)")
                database.execSQL("CREATE INDEX IF NOT EXISTS index_tbOrder_companyId ON tbOrder (companyId)")
                database.execSQL("CREATE INDEX IF NOT EXISTS index_tbOrder_obtainCompanyId ON tbOrder (obtainCompanyId)")
                database.execSQL("CREATE INDEX IF NOT EXISTS index_tbOrder_orderState ON tbOrder (orderState)")
            }
        },
        object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows that existed before this step read 0 for isAbandonedOrder, which is
                // SQLite's representation of false for a Boolean column.
                database.execSQL("ALTER TABLE tbOrder ADD COLUMN isAbandonedOrder INTEGER DEFAULT 0 NOT NULL")
            }
        },
        object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE tbOrder ADD COLUMN driverId INTEGER DEFAULT 0 NOT NULL")
            }
        },
        object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The rename keeps existing values, so amounts stored as deliveryExtraCost are
                // read as customerAdditionalCost afterwards.
                database.execSQL("ALTER TABLE tbOrder RENAME COLUMN deliveryExtraCost TO customerAdditionalCost")
            }
        },
        object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE tbCompany ADD COLUMN isFixed INTEGER DEFAULT 0 NOT NULL")
            }
        },
        object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE tbOrder ADD COLUMN customerTaxFreeCost INTEGER DEFAULT 0 NOT NULL")
                // The composite primary key (reqNid, payMethodType) lets one request id hold
                // several rows as long as each has a different payMethodType; approvedNid is the
                // only nullable column.
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS tbPaymentResult (
	reqNid INTEGER NOT NULL,
    approvedNid INTEGER,
    vanCompanyId INTEGER NOT NULL,
	vanCompanyName TEXT NOT NULL,
	orderId INTEGER NOT NULL,
	isDivision INTEGER NOT NULL,
	tranNum TEXT NOT NULL,
	tranType TEXT NOT NULL,
	cardNum TEXT NOT NULL,
	cardName TEXT NOT NULL,
	cashReceiptNum TEXT NOT NULL,
	cashReceiptType INTEGER NOT NULL,
	totalAmount INTEGER NOT NULL,
	tax INTEGER NOT NULL,
    taxFreeCost INTEGER NOT NULL,
	tip INTEGER NOT NULL,
	installment TEXT NOT NULL,
	resultCode TEXT NOT NULL,
	resultMsg TEXT NOT NULL,
	approvalNum TEXT NOT NULL,
	approvalDate TEXT NOT NULL,
	orgApprovalNum TEXT NOT NULL,
	acquirerCode TEXT NOT NULL,
	acquirerName TEXT NOT NULL,
	tranSerialNum TEXT NOT NULL,
	orderNum TEXT NOT NULL,
	stopTid TEXT NOT NULL,
	shop_biz_num TEXT NOT NULL,
	shop_name TEXT NOT NULL,
	shop_owner TEXT NOT NULL,
	shop_address TEXT NOT NULL,
	shop_tel TEXT NOT NULL,
	payMethodType INTEGER NOT NULL,
	payRequestType INTEGER NOT NULL,
	PRIMARY KEY(reqNid, payMethodType)
)"""
                )
                // Indexing orderId supports lookups of payment results by order.
                database.execSQL("CREATE INDEX IF NOT EXISTS index_tbPaymentResult_orderId ON tbPaymentResult(orderId)")
            }
        },
        object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE tbOrder ADD COLUMN orderStateFlag INTEGER DEFAULT 0 NOT NULL")
            }
        },
        object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE tbCompany ADD COLUMN shareConfigFlag INTEGER DEFAULT 0 NOT NULL")
            }
        },
        object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column name companyID must match the entity field exactly, including its
                // case, for Room's schema check to pass.
                database.execSQL("ALTER TABLE tbMessage ADD COLUMN companyID INTEGER DEFAULT 0 NOT NULL")
            }
        },
    )
    // Order here is not significant, because Room chooses the migration path from each migration's
    // start and end versions.
    for (migration in migrations) {
        this.addMigrations(migration)
    }
}
