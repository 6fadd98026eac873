package melneren.driver.mobileapp.base

import androidx.room.RenameColumn
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec

import melneren.driver.mobileapp.base.company.CompanyDao
import melneren.driver.mobileapp.base.order.OrderDao
import melneren.driver.mobileapp.payment.model.PaymentResultDao
import melneren.driver.mobileapp.setting.chat.model.MessageDao

/**
 * LocalDatabase_Impl implements it (written as Room would generate it). Each accessor returns a
 * DAO bound to this database.
 */
abstract class LocalDatabase : RoomDatabase() {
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
