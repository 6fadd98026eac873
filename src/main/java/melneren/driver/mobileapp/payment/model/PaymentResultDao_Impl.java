package melneren.driver.mobileapp.payment.model;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import g.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import s1.f_2;

/**
 * DAO for tbPaymentResult. Each write runs in its own transaction and first asserts that it is not
 * called from inside a suspending transaction.
 */
public final class PaymentResultDao_Impl implements PaymentResultDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PaymentResult> __insertionAdapterOfPaymentResult;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public PaymentResultDao_Impl(RoomDatabase database) {
        this.__db = database;
        // The column list in createQuery and the bind indices below must stay in the same order,
        // with 34 columns for 34 placeholders.
        this.__insertionAdapterOfPaymentResult = new EntityInsertionAdapter<PaymentResult>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a row that conflicts on a uniqueness constraint
                // instead of failing. Re-inserting the same result therefore replaces it.
                return "INSERT OR REPLACE INTO `tbPaymentResult` (`reqNid`,`approvedNid`,`vanCompanyId`,`vanCompanyName`,`orderId`,`isDivision`,`tranNum`,`tranType`,`cardNum`,`cardName`,`cashReceiptNum`,`cashReceiptType`,`totalAmount`,`tax`,`taxFreeCost`,`tip`,`installment`,`resultCode`,`resultMsg`,`approvalNum`,`approvalDate`,`orgApprovalNum`,`acquirerCode`,`acquirerName`,`tranSerialNum`,`orderNum`,`shopTid`,`shop_biz_num`,`shop_name`,`shop_owner`,`shop_address`,`shop_tel`,`payMethodType`,`payRequestType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(f_2 statement, PaymentResult paymentResult) {
                // reqNid, vanCompanyId, orderId, isDivision and the int fields are bound with no
                // null branch. The read side restores them with getLong or getInt.
                statement.F(1, paymentResult.getReqNid());
                // Each nullable field takes the V branch when its getter returns null and is bound
                // otherwise. The same pattern repeats for every nullable column below.
                if (paymentResult.getApprovedNid() == null) {
                    statement.V(2);
                } else {
                    statement.F(2, paymentResult.getApprovedNid());
                }
                statement.F(3, paymentResult.getVanCompanyId());
                if (paymentResult.getVanCompanyName() == null) {
                    statement.V(4);
                } else {
                    statement.l(4, paymentResult.getVanCompanyName());
                }
                statement.F(5, paymentResult.getOrderId());
                // The boolean is stored as 1 or 0. On read, any nonzero value comes back as true.
                statement.F(6, paymentResult.isDivision() ? 1L : 0L);
                if (paymentResult.getTranNum() == null) {
                    statement.V(7);
                } else {
                    statement.l(7, paymentResult.getTranNum());
                }
                if (paymentResult.getTranType() == null) {
                    statement.V(8);
                } else {
                    statement.l(8, paymentResult.getTranType());
                }
                if (paymentResult.getCardNum() == null) {
                    statement.V(9);
                } else {
                    statement.l(9, paymentResult.getCardNum());
                }
                if (paymentResult.getCardName() == null) {
                    statement.V(10);
                } else {
                    statement.l(10, paymentResult.getCardName());
                }
                if (paymentResult.getCashReceiptNum() == null) {
                    statement.V(11);
                } else {
                    statement.l(11, paymentResult.getCashReceiptNum());
                }
                statement.F(12, paymentResult.getCashReceiptType());
                statement.F(13, paymentResult.getTotalAmount());
                statement.F(14, paymentResult.getTax());
                statement.F(15, paymentResult.getTaxFreeCost());
                statement.F(16, paymentResult.getTip());
                if (paymentResult.getInstallment() == null) {
                    statement.V(17);
                } else {
                    statement.l(17, paymentResult.getInstallment());
                }
                if (paymentResult.getResultCode() == null) {
                    statement.V(18);
                } else {
                    statement.l(18, paymentResult.getResultCode());
                }
                if (paymentResult.getResultMsg() == null) {
                    statement.V(19);
                } else {
                    statement.l(19, paymentResult.getResultMsg());
                }
                if (paymentResult.getApprovalNum() == null) {
                    statement.V(20);
                } else {
                    statement.l(20, paymentResult.getApprovalNum());
                }
                if (paymentResult.getApprovalDate() == null) {
                    statement.V(21);
                } else {
                    statement.l(21, paymentResult.getApprovalDate());
                }
                if (paymentResult.getOrgApprovalNum() == null) {
                    statement.V(22);
                } else {
                    statement.l(22, paymentResult.getOrgApprovalNum());
                }
                if (paymentResult.getAcquirerCode() == null) {
                    statement.V(23);
                } else {
                    statement.l(23, paymentResult.getAcquirerCode());
                }
                if (paymentResult.getAcquirerName() == null) {
                    statement.V(24);
                } else {
                    statement.l(24, paymentResult.getAcquirerName());
                }
                if (paymentResult.getTranSerialNum() == null) {
                    statement.V(25);
                } else {
                    statement.l(25, paymentResult.getTranSerialNum());
                }
                if (paymentResult.getOrderNum() == null) {
                    statement.V(26);
                } else {
                    statement.l(26, paymentResult.getOrderNum());
                }
                if (paymentResult.getShopTid() == null) {
                    statement.V(27);
                } else {
                    statement.l(27, paymentResult.getShopTid());
                }
                if (paymentResult.getShop_biz_num() == null) {
                    statement.V(28);
                } else {
                    statement.l(28, paymentResult.getShop_biz_num());
                }
                if (paymentResult.getShop_name() == null) {
                    statement.V(29);
                } else {
                    statement.l(29, paymentResult.getShop_name());
                }
                if (paymentResult.getShop_owner() == null) {
                    statement.V(30);
                } else {
                    statement.l(30, paymentResult.getShop_owner());
                }
                if (paymentResult.getShop_address() == null) {
                    statement.V(31);
                } else {
                    statement.l(31, paymentResult.getShop_address());
                }
                if (paymentResult.getShop_tel() == null) {
                    statement.V(32);
                } else {
                    statement.l(32, paymentResult.getShop_tel());
                }
                // payMethodType is stored so that delete can match on it together with reqNid.
                statement.F(33, paymentResult.getPayMethodType());
                statement.F(34, paymentResult.getPayRequestType());
            }
        };
        // This shared statement is reused across calls, so every acquire must be paired with a
        // release.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only the row matching both reqNid and payMethodType is removed. Results for the
                // same reqNid under another payment method stay.
                return "DELETE FROM tbPaymentResult WHERE reqNid = ? AND payMethodType = ?";
            }
        };
    }

    /**
     * No type converters are required, because every column maps to a primitive, a Long or a
     * String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(long reqNid, int payMethodType) {
        this.__db.assertNotSuspendingTransaction();
        // Both arguments are bound before the transaction starts. The statement is released in the
        // finally block even if execution throws.
        f_2 acquire = this.__preparedStmtOfDelete.acquire();
        acquire.F(1, reqNid);
        acquire.F(2, payMethodType);
        this.__db.beginTransaction();
        try {
            acquire.n();
            // This line is reached only when execution does not throw. Without it, endTransaction
            // rolls the delete back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override
    public List<PaymentResult> getUnsentResult(long orderId) {
        // This returns every row stored for orderId. The query applies no other filter.
        RoomSQLiteQuery query = RoomSQLiteQuery.f(1, "SELECT * FROM tbPaymentResult WHERE orderId = ?");
        query.bindLong(1, orderId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = d.q(this.__db, query);
        try {
            // Column indices are computed once here and reused for every row in the loop.
            int indexOfReqNid = d.m(cursor, "reqNid");
            int indexOfApprovedNid = d.m(cursor, "approvedNid");
            int indexOfVanCompanyId = d.m(cursor, "vanCompanyId");
            int indexOfVanCompanyName = d.m(cursor, "vanCompanyName");
            int indexOfOrderId = d.m(cursor, "orderId");
            int indexOfIsDivision = d.m(cursor, "isDivision");
            int indexOfTranNum = d.m(cursor, "tranNum");
            int indexOfTranType = d.m(cursor, "tranType");
            int indexOfCardNum = d.m(cursor, "cardNum");
            int indexOfCardName = d.m(cursor, "cardName");
            int indexOfCashReceiptNum = d.m(cursor, "cashReceiptNum");
            int indexOfCashReceiptType = d.m(cursor, "cashReceiptType");
            int indexOfTotalAmount = d.m(cursor, "totalAmount");
            int indexOfTax = d.m(cursor, "tax");
            int indexOfTaxFreeCost = d.m(cursor, "taxFreeCost");
            int indexOfTip = d.m(cursor, "tip");
            int indexOfInstallment = d.m(cursor, "installment");
            int indexOfResultCode = d.m(cursor, "resultCode");
            int indexOfResultMsg = d.m(cursor, "resultMsg");
            int indexOfApprovalNum = d.m(cursor, "approvalNum");
            int indexOfApprovalDate = d.m(cursor, "approvalDate");
            int indexOfOrgApprovalNum = d.m(cursor, "orgApprovalNum");
            int indexOfAcquirerCode = d.m(cursor, "acquirerCode");
            int indexOfAcquirerName = d.m(cursor, "acquirerName");
            int indexOfTranSerialNum = d.m(cursor, "tranSerialNum");
            int indexOfOrderNum = d.m(cursor, "orderNum");
            int indexOfShopTid = d.m(cursor, "shopTid");
            int indexOfShopBizNum = d.m(cursor, "shop_biz_num");
            int indexOfShopName = d.m(cursor, "shop_name");
            int indexOfShopOwner = d.m(cursor, "shop_owner");
            int indexOfShopAddress = d.m(cursor, "shop_address");
            int indexOfShopTel = d.m(cursor, "shop_tel");
            int indexOfPayMethodType = d.m(cursor, "payMethodType");
            int indexOfPayRequestType = d.m(cursor, "payRequestType");
            // An order with no stored rows yields an empty list, not null.
            ArrayList<PaymentResult> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long reqNid = cursor.getLong(indexOfReqNid);
                // approvedNid is the only nullable numeric column. It comes back null when the
                // stored value is NULL.
                Long approvedNid = cursor.isNull(indexOfApprovedNid) ? null : Long.valueOf(cursor.getLong(indexOfApprovedNid));
                // The arguments must follow PaymentResult's constructor order. Swapping same-typed
                // neighbours such as totalAmount and tax would still compile but would misplace
                // the values.
                arrayList.add(new PaymentResult(reqNid, approvedNid, cursor.getInt(indexOfVanCompanyId), cursor.isNull(indexOfVanCompanyName) ? null : cursor.getString(indexOfVanCompanyName), cursor.getLong(indexOfOrderId), cursor.getInt(indexOfIsDivision) != 0, cursor.isNull(indexOfTranNum) ? null : cursor.getString(indexOfTranNum), cursor.isNull(indexOfTranType) ? null : cursor.getString(indexOfTranType), cursor.isNull(indexOfCardNum) ? null : cursor.getString(indexOfCardNum), cursor.isNull(indexOfCardName) ? null : cursor.getString(indexOfCardName), cursor.isNull(indexOfCashReceiptNum) ? null : cursor.getString(indexOfCashReceiptNum), cursor.getInt(indexOfCashReceiptType), cursor.getInt(indexOfTotalAmount), cursor.getInt(indexOfTax), cursor.getInt(indexOfTaxFreeCost), cursor.getInt(indexOfTip), cursor.isNull(indexOfInstallment) ? null : cursor.getString(indexOfInstallment), cursor.isNull(indexOfResultCode) ? null : cursor.getString(indexOfResultCode), cursor.isNull(indexOfResultMsg) ? null : cursor.getString(indexOfResultMsg), cursor.isNull(indexOfApprovalNum) ? null : cursor.getString(indexOfApprovalNum), cursor.isNull(indexOfApprovalDate) ? null : cursor.getString(indexOfApprovalDate), cursor.isNull(indexOfOrgApprovalNum) ? null : cursor.getString(indexOfOrgApprovalNum), cursor.isNull(indexOfAcquirerCode) ? null : cursor.getString(indexOfAcquirerCode), cursor.isNull(indexOfAcquirerName) ? null : cursor.getString(indexOfAcquirerName), cursor.isNull(indexOfTranSerialNum) ? null : cursor.getString(indexOfTranSerialNum), cursor.isNull(indexOfOrderNum) ? null : cursor.getString(indexOfOrderNum), cursor.isNull(indexOfShopTid) ? null : cursor.getString(indexOfShopTid), cursor.isNull(indexOfShopBizNum) ? null : cursor.getString(indexOfShopBizNum), cursor.isNull(indexOfShopName) ? null : cursor.getString(indexOfShopName), cursor.isNull(indexOfShopOwner) ? null : cursor.getString(indexOfShopOwner), cursor.isNull(indexOfShopAddress) ? null : cursor.getString(indexOfShopAddress), cursor.isNull(indexOfShopTel) ? null : cursor.getString(indexOfShopTel), cursor.getInt(indexOfPayMethodType), cursor.getInt(indexOfPayRequestType)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even if mapping a row throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(PaymentResult paymentResult) {
        this.__db.assertNotSuspendingTransaction();
        // The single insert commits only if the adapter finishes without throwing. Otherwise
        // endTransaction rolls it back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPaymentResult.insert(paymentResult);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
