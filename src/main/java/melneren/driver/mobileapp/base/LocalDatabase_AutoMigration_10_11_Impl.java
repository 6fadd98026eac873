/*
 * Room migration from schema 10 to 11 that rebuilds tbPaymentResult by copying it. It creates a
 * new table, copies every row, drops the old table, renames the new one, recreates the orderId
 * index, and then runs the spec's onPostMigrate hook. The old column stopTid is copied into
 * shopTid; every other column keeps its name.
 */
package melneren.driver.mobileapp.base;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class LocalDatabase_AutoMigration_10_11_Impl extends Migration {
  /**
   * Its onPostMigrate runs only after the table is in its final form.
   */
  private final AutoMigrationSpec callback = new LocalDatabase.MyAutoMigration();

  public LocalDatabase_AutoMigration_10_11_Impl() {
    // Room runs this only when moving a database from version 10 to version 11.
    super(10, 11);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase database) {
    // The key is the pair (reqNid, payMethodType), and most columns are NOT NULL. An old row that
    // repeats a key pair or holds null in one of those columns makes the copy below fail.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_tbPaymentResult` (`reqNid` INTEGER NOT NULL, `approvedNid` INTEGER, `vanCompanyId` INTEGER NOT NULL, `vanCompanyName` TEXT NOT NULL, `orderId` INTEGER NOT NULL, `isDivision` INTEGER NOT NULL, `tranNum` TEXT NOT NULL, `tranType` TEXT NOT NULL, `cardNum` TEXT NOT NULL, `cardName` TEXT NOT NULL, `cashReceiptNum` TEXT NOT NULL, `cashReceiptType` INTEGER NOT NULL, `totalAmount` INTEGER NOT NULL, `tax` INTEGER NOT NULL, `taxFreeCost` INTEGER NOT NULL, `tip` INTEGER NOT NULL, `installment` TEXT NOT NULL, `resultCode` TEXT NOT NULL, `resultMsg` TEXT NOT NULL, `approvalNum` TEXT NOT NULL, `approvalDate` TEXT NOT NULL, `orgApprovalNum` TEXT NOT NULL, `acquirerCode` TEXT NOT NULL, `acquirerName` TEXT NOT NULL, `tranSerialNum` TEXT NOT NULL, `orderNum` TEXT NOT NULL, `shopTid` TEXT NOT NULL, `shop_biz_num` TEXT NOT NULL, `shop_name` TEXT NOT NULL, `shop_owner` TEXT NOT NULL, `shop_address` TEXT NOT NULL, `shop_tel` TEXT NOT NULL, `payMethodType` INTEGER NOT NULL, `payRequestType` INTEGER NOT NULL, PRIMARY KEY(`reqNid`, `payMethodType`))");
    database.execSQL("INSERT INTO `_new_tbPaymentResult` (`reqNid`,`approvedNid`,`vanCompanyId`,`vanCompanyName`,`orderId`,`isDivision`,`tranNum`,`tranType`,`cardNum`,`cardName`,`cashReceiptNum`,`cashReceiptType`,`totalAmount`,`tax`,`taxFreeCost`,`tip`,`installment`,`resultCode`,`resultMsg`,`approvalNum`,`approvalDate`,`orgApprovalNum`,`acquirerCode`,`acquirerName`,`tranSerialNum`,`orderNum`,`shopTid`,`shop_biz_num`,`shop_name`,`shop_owner`,`shop_address`,`shop_tel`,`payMethodType`,`payRequestType`) SELECT `reqNid`,`approvedNid`,`vanCompanyId`,`vanCompanyName`,`orderId`,`isDivision`,`tranNum`,`tranType`,`cardNum`,`cardName`,`cashReceiptNum`,`cashReceiptType`,`totalAmount`,`tax`,`taxFreeCost`,`tip`,`installment`,`resultCode`,`resultMsg`,`approvalNum`,`approvalDate`,`orgApprovalNum`,`acquirerCode`,`acquirerName`,`tranSerialNum`,`orderNum`,`stopTid`,`shop_biz_num`,`shop_name`,`shop_owner`,`shop_address`,`shop_tel`,`payMethodType`,`payRequestType` FROM `tbPaymentResult`");
    // The old table must be dropped before the rename, because its name is still taken until then.
    database.execSQL("DROP TABLE `tbPaymentResult`");
    database.execSQL("ALTER TABLE `_new_tbPaymentResult` RENAME TO `tbPaymentResult`");
    // Dropping the old table also dropped its index, so the index is created again on the renamed
    // table.
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_tbPaymentResult_orderId` ON `tbPaymentResult` (`orderId`)");
    callback.onPostMigrate(database);
  }
}
