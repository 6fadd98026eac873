/*
 * Implements the order DAO over one SQLite table, tbOrder, through Room. Whole Order rows are
 * written by replace or ignore inserts and by a full-row update, while single-column changes (flag
 * bits, sound fields, division pay, abandonment) and deletes run prepared statements kept for
 * reuse. Each blocking write opens its own transaction and rolls back if its statement throws;
 * deleteAll is the one suspending write. Reads map whole Order rows by column name, or
 * HomeOrderItem rows by fixed column position, and the Flow reads re-run their query whenever Room
 * reports a write to tbOrder. upsert and the two-argument delete hand this object to the
 * interface's default bodies.
 */
package melneren.driver.mobileapp.base.order;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import melneren.driver.mobileapp.home.model.HomeOrderItem;

/**
 * Every method works through the single RoomDatabase given to the constructor. Blocking methods
 * first call assertNotSuspendingTransaction, which makes Room throw instead of running them from a
 * coroutine context that inherited a suspending transaction without holding its connection.
 * deleteAll is suspending instead, and the Flow reads hand their work to Room's coroutine helpers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // The database that every adapter, shared statement and query below is bound to. Transactions
  // begin and end on it, so when a caller already holds a transaction on the same thread, these
  // calls nest inside it and the outer transaction decides the final commit.
  private final RoomDatabase __db;

  // Writes a whole Order with INSERT OR REPLACE. insertReplace and insertAll use it, so for both
  // of them an incoming row always wins over a stored one with the same key.
  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  // Has the same 54 column bindings as the replace adapter but uses INSERT OR IGNORE. A row whose
  // key is already stored stays exactly as it was. Only insertIgnore uses it.
  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder_1;

  // Writes every column of an Order over the stored row that has the same orderId. Only update
  // uses it.
  private final EntityDeletionOrUpdateAdapter<Order> __updateAdapterOfOrder;

  // Each SharedSQLiteStatement field holds one fixed SQL text. acquire hands out a compiled
  // statement and release gives it back for the next call, which is why every user releases in a
  // finally block. These texts take no list arguments, so their placeholder count never changes
  // between calls.
  private final SharedSQLiteStatement __preparedStmtOfSetAbandonedOrder;

  // Statement that ORs bits into driverOrderFlag. updateDriverOrderFlag uses it, and
  // getRequestedOrders and forcedAssignCount test the bits it sets.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDriverOrderFlag;

  // Statement that ORs bits into orderStateFlag. updateStateFlag uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStateFlag;

  // deleteOrder and delete(long) each own a separate statement. Their SQL texts differ only in
  // spacing and keyword case, so both remove the same row.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrder;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Paired with the unset statement below. Each one changes isDivisionPay only when the row
  // currently holds the opposite value.
  private final SharedSQLiteStatement __preparedStmtOfSetDivisionPay;

  private final SharedSQLiteStatement __preparedStmtOfUnsetDivisionPay;

  // Unfiltered DELETE of the whole table, run by the suspending deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Statement that clears soundType and ttsMsg for one orderId. The list overload of
  // releaseOrderSoundFlag builds its own SQL for each call instead.
  private final SharedSQLiteStatement __preparedStmtOfReleaseOrderSoundFlag;

  // Only creates the adapter and statement objects; no SQL runs here. Each createQuery text is
  // compiled when its statement is first acquired, so a syntax error in one of them shows up on
  // the first call that uses it, not at construction.
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter for REPLACE inserts. Its bind method and the bind methods of the ignore
    // and update adapters must keep the same positions, because all three follow the same column
    // list.
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // Lists 54 columns and 54 placeholders, and placeholder n fills column n. Adding a column
        // means extending the column list, the placeholders and the bind method at the same
        // position; otherwise values shift into the wrong columns or a placeholder is left
        // unbound.
        return "INSERT OR REPLACE INTO `tbOrder` (`orderId`,`orderNumber`,`bindOrderId`,`orderState`,`orderStateFlag`,`date_2_ticks_sec`,`date_4_ticks_sec`,`date_5_ticks_sec`,`date_6_ticks_sec`,`orderPaymentType`,`companyId`,`companyName`,`obtainCompanyId`,`shopId`,`shopName`,`shopLocateName`,`shopLotNumberAddress`,`shopRoadNameAddress`,`shopAddressDetail`,`shopRequestTime`,`shopRequestMemo`,`shopPhoneNumber`,`driverId`,`customerCost`,`customerTaxFreeCost`,`customerLotNumberAddress`,`customerRoadNameAddress`,`customerAddressName`,`customerAddressDetail`,`customerMemo`,`customerPhoneNumber`,`shopCostCompanyTakeAmount`,`deliverySupportAmount`,`shopCost`,`deliveryCostPaymentType`,`customerAdditionalCost`,`startLatitude`,`startLongitude`,`endLatitude`,`endLongitude`,`orderDistance`,`extraFlag`,`driverOrderFlag`,`isDivisionPay`,`brandCompanyId`,`brandCompanyName`,`deliveryGuide`,`externCode`,`externDataString`,`updDatetimeMS`,`isDelayed`,`soundType`,`ttsMsg`,`isAbandonedOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Order value) {
        // orderId is position 1 in all three adapters. In the update adapter the same value is
        // bound again for the WHERE clause.
        statement.bindLong(1, value.getOrderId());
        // Null check needed because bindString does not accept null; bindNull stores SQL NULL, and
        // the reads below turn that back into null.
        if (value.getOrderNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getOrderNumber());
        }
        // bindOrderId is written as given. getAllReceiptOrders and getBindOrders treat 0 as not
        // bound to another order, and a value equal to orderId as the order that others bind to.
        statement.bindLong(3, value.getBindOrderId());
        statement.bindLong(4, value.getOrderState());
        statement.bindLong(5, value.getOrderStateFlag());
        // The four date columns are stored as plain integers. Only date_2 and date_6 reach
        // HomeOrderItem, and getDoneOrderList sorts on date_6_ticks_sec.
        statement.bindLong(6, value.getDate_2_ticks_sec());
        statement.bindLong(7, value.getDate_4_ticks_sec());
        statement.bindLong(8, value.getDate_5_ticks_sec());
        statement.bindLong(9, value.getDate_6_ticks_sec());
        statement.bindLong(10, value.getOrderPaymentType());
        statement.bindLong(11, value.getCompanyId());
        if (value.getCompanyName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCompanyName());
        }
        statement.bindLong(13, value.getObtainCompanyId());
        statement.bindLong(14, value.getShopId());
        if (value.getShopName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getShopName());
        }
        if (value.getShopLocateName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getShopLocateName());
        }
        if (value.getShopLotNumberAddress() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getShopLotNumberAddress());
        }
        if (value.getShopRoadNameAddress() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getShopRoadNameAddress());
        }
        if (value.getShopAddressDetail() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getShopAddressDetail());
        }
        // Bound as long but read back with getInt, so the Order round trip only keeps values that
        // fit in an int.
        statement.bindLong(20, value.getShopRequestTime());
        if (value.getShopRequestMemo() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getShopRequestMemo());
        }
        if (value.getShopPhoneNumber() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getShopPhoneNumber());
        }
        // driverId is the column that the running, done, requested and forced-assign queries
        // filter on.
        statement.bindLong(23, value.getDriverId());
        statement.bindLong(24, value.getCustomerCost());
        statement.bindLong(25, value.getCustomerTaxFreeCost());
        if (value.getCustomerLotNumberAddress() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getCustomerLotNumberAddress());
        }
        if (value.getCustomerRoadNameAddress() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getCustomerRoadNameAddress());
        }
        if (value.getCustomerAddressName() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getCustomerAddressName());
        }
        if (value.getCustomerAddressDetail() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getCustomerAddressDetail());
        }
        if (value.getCustomerMemo() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getCustomerMemo());
        }
        if (value.getCustomerPhoneNumber() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getCustomerPhoneNumber());
        }
        statement.bindLong(32, value.getShopCostCompanyTakeAmount());
        statement.bindLong(33, value.getDeliverySupportAmount());
        statement.bindLong(34, value.getShopCost());
        statement.bindLong(35, value.getDeliveryCostPaymentType());
        statement.bindLong(36, value.getCustomerAdditionalCost());
        // Coordinates are stored as SQLite REAL values and read back with getDouble, so they
        // round-trip without conversion.
        statement.bindDouble(37, value.getStartLatitude());
        statement.bindDouble(38, value.getStartLongitude());
        statement.bindDouble(39, value.getEndLatitude());
        statement.bindDouble(40, value.getEndLongitude());
        // orderDistance is stored as an integer. Order reads it back as an int, while the
        // HomeOrderItem queries read it as a double under the alias shopToCustomerDistance.
        statement.bindLong(41, value.getOrderDistance());
        statement.bindLong(42, value.getExtraFlag());
        // driverOrderFlag is a bit set. updateDriverOrderFlag only adds bits; bit 1 is tested by
        // getRequestedOrders and bit 2 by forcedAssignCount.
        statement.bindLong(43, value.getDriverOrderFlag());
        // isDivisionPay goes through bindLong like any int. setDivisionPay and unsetDivisionPay
        // switch it only between 0 and 1.
        statement.bindLong(44, value.isDivisionPay());
        statement.bindLong(45, value.getBrandCompanyId());
        if (value.getBrandCompanyName() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, value.getBrandCompanyName());
        }
        if (value.getDeliveryGuide() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, value.getDeliveryGuide());
        }
        if (value.getExternCode() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, value.getExternCode());
        }
        if (value.getExternDataString() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, value.getExternDataString());
        }
        // updDatetimeMS orders getRequestedOrders from oldest to newest.
        statement.bindLong(50, value.getUpdDatetimeMS());
        // isDelayed must be 0 for a row to appear in getAllReceiptOrders.
        statement.bindLong(51, value.isDelayed());
        // soundType is -1 after releaseOrderSoundFlag, and 0, 1 or -1 after resetOrderSoundFlag. A
        // full-row write replaces it with whatever the Order carries.
        statement.bindLong(52, value.getSoundType());
        if (value.getTtsMsg() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, value.getTtsMsg());
        }
        // isAbandonedOrder is the last of the 54 positions. setAbandonedOrder sets it to 1 without
        // rewriting the rest of the row.
        statement.bindLong(54, value.isAbandonedOrder());
      }
    };
    // Anonymous adapter for IGNORE inserts. It differs from the one above only in the conflict
    // keyword of its SQL.
    this.__insertionAdapterOfOrder_1 = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a key or uniqueness conflict makes SQLite skip the row without raising
        // an error, so the stored values are kept and no column is merged.
        return "INSERT OR IGNORE INTO `tbOrder` (`orderId`,`orderNumber`,`bindOrderId`,`orderState`,`orderStateFlag`,`date_2_ticks_sec`,`date_4_ticks_sec`,`date_5_ticks_sec`,`date_6_ticks_sec`,`orderPaymentType`,`companyId`,`companyName`,`obtainCompanyId`,`shopId`,`shopName`,`shopLocateName`,`shopLotNumberAddress`,`shopRoadNameAddress`,`shopAddressDetail`,`shopRequestTime`,`shopRequestMemo`,`shopPhoneNumber`,`driverId`,`customerCost`,`customerTaxFreeCost`,`customerLotNumberAddress`,`customerRoadNameAddress`,`customerAddressName`,`customerAddressDetail`,`customerMemo`,`customerPhoneNumber`,`shopCostCompanyTakeAmount`,`deliverySupportAmount`,`shopCost`,`deliveryCostPaymentType`,`customerAdditionalCost`,`startLatitude`,`startLongitude`,`endLatitude`,`endLongitude`,`orderDistance`,`extraFlag`,`driverOrderFlag`,`isDivisionPay`,`brandCompanyId`,`brandCompanyName`,`deliveryGuide`,`externCode`,`externDataString`,`updDatetimeMS`,`isDelayed`,`soundType`,`ttsMsg`,`isAbandonedOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Order value) {
        statement.bindLong(1, value.getOrderId());
        if (value.getOrderNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getOrderNumber());
        }
        statement.bindLong(3, value.getBindOrderId());
        statement.bindLong(4, value.getOrderState());
        statement.bindLong(5, value.getOrderStateFlag());
        statement.bindLong(6, value.getDate_2_ticks_sec());
        statement.bindLong(7, value.getDate_4_ticks_sec());
        statement.bindLong(8, value.getDate_5_ticks_sec());
        statement.bindLong(9, value.getDate_6_ticks_sec());
        statement.bindLong(10, value.getOrderPaymentType());
        statement.bindLong(11, value.getCompanyId());
        if (value.getCompanyName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCompanyName());
        }
        statement.bindLong(13, value.getObtainCompanyId());
        statement.bindLong(14, value.getShopId());
        if (value.getShopName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getShopName());
        }
        if (value.getShopLocateName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getShopLocateName());
        }
        if (value.getShopLotNumberAddress() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getShopLotNumberAddress());
        }
        if (value.getShopRoadNameAddress() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getShopRoadNameAddress());
        }
        if (value.getShopAddressDetail() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getShopAddressDetail());
        }
        statement.bindLong(20, value.getShopRequestTime());
        if (value.getShopRequestMemo() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getShopRequestMemo());
        }
        if (value.getShopPhoneNumber() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getShopPhoneNumber());
        }
        statement.bindLong(23, value.getDriverId());
        statement.bindLong(24, value.getCustomerCost());
        statement.bindLong(25, value.getCustomerTaxFreeCost());
        if (value.getCustomerLotNumberAddress() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getCustomerLotNumberAddress());
        }
        if (value.getCustomerRoadNameAddress() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getCustomerRoadNameAddress());
        }
        if (value.getCustomerAddressName() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getCustomerAddressName());
        }
        if (value.getCustomerAddressDetail() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getCustomerAddressDetail());
        }
        if (value.getCustomerMemo() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getCustomerMemo());
        }
        if (value.getCustomerPhoneNumber() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getCustomerPhoneNumber());
        }
        statement.bindLong(32, value.getShopCostCompanyTakeAmount());
        statement.bindLong(33, value.getDeliverySupportAmount());
        statement.bindLong(34, value.getShopCost());
        statement.bindLong(35, value.getDeliveryCostPaymentType());
        statement.bindLong(36, value.getCustomerAdditionalCost());
        statement.bindDouble(37, value.getStartLatitude());
        statement.bindDouble(38, value.getStartLongitude());
        statement.bindDouble(39, value.getEndLatitude());
        statement.bindDouble(40, value.getEndLongitude());
        statement.bindLong(41, value.getOrderDistance());
        statement.bindLong(42, value.getExtraFlag());
        statement.bindLong(43, value.getDriverOrderFlag());
        statement.bindLong(44, value.isDivisionPay());
        statement.bindLong(45, value.getBrandCompanyId());
        if (value.getBrandCompanyName() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, value.getBrandCompanyName());
        }
        if (value.getDeliveryGuide() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, value.getDeliveryGuide());
        }
        if (value.getExternCode() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, value.getExternCode());
        }
        if (value.getExternDataString() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, value.getExternDataString());
        }
        statement.bindLong(50, value.getUpdDatetimeMS());
        statement.bindLong(51, value.isDelayed());
        statement.bindLong(52, value.getSoundType());
        if (value.getTtsMsg() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, value.getTtsMsg());
        }
        statement.bindLong(54, value.isAbandonedOrder());
      }
    };
    // Anonymous adapter for updating a whole row. It matches the row by orderId and overwrites all
    // 54 columns.
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation stops the statement with an error, which
        // makes update throw and roll back its transaction. orderId is also in the SET list, so
        // the key column is rewritten with the value it already matched.
        return "UPDATE OR ABORT `tbOrder` SET `orderId` = ?,`orderNumber` = ?,`bindOrderId` = ?,`orderState` = ?,`orderStateFlag` = ?,`date_2_ticks_sec` = ?,`date_4_ticks_sec` = ?,`date_5_ticks_sec` = ?,`date_6_ticks_sec` = ?,`orderPaymentType` = ?,`companyId` = ?,`companyName` = ?,`obtainCompanyId` = ?,`shopId` = ?,`shopName` = ?,`shopLocateName` = ?,`shopLotNumberAddress` = ?,`shopRoadNameAddress` = ?,`shopAddressDetail` = ?,`shopRequestTime` = ?,`shopRequestMemo` = ?,`shopPhoneNumber` = ?,`driverId` = ?,`customerCost` = ?,`customerTaxFreeCost` = ?,`customerLotNumberAddress` = ?,`customerRoadNameAddress` = ?,`customerAddressName` = ?,`customerAddressDetail` = ?,`customerMemo` = ?,`customerPhoneNumber` = ?,`shopCostCompanyTakeAmount` = ?,`deliverySupportAmount` = ?,`shopCost` = ?,`deliveryCostPaymentType` = ?,`customerAdditionalCost` = ?,`startLatitude` = ?,`startLongitude` = ?,`endLatitude` = ?,`endLongitude` = ?,`orderDistance` = ?,`extraFlag` = ?,`driverOrderFlag` = ?,`isDivisionPay` = ?,`brandCompanyId` = ?,`brandCompanyName` = ?,`deliveryGuide` = ?,`externCode` = ?,`externDataString` = ?,`updDatetimeMS` = ?,`isDelayed` = ?,`soundType` = ?,`ttsMsg` = ?,`isAbandonedOrder` = ? WHERE `orderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Order value) {
        // Positions 1 to 54 bind exactly as in the insert adapters. Only position 55 is added.
        statement.bindLong(1, value.getOrderId());
        if (value.getOrderNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getOrderNumber());
        }
        statement.bindLong(3, value.getBindOrderId());
        statement.bindLong(4, value.getOrderState());
        statement.bindLong(5, value.getOrderStateFlag());
        statement.bindLong(6, value.getDate_2_ticks_sec());
        statement.bindLong(7, value.getDate_4_ticks_sec());
        statement.bindLong(8, value.getDate_5_ticks_sec());
        statement.bindLong(9, value.getDate_6_ticks_sec());
        statement.bindLong(10, value.getOrderPaymentType());
        statement.bindLong(11, value.getCompanyId());
        if (value.getCompanyName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCompanyName());
        }
        statement.bindLong(13, value.getObtainCompanyId());
        statement.bindLong(14, value.getShopId());
        if (value.getShopName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getShopName());
        }
        if (value.getShopLocateName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getShopLocateName());
        }
        if (value.getShopLotNumberAddress() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getShopLotNumberAddress());
        }
        if (value.getShopRoadNameAddress() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getShopRoadNameAddress());
        }
        if (value.getShopAddressDetail() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getShopAddressDetail());
        }
        statement.bindLong(20, value.getShopRequestTime());
        if (value.getShopRequestMemo() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getShopRequestMemo());
        }
        if (value.getShopPhoneNumber() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getShopPhoneNumber());
        }
        statement.bindLong(23, value.getDriverId());
        statement.bindLong(24, value.getCustomerCost());
        statement.bindLong(25, value.getCustomerTaxFreeCost());
        if (value.getCustomerLotNumberAddress() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getCustomerLotNumberAddress());
        }
        if (value.getCustomerRoadNameAddress() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getCustomerRoadNameAddress());
        }
        if (value.getCustomerAddressName() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getCustomerAddressName());
        }
        if (value.getCustomerAddressDetail() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getCustomerAddressDetail());
        }
        if (value.getCustomerMemo() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getCustomerMemo());
        }
        if (value.getCustomerPhoneNumber() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getCustomerPhoneNumber());
        }
        statement.bindLong(32, value.getShopCostCompanyTakeAmount());
        statement.bindLong(33, value.getDeliverySupportAmount());
        statement.bindLong(34, value.getShopCost());
        statement.bindLong(35, value.getDeliveryCostPaymentType());
        statement.bindLong(36, value.getCustomerAdditionalCost());
        statement.bindDouble(37, value.getStartLatitude());
        statement.bindDouble(38, value.getStartLongitude());
        statement.bindDouble(39, value.getEndLatitude());
        statement.bindDouble(40, value.getEndLongitude());
        statement.bindLong(41, value.getOrderDistance());
        statement.bindLong(42, value.getExtraFlag());
        statement.bindLong(43, value.getDriverOrderFlag());
        statement.bindLong(44, value.isDivisionPay());
        statement.bindLong(45, value.getBrandCompanyId());
        if (value.getBrandCompanyName() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, value.getBrandCompanyName());
        }
        if (value.getDeliveryGuide() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, value.getDeliveryGuide());
        }
        if (value.getExternCode() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, value.getExternCode());
        }
        if (value.getExternDataString() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, value.getExternDataString());
        }
        statement.bindLong(50, value.getUpdDatetimeMS());
        statement.bindLong(51, value.isDelayed());
        statement.bindLong(52, value.getSoundType());
        if (value.getTtsMsg() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, value.getTtsMsg());
        }
        statement.bindLong(54, value.isAbandonedOrder());
        // Position 55 is the WHERE orderId and carries the same value as position 1. An Order
        // therefore updates only the row with its own id, and an id that is not stored matches no
        // row.
        statement.bindLong(55, value.getOrderId());
      }
    };
    // Sets the flag to 1 without a condition, so repeating the call leaves it at 1. Among the
    // single-column statements here, none sets it back to 0; only a full-row write can.
    this.__preparedStmtOfSetAbandonedOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "            UPDATE\n"
                + "                tbOrder\n"
                + "            SET\n"
                + "                isAbandonedOrder = 1\n"
                + "            WHERE\n"
                + "                orderId = ?\n"
                + "        ";
        return _query;
      }
    };
    // The bound value is ORed in, so bits can only be added. For example, stored 1 with argument 2
    // gives 3, and stored 3 with argument 2 stays 3. The first placeholder is the mask and the
    // second is the orderId.
    this.__preparedStmtOfUpdateDriverOrderFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " \n"
                + "        UPDATE\n"
                + "            tbOrder\n"
                + "        SET\n"
                + "            driverOrderFlag = driverOrderFlag | ?\n"
                + "        WHERE\n"
                + "            orderId = ?\n"
                + "    ";
        return _query;
      }
    };
    // Same OR pattern applied to orderStateFlag. For example, stored 4 with argument 1 gives 5.
    // Clearing a bit needs a full-row write through update or insertReplace.
    this.__preparedStmtOfUpdateStateFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " \n"
                + "        UPDATE\n"
                + "            tbOrder\n"
                + "        SET\n"
                + "            orderStateFlag = orderStateFlag | ?\n"
                + "        WHERE\n"
                + "            orderId = ?\n"
                + "    ";
        return _query;
      }
    };
    // Deletes at most the rows carrying this orderId. An unknown id deletes nothing and raises no
    // error.
    this.__preparedStmtOfDeleteOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM\n"
                + "            tbOrder\n"
                + "        where\n"
                + "            orderId = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "            DELETE FROM\n"
                + "                tbOrder\n"
                + "            WHERE\n"
                + "                orderId = ?\n"
                + "        ";
        return _query;
      }
    };
    // The isDivisionPay = 0 guard makes the update touch only a row that is currently 0. A row
    // already at 1, or one holding any other value, is left as it is.
    this.__preparedStmtOfSetDivisionPay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE \n"
                + "            tbOrder\n"
                + "        SET\n"
                + "            isDivisionPay = 1\n"
                + "        WHERE\n"
                + "            orderId = ?\n"
                + "            AND isDivisionPay = 0\n"
                + "    ";
        return _query;
      }
    };
    // Mirror of the set statement: only a row that currently holds exactly 1 becomes 0.
    this.__preparedStmtOfUnsetDivisionPay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE \n"
                + "            tbOrder\n"
                + "        SET\n"
                + "            isDivisionPay = 0\n"
                + "        WHERE\n"
                + "            orderId = ?\n"
                + "            AND isDivisionPay = 1\n"
                + "    ";
        return _query;
      }
    };
    // No WHERE clause: every row in tbOrder is removed in one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM tbOrder\n"
                + "    ";
        return _query;
      }
    };
    // Writes -1 and the empty string, the same pair that resetOrderSoundFlag gives rows outside
    // its goto-shop list. The ttsMsg column ends up as empty text, not NULL.
    this.__preparedStmtOfReleaseOrderSoundFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "            UPDATE\n"
                + "                tbOrder\n"
                + "            SET \n"
                + "                soundType = -1,\n"
                + "                ttsMsg = ''\n"
                + "            WHERE\n"
                + "                orderId = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  // Delegates to the interface's default body and passes this object as the DAO it works on. The
  // returned int is whatever that body produces.
  @Override
  public int upsert(Order order) {
    return OrderDao.DefaultImpls.upsert(OrderDao_Impl.this, order);
  }

  @Override
  public void delete(long orderId, long updDatetimeMS) {
    // Forwards to OrderDao's default delete, which keeps a stored copy newer than updDatetimeMS.
    OrderDao.DefaultImpls.delete(OrderDao_Impl.this, orderId, updDatetimeMS);
  }

  // Returns the SQLite rowid of the written row. Under REPLACE, an existing row with the same key
  // is deleted and a new row is inserted, so every column takes the Order's value and nothing from
  // the stored row survives.
  @Override
  public long insertReplace(final Order order) {
    // Runs before the transaction opens, so a call from an inherited suspending transaction
    // context throws before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOrder.insertAndReturnId(order);
      // Success is marked only after the insert returns. If the insert throws, this line is
      // skipped and endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new rowid, or -1 when SQLite skipped the row because its key was already stored. A
  // caller can use this to tell a new order from one it already had.
  @Override
  public long insertIgnore(final Order order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOrder_1.insertAndReturnId(order);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts each Order in list order through the REPLACE adapter inside one transaction, so if any
  // insert throws, nothing from the list is kept. When the list repeats an orderId, the later
  // entry wins, because each REPLACE overwrites the row written before it. An empty list commits
  // an empty transaction.
  @Override
  public void insertAll(final ArrayList<Order> orderList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrder.insert(orderList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the number of rows changed: 1 when the orderId is stored and 0 when it is not.
  // _total starts at 0 and is added to once, so the result is exactly that count.
  @Override
  public int update(final Order order) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfOrder.handle(order);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The id is bound before the transaction opens. release runs in finally after endTransaction, so
  // the statement is free for the next caller even when execution throws. The changed-row count is
  // dropped, so an unknown orderId passes silently.
  @Override
  public void setAbandonedOrder(final long orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAbandonedOrder.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAbandonedOrder.release(_stmt);
    }
  }

  // Binding order follows the SQL: the mask first, then the orderId. The int mask is widened to
  // long with its sign, so -1 becomes a 64-bit value with every bit set and ORs in all bits.
  @Override
  public void updateDriverOrderFlag(final long orderId, final int driverOrderFlag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDriverOrderFlag.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, driverOrderFlag);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDriverOrderFlag.release(_stmt);
    }
  }

  // Same structure as updateDriverOrderFlag: the mask goes to position 1, the orderId to position
  // 2, and bits are only ever added to orderStateFlag.
  @Override
  public void updateStateFlag(final long orderId, final int orderStateFlag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateFlag.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderStateFlag);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStateFlag.release(_stmt);
    }
  }

  // Removes the row for orderId in its own transaction. The deleted count is not returned, so
  // callers cannot tell a removed row from a missing one.
  @Override
  public void deleteOrder(final long orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrder.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrder.release(_stmt);
    }
  }

  // Same effect as deleteOrder through its own shared statement, and like deleteOrder it returns
  // nothing. The two-argument overload is a separate path that goes through the interface default.
  @Override
  public void delete(final long orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Because of the guarded update, calling this for a row already at 1 changes zero rows. Nothing
  // is returned, so callers cannot tell a change from a no-op.
  @Override
  public void setDivisionPay(final long orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDivisionPay.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDivisionPay.release(_stmt);
    }
  }

  // Only a row at exactly 1 moves to 0. Calling this on a row already at 0, or on an unknown
  // orderId, changes nothing.
  @Override
  public void unsetDivisionPay(final long orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnsetDivisionPay.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnsetDivisionPay.release(_stmt);
    }
  }

  // Suspending delete of every row. The continuation completes with the number of rows removed,
  // which is 0 for an empty table. The work sits in a Callable so it can run either directly or
  // through CoroutinesRoom.execute, as chosen below.
  @Override
  public Object deleteAll(Continuation<? super Integer> continuation) {
    try {
      final Callable<Integer> _callable = new Callable<Integer>() {
        @Override
        public Integer call() throws Exception {
          // The statement is acquired inside call(), so it is taken on the thread that actually
          // runs the work and released there in finally.
          final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of deleted rows. It is boxed to Integer
            // because that is the result type of the suspend call.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
          }
        }
      };
      // Inside an open transaction the delete runs directly, otherwise on the transaction dispatcher.
      if (__db.isOpenInternal() && __db.inTransaction()) {
        return _callable.call();
      }
      // Otherwise Room runs it on the dispatcher of a transaction the caller already holds, or on
      // the database's transaction dispatcher.
      return CoroutinesRoom.execute(__db, true, _callable, continuation);
    } catch (Throwable _throwable) {
      // Any failure, checked or not, reaches the coroutine caller as the original exception object
      // instead of wrapped.
      throw sneakyThrow(_throwable);
    }
  }

  // Single-id form of the sound reset, through the shared statement. An unknown orderId changes
  // nothing.
  @Override
  public void releaseOrderSoundFlag(final long orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfReleaseOrderSoundFlag.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfReleaseOrderSoundFlag.release(_stmt);
    }
  }

  // The SQL is built for each call because the IN list needs one placeholder per element. So the
  // statement is compiled fresh with compileStatement instead of coming from a shared field.
  @Override
  public void releaseOrderSoundFlag(final List<Long> orderId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("            UPDATE\n");
    _stringBuilder.append("                tbOrder\n");
    _stringBuilder.append("            SET\n");
    _stringBuilder.append("                soundType = -1,\n");
    _stringBuilder.append("                ttsMsg = ''\n");
    _stringBuilder.append("            WHERE\n");
    _stringBuilder.append("                orderId IN (");
    final int _inputSize = orderId.size();
    // appendPlaceholders writes n comma-separated question marks, so 3 gives ?,?,?. With 0 it
    // writes nothing and leaves IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // Each list element becomes one bound parameter. SQLite caps the number of parameters per
    // statement, so a list longer than that cap fails here at compile time.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in list order from position 1. A null element binds NULL, and orderId IN (NULL)
    // matches nothing, so nulls have no effect. A repeated id just fills another placeholder, and
    // its row is updated once.
    for (Long _item : orderId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The UPDATE runs after all parameters are bound, in its own transaction, and its changed-row
    // count is dropped.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Only rows whose orderId is in completeIdList are touched. Among those, rows also in
  // gotoShopIdList get soundType 0 when companyId or obtainCompanyId equals the companyId argument,
  // and 1 otherwise. Every other touched row gets soundType -1. ttsMsg becomes shopLocateName
  // followed by a fixed notice only for rows in gotoShopIdList, and only when showBell is exactly
  // 1. All other touched rows get the empty string. If completeIdList is empty, no row changes. If
  // gotoShopIdList is empty, every touched row gets -1 and the empty string.
  @Override
  public void resetOrderSoundFlag(final List<Long> completeIdList, final List<Long> gotoShopIdList,
      final long companyId, final int showBell) {
    // Fails before any SQL is built if called from an inherited suspending transaction context.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("            UPDATE\n");
    _stringBuilder.append("                tbOrder\n");
    _stringBuilder.append("            SET\n");
    _stringBuilder.append("                soundType = CASE \n");
    _stringBuilder.append("                            WHEN orderId IN (");
    // gotoShopIdList is written into the SQL twice, once for soundType and once for ttsMsg. It
    // therefore uses twice its length in parameters, on top of the length of completeIdList and
    // three single values.
    final int _inputSize = gotoShopIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") THEN \n");
    _stringBuilder.append("                                CASE\n");
    // The same companyId is compared with both columns, so it fills two placeholders. A row
    // matching either column gets 0.
    _stringBuilder.append("                                WHEN companyId = ? OR obtainCompanyId = ? THEN 0\n");
    _stringBuilder.append("                                ELSE 1\n");
    _stringBuilder.append("                                END\n");
    _stringBuilder.append("                            ELSE -1\n");
    _stringBuilder.append("                END,\n");
    _stringBuilder.append("                ttsMsg = CASE\n");
    _stringBuilder.append("                            WHEN orderId IN (");
    final int _inputSize_1 = gotoShopIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // In SQLite, || with a NULL operand gives NULL. So a row in the goto list whose shopLocateName
    // is NULL gets ttsMsg NULL even when showBell is 1, and the reads below return null for it.
    _stringBuilder.append(") AND ? = 1 THEN shopLocateName || ', 오더가 접수되었습니다.'\n");
    _stringBuilder.append("                            ELSE ''\n");
    _stringBuilder.append("                END\n");
    _stringBuilder.append("            WHERE\n");
    // Only the WHERE list decides which rows change. A goto-shop id that is missing from
    // completeIdList is never written, whatever the CASE expressions would give it.
    _stringBuilder.append("                orderId IN (");
    final int _inputSize_2 = completeIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(")\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Parameter positions follow the order of the ? marks in the SQL text, with g =
    // gotoShopIdList.size() and c = completeIdList.size(). Positions 1..g hold the first goto-shop
    // list, g+1 and g+2 hold companyId twice, g+3..2g+2 hold the goto-shop list again, 2g+3 holds
    // showBell, and 2g+4..2g+3+c hold the complete list. For example, g = 2 and c = 3 gives ids at
    // 1-2, companyId at 3-4, ids at 5-6, showBell at 7 and complete ids at 8-10, which is 2g+3+c =
    // 10 parameters in all.
    int _argIndex = 1;
    for (Long _item : gotoShopIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The explicit reset keeps the positions correct even if the loop above changes. After g goto
    // ids, companyId goes to g+1 and g+2, one for each of the companyId and obtainCompanyId tests.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, companyId);
    _argIndex = 2 + _inputSize;
    _stmt.bindLong(_argIndex, companyId);
    _argIndex = 3 + _inputSize;
    // Second copy of the goto ids, for the ttsMsg CASE. It starts at g + 3 and binds the same
    // values in the same order as the first copy, so both IN tests see the same set.
    for (Long _item_1 : gotoShopIdList) {
      if (_item_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // 3 + g + g is 2g + 3, right after the second goto copy ends at 2g + 2. The int showBell is
    // widened to long.
    _argIndex = 3 + _inputSize + _inputSize;
    _stmt.bindLong(_argIndex, showBell);
    // _inputSize_1 also comes from gotoShopIdList.size(), so this is 2g + 4, the first slot of the
    // complete ids. With g = 0 it is 4: companyId fills 1 and 2, and showBell fills 3.
    _argIndex = 4 + _inputSize + _inputSize_1;
    for (Long _item_2 : completeIdList) {
      if (_item_2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item_2);
      }
      _argIndex++;
    }
    // One UPDATE writes both columns of every matched row in a single statement, so no reader sees
    // soundType changed while ttsMsg is not.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the Order for orderId, or null when no row has it. It emits first when collected and
  // again after each write Room reports on tbOrder, including writes to other rows, so two
  // emissions in a row may be equal.
  @Override
  public Flow<Order> getOrderAsFlow(final long orderId) {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            *\n"
            + "        FROM\n"
            + "            tbOrder\n"
            + "        WHERE\n"
            + "            orderId = ?\n"
            + "    ";
    // Takes a pooled query with room for one argument. It is bound once here, and the same binding
    // serves every re-run of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    // false means the query runs without a transaction of its own. The table array names what Room
    // watches: any write to tbOrder triggers the callable again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbOrder"}, new Callable<Order>() {
      // The query is released once the flow's callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Order call() throws Exception {
        // DBUtil.query runs the bound statement on each re-run. The cursor is closed in finally
        // every time, while the query object stays alive for the next re-run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name because the query selects *. getColumnIndexOrThrow
          // throws if a named column is missing, so a table without one of these columns fails on
          // the first read instead of filling the wrong field.
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final int _cursorIndexOfBindOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "bindOrderId");
          final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
          final int _cursorIndexOfOrderStateFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStateFlag");
          final int _cursorIndexOfDate_2TicksSec = CursorUtil.getColumnIndexOrThrow(_cursor, "date_2_ticks_sec");
          final int _cursorIndexOfDate_4TicksSec = CursorUtil.getColumnIndexOrThrow(_cursor, "date_4_ticks_sec");
          final int _cursorIndexOfDate_5TicksSec = CursorUtil.getColumnIndexOrThrow(_cursor, "date_5_ticks_sec");
          final int _cursorIndexOfDate_6TicksSec = CursorUtil.getColumnIndexOrThrow(_cursor, "date_6_ticks_sec");
          final int _cursorIndexOfOrderPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPaymentType");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfObtainCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "obtainCompanyId");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfShopLocateName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLocateName");
          final int _cursorIndexOfShopLotNumberAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLotNumberAddress");
          final int _cursorIndexOfShopRoadNameAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shopRoadNameAddress");
          final int _cursorIndexOfShopAddressDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "shopAddressDetail");
          final int _cursorIndexOfShopRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shopRequestTime");
          final int _cursorIndexOfShopRequestMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "shopRequestMemo");
          final int _cursorIndexOfShopPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "shopPhoneNumber");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfCustomerCost = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCost");
          final int _cursorIndexOfCustomerTaxFreeCost = CursorUtil.getColumnIndexOrThrow(_cursor, "customerTaxFreeCost");
          final int _cursorIndexOfCustomerLotNumberAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "customerLotNumberAddress");
          final int _cursorIndexOfCustomerRoadNameAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRoadNameAddress");
          final int _cursorIndexOfCustomerAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerAddressName");
          final int _cursorIndexOfCustomerAddressDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "customerAddressDetail");
          final int _cursorIndexOfCustomerMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "customerMemo");
          final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhoneNumber");
          final int _cursorIndexOfShopCostCompanyTakeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "shopCostCompanyTakeAmount");
          final int _cursorIndexOfDeliverySupportAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySupportAmount");
          final int _cursorIndexOfShopCost = CursorUtil.getColumnIndexOrThrow(_cursor, "shopCost");
          final int _cursorIndexOfDeliveryCostPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCostPaymentType");
          final int _cursorIndexOfCustomerAdditionalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "customerAdditionalCost");
          final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
          final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
          final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
          final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
          final int _cursorIndexOfOrderDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDistance");
          final int _cursorIndexOfExtraFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "extraFlag");
          final int _cursorIndexOfDriverOrderFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "driverOrderFlag");
          final int _cursorIndexOfIsDivisionPay = CursorUtil.getColumnIndexOrThrow(_cursor, "isDivisionPay");
          final int _cursorIndexOfBrandCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCompanyId");
          final int _cursorIndexOfBrandCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCompanyName");
          final int _cursorIndexOfDeliveryGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryGuide");
          final int _cursorIndexOfExternCode = CursorUtil.getColumnIndexOrThrow(_cursor, "externCode");
          final int _cursorIndexOfExternDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "externDataString");
          final int _cursorIndexOfUpdDatetimeMS = CursorUtil.getColumnIndexOrThrow(_cursor, "updDatetimeMS");
          final int _cursorIndexOfIsDelayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelayed");
          final int _cursorIndexOfSoundType = CursorUtil.getColumnIndexOrThrow(_cursor, "soundType");
          final int _cursorIndexOfTtsMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsMsg");
          final int _cursorIndexOfIsAbandonedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isAbandonedOrder");
          final Order _result;
          // Only the first row is read. An empty cursor, meaning no such orderId, makes the result
          // null.
          if(_cursor.moveToFirst()) {
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            final String _tmpOrderNumber;
            // String columns check isNull first, so SQL NULL becomes Java null instead of going
            // through getString.
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
            }
            final long _tmpBindOrderId;
            _tmpBindOrderId = _cursor.getLong(_cursorIndexOfBindOrderId);
            final int _tmpOrderState;
            // Numeric columns are read without an isNull check, so a NULL there reads as 0. getInt
            // keeps only the low 32 bits of a value that does not fit in an int.
            _tmpOrderState = _cursor.getInt(_cursorIndexOfOrderState);
            final int _tmpOrderStateFlag;
            _tmpOrderStateFlag = _cursor.getInt(_cursorIndexOfOrderStateFlag);
            final long _tmpDate_2_ticks_sec;
            _tmpDate_2_ticks_sec = _cursor.getLong(_cursorIndexOfDate_2TicksSec);
            final long _tmpDate_4_ticks_sec;
            _tmpDate_4_ticks_sec = _cursor.getLong(_cursorIndexOfDate_4TicksSec);
            final long _tmpDate_5_ticks_sec;
            _tmpDate_5_ticks_sec = _cursor.getLong(_cursorIndexOfDate_5TicksSec);
            final long _tmpDate_6_ticks_sec;
            _tmpDate_6_ticks_sec = _cursor.getLong(_cursorIndexOfDate_6TicksSec);
            final int _tmpOrderPaymentType;
            _tmpOrderPaymentType = _cursor.getInt(_cursorIndexOfOrderPaymentType);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final long _tmpObtainCompanyId;
            _tmpObtainCompanyId = _cursor.getLong(_cursorIndexOfObtainCompanyId);
            final long _tmpShopId;
            _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            final String _tmpShopLocateName;
            if (_cursor.isNull(_cursorIndexOfShopLocateName)) {
              _tmpShopLocateName = null;
            } else {
              _tmpShopLocateName = _cursor.getString(_cursorIndexOfShopLocateName);
            }
            final String _tmpShopLotNumberAddress;
            if (_cursor.isNull(_cursorIndexOfShopLotNumberAddress)) {
              _tmpShopLotNumberAddress = null;
            } else {
              _tmpShopLotNumberAddress = _cursor.getString(_cursorIndexOfShopLotNumberAddress);
            }
            final String _tmpShopRoadNameAddress;
            if (_cursor.isNull(_cursorIndexOfShopRoadNameAddress)) {
              _tmpShopRoadNameAddress = null;
            } else {
              _tmpShopRoadNameAddress = _cursor.getString(_cursorIndexOfShopRoadNameAddress);
            }
            final String _tmpShopAddressDetail;
            if (_cursor.isNull(_cursorIndexOfShopAddressDetail)) {
              _tmpShopAddressDetail = null;
            } else {
              _tmpShopAddressDetail = _cursor.getString(_cursorIndexOfShopAddressDetail);
            }
            final int _tmpShopRequestTime;
            // shopRequestTime is read as an int here even though it was bound with bindLong.
            _tmpShopRequestTime = _cursor.getInt(_cursorIndexOfShopRequestTime);
            final String _tmpShopRequestMemo;
            if (_cursor.isNull(_cursorIndexOfShopRequestMemo)) {
              _tmpShopRequestMemo = null;
            } else {
              _tmpShopRequestMemo = _cursor.getString(_cursorIndexOfShopRequestMemo);
            }
            final String _tmpShopPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfShopPhoneNumber)) {
              _tmpShopPhoneNumber = null;
            } else {
              _tmpShopPhoneNumber = _cursor.getString(_cursorIndexOfShopPhoneNumber);
            }
            final long _tmpDriverId;
            _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
            final int _tmpCustomerCost;
            _tmpCustomerCost = _cursor.getInt(_cursorIndexOfCustomerCost);
            final int _tmpCustomerTaxFreeCost;
            _tmpCustomerTaxFreeCost = _cursor.getInt(_cursorIndexOfCustomerTaxFreeCost);
            final String _tmpCustomerLotNumberAddress;
            if (_cursor.isNull(_cursorIndexOfCustomerLotNumberAddress)) {
              _tmpCustomerLotNumberAddress = null;
            } else {
              _tmpCustomerLotNumberAddress = _cursor.getString(_cursorIndexOfCustomerLotNumberAddress);
            }
            final String _tmpCustomerRoadNameAddress;
            if (_cursor.isNull(_cursorIndexOfCustomerRoadNameAddress)) {
              _tmpCustomerRoadNameAddress = null;
            } else {
              _tmpCustomerRoadNameAddress = _cursor.getString(_cursorIndexOfCustomerRoadNameAddress);
            }
            final String _tmpCustomerAddressName;
            if (_cursor.isNull(_cursorIndexOfCustomerAddressName)) {
              _tmpCustomerAddressName = null;
            } else {
              _tmpCustomerAddressName = _cursor.getString(_cursorIndexOfCustomerAddressName);
            }
            final String _tmpCustomerAddressDetail;
            if (_cursor.isNull(_cursorIndexOfCustomerAddressDetail)) {
              _tmpCustomerAddressDetail = null;
            } else {
              _tmpCustomerAddressDetail = _cursor.getString(_cursorIndexOfCustomerAddressDetail);
            }
            final String _tmpCustomerMemo;
            if (_cursor.isNull(_cursorIndexOfCustomerMemo)) {
              _tmpCustomerMemo = null;
            } else {
              _tmpCustomerMemo = _cursor.getString(_cursorIndexOfCustomerMemo);
            }
            final String _tmpCustomerPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
              _tmpCustomerPhoneNumber = null;
            } else {
              _tmpCustomerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
            }
            final int _tmpShopCostCompanyTakeAmount;
            _tmpShopCostCompanyTakeAmount = _cursor.getInt(_cursorIndexOfShopCostCompanyTakeAmount);
            final int _tmpDeliverySupportAmount;
            _tmpDeliverySupportAmount = _cursor.getInt(_cursorIndexOfDeliverySupportAmount);
            final int _tmpShopCost;
            _tmpShopCost = _cursor.getInt(_cursorIndexOfShopCost);
            final int _tmpDeliveryCostPaymentType;
            _tmpDeliveryCostPaymentType = _cursor.getInt(_cursorIndexOfDeliveryCostPaymentType);
            final int _tmpCustomerAdditionalCost;
            _tmpCustomerAdditionalCost = _cursor.getInt(_cursorIndexOfCustomerAdditionalCost);
            final double _tmpStartLatitude;
            // getDouble returns the stored REAL unchanged. An integer stored in one of these
            // columns is converted to a double.
            _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
            final double _tmpStartLongitude;
            _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
            final double _tmpEndLatitude;
            _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
            final double _tmpEndLongitude;
            _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
            final int _tmpOrderDistance;
            _tmpOrderDistance = _cursor.getInt(_cursorIndexOfOrderDistance);
            final int _tmpExtraFlag;
            _tmpExtraFlag = _cursor.getInt(_cursorIndexOfExtraFlag);
            final int _tmpDriverOrderFlag;
            _tmpDriverOrderFlag = _cursor.getInt(_cursorIndexOfDriverOrderFlag);
            final int _tmpIsDivisionPay;
            _tmpIsDivisionPay = _cursor.getInt(_cursorIndexOfIsDivisionPay);
            final long _tmpBrandCompanyId;
            _tmpBrandCompanyId = _cursor.getLong(_cursorIndexOfBrandCompanyId);
            final String _tmpBrandCompanyName;
            if (_cursor.isNull(_cursorIndexOfBrandCompanyName)) {
              _tmpBrandCompanyName = null;
            } else {
              _tmpBrandCompanyName = _cursor.getString(_cursorIndexOfBrandCompanyName);
            }
            final String _tmpDeliveryGuide;
            if (_cursor.isNull(_cursorIndexOfDeliveryGuide)) {
              _tmpDeliveryGuide = null;
            } else {
              _tmpDeliveryGuide = _cursor.getString(_cursorIndexOfDeliveryGuide);
            }
            final String _tmpExternCode;
            if (_cursor.isNull(_cursorIndexOfExternCode)) {
              _tmpExternCode = null;
            } else {
              _tmpExternCode = _cursor.getString(_cursorIndexOfExternCode);
            }
            final String _tmpExternDataString;
            if (_cursor.isNull(_cursorIndexOfExternDataString)) {
              _tmpExternDataString = null;
            } else {
              _tmpExternDataString = _cursor.getString(_cursorIndexOfExternDataString);
            }
            final long _tmpUpdDatetimeMS;
            _tmpUpdDatetimeMS = _cursor.getLong(_cursorIndexOfUpdDatetimeMS);
            final int _tmpIsDelayed;
            // isDelayed and isAbandonedOrder are read as ints, matching the int getters that the
            // adapters bind.
            _tmpIsDelayed = _cursor.getInt(_cursorIndexOfIsDelayed);
            final int _tmpSoundType;
            _tmpSoundType = _cursor.getInt(_cursorIndexOfSoundType);
            final String _tmpTtsMsg;
            if (_cursor.isNull(_cursorIndexOfTtsMsg)) {
              _tmpTtsMsg = null;
            } else {
              _tmpTtsMsg = _cursor.getString(_cursorIndexOfTtsMsg);
            }
            final int _tmpIsAbandonedOrder;
            _tmpIsAbandonedOrder = _cursor.getInt(_cursorIndexOfIsAbandonedOrder);
            // Arguments follow the Order constructor's parameter order, which is also the table's
            // column order. Swapping two values of the same type here would still compile and
            // would quietly mix up two fields.
            _result = new Order(_tmpOrderId,_tmpOrderNumber,_tmpBindOrderId,_tmpOrderState,_tmpOrderStateFlag,_tmpDate_2_ticks_sec,_tmpDate_4_ticks_sec,_tmpDate_5_ticks_sec,_tmpDate_6_ticks_sec,_tmpOrderPaymentType,_tmpCompanyId,_tmpCompanyName,_tmpObtainCompanyId,_tmpShopId,_tmpShopName,_tmpShopLocateName,_tmpShopLotNumberAddress,_tmpShopRoadNameAddress,_tmpShopAddressDetail,_tmpShopRequestTime,_tmpShopRequestMemo,_tmpShopPhoneNumber,_tmpDriverId,_tmpCustomerCost,_tmpCustomerTaxFreeCost,_tmpCustomerLotNumberAddress,_tmpCustomerRoadNameAddress,_tmpCustomerAddressName,_tmpCustomerAddressDetail,_tmpCustomerMemo,_tmpCustomerPhoneNumber,_tmpShopCostCompanyTakeAmount,_tmpDeliverySupportAmount,_tmpShopCost,_tmpDeliveryCostPaymentType,_tmpCustomerAdditionalCost,_tmpStartLatitude,_tmpStartLongitude,_tmpEndLatitude,_tmpEndLongitude,_tmpOrderDistance,_tmpExtraFlag,_tmpDriverOrderFlag,_tmpIsDivisionPay,_tmpBrandCompanyId,_tmpBrandCompanyName,_tmpDeliveryGuide,_tmpExternCode,_tmpExternDataString,_tmpUpdDatetimeMS,_tmpIsDelayed,_tmpSoundType,_tmpTtsMsg,_tmpIsAbandonedOrder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping throws. The query is not
          // released here, because the flow reuses it.
          _cursor.close();
        }
      }
    });
  }

  // Blocking form of getOrderAsFlow: reads once now and returns null when orderId is absent.
  @Override
  public Order get(final long orderId) {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            *\n"
            + "        FROM\n"
            + "            tbOrder\n"
            + "        WHERE\n"
            + "            orderId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    // Checked after binding and just before the database is touched.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name-based lookups work the same way as in getOrderAsFlow. Both methods must map all 54
      // columns to the same constructor arguments.
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
      final int _cursorIndexOfBindOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "bindOrderId");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfOrderStateFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStateFlag");
      final int _cursorIndexOfDate_2TicksSec = CursorUtil.getColumnIndexOrThrow(_cursor, "date_2_ticks_sec");
      final int _cursorIndexOfDate_4TicksSec = CursorUtil.getColumnIndexOrThrow(_cursor, "date_4_ticks_sec");
      final int _cursorIndexOfDate_5TicksSec = CursorUtil.getColumnIndexOrThrow(_cursor, "date_5_ticks_sec");
      final int _cursorIndexOfDate_6TicksSec = CursorUtil.getColumnIndexOrThrow(_cursor, "date_6_ticks_sec");
      final int _cursorIndexOfOrderPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPaymentType");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfObtainCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "obtainCompanyId");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfShopLocateName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLocateName");
      final int _cursorIndexOfShopLotNumberAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLotNumberAddress");
      final int _cursorIndexOfShopRoadNameAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shopRoadNameAddress");
      final int _cursorIndexOfShopAddressDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "shopAddressDetail");
      final int _cursorIndexOfShopRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shopRequestTime");
      final int _cursorIndexOfShopRequestMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "shopRequestMemo");
      final int _cursorIndexOfShopPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "shopPhoneNumber");
      final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
      final int _cursorIndexOfCustomerCost = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCost");
      final int _cursorIndexOfCustomerTaxFreeCost = CursorUtil.getColumnIndexOrThrow(_cursor, "customerTaxFreeCost");
      final int _cursorIndexOfCustomerLotNumberAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "customerLotNumberAddress");
      final int _cursorIndexOfCustomerRoadNameAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRoadNameAddress");
      final int _cursorIndexOfCustomerAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerAddressName");
      final int _cursorIndexOfCustomerAddressDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "customerAddressDetail");
      final int _cursorIndexOfCustomerMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "customerMemo");
      final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhoneNumber");
      final int _cursorIndexOfShopCostCompanyTakeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "shopCostCompanyTakeAmount");
      final int _cursorIndexOfDeliverySupportAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySupportAmount");
      final int _cursorIndexOfShopCost = CursorUtil.getColumnIndexOrThrow(_cursor, "shopCost");
      final int _cursorIndexOfDeliveryCostPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCostPaymentType");
      final int _cursorIndexOfCustomerAdditionalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "customerAdditionalCost");
      final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
      final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
      final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
      final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
      final int _cursorIndexOfOrderDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDistance");
      final int _cursorIndexOfExtraFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "extraFlag");
      final int _cursorIndexOfDriverOrderFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "driverOrderFlag");
      final int _cursorIndexOfIsDivisionPay = CursorUtil.getColumnIndexOrThrow(_cursor, "isDivisionPay");
      final int _cursorIndexOfBrandCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCompanyId");
      final int _cursorIndexOfBrandCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCompanyName");
      final int _cursorIndexOfDeliveryGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryGuide");
      final int _cursorIndexOfExternCode = CursorUtil.getColumnIndexOrThrow(_cursor, "externCode");
      final int _cursorIndexOfExternDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "externDataString");
      final int _cursorIndexOfUpdDatetimeMS = CursorUtil.getColumnIndexOrThrow(_cursor, "updDatetimeMS");
      final int _cursorIndexOfIsDelayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelayed");
      final int _cursorIndexOfSoundType = CursorUtil.getColumnIndexOrThrow(_cursor, "soundType");
      final int _cursorIndexOfTtsMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsMsg");
      final int _cursorIndexOfIsAbandonedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isAbandonedOrder");
      final Order _result;
      // Only the first row is used, and an empty result yields null.
      if(_cursor.moveToFirst()) {
        final long _tmpOrderId;
        _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
        final String _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        }
        final long _tmpBindOrderId;
        _tmpBindOrderId = _cursor.getLong(_cursorIndexOfBindOrderId);
        final int _tmpOrderState;
        _tmpOrderState = _cursor.getInt(_cursorIndexOfOrderState);
        final int _tmpOrderStateFlag;
        _tmpOrderStateFlag = _cursor.getInt(_cursorIndexOfOrderStateFlag);
        final long _tmpDate_2_ticks_sec;
        _tmpDate_2_ticks_sec = _cursor.getLong(_cursorIndexOfDate_2TicksSec);
        final long _tmpDate_4_ticks_sec;
        _tmpDate_4_ticks_sec = _cursor.getLong(_cursorIndexOfDate_4TicksSec);
        final long _tmpDate_5_ticks_sec;
        _tmpDate_5_ticks_sec = _cursor.getLong(_cursorIndexOfDate_5TicksSec);
        final long _tmpDate_6_ticks_sec;
        _tmpDate_6_ticks_sec = _cursor.getLong(_cursorIndexOfDate_6TicksSec);
        final int _tmpOrderPaymentType;
        _tmpOrderPaymentType = _cursor.getInt(_cursorIndexOfOrderPaymentType);
        final long _tmpCompanyId;
        _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final long _tmpObtainCompanyId;
        _tmpObtainCompanyId = _cursor.getLong(_cursorIndexOfObtainCompanyId);
        final long _tmpShopId;
        _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        final String _tmpShopLocateName;
        if (_cursor.isNull(_cursorIndexOfShopLocateName)) {
          _tmpShopLocateName = null;
        } else {
          _tmpShopLocateName = _cursor.getString(_cursorIndexOfShopLocateName);
        }
        final String _tmpShopLotNumberAddress;
        if (_cursor.isNull(_cursorIndexOfShopLotNumberAddress)) {
          _tmpShopLotNumberAddress = null;
        } else {
          _tmpShopLotNumberAddress = _cursor.getString(_cursorIndexOfShopLotNumberAddress);
        }
        final String _tmpShopRoadNameAddress;
        if (_cursor.isNull(_cursorIndexOfShopRoadNameAddress)) {
          _tmpShopRoadNameAddress = null;
        } else {
          _tmpShopRoadNameAddress = _cursor.getString(_cursorIndexOfShopRoadNameAddress);
        }
        final String _tmpShopAddressDetail;
        if (_cursor.isNull(_cursorIndexOfShopAddressDetail)) {
          _tmpShopAddressDetail = null;
        } else {
          _tmpShopAddressDetail = _cursor.getString(_cursorIndexOfShopAddressDetail);
        }
        final int _tmpShopRequestTime;
        _tmpShopRequestTime = _cursor.getInt(_cursorIndexOfShopRequestTime);
        final String _tmpShopRequestMemo;
        if (_cursor.isNull(_cursorIndexOfShopRequestMemo)) {
          _tmpShopRequestMemo = null;
        } else {
          _tmpShopRequestMemo = _cursor.getString(_cursorIndexOfShopRequestMemo);
        }
        final String _tmpShopPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfShopPhoneNumber)) {
          _tmpShopPhoneNumber = null;
        } else {
          _tmpShopPhoneNumber = _cursor.getString(_cursorIndexOfShopPhoneNumber);
        }
        final long _tmpDriverId;
        _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
        final int _tmpCustomerCost;
        _tmpCustomerCost = _cursor.getInt(_cursorIndexOfCustomerCost);
        final int _tmpCustomerTaxFreeCost;
        _tmpCustomerTaxFreeCost = _cursor.getInt(_cursorIndexOfCustomerTaxFreeCost);
        final String _tmpCustomerLotNumberAddress;
        if (_cursor.isNull(_cursorIndexOfCustomerLotNumberAddress)) {
          _tmpCustomerLotNumberAddress = null;
        } else {
          _tmpCustomerLotNumberAddress = _cursor.getString(_cursorIndexOfCustomerLotNumberAddress);
        }
        final String _tmpCustomerRoadNameAddress;
        if (_cursor.isNull(_cursorIndexOfCustomerRoadNameAddress)) {
          _tmpCustomerRoadNameAddress = null;
        } else {
          _tmpCustomerRoadNameAddress = _cursor.getString(_cursorIndexOfCustomerRoadNameAddress);
        }
        final String _tmpCustomerAddressName;
        if (_cursor.isNull(_cursorIndexOfCustomerAddressName)) {
          _tmpCustomerAddressName = null;
        } else {
          _tmpCustomerAddressName = _cursor.getString(_cursorIndexOfCustomerAddressName);
        }
        final String _tmpCustomerAddressDetail;
        if (_cursor.isNull(_cursorIndexOfCustomerAddressDetail)) {
          _tmpCustomerAddressDetail = null;
        } else {
          _tmpCustomerAddressDetail = _cursor.getString(_cursorIndexOfCustomerAddressDetail);
        }
        final String _tmpCustomerMemo;
        if (_cursor.isNull(_cursorIndexOfCustomerMemo)) {
          _tmpCustomerMemo = null;
        } else {
          _tmpCustomerMemo = _cursor.getString(_cursorIndexOfCustomerMemo);
        }
        final String _tmpCustomerPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
          _tmpCustomerPhoneNumber = null;
        } else {
          _tmpCustomerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
        }
        final int _tmpShopCostCompanyTakeAmount;
        _tmpShopCostCompanyTakeAmount = _cursor.getInt(_cursorIndexOfShopCostCompanyTakeAmount);
        final int _tmpDeliverySupportAmount;
        _tmpDeliverySupportAmount = _cursor.getInt(_cursorIndexOfDeliverySupportAmount);
        final int _tmpShopCost;
        _tmpShopCost = _cursor.getInt(_cursorIndexOfShopCost);
        final int _tmpDeliveryCostPaymentType;
        _tmpDeliveryCostPaymentType = _cursor.getInt(_cursorIndexOfDeliveryCostPaymentType);
        final int _tmpCustomerAdditionalCost;
        _tmpCustomerAdditionalCost = _cursor.getInt(_cursorIndexOfCustomerAdditionalCost);
        final double _tmpStartLatitude;
        _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
        final double _tmpStartLongitude;
        _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
        final double _tmpEndLatitude;
        _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
        final double _tmpEndLongitude;
        _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
        final int _tmpOrderDistance;
        _tmpOrderDistance = _cursor.getInt(_cursorIndexOfOrderDistance);
        final int _tmpExtraFlag;
        _tmpExtraFlag = _cursor.getInt(_cursorIndexOfExtraFlag);
        final int _tmpDriverOrderFlag;
        _tmpDriverOrderFlag = _cursor.getInt(_cursorIndexOfDriverOrderFlag);
        final int _tmpIsDivisionPay;
        _tmpIsDivisionPay = _cursor.getInt(_cursorIndexOfIsDivisionPay);
        final long _tmpBrandCompanyId;
        _tmpBrandCompanyId = _cursor.getLong(_cursorIndexOfBrandCompanyId);
        final String _tmpBrandCompanyName;
        if (_cursor.isNull(_cursorIndexOfBrandCompanyName)) {
          _tmpBrandCompanyName = null;
        } else {
          _tmpBrandCompanyName = _cursor.getString(_cursorIndexOfBrandCompanyName);
        }
        final String _tmpDeliveryGuide;
        if (_cursor.isNull(_cursorIndexOfDeliveryGuide)) {
          _tmpDeliveryGuide = null;
        } else {
          _tmpDeliveryGuide = _cursor.getString(_cursorIndexOfDeliveryGuide);
        }
        final String _tmpExternCode;
        if (_cursor.isNull(_cursorIndexOfExternCode)) {
          _tmpExternCode = null;
        } else {
          _tmpExternCode = _cursor.getString(_cursorIndexOfExternCode);
        }
        final String _tmpExternDataString;
        if (_cursor.isNull(_cursorIndexOfExternDataString)) {
          _tmpExternDataString = null;
        } else {
          _tmpExternDataString = _cursor.getString(_cursorIndexOfExternDataString);
        }
        final long _tmpUpdDatetimeMS;
        _tmpUpdDatetimeMS = _cursor.getLong(_cursorIndexOfUpdDatetimeMS);
        final int _tmpIsDelayed;
        _tmpIsDelayed = _cursor.getInt(_cursorIndexOfIsDelayed);
        final int _tmpSoundType;
        _tmpSoundType = _cursor.getInt(_cursorIndexOfSoundType);
        final String _tmpTtsMsg;
        if (_cursor.isNull(_cursorIndexOfTtsMsg)) {
          _tmpTtsMsg = null;
        } else {
          _tmpTtsMsg = _cursor.getString(_cursorIndexOfTtsMsg);
        }
        final int _tmpIsAbandonedOrder;
        _tmpIsAbandonedOrder = _cursor.getInt(_cursorIndexOfIsAbandonedOrder);
        // Same argument order as the Flow version, so both return an identical Order for the same
        // row.
        _result = new Order(_tmpOrderId,_tmpOrderNumber,_tmpBindOrderId,_tmpOrderState,_tmpOrderStateFlag,_tmpDate_2_ticks_sec,_tmpDate_4_ticks_sec,_tmpDate_5_ticks_sec,_tmpDate_6_ticks_sec,_tmpOrderPaymentType,_tmpCompanyId,_tmpCompanyName,_tmpObtainCompanyId,_tmpShopId,_tmpShopName,_tmpShopLocateName,_tmpShopLotNumberAddress,_tmpShopRoadNameAddress,_tmpShopAddressDetail,_tmpShopRequestTime,_tmpShopRequestMemo,_tmpShopPhoneNumber,_tmpDriverId,_tmpCustomerCost,_tmpCustomerTaxFreeCost,_tmpCustomerLotNumberAddress,_tmpCustomerRoadNameAddress,_tmpCustomerAddressName,_tmpCustomerAddressDetail,_tmpCustomerMemo,_tmpCustomerPhoneNumber,_tmpShopCostCompanyTakeAmount,_tmpDeliverySupportAmount,_tmpShopCost,_tmpDeliveryCostPaymentType,_tmpCustomerAdditionalCost,_tmpStartLatitude,_tmpStartLongitude,_tmpEndLatitude,_tmpEndLongitude,_tmpOrderDistance,_tmpExtraFlag,_tmpDriverOrderFlag,_tmpIsDivisionPay,_tmpBrandCompanyId,_tmpBrandCompanyName,_tmpDeliveryGuide,_tmpExternCode,_tmpExternDataString,_tmpUpdDatetimeMS,_tmpIsDelayed,_tmpSoundType,_tmpTtsMsg,_tmpIsAbandonedOrder);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query is released after it, so the query is not
      // handed to another caller while the cursor is open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one order shaped as a HomeOrderItem, or null when orderId is absent. bindOrderCount is
  // the literal 1 here and is not counted the way getAllReceiptOrders counts it.
  @Override
  public HomeOrderItem getHomeOrderItem(final long orderId) {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            orderId,\n"
            + "            orderState,\n"
            + "            orderStateFlag,\n"
            + "            date_2_ticks_sec,\n"
            + "            date_6_ticks_sec,\n"
            + "            shopRequestTime,\n"
            + "            startLongitude,\n"
            + "            startLatitude,\n"
            + "            orderDistance AS shopToCustomerDistance,\n"
            + "            companyId,\n"
            + "            companyName,\n"
            + "            obtainCompanyId,\n"
            + "            deliveryCostPaymentType,\n"
            + "            shopCost,\n"
            + "            shopCostCompanyTakeAmount,\n"
            + "            deliverySupportAmount,\n"
            + "            shopLocateName,\n"
            + "            orderPaymentType,\n"
            + "            customerCost,\n"
            + "            customerTaxFreeCost,\n"
            + "            customerAdditionalCost,\n"
            + "            customerLotNumberAddress,\n"
            + "            customerRoadNameAddress,\n"
            + "            customerAddressName,\n"
            + "            customerAddressDetail,\n"
            + "            customerPhoneNumber,\n"
            + "            endLongitude,\n"
            + "            endLatitude,\n"
            + "            shopRequestMemo,\n"
            + "            extraFlag,\n"
            + "            driverOrderFlag,\n"
            + "            1 AS bindOrderCount,\n"
            + "            brandCompanyId,\n"
            + "            soundType,\n"
            + "            ttsMsg,\n"
            + "            isAbandonedOrder\n"
            + "        FROM\n"
            + "            tbOrder\n"
            + "        WHERE\n"
            + "            orderId = ?\n"
            + "    ";
    // The query has one argument, the orderId, and is released in finally once the single read
    // ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are fixed because the SELECT list is explicit: index n is the nth selected
      // expression counting from 0. Reordering or adding a selected column means renumbering every
      // index that follows.
      final int _cursorIndexOfOrderId = 0;
      final int _cursorIndexOfOrderState = 1;
      final int _cursorIndexOfOrderStateFlag = 2;
      final int _cursorIndexOfDate2TicksSec = 3;
      final int _cursorIndexOfDate6TicksSec = 4;
      final int _cursorIndexOfShopRequestTime = 5;
      final int _cursorIndexOfStartLongitude = 6;
      final int _cursorIndexOfStartLatitude = 7;
      final int _cursorIndexOfShopToCustomerDistance = 8;
      final int _cursorIndexOfCompanyId = 9;
      final int _cursorIndexOfCompanyName = 10;
      final int _cursorIndexOfObtainCompanyId = 11;
      final int _cursorIndexOfDeliveryCostPaymentType = 12;
      final int _cursorIndexOfShopCost = 13;
      final int _cursorIndexOfShopCostCompanyTakeAmount = 14;
      final int _cursorIndexOfDeliverySupportAmount = 15;
      final int _cursorIndexOfShopLocateName = 16;
      final int _cursorIndexOfOrderPaymentType = 17;
      final int _cursorIndexOfCustomerCost = 18;
      final int _cursorIndexOfCustomerTaxFreeCost = 19;
      final int _cursorIndexOfCustomerAdditionalCost = 20;
      final int _cursorIndexOfCustomerLotNumberAddress = 21;
      final int _cursorIndexOfCustomerRoadNameAddress = 22;
      final int _cursorIndexOfCustomerAddressName = 23;
      final int _cursorIndexOfCustomerAddressDetail = 24;
      final int _cursorIndexOfCustomerPhoneNumber = 25;
      final int _cursorIndexOfEndLongitude = 26;
      final int _cursorIndexOfEndLatitude = 27;
      final int _cursorIndexOfShopRequestMemo = 28;
      final int _cursorIndexOfExtraFlag = 29;
      final int _cursorIndexOfDriverOrderFlag = 30;
      final int _cursorIndexOfBindOrderCount = 31;
      final int _cursorIndexOfBrandCompanyId = 32;
      final int _cursorIndexOfSoundType = 33;
      final int _cursorIndexOfTtsMsg = 34;
      final int _cursorIndexOfIsAbandonedOrder = 35;
      final HomeOrderItem _result;
      // Only the first row is read, and a missing orderId yields null.
      if(_cursor.moveToFirst()) {
        final long _tmpOrderId;
        _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
        final int _tmpOrderState;
        _tmpOrderState = _cursor.getInt(_cursorIndexOfOrderState);
        final int _tmpOrderStateFlag;
        _tmpOrderStateFlag = _cursor.getInt(_cursorIndexOfOrderStateFlag);
        final long _tmpDate_2_ticks_sec;
        _tmpDate_2_ticks_sec = _cursor.getLong(_cursorIndexOfDate2TicksSec);
        final long _tmpDate_6_ticks_sec;
        _tmpDate_6_ticks_sec = _cursor.getLong(_cursorIndexOfDate6TicksSec);
        final int _tmpShopRequestTime;
        _tmpShopRequestTime = _cursor.getInt(_cursorIndexOfShopRequestTime);
        final double _tmpStartLongitude;
        _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
        final double _tmpStartLatitude;
        _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
        final double _tmpShopToCustomerDistance;
        // orderDistance is stored as an integer but read as a double under its alias. SQLite
        // converts the value, so 1500 reads as 1500.0.
        _tmpShopToCustomerDistance = _cursor.getDouble(_cursorIndexOfShopToCustomerDistance);
        final long _tmpCompanyId;
        _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        final String _tmpCompanyName;
        // Nullable text columns such as companyName become Java null rather than empty strings.
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final long _tmpObtainCompanyId;
        _tmpObtainCompanyId = _cursor.getLong(_cursorIndexOfObtainCompanyId);
        final int _tmpDeliveryCostPaymentType;
        _tmpDeliveryCostPaymentType = _cursor.getInt(_cursorIndexOfDeliveryCostPaymentType);
        final int _tmpShopCost;
        _tmpShopCost = _cursor.getInt(_cursorIndexOfShopCost);
        final int _tmpShopCostCompanyTakeAmount;
        _tmpShopCostCompanyTakeAmount = _cursor.getInt(_cursorIndexOfShopCostCompanyTakeAmount);
        final int _tmpDeliverySupportAmount;
        _tmpDeliverySupportAmount = _cursor.getInt(_cursorIndexOfDeliverySupportAmount);
        final String _tmpShopLocateName;
        if (_cursor.isNull(_cursorIndexOfShopLocateName)) {
          _tmpShopLocateName = null;
        } else {
          _tmpShopLocateName = _cursor.getString(_cursorIndexOfShopLocateName);
        }
        final int _tmpOrderPaymentType;
        _tmpOrderPaymentType = _cursor.getInt(_cursorIndexOfOrderPaymentType);
        final int _tmpCustomerCost;
        _tmpCustomerCost = _cursor.getInt(_cursorIndexOfCustomerCost);
        final int _tmpCustomerTaxFreeCost;
        _tmpCustomerTaxFreeCost = _cursor.getInt(_cursorIndexOfCustomerTaxFreeCost);
        final int _tmpCustomerAdditionalCost;
        _tmpCustomerAdditionalCost = _cursor.getInt(_cursorIndexOfCustomerAdditionalCost);
        final String _tmpCustomerLotNumberAddress;
        if (_cursor.isNull(_cursorIndexOfCustomerLotNumberAddress)) {
          _tmpCustomerLotNumberAddress = null;
        } else {
          _tmpCustomerLotNumberAddress = _cursor.getString(_cursorIndexOfCustomerLotNumberAddress);
        }
        final String _tmpCustomerRoadNameAddress;
        if (_cursor.isNull(_cursorIndexOfCustomerRoadNameAddress)) {
          _tmpCustomerRoadNameAddress = null;
        } else {
          _tmpCustomerRoadNameAddress = _cursor.getString(_cursorIndexOfCustomerRoadNameAddress);
        }
        final String _tmpCustomerAddressName;
        if (_cursor.isNull(_cursorIndexOfCustomerAddressName)) {
          _tmpCustomerAddressName = null;
        } else {
          _tmpCustomerAddressName = _cursor.getString(_cursorIndexOfCustomerAddressName);
        }
        final String _tmpCustomerAddressDetail;
        if (_cursor.isNull(_cursorIndexOfCustomerAddressDetail)) {
          _tmpCustomerAddressDetail = null;
        } else {
          _tmpCustomerAddressDetail = _cursor.getString(_cursorIndexOfCustomerAddressDetail);
        }
        final String _tmpCustomerPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
          _tmpCustomerPhoneNumber = null;
        } else {
          _tmpCustomerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
        }
        final double _tmpEndLongitude;
        _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
        final double _tmpEndLatitude;
        _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
        final String _tmpShopRequestMemo;
        if (_cursor.isNull(_cursorIndexOfShopRequestMemo)) {
          _tmpShopRequestMemo = null;
        } else {
          _tmpShopRequestMemo = _cursor.getString(_cursorIndexOfShopRequestMemo);
        }
        final int _tmpExtraFlag;
        _tmpExtraFlag = _cursor.getInt(_cursorIndexOfExtraFlag);
        final int _tmpDriverOrderFlag;
        _tmpDriverOrderFlag = _cursor.getInt(_cursorIndexOfDriverOrderFlag);
        final int _tmpBindOrderCount;
        // Always 1 in this query, because the selected column is the literal 1.
        _tmpBindOrderCount = _cursor.getInt(_cursorIndexOfBindOrderCount);
        final long _tmpBrandCompanyId;
        _tmpBrandCompanyId = _cursor.getLong(_cursorIndexOfBrandCompanyId);
        final int _tmpSoundType;
        _tmpSoundType = _cursor.getInt(_cursorIndexOfSoundType);
        final String _tmpTtsMsg;
        if (_cursor.isNull(_cursorIndexOfTtsMsg)) {
          _tmpTtsMsg = null;
        } else {
          _tmpTtsMsg = _cursor.getString(_cursorIndexOfTtsMsg);
        }
        final int _tmpIsAbandonedOrder;
        _tmpIsAbandonedOrder = _cursor.getInt(_cursorIndexOfIsAbandonedOrder);
        // HomeOrderItem takes 36 values in the same order as the SELECT list. The three other
        // HomeOrderItem reads build it with the same argument order.
        _result = new HomeOrderItem(_tmpOrderId,_tmpOrderState,_tmpOrderStateFlag,_tmpDate_2_ticks_sec,_tmpDate_6_ticks_sec,_tmpShopRequestTime,_tmpStartLongitude,_tmpStartLatitude,_tmpShopToCustomerDistance,_tmpCompanyId,_tmpCompanyName,_tmpObtainCompanyId,_tmpDeliveryCostPaymentType,_tmpShopCost,_tmpShopCostCompanyTakeAmount,_tmpDeliverySupportAmount,_tmpShopLocateName,_tmpOrderPaymentType,_tmpCustomerCost,_tmpCustomerTaxFreeCost,_tmpCustomerAdditionalCost,_tmpCustomerLotNumberAddress,_tmpCustomerRoadNameAddress,_tmpCustomerAddressName,_tmpCustomerAddressDetail,_tmpCustomerPhoneNumber,_tmpEndLongitude,_tmpEndLatitude,_tmpShopRequestMemo,_tmpExtraFlag,_tmpDriverOrderFlag,_tmpBindOrderCount,_tmpBrandCompanyId,_tmpSoundType,_tmpTtsMsg,_tmpIsAbandonedOrder);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts driverId's orders in states 3, 4 and 5 when includeRequested is true, and only in
  // states 4 and 5 when it is false.
  @Override
  public int getOwnRunningOrderCount(final long driverId, final boolean includeRequested) {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            count(*)\n"
            + "        FROM\n"
            + "            tbOrder\n"
            + "        WHERE\n"
            + "            (\n"
            + "                (\n"
            + "                    ? AND orderState In (3, 4, 5) \n"
            + "                )\n"
            + "                OR\n"
            + "                (\n"
            + "                    not ? AND orderState IN (4, 5)\n"
            + "                )\n"
            + "            )\n"
            + "            AND driverId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The boolean binds as 1 or 0 into both slots. Slot 1 enables the first branch, and slot 2,
    // negated by not, enables the second, so exactly one branch applies. For true the filter
    // becomes 1 AND state in (3, 4, 5) OR 0, which counts states 3, 4 and 5.
    final int _tmp = includeRequested ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = includeRequested ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    // driverId fills the third slot and limits both branches.
    _statement.bindLong(_argIndex, driverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) without GROUP BY always yields exactly one row. The 0 fallback only covers a
      // cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the state-2 orders that are not delayed and that either are bound to nothing
  // (bindOrderId 0) or are the order others bind to (bindOrderId equal to orderId). Each carries
  // the count of rows whose bindOrderId is its id. For example, orders 10, 11 and 12 all bound to
  // 10, plus order 13 unbound: if 10 and 13 are in state 2, the result is 10 with count 3 and 13
  // with count 1, and 11 and 12 are left out.
  @Override
  public Flow<List<HomeOrderItem>> getAllReceiptOrders() {
    // The subquery counts rows per nonzero bindOrderId across all states, so rows in any state add
    // to the count, and the lead order counts itself because its bindOrderId equals its own id.
    // The LEFT JOIN keeps orders that have no group, and IFNULL turns their missing count into 1.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            o.orderId,\n"
            + "            o.orderState,\n"
            + "            o.orderStateFlag,\n"
            + "            o.date_2_ticks_sec,\n"
            + "            o.date_6_ticks_sec,\n"
            + "            o.shopRequestTime,\n"
            + "            o.startLongitude,\n"
            + "            o.startLatitude,\n"
            + "            o.orderDistance AS shopToCustomerDistance,\n"
            + "            o.companyId,\n"
            + "            o.companyName,\n"
            + "            o.obtainCompanyId,\n"
            + "            o.deliveryCostPaymentType,\n"
            + "            o.shopCost,\n"
            + "            o.shopCostCompanyTakeAmount,\n"
            + "            o.deliverySupportAmount,\n"
            + "            o.shopLocateName,\n"
            + "            o.orderPaymentType,\n"
            + "            o.customerCost,\n"
            + "            o.customerTaxFreeCost,\n"
            + "            o.customerAdditionalCost,\n"
            + "            o.customerLotNumberAddress,\n"
            + "            o.customerRoadNameAddress,\n"
            + "            o.customerAddressName,\n"
            + "            o.customerAddressDetail,\n"
            + "            o.customerPhoneNumber,\n"
            + "            o.endLongitude,\n"
            + "            o.endLatitude,\n"
            + "            o.shopRequestMemo,\n"
            + "            o.extraFlag,\n"
            + "            o.driverOrderFlag,\n"
            + "            IFNULL(v.bindOrderCount, 1) AS bindOrderCount,\n"
            + "            o.brandCompanyId,\n"
            + "            o.soundType,\n"
            + "            o.ttsMsg,\n"
            + "            o.isAbandonedOrder\n"
            + "        FROM\n"
            + "            tbOrder AS o\n"
            + "        LEFT JOIN \n"
            + "            (\n"
            + "                SELECT\n"
            + "                    bindOrderId,\n"
            + "                    COUNT(*) AS bindOrderCount\n"
            + "                FROM\n"
            + "                    tbOrder\n"
            + "                WHERE\n"
            + "                    bindOrderId != 0\n"
            + "                GROUP BY\n"
            + "                    bindOrderId\n"
            + "            ) AS v\n"
            + "                ON o.orderId = v.bindOrderId\n"
            + "        WHERE\n"
            + "            orderState = 2\n"
            + "            AND\n"
            + "                (\n"
            + "                    o.bindOrderId = o.orderId\n"
            + "                    OR o.bindOrderId = 0\n"
            + "                )\n"
            + "            AND isDelayed = 0\n"
            + "    ";
    // No arguments, so nothing is bound. The one query object serves every re-run of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbOrder"}, new Callable<List<HomeOrderItem>>() {
      // The query can go back to the pool only when the callable itself is no longer reachable,
      // because every emission reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<HomeOrderItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = 0;
          final int _cursorIndexOfOrderState = 1;
          final int _cursorIndexOfOrderStateFlag = 2;
          final int _cursorIndexOfDate2TicksSec = 3;
          final int _cursorIndexOfDate6TicksSec = 4;
          final int _cursorIndexOfShopRequestTime = 5;
          final int _cursorIndexOfStartLongitude = 6;
          final int _cursorIndexOfStartLatitude = 7;
          final int _cursorIndexOfShopToCustomerDistance = 8;
          final int _cursorIndexOfCompanyId = 9;
          final int _cursorIndexOfCompanyName = 10;
          final int _cursorIndexOfObtainCompanyId = 11;
          final int _cursorIndexOfDeliveryCostPaymentType = 12;
          final int _cursorIndexOfShopCost = 13;
          final int _cursorIndexOfShopCostCompanyTakeAmount = 14;
          final int _cursorIndexOfDeliverySupportAmount = 15;
          final int _cursorIndexOfShopLocateName = 16;
          final int _cursorIndexOfOrderPaymentType = 17;
          final int _cursorIndexOfCustomerCost = 18;
          final int _cursorIndexOfCustomerTaxFreeCost = 19;
          final int _cursorIndexOfCustomerAdditionalCost = 20;
          final int _cursorIndexOfCustomerLotNumberAddress = 21;
          final int _cursorIndexOfCustomerRoadNameAddress = 22;
          final int _cursorIndexOfCustomerAddressName = 23;
          final int _cursorIndexOfCustomerAddressDetail = 24;
          final int _cursorIndexOfCustomerPhoneNumber = 25;
          final int _cursorIndexOfEndLongitude = 26;
          final int _cursorIndexOfEndLatitude = 27;
          final int _cursorIndexOfShopRequestMemo = 28;
          final int _cursorIndexOfExtraFlag = 29;
          final int _cursorIndexOfDriverOrderFlag = 30;
          final int _cursorIndexOfBindOrderCount = 31;
          final int _cursorIndexOfBrandCompanyId = 32;
          final int _cursorIndexOfSoundType = 33;
          final int _cursorIndexOfTtsMsg = 34;
          final int _cursorIndexOfIsAbandonedOrder = 35;
          // The list is sized from the cursor's row count before iterating. An empty result gives
          // an empty list, never null.
          final List<HomeOrderItem> _result = new ArrayList<HomeOrderItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeOrderItem _item;
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            final int _tmpOrderState;
            _tmpOrderState = _cursor.getInt(_cursorIndexOfOrderState);
            final int _tmpOrderStateFlag;
            _tmpOrderStateFlag = _cursor.getInt(_cursorIndexOfOrderStateFlag);
            final long _tmpDate_2_ticks_sec;
            _tmpDate_2_ticks_sec = _cursor.getLong(_cursorIndexOfDate2TicksSec);
            final long _tmpDate_6_ticks_sec;
            _tmpDate_6_ticks_sec = _cursor.getLong(_cursorIndexOfDate6TicksSec);
            final int _tmpShopRequestTime;
            _tmpShopRequestTime = _cursor.getInt(_cursorIndexOfShopRequestTime);
            final double _tmpStartLongitude;
            _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
            final double _tmpStartLatitude;
            _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
            final double _tmpShopToCustomerDistance;
            // Same integer-to-double conversion of orderDistance as in getHomeOrderItem.
            _tmpShopToCustomerDistance = _cursor.getDouble(_cursorIndexOfShopToCustomerDistance);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final long _tmpObtainCompanyId;
            _tmpObtainCompanyId = _cursor.getLong(_cursorIndexOfObtainCompanyId);
            final int _tmpDeliveryCostPaymentType;
            _tmpDeliveryCostPaymentType = _cursor.getInt(_cursorIndexOfDeliveryCostPaymentType);
            final int _tmpShopCost;
            _tmpShopCost = _cursor.getInt(_cursorIndexOfShopCost);
            final int _tmpShopCostCompanyTakeAmount;
            _tmpShopCostCompanyTakeAmount = _cursor.getInt(_cursorIndexOfShopCostCompanyTakeAmount);
            final int _tmpDeliverySupportAmount;
            _tmpDeliverySupportAmount = _cursor.getInt(_cursorIndexOfDeliverySupportAmount);
            final String _tmpShopLocateName;
            if (_cursor.isNull(_cursorIndexOfShopLocateName)) {
              _tmpShopLocateName = null;
            } else {
              _tmpShopLocateName = _cursor.getString(_cursorIndexOfShopLocateName);
            }
            final int _tmpOrderPaymentType;
            _tmpOrderPaymentType = _cursor.getInt(_cursorIndexOfOrderPaymentType);
            final int _tmpCustomerCost;
            _tmpCustomerCost = _cursor.getInt(_cursorIndexOfCustomerCost);
            final int _tmpCustomerTaxFreeCost;
            _tmpCustomerTaxFreeCost = _cursor.getInt(_cursorIndexOfCustomerTaxFreeCost);
            final int _tmpCustomerAdditionalCost;
            _tmpCustomerAdditionalCost = _cursor.getInt(_cursorIndexOfCustomerAdditionalCost);
            final String _tmpCustomerLotNumberAddress;
            if (_cursor.isNull(_cursorIndexOfCustomerLotNumberAddress)) {
              _tmpCustomerLotNumberAddress = null;
            } else {
              _tmpCustomerLotNumberAddress = _cursor.getString(_cursorIndexOfCustomerLotNumberAddress);
            }
            final String _tmpCustomerRoadNameAddress;
            if (_cursor.isNull(_cursorIndexOfCustomerRoadNameAddress)) {
              _tmpCustomerRoadNameAddress = null;
            } else {
              _tmpCustomerRoadNameAddress = _cursor.getString(_cursorIndexOfCustomerRoadNameAddress);
            }
            final String _tmpCustomerAddressName;
            if (_cursor.isNull(_cursorIndexOfCustomerAddressName)) {
              _tmpCustomerAddressName = null;
            } else {
              _tmpCustomerAddressName = _cursor.getString(_cursorIndexOfCustomerAddressName);
            }
            final String _tmpCustomerAddressDetail;
            if (_cursor.isNull(_cursorIndexOfCustomerAddressDetail)) {
              _tmpCustomerAddressDetail = null;
            } else {
              _tmpCustomerAddressDetail = _cursor.getString(_cursorIndexOfCustomerAddressDetail);
            }
            final String _tmpCustomerPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
              _tmpCustomerPhoneNumber = null;
            } else {
              _tmpCustomerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
            }
            final double _tmpEndLongitude;
            _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
            final double _tmpEndLatitude;
            _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
            final String _tmpShopRequestMemo;
            if (_cursor.isNull(_cursorIndexOfShopRequestMemo)) {
              _tmpShopRequestMemo = null;
            } else {
              _tmpShopRequestMemo = _cursor.getString(_cursorIndexOfShopRequestMemo);
            }
            final int _tmpExtraFlag;
            _tmpExtraFlag = _cursor.getInt(_cursorIndexOfExtraFlag);
            final int _tmpDriverOrderFlag;
            _tmpDriverOrderFlag = _cursor.getInt(_cursorIndexOfDriverOrderFlag);
            final int _tmpBindOrderCount;
            // Value of the IFNULL expression: the group count for a lead order, or 1 for an order
            // with no bound rows.
            _tmpBindOrderCount = _cursor.getInt(_cursorIndexOfBindOrderCount);
            final long _tmpBrandCompanyId;
            _tmpBrandCompanyId = _cursor.getLong(_cursorIndexOfBrandCompanyId);
            final int _tmpSoundType;
            _tmpSoundType = _cursor.getInt(_cursorIndexOfSoundType);
            final String _tmpTtsMsg;
            if (_cursor.isNull(_cursorIndexOfTtsMsg)) {
              _tmpTtsMsg = null;
            } else {
              _tmpTtsMsg = _cursor.getString(_cursorIndexOfTtsMsg);
            }
            final int _tmpIsAbandonedOrder;
            _tmpIsAbandonedOrder = _cursor.getInt(_cursorIndexOfIsAbandonedOrder);
            _item = new HomeOrderItem(_tmpOrderId,_tmpOrderState,_tmpOrderStateFlag,_tmpDate_2_ticks_sec,_tmpDate_6_ticks_sec,_tmpShopRequestTime,_tmpStartLongitude,_tmpStartLatitude,_tmpShopToCustomerDistance,_tmpCompanyId,_tmpCompanyName,_tmpObtainCompanyId,_tmpDeliveryCostPaymentType,_tmpShopCost,_tmpShopCostCompanyTakeAmount,_tmpDeliverySupportAmount,_tmpShopLocateName,_tmpOrderPaymentType,_tmpCustomerCost,_tmpCustomerTaxFreeCost,_tmpCustomerAdditionalCost,_tmpCustomerLotNumberAddress,_tmpCustomerRoadNameAddress,_tmpCustomerAddressName,_tmpCustomerAddressDetail,_tmpCustomerPhoneNumber,_tmpEndLongitude,_tmpEndLatitude,_tmpShopRequestMemo,_tmpExtraFlag,_tmpDriverOrderFlag,_tmpBindOrderCount,_tmpBrandCompanyId,_tmpSoundType,_tmpTtsMsg,_tmpIsAbandonedOrder);
            // Rows are added in cursor order. The SQL has no ORDER BY, so that order is whatever
            // SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Blocking list of driverId's orders in states 4 and 5. These are the same rows that
  // getOwnRunningOrderCount counts with includeRequested false. There is no ORDER BY, so list
  // order is not defined.
  @Override
  public List<HomeOrderItem> getBlockPickUpOrderList(final long driverId) {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            orderId,\n"
            + "            orderState,\n"
            + "            orderStateFlag,\n"
            + "            date_2_ticks_sec,\n"
            + "            date_6_ticks_sec,\n"
            + "            shopRequestTime,\n"
            + "            startLongitude,\n"
            + "            startLatitude,\n"
            + "            orderDistance AS shopToCustomerDistance,\n"
            + "            companyId,\n"
            + "            companyName,\n"
            + "            obtainCompanyId,\n"
            + "            deliveryCostPaymentType,\n"
            + "            shopCost,\n"
            + "            shopCostCompanyTakeAmount,\n"
            + "            deliverySupportAmount,\n"
            + "            shopLocateName,\n"
            + "            orderPaymentType,\n"
            + "            customerCost,\n"
            + "            customerTaxFreeCost,\n"
            + "            customerAdditionalCost,\n"
            + "            customerLotNumberAddress,\n"
            + "            customerRoadNameAddress,\n"
            + "            customerAddressName,\n"
            + "            customerAddressDetail,\n"
            + "            customerPhoneNumber,\n"
            + "            endLongitude,\n"
            + "            endLatitude,\n"
            + "            shopRequestMemo,\n"
            + "            extraFlag,\n"
            + "            driverOrderFlag,\n"
            + "            1 AS bindOrderCount,\n"
            + "            brandCompanyId,\n"
            + "            soundType,\n"
            + "            ttsMsg,\n"
            + "            isAbandonedOrder\n"
            + "        FROM\n"
            + "            tbOrder\n"
            + "        WHERE\n"
            + "            orderState IN (4, 5)\n"
            + "            AND driverId = ?\n"
            + "    ";
    // One argument, driverId. The query is released in finally after the single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, driverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderId = 0;
      final int _cursorIndexOfOrderState = 1;
      final int _cursorIndexOfOrderStateFlag = 2;
      final int _cursorIndexOfDate2TicksSec = 3;
      final int _cursorIndexOfDate6TicksSec = 4;
      final int _cursorIndexOfShopRequestTime = 5;
      final int _cursorIndexOfStartLongitude = 6;
      final int _cursorIndexOfStartLatitude = 7;
      final int _cursorIndexOfShopToCustomerDistance = 8;
      final int _cursorIndexOfCompanyId = 9;
      final int _cursorIndexOfCompanyName = 10;
      final int _cursorIndexOfObtainCompanyId = 11;
      final int _cursorIndexOfDeliveryCostPaymentType = 12;
      final int _cursorIndexOfShopCost = 13;
      final int _cursorIndexOfShopCostCompanyTakeAmount = 14;
      final int _cursorIndexOfDeliverySupportAmount = 15;
      final int _cursorIndexOfShopLocateName = 16;
      final int _cursorIndexOfOrderPaymentType = 17;
      final int _cursorIndexOfCustomerCost = 18;
      final int _cursorIndexOfCustomerTaxFreeCost = 19;
      final int _cursorIndexOfCustomerAdditionalCost = 20;
      final int _cursorIndexOfCustomerLotNumberAddress = 21;
      final int _cursorIndexOfCustomerRoadNameAddress = 22;
      final int _cursorIndexOfCustomerAddressName = 23;
      final int _cursorIndexOfCustomerAddressDetail = 24;
      final int _cursorIndexOfCustomerPhoneNumber = 25;
      final int _cursorIndexOfEndLongitude = 26;
      final int _cursorIndexOfEndLatitude = 27;
      final int _cursorIndexOfShopRequestMemo = 28;
      final int _cursorIndexOfExtraFlag = 29;
      final int _cursorIndexOfDriverOrderFlag = 30;
      final int _cursorIndexOfBindOrderCount = 31;
      final int _cursorIndexOfBrandCompanyId = 32;
      final int _cursorIndexOfSoundType = 33;
      final int _cursorIndexOfTtsMsg = 34;
      final int _cursorIndexOfIsAbandonedOrder = 35;
      // An empty result, such as a driver with no orders in states 4 or 5, gives an empty list
      // rather than null.
      final List<HomeOrderItem> _result = new ArrayList<HomeOrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HomeOrderItem _item;
        final long _tmpOrderId;
        _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
        final int _tmpOrderState;
        _tmpOrderState = _cursor.getInt(_cursorIndexOfOrderState);
        final int _tmpOrderStateFlag;
        _tmpOrderStateFlag = _cursor.getInt(_cursorIndexOfOrderStateFlag);
        final long _tmpDate_2_ticks_sec;
        _tmpDate_2_ticks_sec = _cursor.getLong(_cursorIndexOfDate2TicksSec);
        final long _tmpDate_6_ticks_sec;
        _tmpDate_6_ticks_sec = _cursor.getLong(_cursorIndexOfDate6TicksSec);
        final int _tmpShopRequestTime;
        _tmpShopRequestTime = _cursor.getInt(_cursorIndexOfShopRequestTime);
        final double _tmpStartLongitude;
        _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
        final double _tmpStartLatitude;
        _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
        final double _tmpShopToCustomerDistance;
        _tmpShopToCustomerDistance = _cursor.getDouble(_cursorIndexOfShopToCustomerDistance);
        final long _tmpCompanyId;
        _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final long _tmpObtainCompanyId;
        _tmpObtainCompanyId = _cursor.getLong(_cursorIndexOfObtainCompanyId);
        final int _tmpDeliveryCostPaymentType;
        _tmpDeliveryCostPaymentType = _cursor.getInt(_cursorIndexOfDeliveryCostPaymentType);
        final int _tmpShopCost;
        _tmpShopCost = _cursor.getInt(_cursorIndexOfShopCost);
        final int _tmpShopCostCompanyTakeAmount;
        _tmpShopCostCompanyTakeAmount = _cursor.getInt(_cursorIndexOfShopCostCompanyTakeAmount);
        final int _tmpDeliverySupportAmount;
        _tmpDeliverySupportAmount = _cursor.getInt(_cursorIndexOfDeliverySupportAmount);
        final String _tmpShopLocateName;
        if (_cursor.isNull(_cursorIndexOfShopLocateName)) {
          _tmpShopLocateName = null;
        } else {
          _tmpShopLocateName = _cursor.getString(_cursorIndexOfShopLocateName);
        }
        final int _tmpOrderPaymentType;
        _tmpOrderPaymentType = _cursor.getInt(_cursorIndexOfOrderPaymentType);
        final int _tmpCustomerCost;
        _tmpCustomerCost = _cursor.getInt(_cursorIndexOfCustomerCost);
        final int _tmpCustomerTaxFreeCost;
        _tmpCustomerTaxFreeCost = _cursor.getInt(_cursorIndexOfCustomerTaxFreeCost);
        final int _tmpCustomerAdditionalCost;
        _tmpCustomerAdditionalCost = _cursor.getInt(_cursorIndexOfCustomerAdditionalCost);
        final String _tmpCustomerLotNumberAddress;
        if (_cursor.isNull(_cursorIndexOfCustomerLotNumberAddress)) {
          _tmpCustomerLotNumberAddress = null;
        } else {
          _tmpCustomerLotNumberAddress = _cursor.getString(_cursorIndexOfCustomerLotNumberAddress);
        }
        final String _tmpCustomerRoadNameAddress;
        if (_cursor.isNull(_cursorIndexOfCustomerRoadNameAddress)) {
          _tmpCustomerRoadNameAddress = null;
        } else {
          _tmpCustomerRoadNameAddress = _cursor.getString(_cursorIndexOfCustomerRoadNameAddress);
        }
        final String _tmpCustomerAddressName;
        if (_cursor.isNull(_cursorIndexOfCustomerAddressName)) {
          _tmpCustomerAddressName = null;
        } else {
          _tmpCustomerAddressName = _cursor.getString(_cursorIndexOfCustomerAddressName);
        }
        final String _tmpCustomerAddressDetail;
        if (_cursor.isNull(_cursorIndexOfCustomerAddressDetail)) {
          _tmpCustomerAddressDetail = null;
        } else {
          _tmpCustomerAddressDetail = _cursor.getString(_cursorIndexOfCustomerAddressDetail);
        }
        final String _tmpCustomerPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
          _tmpCustomerPhoneNumber = null;
        } else {
          _tmpCustomerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
        }
        final double _tmpEndLongitude;
        _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
        final double _tmpEndLatitude;
        _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
        final String _tmpShopRequestMemo;
        if (_cursor.isNull(_cursorIndexOfShopRequestMemo)) {
          _tmpShopRequestMemo = null;
        } else {
          _tmpShopRequestMemo = _cursor.getString(_cursorIndexOfShopRequestMemo);
        }
        final int _tmpExtraFlag;
        _tmpExtraFlag = _cursor.getInt(_cursorIndexOfExtraFlag);
        final int _tmpDriverOrderFlag;
        _tmpDriverOrderFlag = _cursor.getInt(_cursorIndexOfDriverOrderFlag);
        final int _tmpBindOrderCount;
        // Always 1 here, as in getHomeOrderItem, because this query does not join the bind counts.
        _tmpBindOrderCount = _cursor.getInt(_cursorIndexOfBindOrderCount);
        final long _tmpBrandCompanyId;
        _tmpBrandCompanyId = _cursor.getLong(_cursorIndexOfBrandCompanyId);
        final int _tmpSoundType;
        _tmpSoundType = _cursor.getInt(_cursorIndexOfSoundType);
        final String _tmpTtsMsg;
        if (_cursor.isNull(_cursorIndexOfTtsMsg)) {
          _tmpTtsMsg = null;
        } else {
          _tmpTtsMsg = _cursor.getString(_cursorIndexOfTtsMsg);
        }
        final int _tmpIsAbandonedOrder;
        _tmpIsAbandonedOrder = _cursor.getInt(_cursorIndexOfIsAbandonedOrder);
        _item = new HomeOrderItem(_tmpOrderId,_tmpOrderState,_tmpOrderStateFlag,_tmpDate_2_ticks_sec,_tmpDate_6_ticks_sec,_tmpShopRequestTime,_tmpStartLongitude,_tmpStartLatitude,_tmpShopToCustomerDistance,_tmpCompanyId,_tmpCompanyName,_tmpObtainCompanyId,_tmpDeliveryCostPaymentType,_tmpShopCost,_tmpShopCostCompanyTakeAmount,_tmpDeliverySupportAmount,_tmpShopLocateName,_tmpOrderPaymentType,_tmpCustomerCost,_tmpCustomerTaxFreeCost,_tmpCustomerAdditionalCost,_tmpCustomerLotNumberAddress,_tmpCustomerRoadNameAddress,_tmpCustomerAddressName,_tmpCustomerAddressDetail,_tmpCustomerPhoneNumber,_tmpEndLongitude,_tmpEndLatitude,_tmpShopRequestMemo,_tmpExtraFlag,_tmpDriverOrderFlag,_tmpBindOrderCount,_tmpBrandCompanyId,_tmpSoundType,_tmpTtsMsg,_tmpIsAbandonedOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the query is released, so nothing from this call stays
      // pooled.
      _cursor.close();
      _statement.release();
    }
  }

  // Emits driverId's orders in state 6, newest first by date_6_ticks_sec. Rows with equal values
  // come out in no defined order relative to each other.
  @Override
  public Flow<List<HomeOrderItem>> getDoneOrderList(final long driverId) {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            orderId,\n"
            + "            orderState,\n"
            + "            orderStateFlag,\n"
            + "            date_2_ticks_sec,\n"
            + "            date_6_ticks_sec,\n"
            + "            shopRequestTime,\n"
            + "            startLongitude,\n"
            + "            startLatitude,\n"
            + "            orderDistance AS shopToCustomerDistance,\n"
            + "            companyId,\n"
            + "            companyName,\n"
            + "            obtainCompanyId,\n"
            + "            deliveryCostPaymentType,\n"
            + "            shopCost,\n"
            + "            shopCostCompanyTakeAmount,\n"
            + "            deliverySupportAmount,\n"
            + "            shopLocateName,\n"
            + "            orderPaymentType,\n"
            + "            customerCost,\n"
            + "            customerTaxFreeCost,\n"
            + "            customerAdditionalCost,\n"
            + "            customerLotNumberAddress,\n"
            + "            customerRoadNameAddress,\n"
            + "            customerAddressName,\n"
            + "            customerAddressDetail,\n"
            + "            customerPhoneNumber,\n"
            + "            endLongitude,\n"
            + "            endLatitude,\n"
            + "            shopRequestMemo,\n"
            + "            extraFlag,\n"
            + "            driverOrderFlag,\n"
            + "            1 AS bindOrderCount,\n"
            + "            brandCompanyId,\n"
            + "            soundType,\n"
            + "            ttsMsg,\n"
            + "            isAbandonedOrder\n"
            + "        FROM\n"
            + "            tbOrder\n"
            + "        WHERE\n"
            + "            orderState = 6\n"
            + "            AND driverId = ?\n"
            + "        ORDER BY date_6_ticks_sec DESC\n"
            + "    ";
    // driverId is bound once before the flow is built, so each returned Flow watches one driver
    // for as long as it is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, driverId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbOrder"}, new Callable<List<HomeOrderItem>>() {
      // Same release point as the other Flow reads: the bound query lives until the callable is no
      // longer reachable.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<HomeOrderItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = 0;
          final int _cursorIndexOfOrderState = 1;
          final int _cursorIndexOfOrderStateFlag = 2;
          final int _cursorIndexOfDate2TicksSec = 3;
          final int _cursorIndexOfDate6TicksSec = 4;
          final int _cursorIndexOfShopRequestTime = 5;
          final int _cursorIndexOfStartLongitude = 6;
          final int _cursorIndexOfStartLatitude = 7;
          final int _cursorIndexOfShopToCustomerDistance = 8;
          final int _cursorIndexOfCompanyId = 9;
          final int _cursorIndexOfCompanyName = 10;
          final int _cursorIndexOfObtainCompanyId = 11;
          final int _cursorIndexOfDeliveryCostPaymentType = 12;
          final int _cursorIndexOfShopCost = 13;
          final int _cursorIndexOfShopCostCompanyTakeAmount = 14;
          final int _cursorIndexOfDeliverySupportAmount = 15;
          final int _cursorIndexOfShopLocateName = 16;
          final int _cursorIndexOfOrderPaymentType = 17;
          final int _cursorIndexOfCustomerCost = 18;
          final int _cursorIndexOfCustomerTaxFreeCost = 19;
          final int _cursorIndexOfCustomerAdditionalCost = 20;
          final int _cursorIndexOfCustomerLotNumberAddress = 21;
          final int _cursorIndexOfCustomerRoadNameAddress = 22;
          final int _cursorIndexOfCustomerAddressName = 23;
          final int _cursorIndexOfCustomerAddressDetail = 24;
          final int _cursorIndexOfCustomerPhoneNumber = 25;
          final int _cursorIndexOfEndLongitude = 26;
          final int _cursorIndexOfEndLatitude = 27;
          final int _cursorIndexOfShopRequestMemo = 28;
          final int _cursorIndexOfExtraFlag = 29;
          final int _cursorIndexOfDriverOrderFlag = 30;
          final int _cursorIndexOfBindOrderCount = 31;
          final int _cursorIndexOfBrandCompanyId = 32;
          final int _cursorIndexOfSoundType = 33;
          final int _cursorIndexOfTtsMsg = 34;
          final int _cursorIndexOfIsAbandonedOrder = 35;
          // The list is rebuilt from scratch on each re-run, so every emission is a separate list.
          final List<HomeOrderItem> _result = new ArrayList<HomeOrderItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeOrderItem _item;
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            final int _tmpOrderState;
            _tmpOrderState = _cursor.getInt(_cursorIndexOfOrderState);
            final int _tmpOrderStateFlag;
            _tmpOrderStateFlag = _cursor.getInt(_cursorIndexOfOrderStateFlag);
            final long _tmpDate_2_ticks_sec;
            _tmpDate_2_ticks_sec = _cursor.getLong(_cursorIndexOfDate2TicksSec);
            final long _tmpDate_6_ticks_sec;
            _tmpDate_6_ticks_sec = _cursor.getLong(_cursorIndexOfDate6TicksSec);
            final int _tmpShopRequestTime;
            _tmpShopRequestTime = _cursor.getInt(_cursorIndexOfShopRequestTime);
            final double _tmpStartLongitude;
            _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
            final double _tmpStartLatitude;
            _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
            final double _tmpShopToCustomerDistance;
            _tmpShopToCustomerDistance = _cursor.getDouble(_cursorIndexOfShopToCustomerDistance);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final long _tmpObtainCompanyId;
            _tmpObtainCompanyId = _cursor.getLong(_cursorIndexOfObtainCompanyId);
            final int _tmpDeliveryCostPaymentType;
            _tmpDeliveryCostPaymentType = _cursor.getInt(_cursorIndexOfDeliveryCostPaymentType);
            final int _tmpShopCost;
            _tmpShopCost = _cursor.getInt(_cursorIndexOfShopCost);
            final int _tmpShopCostCompanyTakeAmount;
            _tmpShopCostCompanyTakeAmount = _cursor.getInt(_cursorIndexOfShopCostCompanyTakeAmount);
            final int _tmpDeliverySupportAmount;
            _tmpDeliverySupportAmount = _cursor.getInt(_cursorIndexOfDeliverySupportAmount);
            final String _tmpShopLocateName;
            if (_cursor.isNull(_cursorIndexOfShopLocateName)) {
              _tmpShopLocateName = null;
            } else {
              _tmpShopLocateName = _cursor.getString(_cursorIndexOfShopLocateName);
            }
            final int _tmpOrderPaymentType;
            _tmpOrderPaymentType = _cursor.getInt(_cursorIndexOfOrderPaymentType);
            final int _tmpCustomerCost;
            _tmpCustomerCost = _cursor.getInt(_cursorIndexOfCustomerCost);
            final int _tmpCustomerTaxFreeCost;
            _tmpCustomerTaxFreeCost = _cursor.getInt(_cursorIndexOfCustomerTaxFreeCost);
            final int _tmpCustomerAdditionalCost;
            _tmpCustomerAdditionalCost = _cursor.getInt(_cursorIndexOfCustomerAdditionalCost);
            final String _tmpCustomerLotNumberAddress;
            if (_cursor.isNull(_cursorIndexOfCustomerLotNumberAddress)) {
              _tmpCustomerLotNumberAddress = null;
            } else {
              _tmpCustomerLotNumberAddress = _cursor.getString(_cursorIndexOfCustomerLotNumberAddress);
            }
            final String _tmpCustomerRoadNameAddress;
            if (_cursor.isNull(_cursorIndexOfCustomerRoadNameAddress)) {
              _tmpCustomerRoadNameAddress = null;
            } else {
              _tmpCustomerRoadNameAddress = _cursor.getString(_cursorIndexOfCustomerRoadNameAddress);
            }
            final String _tmpCustomerAddressName;
            if (_cursor.isNull(_cursorIndexOfCustomerAddressName)) {
              _tmpCustomerAddressName = null;
            } else {
              _tmpCustomerAddressName = _cursor.getString(_cursorIndexOfCustomerAddressName);
            }
            final String _tmpCustomerAddressDetail;
            if (_cursor.isNull(_cursorIndexOfCustomerAddressDetail)) {
              _tmpCustomerAddressDetail = null;
            } else {
              _tmpCustomerAddressDetail = _cursor.getString(_cursorIndexOfCustomerAddressDetail);
            }
            final String _tmpCustomerPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
              _tmpCustomerPhoneNumber = null;
            } else {
              _tmpCustomerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
            }
            final double _tmpEndLongitude;
            _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
            final double _tmpEndLatitude;
            _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
            final String _tmpShopRequestMemo;
            if (_cursor.isNull(_cursorIndexOfShopRequestMemo)) {
              _tmpShopRequestMemo = null;
            } else {
              _tmpShopRequestMemo = _cursor.getString(_cursorIndexOfShopRequestMemo);
            }
            final int _tmpExtraFlag;
            _tmpExtraFlag = _cursor.getInt(_cursorIndexOfExtraFlag);
            final int _tmpDriverOrderFlag;
            _tmpDriverOrderFlag = _cursor.getInt(_cursorIndexOfDriverOrderFlag);
            final int _tmpBindOrderCount;
            _tmpBindOrderCount = _cursor.getInt(_cursorIndexOfBindOrderCount);
            final long _tmpBrandCompanyId;
            _tmpBrandCompanyId = _cursor.getLong(_cursorIndexOfBrandCompanyId);
            final int _tmpSoundType;
            _tmpSoundType = _cursor.getInt(_cursorIndexOfSoundType);
            final String _tmpTtsMsg;
            if (_cursor.isNull(_cursorIndexOfTtsMsg)) {
              _tmpTtsMsg = null;
            } else {
              _tmpTtsMsg = _cursor.getString(_cursorIndexOfTtsMsg);
            }
            final int _tmpIsAbandonedOrder;
            _tmpIsAbandonedOrder = _cursor.getInt(_cursorIndexOfIsAbandonedOrder);
            // Same 36-argument order as the other HomeOrderItem reads. Only the WHERE clause and
            // the sort differ.
            _item = new HomeOrderItem(_tmpOrderId,_tmpOrderState,_tmpOrderStateFlag,_tmpDate_2_ticks_sec,_tmpDate_6_ticks_sec,_tmpShopRequestTime,_tmpStartLongitude,_tmpStartLatitude,_tmpShopToCustomerDistance,_tmpCompanyId,_tmpCompanyName,_tmpObtainCompanyId,_tmpDeliveryCostPaymentType,_tmpShopCost,_tmpShopCostCompanyTakeAmount,_tmpDeliverySupportAmount,_tmpShopLocateName,_tmpOrderPaymentType,_tmpCustomerCost,_tmpCustomerTaxFreeCost,_tmpCustomerAdditionalCost,_tmpCustomerLotNumberAddress,_tmpCustomerRoadNameAddress,_tmpCustomerAddressName,_tmpCustomerAddressDetail,_tmpCustomerPhoneNumber,_tmpEndLongitude,_tmpEndLatitude,_tmpShopRequestMemo,_tmpExtraFlag,_tmpDriverOrderFlag,_tmpBindOrderCount,_tmpBrandCompanyId,_tmpSoundType,_tmpTtsMsg,_tmpIsAbandonedOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Emits driverId's orders in states 3, 4 and 5. These are the rows that getOwnRunningOrderCount
  // counts with includeRequested true. There is no ORDER BY, so list order is not defined.
  @Override
  public Flow<List<HomeOrderItem>> getRunningOrderList(final long driverId) {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            orderId,\n"
            + "            orderState,\n"
            + "            orderStateFlag,\n"
            + "            date_2_ticks_sec,\n"
            + "            date_6_ticks_sec,\n"
            + "            shopRequestTime,\n"
            + "            startLongitude,\n"
            + "            startLatitude,\n"
            + "            orderDistance AS shopToCustomerDistance,\n"
            + "            companyId,\n"
            + "            companyName,\n"
            + "            obtainCompanyId,\n"
            + "            deliveryCostPaymentType,\n"
            + "            shopCost,\n"
            + "            shopCostCompanyTakeAmount,\n"
            + "            deliverySupportAmount,\n"
            + "            shopLocateName,\n"
            + "            orderPaymentType,\n"
            + "            customerCost,\n"
            + "            customerTaxFreeCost,\n"
            + "            customerAdditionalCost,\n"
            + "            customerLotNumberAddress,\n"
            + "            customerRoadNameAddress,\n"
            + "            customerAddressName,\n"
            + "            customerAddressDetail,\n"
            + "            customerPhoneNumber,\n"
            + "            endLongitude,\n"
            + "            endLatitude,\n"
            + "            shopRequestMemo,\n"
            + "            extraFlag,\n"
            + "            driverOrderFlag,\n"
            + "            1 AS bindOrderCount,\n"
            + "            brandCompanyId,\n"
            + "            soundType,\n"
            + "            ttsMsg,\n"
            + "            isAbandonedOrder\n"
            + "        FROM\n"
            + "            tbOrder\n"
            + "        WHERE\n"
            + "            orderState IN (3, 4, 5)\n"
            + "            AND driverId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, driverId);
    // The flow re-runs on any write to tbOrder, so it also emits when an order moves into or out
    // of states 3 to 5.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbOrder"}, new Callable<List<HomeOrderItem>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<HomeOrderItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = 0;
          final int _cursorIndexOfOrderState = 1;
          final int _cursorIndexOfOrderStateFlag = 2;
          final int _cursorIndexOfDate2TicksSec = 3;
          final int _cursorIndexOfDate6TicksSec = 4;
          final int _cursorIndexOfShopRequestTime = 5;
          final int _cursorIndexOfStartLongitude = 6;
          final int _cursorIndexOfStartLatitude = 7;
          final int _cursorIndexOfShopToCustomerDistance = 8;
          final int _cursorIndexOfCompanyId = 9;
          final int _cursorIndexOfCompanyName = 10;
          final int _cursorIndexOfObtainCompanyId = 11;
          final int _cursorIndexOfDeliveryCostPaymentType = 12;
          final int _cursorIndexOfShopCost = 13;
          final int _cursorIndexOfShopCostCompanyTakeAmount = 14;
          final int _cursorIndexOfDeliverySupportAmount = 15;
          final int _cursorIndexOfShopLocateName = 16;
          final int _cursorIndexOfOrderPaymentType = 17;
          final int _cursorIndexOfCustomerCost = 18;
          final int _cursorIndexOfCustomerTaxFreeCost = 19;
          final int _cursorIndexOfCustomerAdditionalCost = 20;
          final int _cursorIndexOfCustomerLotNumberAddress = 21;
          final int _cursorIndexOfCustomerRoadNameAddress = 22;
          final int _cursorIndexOfCustomerAddressName = 23;
          final int _cursorIndexOfCustomerAddressDetail = 24;
          final int _cursorIndexOfCustomerPhoneNumber = 25;
          final int _cursorIndexOfEndLongitude = 26;
          final int _cursorIndexOfEndLatitude = 27;
          final int _cursorIndexOfShopRequestMemo = 28;
          final int _cursorIndexOfExtraFlag = 29;
          final int _cursorIndexOfDriverOrderFlag = 30;
          final int _cursorIndexOfBindOrderCount = 31;
          final int _cursorIndexOfBrandCompanyId = 32;
          final int _cursorIndexOfSoundType = 33;
          final int _cursorIndexOfTtsMsg = 34;
          final int _cursorIndexOfIsAbandonedOrder = 35;
          // An empty list means the driver currently has no order in states 3 to 5.
          final List<HomeOrderItem> _result = new ArrayList<HomeOrderItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeOrderItem _item;
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            final int _tmpOrderState;
            _tmpOrderState = _cursor.getInt(_cursorIndexOfOrderState);
            final int _tmpOrderStateFlag;
            _tmpOrderStateFlag = _cursor.getInt(_cursorIndexOfOrderStateFlag);
            final long _tmpDate_2_ticks_sec;
            _tmpDate_2_ticks_sec = _cursor.getLong(_cursorIndexOfDate2TicksSec);
            final long _tmpDate_6_ticks_sec;
            _tmpDate_6_ticks_sec = _cursor.getLong(_cursorIndexOfDate6TicksSec);
            final int _tmpShopRequestTime;
            _tmpShopRequestTime = _cursor.getInt(_cursorIndexOfShopRequestTime);
            final double _tmpStartLongitude;
            _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
            final double _tmpStartLatitude;
            _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
            final double _tmpShopToCustomerDistance;
            _tmpShopToCustomerDistance = _cursor.getDouble(_cursorIndexOfShopToCustomerDistance);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final long _tmpObtainCompanyId;
            _tmpObtainCompanyId = _cursor.getLong(_cursorIndexOfObtainCompanyId);
            final int _tmpDeliveryCostPaymentType;
            _tmpDeliveryCostPaymentType = _cursor.getInt(_cursorIndexOfDeliveryCostPaymentType);
            final int _tmpShopCost;
            _tmpShopCost = _cursor.getInt(_cursorIndexOfShopCost);
            final int _tmpShopCostCompanyTakeAmount;
            _tmpShopCostCompanyTakeAmount = _cursor.getInt(_cursorIndexOfShopCostCompanyTakeAmount);
            final int _tmpDeliverySupportAmount;
            _tmpDeliverySupportAmount = _cursor.getInt(_cursorIndexOfDeliverySupportAmount);
            final String _tmpShopLocateName;
            if (_cursor.isNull(_cursorIndexOfShopLocateName)) {
              _tmpShopLocateName = null;
            } else {
              _tmpShopLocateName = _cursor.getString(_cursorIndexOfShopLocateName);
            }
            final int _tmpOrderPaymentType;
            _tmpOrderPaymentType = _cursor.getInt(_cursorIndexOfOrderPaymentType);
            final int _tmpCustomerCost;
            _tmpCustomerCost = _cursor.getInt(_cursorIndexOfCustomerCost);
            final int _tmpCustomerTaxFreeCost;
            _tmpCustomerTaxFreeCost = _cursor.getInt(_cursorIndexOfCustomerTaxFreeCost);
            final int _tmpCustomerAdditionalCost;
            _tmpCustomerAdditionalCost = _cursor.getInt(_cursorIndexOfCustomerAdditionalCost);
            final String _tmpCustomerLotNumberAddress;
            if (_cursor.isNull(_cursorIndexOfCustomerLotNumberAddress)) {
              _tmpCustomerLotNumberAddress = null;
            } else {
              _tmpCustomerLotNumberAddress = _cursor.getString(_cursorIndexOfCustomerLotNumberAddress);
            }
            final String _tmpCustomerRoadNameAddress;
            if (_cursor.isNull(_cursorIndexOfCustomerRoadNameAddress)) {
              _tmpCustomerRoadNameAddress = null;
            } else {
              _tmpCustomerRoadNameAddress = _cursor.getString(_cursorIndexOfCustomerRoadNameAddress);
            }
            final String _tmpCustomerAddressName;
            if (_cursor.isNull(_cursorIndexOfCustomerAddressName)) {
              _tmpCustomerAddressName = null;
            } else {
              _tmpCustomerAddressName = _cursor.getString(_cursorIndexOfCustomerAddressName);
            }
            final String _tmpCustomerAddressDetail;
            if (_cursor.isNull(_cursorIndexOfCustomerAddressDetail)) {
              _tmpCustomerAddressDetail = null;
            } else {
              _tmpCustomerAddressDetail = _cursor.getString(_cursorIndexOfCustomerAddressDetail);
            }
            final String _tmpCustomerPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
              _tmpCustomerPhoneNumber = null;
            } else {
              _tmpCustomerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
            }
            final double _tmpEndLongitude;
            _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
            final double _tmpEndLatitude;
            _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
            final String _tmpShopRequestMemo;
            if (_cursor.isNull(_cursorIndexOfShopRequestMemo)) {
              _tmpShopRequestMemo = null;
            } else {
              _tmpShopRequestMemo = _cursor.getString(_cursorIndexOfShopRequestMemo);
            }
            final int _tmpExtraFlag;
            _tmpExtraFlag = _cursor.getInt(_cursorIndexOfExtraFlag);
            final int _tmpDriverOrderFlag;
            _tmpDriverOrderFlag = _cursor.getInt(_cursorIndexOfDriverOrderFlag);
            final int _tmpBindOrderCount;
            _tmpBindOrderCount = _cursor.getInt(_cursorIndexOfBindOrderCount);
            final long _tmpBrandCompanyId;
            _tmpBrandCompanyId = _cursor.getLong(_cursorIndexOfBrandCompanyId);
            final int _tmpSoundType;
            _tmpSoundType = _cursor.getInt(_cursorIndexOfSoundType);
            final String _tmpTtsMsg;
            if (_cursor.isNull(_cursorIndexOfTtsMsg)) {
              _tmpTtsMsg = null;
            } else {
              _tmpTtsMsg = _cursor.getString(_cursorIndexOfTtsMsg);
            }
            final int _tmpIsAbandonedOrder;
            _tmpIsAbandonedOrder = _cursor.getInt(_cursorIndexOfIsAbandonedOrder);
            _item = new HomeOrderItem(_tmpOrderId,_tmpOrderState,_tmpOrderStateFlag,_tmpDate_2_ticks_sec,_tmpDate_6_ticks_sec,_tmpShopRequestTime,_tmpStartLongitude,_tmpStartLatitude,_tmpShopToCustomerDistance,_tmpCompanyId,_tmpCompanyName,_tmpObtainCompanyId,_tmpDeliveryCostPaymentType,_tmpShopCost,_tmpShopCostCompanyTakeAmount,_tmpDeliverySupportAmount,_tmpShopLocateName,_tmpOrderPaymentType,_tmpCustomerCost,_tmpCustomerTaxFreeCost,_tmpCustomerAdditionalCost,_tmpCustomerLotNumberAddress,_tmpCustomerRoadNameAddress,_tmpCustomerAddressName,_tmpCustomerAddressDetail,_tmpCustomerPhoneNumber,_tmpEndLongitude,_tmpEndLatitude,_tmpShopRequestMemo,_tmpExtraFlag,_tmpDriverOrderFlag,_tmpBindOrderCount,_tmpBrandCompanyId,_tmpSoundType,_tmpTtsMsg,_tmpIsAbandonedOrder);
            // Each HomeOrderItem here has bindOrderCount 1, because this query does not join the
            // bind counts.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Counts driverId's orders in states 3, 4 and 5 that have bit 2 set in driverOrderFlag. In
  // SQLite, & binds tighter than >, so the test is (driverOrderFlag & 2) > 0. A flag of 3 is
  // counted; a flag of 1 is not.
  @Override
  public int forcedAssignCount(final long driverId) {
    final String _sql = "\n"
            + "        SELECT count(*) FROM tbOrder WHERE driverOrderFlag & 2 > 0 AND orderState IN (3, 4, 5) AND driverId = ?\n"
            + "    ";
    // The driverId is the only argument. The count(*) result always comes back as a single row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, driverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A 0 result means none of the driver's running orders have bit 2 set.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits driverId's state-3 orders that have bit 1 set in driverOrderFlag, oldest updDatetimeMS
  // first. Bit 1 is added through updateDriverOrderFlag, and because bits are never cleared by it,
  // an order stays in this list until its state or driver changes.
  @Override
  public Flow<List<Order>> getRequestedOrders(final long driverId) {
    final String _sql = "\n"
            + "        SELECT\n"
            + "            *\n"
            + "        FROM\n"
            + "            tbOrder\n"
            + "        WHERE\n"
            + "            driverId = ?\n"
            + "            AND orderState = 3\n"
            + "            AND driverOrderFlag & 1 > 0\n"
            + "        ORDER BY\n"
            + "            updDatetimeMS ASC\n"
            + "    ";
    // driverId is bound once. Each collection reruns the query with that same driver whenever
    // tbOrder changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, driverId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbOrder"}, new Callable<List<Order>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Order> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Whole rows are mapped by name, as in getOrderAsFlow, so column order in the table does
          // not matter.
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final int _cursorIndexOfBindOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "bindOrderId");
          final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
          final int _cursorIndexOfOrderStateFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStateFlag");
          final int _cursorIndexOfDate_2TicksSec = CursorUtil.getColumnIndexOrThrow(_cursor, "date_2_ticks_sec");
          final int _cursorIndexOfDate_4TicksSec = CursorUtil.getColumnIndexOrThrow(_cursor, "date_4_ticks_sec");
          final int _cursorIndexOfDate_5TicksSec = CursorUtil.getColumnIndexOrThrow(_cursor, "date_5_ticks_sec");
          final int _cursorIndexOfDate_6TicksSec = CursorUtil.getColumnIndexOrThrow(_cursor, "date_6_ticks_sec");
          final int _cursorIndexOfOrderPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPaymentType");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfObtainCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "obtainCompanyId");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfShopLocateName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLocateName");
          final int _cursorIndexOfShopLotNumberAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLotNumberAddress");
          final int _cursorIndexOfShopRoadNameAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shopRoadNameAddress");
          final int _cursorIndexOfShopAddressDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "shopAddressDetail");
          final int _cursorIndexOfShopRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shopRequestTime");
          final int _cursorIndexOfShopRequestMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "shopRequestMemo");
          final int _cursorIndexOfShopPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "shopPhoneNumber");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfCustomerCost = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCost");
          final int _cursorIndexOfCustomerTaxFreeCost = CursorUtil.getColumnIndexOrThrow(_cursor, "customerTaxFreeCost");
          final int _cursorIndexOfCustomerLotNumberAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "customerLotNumberAddress");
          final int _cursorIndexOfCustomerRoadNameAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRoadNameAddress");
          final int _cursorIndexOfCustomerAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerAddressName");
          final int _cursorIndexOfCustomerAddressDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "customerAddressDetail");
          final int _cursorIndexOfCustomerMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "customerMemo");
          final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhoneNumber");
          final int _cursorIndexOfShopCostCompanyTakeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "shopCostCompanyTakeAmount");
          final int _cursorIndexOfDeliverySupportAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySupportAmount");
          final int _cursorIndexOfShopCost = CursorUtil.getColumnIndexOrThrow(_cursor, "shopCost");
          final int _cursorIndexOfDeliveryCostPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCostPaymentType");
          final int _cursorIndexOfCustomerAdditionalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "customerAdditionalCost");
          final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
          final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
          final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
          final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
          final int _cursorIndexOfOrderDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDistance");
          final int _cursorIndexOfExtraFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "extraFlag");
          final int _cursorIndexOfDriverOrderFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "driverOrderFlag");
          final int _cursorIndexOfIsDivisionPay = CursorUtil.getColumnIndexOrThrow(_cursor, "isDivisionPay");
          final int _cursorIndexOfBrandCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCompanyId");
          final int _cursorIndexOfBrandCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCompanyName");
          final int _cursorIndexOfDeliveryGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryGuide");
          final int _cursorIndexOfExternCode = CursorUtil.getColumnIndexOrThrow(_cursor, "externCode");
          final int _cursorIndexOfExternDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "externDataString");
          final int _cursorIndexOfUpdDatetimeMS = CursorUtil.getColumnIndexOrThrow(_cursor, "updDatetimeMS");
          final int _cursorIndexOfIsDelayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelayed");
          final int _cursorIndexOfSoundType = CursorUtil.getColumnIndexOrThrow(_cursor, "soundType");
          final int _cursorIndexOfTtsMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsMsg");
          final int _cursorIndexOfIsAbandonedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isAbandonedOrder");
          // The list follows the SQL's ascending updDatetimeMS order. An empty list means no
          // requested orders remain for the driver.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Order _item;
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            final String _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
            }
            final long _tmpBindOrderId;
            _tmpBindOrderId = _cursor.getLong(_cursorIndexOfBindOrderId);
            final int _tmpOrderState;
            _tmpOrderState = _cursor.getInt(_cursorIndexOfOrderState);
            final int _tmpOrderStateFlag;
            _tmpOrderStateFlag = _cursor.getInt(_cursorIndexOfOrderStateFlag);
            final long _tmpDate_2_ticks_sec;
            _tmpDate_2_ticks_sec = _cursor.getLong(_cursorIndexOfDate_2TicksSec);
            final long _tmpDate_4_ticks_sec;
            _tmpDate_4_ticks_sec = _cursor.getLong(_cursorIndexOfDate_4TicksSec);
            final long _tmpDate_5_ticks_sec;
            _tmpDate_5_ticks_sec = _cursor.getLong(_cursorIndexOfDate_5TicksSec);
            final long _tmpDate_6_ticks_sec;
            _tmpDate_6_ticks_sec = _cursor.getLong(_cursorIndexOfDate_6TicksSec);
            final int _tmpOrderPaymentType;
            _tmpOrderPaymentType = _cursor.getInt(_cursorIndexOfOrderPaymentType);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final long _tmpObtainCompanyId;
            _tmpObtainCompanyId = _cursor.getLong(_cursorIndexOfObtainCompanyId);
            final long _tmpShopId;
            _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            final String _tmpShopLocateName;
            if (_cursor.isNull(_cursorIndexOfShopLocateName)) {
              _tmpShopLocateName = null;
            } else {
              _tmpShopLocateName = _cursor.getString(_cursorIndexOfShopLocateName);
            }
            final String _tmpShopLotNumberAddress;
            if (_cursor.isNull(_cursorIndexOfShopLotNumberAddress)) {
              _tmpShopLotNumberAddress = null;
            } else {
              _tmpShopLotNumberAddress = _cursor.getString(_cursorIndexOfShopLotNumberAddress);
            }
            final String _tmpShopRoadNameAddress;
            if (_cursor.isNull(_cursorIndexOfShopRoadNameAddress)) {
              _tmpShopRoadNameAddress = null;
            } else {
              _tmpShopRoadNameAddress = _cursor.getString(_cursorIndexOfShopRoadNameAddress);
            }
            final String _tmpShopAddressDetail;
            if (_cursor.isNull(_cursorIndexOfShopAddressDetail)) {
              _tmpShopAddressDetail = null;
            } else {
              _tmpShopAddressDetail = _cursor.getString(_cursorIndexOfShopAddressDetail);
            }
            final int _tmpShopRequestTime;
            _tmpShopRequestTime = _cursor.getInt(_cursorIndexOfShopRequestTime);
            final String _tmpShopRequestMemo;
            if (_cursor.isNull(_cursorIndexOfShopRequestMemo)) {
              _tmpShopRequestMemo = null;
            } else {
              _tmpShopRequestMemo = _cursor.getString(_cursorIndexOfShopRequestMemo);
            }
            final String _tmpShopPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfShopPhoneNumber)) {
              _tmpShopPhoneNumber = null;
            } else {
              _tmpShopPhoneNumber = _cursor.getString(_cursorIndexOfShopPhoneNumber);
            }
            final long _tmpDriverId;
            _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
            final int _tmpCustomerCost;
            _tmpCustomerCost = _cursor.getInt(_cursorIndexOfCustomerCost);
            final int _tmpCustomerTaxFreeCost;
            _tmpCustomerTaxFreeCost = _cursor.getInt(_cursorIndexOfCustomerTaxFreeCost);
            final String _tmpCustomerLotNumberAddress;
            if (_cursor.isNull(_cursorIndexOfCustomerLotNumberAddress)) {
              _tmpCustomerLotNumberAddress = null;
            } else {
              _tmpCustomerLotNumberAddress = _cursor.getString(_cursorIndexOfCustomerLotNumberAddress);
            }
            final String _tmpCustomerRoadNameAddress;
            if (_cursor.isNull(_cursorIndexOfCustomerRoadNameAddress)) {
              _tmpCustomerRoadNameAddress = null;
            } else {
              _tmpCustomerRoadNameAddress = _cursor.getString(_cursorIndexOfCustomerRoadNameAddress);
            }
            final String _tmpCustomerAddressName;
            if (_cursor.isNull(_cursorIndexOfCustomerAddressName)) {
              _tmpCustomerAddressName = null;
            } else {
              _tmpCustomerAddressName = _cursor.getString(_cursorIndexOfCustomerAddressName);
            }
            final String _tmpCustomerAddressDetail;
            if (_cursor.isNull(_cursorIndexOfCustomerAddressDetail)) {
              _tmpCustomerAddressDetail = null;
            } else {
              _tmpCustomerAddressDetail = _cursor.getString(_cursorIndexOfCustomerAddressDetail);
            }
            final String _tmpCustomerMemo;
            if (_cursor.isNull(_cursorIndexOfCustomerMemo)) {
              _tmpCustomerMemo = null;
            } else {
              _tmpCustomerMemo = _cursor.getString(_cursorIndexOfCustomerMemo);
            }
            final String _tmpCustomerPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
              _tmpCustomerPhoneNumber = null;
            } else {
              _tmpCustomerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
            }
            final int _tmpShopCostCompanyTakeAmount;
            _tmpShopCostCompanyTakeAmount = _cursor.getInt(_cursorIndexOfShopCostCompanyTakeAmount);
            final int _tmpDeliverySupportAmount;
            _tmpDeliverySupportAmount = _cursor.getInt(_cursorIndexOfDeliverySupportAmount);
            final int _tmpShopCost;
            _tmpShopCost = _cursor.getInt(_cursorIndexOfShopCost);
            final int _tmpDeliveryCostPaymentType;
            _tmpDeliveryCostPaymentType = _cursor.getInt(_cursorIndexOfDeliveryCostPaymentType);
            final int _tmpCustomerAdditionalCost;
            _tmpCustomerAdditionalCost = _cursor.getInt(_cursorIndexOfCustomerAdditionalCost);
            final double _tmpStartLatitude;
            _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
            final double _tmpStartLongitude;
            _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
            final double _tmpEndLatitude;
            _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
            final double _tmpEndLongitude;
            _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
            final int _tmpOrderDistance;
            _tmpOrderDistance = _cursor.getInt(_cursorIndexOfOrderDistance);
            final int _tmpExtraFlag;
            _tmpExtraFlag = _cursor.getInt(_cursorIndexOfExtraFlag);
            final int _tmpDriverOrderFlag;
            _tmpDriverOrderFlag = _cursor.getInt(_cursorIndexOfDriverOrderFlag);
            final int _tmpIsDivisionPay;
            _tmpIsDivisionPay = _cursor.getInt(_cursorIndexOfIsDivisionPay);
            final long _tmpBrandCompanyId;
            _tmpBrandCompanyId = _cursor.getLong(_cursorIndexOfBrandCompanyId);
            final String _tmpBrandCompanyName;
            if (_cursor.isNull(_cursorIndexOfBrandCompanyName)) {
              _tmpBrandCompanyName = null;
            } else {
              _tmpBrandCompanyName = _cursor.getString(_cursorIndexOfBrandCompanyName);
            }
            final String _tmpDeliveryGuide;
            if (_cursor.isNull(_cursorIndexOfDeliveryGuide)) {
              _tmpDeliveryGuide = null;
            } else {
              _tmpDeliveryGuide = _cursor.getString(_cursorIndexOfDeliveryGuide);
            }
            final String _tmpExternCode;
            if (_cursor.isNull(_cursorIndexOfExternCode)) {
              _tmpExternCode = null;
            } else {
              _tmpExternCode = _cursor.getString(_cursorIndexOfExternCode);
            }
            final String _tmpExternDataString;
            if (_cursor.isNull(_cursorIndexOfExternDataString)) {
              _tmpExternDataString = null;
            } else {
              _tmpExternDataString = _cursor.getString(_cursorIndexOfExternDataString);
            }
            final long _tmpUpdDatetimeMS;
            _tmpUpdDatetimeMS = _cursor.getLong(_cursorIndexOfUpdDatetimeMS);
            final int _tmpIsDelayed;
            _tmpIsDelayed = _cursor.getInt(_cursorIndexOfIsDelayed);
            final int _tmpSoundType;
            _tmpSoundType = _cursor.getInt(_cursorIndexOfSoundType);
            final String _tmpTtsMsg;
            if (_cursor.isNull(_cursorIndexOfTtsMsg)) {
              _tmpTtsMsg = null;
            } else {
              _tmpTtsMsg = _cursor.getString(_cursorIndexOfTtsMsg);
            }
            final int _tmpIsAbandonedOrder;
            _tmpIsAbandonedOrder = _cursor.getInt(_cursorIndexOfIsAbandonedOrder);
            // Same 54-argument Order constructor order as the single-row reads.
            _item = new Order(_tmpOrderId,_tmpOrderNumber,_tmpBindOrderId,_tmpOrderState,_tmpOrderStateFlag,_tmpDate_2_ticks_sec,_tmpDate_4_ticks_sec,_tmpDate_5_ticks_sec,_tmpDate_6_ticks_sec,_tmpOrderPaymentType,_tmpCompanyId,_tmpCompanyName,_tmpObtainCompanyId,_tmpShopId,_tmpShopName,_tmpShopLocateName,_tmpShopLotNumberAddress,_tmpShopRoadNameAddress,_tmpShopAddressDetail,_tmpShopRequestTime,_tmpShopRequestMemo,_tmpShopPhoneNumber,_tmpDriverId,_tmpCustomerCost,_tmpCustomerTaxFreeCost,_tmpCustomerLotNumberAddress,_tmpCustomerRoadNameAddress,_tmpCustomerAddressName,_tmpCustomerAddressDetail,_tmpCustomerMemo,_tmpCustomerPhoneNumber,_tmpShopCostCompanyTakeAmount,_tmpDeliverySupportAmount,_tmpShopCost,_tmpDeliveryCostPaymentType,_tmpCustomerAdditionalCost,_tmpStartLatitude,_tmpStartLongitude,_tmpEndLatitude,_tmpEndLongitude,_tmpOrderDistance,_tmpExtraFlag,_tmpDriverOrderFlag,_tmpIsDivisionPay,_tmpBrandCompanyId,_tmpBrandCompanyName,_tmpDeliveryGuide,_tmpExternCode,_tmpExternDataString,_tmpUpdDatetimeMS,_tmpIsDelayed,_tmpSoundType,_tmpTtsMsg,_tmpIsAbandonedOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Emits the order fromOrderId together with every row whose bindOrderId is fromOrderId. A lead
  // order whose bindOrderId equals its own id meets both conditions but is one row, so it appears
  // once. Four columns are replaced by fixed values: isDelayed 0, soundType -1, empty ttsMsg and
  // isAbandonedOrder 0.
  @Override
  public Flow<List<Order>> getBindOrders(final long fromOrderId) {
    final String _sql = " \n"
            + "        SELECT\n"
            + "            orderId,\n"
            + "            orderNumber,\n"
            + "            bindOrderId,\n"
            + "            orderState,\n"
            + "            orderStateFlag,\n"
            + "            date_2_ticks_sec,\n"
            + "            date_4_ticks_sec,\n"
            + "            date_5_ticks_sec,\n"
            + "            date_6_ticks_sec,\n"
            + "            orderPaymentType,\n"
            + "            companyId,\n"
            + "            companyName,\n"
            + "            obtainCompanyId,\n"
            + "            shopId,\n"
            + "            shopName,\n"
            + "            shopLocateName,\n"
            + "            shopLotNumberAddress,\n"
            + "            shopRoadNameAddress,\n"
            + "            shopAddressDetail,\n"
            + "            shopRequestTime,\n"
            + "            shopRequestMemo,\n"
            + "            shopPhoneNumber,\n"
            + "            driverId,\n"
            + "            customerCost,\n"
            + "            customerTaxFreeCost,\n"
            + "            customerLotNumberAddress,\n"
            + "            customerRoadNameAddress,\n"
            + "            customerAddressName,\n"
            + "            customerAddressDetail,\n"
            + "            customerMemo,\n"
            + "            customerPhoneNumber,\n"
            + "            shopCostCompanyTakeAmount,\n"
            + "            deliverySupportAmount,\n"
            + "            shopCost,\n"
            + "            deliveryCostPaymentType,\n"
            + "            customerAdditionalCost,\n"
            + "            startLatitude,\n"
            + "            startLongitude,\n"
            + "            endLatitude,\n"
            + "            endLongitude,\n"
            + "            orderDistance,\n"
            + "            extraFlag,\n"
            + "            driverOrderFlag,\n"
            + "            isDivisionPay,\n"
            + "            brandCompanyId,\n"
            + "            brandCompanyName,\n"
            + "            deliveryGuide,\n"
            + "            externCode,\n"
            + "            externDataString,\n"
            + "            updDatetimeMS,\n"
            + "            0 as isDelayed,\n"
            + "            -1 as soundType,\n"
            + "            \"\" as ttsMsg,\n"
            + "            0 as isAbandonedOrder\n"
            + "        FROM\n"
            + "            tbOrder\n"
            + "        WHERE\n"
            + "            orderId = ?\n"
            + "            OR bindOrderId = ?\n"
            + "    ";
    // Two slots, both filled with fromOrderId: one for the orderId match and one for the
    // bindOrderId match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromOrderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromOrderId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbOrder"}, new Callable<List<Order>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Order> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The SELECT list is explicit, so positions are fixed from 0 to 53 in constructor order.
          // Changing the selected columns means renumbering these indexes.
          final int _cursorIndexOfOrderId = 0;
          final int _cursorIndexOfOrderNumber = 1;
          final int _cursorIndexOfBindOrderId = 2;
          final int _cursorIndexOfOrderState = 3;
          final int _cursorIndexOfOrderStateFlag = 4;
          final int _cursorIndexOfDate2TicksSec = 5;
          final int _cursorIndexOfDate4TicksSec = 6;
          final int _cursorIndexOfDate5TicksSec = 7;
          final int _cursorIndexOfDate6TicksSec = 8;
          final int _cursorIndexOfOrderPaymentType = 9;
          final int _cursorIndexOfCompanyId = 10;
          final int _cursorIndexOfCompanyName = 11;
          final int _cursorIndexOfObtainCompanyId = 12;
          final int _cursorIndexOfShopId = 13;
          final int _cursorIndexOfShopName = 14;
          final int _cursorIndexOfShopLocateName = 15;
          final int _cursorIndexOfShopLotNumberAddress = 16;
          final int _cursorIndexOfShopRoadNameAddress = 17;
          final int _cursorIndexOfShopAddressDetail = 18;
          final int _cursorIndexOfShopRequestTime = 19;
          final int _cursorIndexOfShopRequestMemo = 20;
          final int _cursorIndexOfShopPhoneNumber = 21;
          final int _cursorIndexOfDriverId = 22;
          final int _cursorIndexOfCustomerCost = 23;
          final int _cursorIndexOfCustomerTaxFreeCost = 24;
          final int _cursorIndexOfCustomerLotNumberAddress = 25;
          final int _cursorIndexOfCustomerRoadNameAddress = 26;
          final int _cursorIndexOfCustomerAddressName = 27;
          final int _cursorIndexOfCustomerAddressDetail = 28;
          final int _cursorIndexOfCustomerMemo = 29;
          final int _cursorIndexOfCustomerPhoneNumber = 30;
          final int _cursorIndexOfShopCostCompanyTakeAmount = 31;
          final int _cursorIndexOfDeliverySupportAmount = 32;
          final int _cursorIndexOfShopCost = 33;
          final int _cursorIndexOfDeliveryCostPaymentType = 34;
          final int _cursorIndexOfCustomerAdditionalCost = 35;
          final int _cursorIndexOfStartLatitude = 36;
          final int _cursorIndexOfStartLongitude = 37;
          final int _cursorIndexOfEndLatitude = 38;
          final int _cursorIndexOfEndLongitude = 39;
          final int _cursorIndexOfOrderDistance = 40;
          final int _cursorIndexOfExtraFlag = 41;
          final int _cursorIndexOfDriverOrderFlag = 42;
          final int _cursorIndexOfIsDivisionPay = 43;
          final int _cursorIndexOfBrandCompanyId = 44;
          final int _cursorIndexOfBrandCompanyName = 45;
          final int _cursorIndexOfDeliveryGuide = 46;
          final int _cursorIndexOfExternCode = 47;
          final int _cursorIndexOfExternDataString = 48;
          final int _cursorIndexOfUpdDatetimeMS = 49;
          // Positions 50 to 53 hold the literal expressions, not the stored columns. Passing one
          // of these Orders back to update or insertReplace writes those fixed values over the
          // stored isDelayed, soundType, ttsMsg and isAbandonedOrder.
          final int _cursorIndexOfIsDelayed = 50;
          final int _cursorIndexOfSoundType = 51;
          final int _cursorIndexOfTtsMsg = 52;
          final int _cursorIndexOfIsAbandonedOrder = 53;
          // The list holds the lead order and its bound orders in the order SQLite returns them,
          // because there is no ORDER BY.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Order _item;
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            final String _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
            }
            final long _tmpBindOrderId;
            _tmpBindOrderId = _cursor.getLong(_cursorIndexOfBindOrderId);
            final int _tmpOrderState;
            _tmpOrderState = _cursor.getInt(_cursorIndexOfOrderState);
            final int _tmpOrderStateFlag;
            _tmpOrderStateFlag = _cursor.getInt(_cursorIndexOfOrderStateFlag);
            final long _tmpDate_2_ticks_sec;
            _tmpDate_2_ticks_sec = _cursor.getLong(_cursorIndexOfDate2TicksSec);
            final long _tmpDate_4_ticks_sec;
            _tmpDate_4_ticks_sec = _cursor.getLong(_cursorIndexOfDate4TicksSec);
            final long _tmpDate_5_ticks_sec;
            _tmpDate_5_ticks_sec = _cursor.getLong(_cursorIndexOfDate5TicksSec);
            final long _tmpDate_6_ticks_sec;
            _tmpDate_6_ticks_sec = _cursor.getLong(_cursorIndexOfDate6TicksSec);
            final int _tmpOrderPaymentType;
            _tmpOrderPaymentType = _cursor.getInt(_cursorIndexOfOrderPaymentType);
            final long _tmpCompanyId;
            _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final long _tmpObtainCompanyId;
            _tmpObtainCompanyId = _cursor.getLong(_cursorIndexOfObtainCompanyId);
            final long _tmpShopId;
            _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            final String _tmpShopName;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShopName = null;
            } else {
              _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            }
            final String _tmpShopLocateName;
            if (_cursor.isNull(_cursorIndexOfShopLocateName)) {
              _tmpShopLocateName = null;
            } else {
              _tmpShopLocateName = _cursor.getString(_cursorIndexOfShopLocateName);
            }
            final String _tmpShopLotNumberAddress;
            if (_cursor.isNull(_cursorIndexOfShopLotNumberAddress)) {
              _tmpShopLotNumberAddress = null;
            } else {
              _tmpShopLotNumberAddress = _cursor.getString(_cursorIndexOfShopLotNumberAddress);
            }
            final String _tmpShopRoadNameAddress;
            if (_cursor.isNull(_cursorIndexOfShopRoadNameAddress)) {
              _tmpShopRoadNameAddress = null;
            } else {
              _tmpShopRoadNameAddress = _cursor.getString(_cursorIndexOfShopRoadNameAddress);
            }
            final String _tmpShopAddressDetail;
            if (_cursor.isNull(_cursorIndexOfShopAddressDetail)) {
              _tmpShopAddressDetail = null;
            } else {
              _tmpShopAddressDetail = _cursor.getString(_cursorIndexOfShopAddressDetail);
            }
            final int _tmpShopRequestTime;
            _tmpShopRequestTime = _cursor.getInt(_cursorIndexOfShopRequestTime);
            final String _tmpShopRequestMemo;
            if (_cursor.isNull(_cursorIndexOfShopRequestMemo)) {
              _tmpShopRequestMemo = null;
            } else {
              _tmpShopRequestMemo = _cursor.getString(_cursorIndexOfShopRequestMemo);
            }
            final String _tmpShopPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfShopPhoneNumber)) {
              _tmpShopPhoneNumber = null;
            } else {
              _tmpShopPhoneNumber = _cursor.getString(_cursorIndexOfShopPhoneNumber);
            }
            final long _tmpDriverId;
            _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
            final int _tmpCustomerCost;
            _tmpCustomerCost = _cursor.getInt(_cursorIndexOfCustomerCost);
            final int _tmpCustomerTaxFreeCost;
            _tmpCustomerTaxFreeCost = _cursor.getInt(_cursorIndexOfCustomerTaxFreeCost);
            final String _tmpCustomerLotNumberAddress;
            if (_cursor.isNull(_cursorIndexOfCustomerLotNumberAddress)) {
              _tmpCustomerLotNumberAddress = null;
            } else {
              _tmpCustomerLotNumberAddress = _cursor.getString(_cursorIndexOfCustomerLotNumberAddress);
            }
            final String _tmpCustomerRoadNameAddress;
            if (_cursor.isNull(_cursorIndexOfCustomerRoadNameAddress)) {
              _tmpCustomerRoadNameAddress = null;
            } else {
              _tmpCustomerRoadNameAddress = _cursor.getString(_cursorIndexOfCustomerRoadNameAddress);
            }
            final String _tmpCustomerAddressName;
            if (_cursor.isNull(_cursorIndexOfCustomerAddressName)) {
              _tmpCustomerAddressName = null;
            } else {
              _tmpCustomerAddressName = _cursor.getString(_cursorIndexOfCustomerAddressName);
            }
            final String _tmpCustomerAddressDetail;
            if (_cursor.isNull(_cursorIndexOfCustomerAddressDetail)) {
              _tmpCustomerAddressDetail = null;
            } else {
              _tmpCustomerAddressDetail = _cursor.getString(_cursorIndexOfCustomerAddressDetail);
            }
            final String _tmpCustomerMemo;
            if (_cursor.isNull(_cursorIndexOfCustomerMemo)) {
              _tmpCustomerMemo = null;
            } else {
              _tmpCustomerMemo = _cursor.getString(_cursorIndexOfCustomerMemo);
            }
            final String _tmpCustomerPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
              _tmpCustomerPhoneNumber = null;
            } else {
              _tmpCustomerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
            }
            final int _tmpShopCostCompanyTakeAmount;
            _tmpShopCostCompanyTakeAmount = _cursor.getInt(_cursorIndexOfShopCostCompanyTakeAmount);
            final int _tmpDeliverySupportAmount;
            _tmpDeliverySupportAmount = _cursor.getInt(_cursorIndexOfDeliverySupportAmount);
            final int _tmpShopCost;
            _tmpShopCost = _cursor.getInt(_cursorIndexOfShopCost);
            final int _tmpDeliveryCostPaymentType;
            _tmpDeliveryCostPaymentType = _cursor.getInt(_cursorIndexOfDeliveryCostPaymentType);
            final int _tmpCustomerAdditionalCost;
            _tmpCustomerAdditionalCost = _cursor.getInt(_cursorIndexOfCustomerAdditionalCost);
            final double _tmpStartLatitude;
            _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
            final double _tmpStartLongitude;
            _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
            final double _tmpEndLatitude;
            _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
            final double _tmpEndLongitude;
            _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
            final int _tmpOrderDistance;
            _tmpOrderDistance = _cursor.getInt(_cursorIndexOfOrderDistance);
            final int _tmpExtraFlag;
            _tmpExtraFlag = _cursor.getInt(_cursorIndexOfExtraFlag);
            final int _tmpDriverOrderFlag;
            _tmpDriverOrderFlag = _cursor.getInt(_cursorIndexOfDriverOrderFlag);
            final int _tmpIsDivisionPay;
            _tmpIsDivisionPay = _cursor.getInt(_cursorIndexOfIsDivisionPay);
            final long _tmpBrandCompanyId;
            _tmpBrandCompanyId = _cursor.getLong(_cursorIndexOfBrandCompanyId);
            final String _tmpBrandCompanyName;
            if (_cursor.isNull(_cursorIndexOfBrandCompanyName)) {
              _tmpBrandCompanyName = null;
            } else {
              _tmpBrandCompanyName = _cursor.getString(_cursorIndexOfBrandCompanyName);
            }
            final String _tmpDeliveryGuide;
            if (_cursor.isNull(_cursorIndexOfDeliveryGuide)) {
              _tmpDeliveryGuide = null;
            } else {
              _tmpDeliveryGuide = _cursor.getString(_cursorIndexOfDeliveryGuide);
            }
            final String _tmpExternCode;
            if (_cursor.isNull(_cursorIndexOfExternCode)) {
              _tmpExternCode = null;
            } else {
              _tmpExternCode = _cursor.getString(_cursorIndexOfExternCode);
            }
            final String _tmpExternDataString;
            if (_cursor.isNull(_cursorIndexOfExternDataString)) {
              _tmpExternDataString = null;
            } else {
              _tmpExternDataString = _cursor.getString(_cursorIndexOfExternDataString);
            }
            final long _tmpUpdDatetimeMS;
            _tmpUpdDatetimeMS = _cursor.getLong(_cursorIndexOfUpdDatetimeMS);
            final int _tmpIsDelayed;
            _tmpIsDelayed = _cursor.getInt(_cursorIndexOfIsDelayed);
            final int _tmpSoundType;
            _tmpSoundType = _cursor.getInt(_cursorIndexOfSoundType);
            final String _tmpTtsMsg;
            if (_cursor.isNull(_cursorIndexOfTtsMsg)) {
              _tmpTtsMsg = null;
            } else {
              _tmpTtsMsg = _cursor.getString(_cursorIndexOfTtsMsg);
            }
            final int _tmpIsAbandonedOrder;
            _tmpIsAbandonedOrder = _cursor.getInt(_cursorIndexOfIsAbandonedOrder);
            // Built with the same constructor order as the other Order reads. Only the last four
            // arguments come from literals here.
            _item = new Order(_tmpOrderId,_tmpOrderNumber,_tmpBindOrderId,_tmpOrderState,_tmpOrderStateFlag,_tmpDate_2_ticks_sec,_tmpDate_4_ticks_sec,_tmpDate_5_ticks_sec,_tmpDate_6_ticks_sec,_tmpOrderPaymentType,_tmpCompanyId,_tmpCompanyName,_tmpObtainCompanyId,_tmpShopId,_tmpShopName,_tmpShopLocateName,_tmpShopLotNumberAddress,_tmpShopRoadNameAddress,_tmpShopAddressDetail,_tmpShopRequestTime,_tmpShopRequestMemo,_tmpShopPhoneNumber,_tmpDriverId,_tmpCustomerCost,_tmpCustomerTaxFreeCost,_tmpCustomerLotNumberAddress,_tmpCustomerRoadNameAddress,_tmpCustomerAddressName,_tmpCustomerAddressDetail,_tmpCustomerMemo,_tmpCustomerPhoneNumber,_tmpShopCostCompanyTakeAmount,_tmpDeliverySupportAmount,_tmpShopCost,_tmpDeliveryCostPaymentType,_tmpCustomerAdditionalCost,_tmpStartLatitude,_tmpStartLongitude,_tmpEndLatitude,_tmpEndLongitude,_tmpOrderDistance,_tmpExtraFlag,_tmpDriverOrderFlag,_tmpIsDivisionPay,_tmpBrandCompanyId,_tmpBrandCompanyName,_tmpDeliveryGuide,_tmpExternCode,_tmpExternDataString,_tmpUpdDatetimeMS,_tmpIsDelayed,_tmpSoundType,_tmpTtsMsg,_tmpIsAbandonedOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns an empty list because every field bound or read here uses the statement's and cursor's
  // built-in long, double and String calls, so no type converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred at the call site as RuntimeException, so no checked exception has to be
    // declared. At runtime the cast is erased and the original object is thrown.
    throw (T) thrown;
  }
}
