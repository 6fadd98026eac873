/*
 * Implements PaymentResultDao on Room and stores payment results in the tbPaymentResult table. The
 * constructor builds two reusable statements on the shared RoomDatabase: an insert that binds all
 * 34 columns of a PaymentResult, and a delete keyed on reqNid and payMethodType. insert and delete
 * each run their statement inside a transaction. getUnsentResult runs a fresh query by orderId and
 * maps every row back into a PaymentResult. Each public method first checks that it is not inside
 * a suspending transaction and then works on the database synchronously.
 */
package melneren.driver.mobileapp.payment.model;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PaymentResultDao_Impl implements PaymentResultDao {
    /**
     * This is the database that every method runs its statements and transactions against.
     */
    private final RoomDatabase __db;
    /**
     * Reusable insert statement; its bind method maps a PaymentResult onto the 34 placeholders.
     */
    private final EntityInsertionAdapter<PaymentResult> __insertionAdapterOfPaymentResult;
    /**
     * Reusable delete statement, acquired and released around each delete call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * No query is executed here; the two statements are only defined, with their SQL and binding.
     */
    public PaymentResultDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPaymentResult = new EntityInsertionAdapter<PaymentResult>(database) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that would break a uniqueness constraint such as
                // the primary key replaces the conflicting row instead of aborting. The column
                // order here fixes the bind indexes below: column n takes placeholder n.
                return "INSERT OR REPLACE INTO `tbPaymentResult` (`reqNid`,`approvedNid`,`vanCompanyId`,`vanCompanyName`,`orderId`,`isDivision`,`tranNum`,`tranType`,`cardNum`,`cardName`,`cashReceiptNum`,`cashReceiptType`,`totalAmount`,`tax`,`taxFreeCost`,`tip`,`installment`,`resultCode`,`resultMsg`,`approvalNum`,`approvalDate`,`orgApprovalNum`,`acquirerCode`,`acquirerName`,`tranSerialNum`,`orderNum`,`shopTid`,`shop_biz_num`,`shop_name`,`shop_owner`,`shop_address`,`shop_tel`,`payMethodType`,`payRequestType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PaymentResult paymentResult) {
                // Non-nullable numeric fields go straight to bindLong with no null check.
                statement.bindLong(1, paymentResult.getReqNid());
                // Each nullable field takes the bindNull branch when its getter returns null and is bound
                // otherwise. The same pattern repeats for every nullable column below.
                if (paymentResult.getApprovedNid() == null) {
                    statement.bindNull(2);
                } else {
                    // approvedNid is a nullable number and is unboxed for bindLong only after the
                    // null check.
                    statement.bindLong(2, paymentResult.getApprovedNid());
                }
                statement.bindLong(3, paymentResult.getVanCompanyId());
                if (paymentResult.getVanCompanyName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, paymentResult.getVanCompanyName());
                }
                statement.bindLong(5, paymentResult.getOrderId());
                // SQLite has no boolean type, so isDivision is stored as 1 or 0; the read path
                // turns any nonzero value back into true.
                statement.bindLong(6, paymentResult.isDivision() ? 1L : 0L);
                if (paymentResult.getTranNum() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, paymentResult.getTranNum());
                }
                if (paymentResult.getTranType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, paymentResult.getTranType());
                }
                if (paymentResult.getCardNum() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, paymentResult.getCardNum());
                }
                if (paymentResult.getCardName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, paymentResult.getCardName());
                }
                if (paymentResult.getCashReceiptNum() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, paymentResult.getCashReceiptNum());
                }
                // cashReceiptType and the amount fields (totalAmount, tax, taxFreeCost, tip) have
                // no null branch, so they are always written as numbers.
                statement.bindLong(12, paymentResult.getCashReceiptType());
                statement.bindLong(13, paymentResult.getTotalAmount());
                statement.bindLong(14, paymentResult.getTax());
                statement.bindLong(15, paymentResult.getTaxFreeCost());
                statement.bindLong(16, paymentResult.getTip());
                if (paymentResult.getInstallment() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, paymentResult.getInstallment());
                }
                if (paymentResult.getResultCode() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, paymentResult.getResultCode());
                }
                if (paymentResult.getResultMsg() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, paymentResult.getResultMsg());
                }
                if (paymentResult.getApprovalNum() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, paymentResult.getApprovalNum());
                }
                if (paymentResult.getApprovalDate() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, paymentResult.getApprovalDate());
                }
                if (paymentResult.getOrgApprovalNum() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, paymentResult.getOrgApprovalNum());
                }
                if (paymentResult.getAcquirerCode() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, paymentResult.getAcquirerCode());
                }
                if (paymentResult.getAcquirerName() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, paymentResult.getAcquirerName());
                }
                if (paymentResult.getTranSerialNum() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, paymentResult.getTranSerialNum());
                }
                if (paymentResult.getOrderNum() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, paymentResult.getOrderNum());
                }
                if (paymentResult.getShopTid() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, paymentResult.getShopTid());
                }
                if (paymentResult.getShop_biz_num() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, paymentResult.getShop_biz_num());
                }
                if (paymentResult.getShop_name() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, paymentResult.getShop_name());
                }
                if (paymentResult.getShop_owner() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, paymentResult.getShop_owner());
                }
                if (paymentResult.getShop_address() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, paymentResult.getShop_address());
                }
                if (paymentResult.getShop_tel() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, paymentResult.getShop_tel());
                }
                statement.bindLong(33, paymentResult.getPayMethodType());
                statement.bindLong(34, paymentResult.getPayRequestType());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes only rows that match both reqNid and payMethodType. For example,
                // delete(7, 1) leaves a row with reqNid 7 and payMethodType 2 in place.
                return "DELETE FROM tbPaymentResult WHERE reqNid = ? AND payMethodType = ?";
            }
        };
    }

    /**
     * Tells Room that this DAO needs no type converters; every column maps to a long, an int, a
     * boolean, a nullable Long or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(long reqNid, int payMethodType) {
        // Room's guard against a blocking call made inside a suspending transaction; it throws in
        // that case.
        this.__db.assertNotSuspendingTransaction();
        // The shared statement must be handed back with release; the finally block does this even
        // when the delete throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        // Arguments are bound before the transaction opens, and payMethodType is widened to long
        // for bindLong.
        acquire.bindLong(1, reqNid);
        acquire.bindLong(2, payMethodType);
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back. The count of deleted rows is discarded, so a key with no match is
        // a silent no-op.
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override
    public List<PaymentResult> getUnsentResult(long orderId) {
        // Acquires a pooled query with one argument slot, released in the finally block together
        // with the cursor. Only orderId is filtered, so every stored result for that order is
        // returned, whatever its other columns hold.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbPaymentResult WHERE orderId = ?", 1);
        query.bindLong(1, orderId);
        this.__db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column makes getColumnIndexOrThrow throw before any row is read.
            int indexOfReqNid = CursorUtil.getColumnIndexOrThrow(cursor, "reqNid");
            int indexOfApprovedNid = CursorUtil.getColumnIndexOrThrow(cursor, "approvedNid");
            int indexOfVanCompanyId = CursorUtil.getColumnIndexOrThrow(cursor, "vanCompanyId");
            int indexOfVanCompanyName = CursorUtil.getColumnIndexOrThrow(cursor, "vanCompanyName");
            int indexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            int indexOfIsDivision = CursorUtil.getColumnIndexOrThrow(cursor, "isDivision");
            int indexOfTranNum = CursorUtil.getColumnIndexOrThrow(cursor, "tranNum");
            int indexOfTranType = CursorUtil.getColumnIndexOrThrow(cursor, "tranType");
            int indexOfCardNum = CursorUtil.getColumnIndexOrThrow(cursor, "cardNum");
            int indexOfCardName = CursorUtil.getColumnIndexOrThrow(cursor, "cardName");
            int indexOfCashReceiptNum = CursorUtil.getColumnIndexOrThrow(cursor, "cashReceiptNum");
            int indexOfCashReceiptType = CursorUtil.getColumnIndexOrThrow(cursor, "cashReceiptType");
            int indexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(cursor, "totalAmount");
            int indexOfTax = CursorUtil.getColumnIndexOrThrow(cursor, "tax");
            int indexOfTaxFreeCost = CursorUtil.getColumnIndexOrThrow(cursor, "taxFreeCost");
            int indexOfTip = CursorUtil.getColumnIndexOrThrow(cursor, "tip");
            int indexOfInstallment = CursorUtil.getColumnIndexOrThrow(cursor, "installment");
            int indexOfResultCode = CursorUtil.getColumnIndexOrThrow(cursor, "resultCode");
            int indexOfResultMsg = CursorUtil.getColumnIndexOrThrow(cursor, "resultMsg");
            int indexOfApprovalNum = CursorUtil.getColumnIndexOrThrow(cursor, "approvalNum");
            int indexOfApprovalDate = CursorUtil.getColumnIndexOrThrow(cursor, "approvalDate");
            int indexOfOrgApprovalNum = CursorUtil.getColumnIndexOrThrow(cursor, "orgApprovalNum");
            int indexOfAcquirerCode = CursorUtil.getColumnIndexOrThrow(cursor, "acquirerCode");
            int indexOfAcquirerName = CursorUtil.getColumnIndexOrThrow(cursor, "acquirerName");
            int indexOfTranSerialNum = CursorUtil.getColumnIndexOrThrow(cursor, "tranSerialNum");
            int indexOfOrderNum = CursorUtil.getColumnIndexOrThrow(cursor, "orderNum");
            int indexOfShopTid = CursorUtil.getColumnIndexOrThrow(cursor, "shopTid");
            int indexOfShopBizNum = CursorUtil.getColumnIndexOrThrow(cursor, "shop_biz_num");
            int indexOfShopName = CursorUtil.getColumnIndexOrThrow(cursor, "shop_name");
            int indexOfShopOwner = CursorUtil.getColumnIndexOrThrow(cursor, "shop_owner");
            int indexOfShopAddress = CursorUtil.getColumnIndexOrThrow(cursor, "shop_address");
            int indexOfShopTel = CursorUtil.getColumnIndexOrThrow(cursor, "shop_tel");
            int indexOfPayMethodType = CursorUtil.getColumnIndexOrThrow(cursor, "payMethodType");
            int indexOfPayRequestType = CursorUtil.getColumnIndexOrThrow(cursor, "payRequestType");
            // The list is sized to the row count up front; with no matching rows the loop never
            // runs and an empty list, not null, is returned.
            ArrayList<PaymentResult> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long reqNid = cursor.getLong(indexOfReqNid);
                // getLong has no way to report NULL, so isNull is checked first and keeps a
                // missing approvedNid as null instead of a number.
                Long approvedNid = cursor.isNull(indexOfApprovedNid) ? null : Long.valueOf(cursor.getLong(indexOfApprovedNid));
                // Arguments follow the insert's column order, so the two places must change
                // together; a stored isDivision of 1, or any other nonzero value, comes back as
                // true.
                arrayList.add(new PaymentResult(reqNid, approvedNid, cursor.getInt(indexOfVanCompanyId), cursor.isNull(indexOfVanCompanyName) ? null : cursor.getString(indexOfVanCompanyName), cursor.getLong(indexOfOrderId), cursor.getInt(indexOfIsDivision) != 0, cursor.isNull(indexOfTranNum) ? null : cursor.getString(indexOfTranNum), cursor.isNull(indexOfTranType) ? null : cursor.getString(indexOfTranType), cursor.isNull(indexOfCardNum) ? null : cursor.getString(indexOfCardNum), cursor.isNull(indexOfCardName) ? null : cursor.getString(indexOfCardName), cursor.isNull(indexOfCashReceiptNum) ? null : cursor.getString(indexOfCashReceiptNum), cursor.getInt(indexOfCashReceiptType), cursor.getInt(indexOfTotalAmount), cursor.getInt(indexOfTax), cursor.getInt(indexOfTaxFreeCost), cursor.getInt(indexOfTip), cursor.isNull(indexOfInstallment) ? null : cursor.getString(indexOfInstallment), cursor.isNull(indexOfResultCode) ? null : cursor.getString(indexOfResultCode), cursor.isNull(indexOfResultMsg) ? null : cursor.getString(indexOfResultMsg), cursor.isNull(indexOfApprovalNum) ? null : cursor.getString(indexOfApprovalNum), cursor.isNull(indexOfApprovalDate) ? null : cursor.getString(indexOfApprovalDate), cursor.isNull(indexOfOrgApprovalNum) ? null : cursor.getString(indexOfOrgApprovalNum), cursor.isNull(indexOfAcquirerCode) ? null : cursor.getString(indexOfAcquirerCode), cursor.isNull(indexOfAcquirerName) ? null : cursor.getString(indexOfAcquirerName), cursor.isNull(indexOfTranSerialNum) ? null : cursor.getString(indexOfTranSerialNum), cursor.isNull(indexOfOrderNum) ? null : cursor.getString(indexOfOrderNum), cursor.isNull(indexOfShopTid) ? null : cursor.getString(indexOfShopTid), cursor.isNull(indexOfShopBizNum) ? null : cursor.getString(indexOfShopBizNum), cursor.isNull(indexOfShopName) ? null : cursor.getString(indexOfShopName), cursor.isNull(indexOfShopOwner) ? null : cursor.getString(indexOfShopOwner), cursor.isNull(indexOfShopAddress) ? null : cursor.getString(indexOfShopAddress), cursor.isNull(indexOfShopTel) ? null : cursor.getString(indexOfShopTel), cursor.getInt(indexOfPayMethodType), cursor.getInt(indexOfPayRequestType)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released on every exit, including an exception
            // from a column lookup or a row conversion.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(PaymentResult paymentResult) {
        // Same guard and transaction shape as delete: if the adapter's insert throws, the
        // transaction is not marked successful and endTransaction rolls it back.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter acquires its statement, binds the entity through bind above, executes
            // the INSERT OR REPLACE and releases the statement itself.
            this.__insertionAdapterOfPaymentResult.insert(paymentResult);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
