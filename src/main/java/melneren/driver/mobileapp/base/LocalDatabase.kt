package melneren.driver.mobileapp.base

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec

import melneren.driver.mobileapp.base.company.CompanyDao
import melneren.driver.mobileapp.base.order.OrderDao
import melneren.driver.mobileapp.payment.model.PaymentResultDao
import melneren.driver.mobileapp.setting.chat.model.MessageDao

/**
 * Room generates the implementation. Each accessor returns a DAO bound to this database.
 */
abstract class LocalDatabase : RoomDatabase() {
    abstract fun orderDao(): OrderDao
    abstract fun companyDao(): CompanyDao
    abstract fun messageBoxDao(): MessageDao
    abstract fun paymentResultDao(): PaymentResultDao

    /**
     * This spec is empty, so it adds no renames or deletions to an auto migration.
     */
    class MyAutoMigration : AutoMigrationSpec
}
