/*
 * Forwards a view click to one of two static PastOrderHistoryActivity handlers, chosen by the
 * variant given at construction, so one class can serve several buttons. Variant 0 calls
 * onDateRangeClick, and every other value, negatives included, calls onDateSettingClick.
 */
package melneren.driver.mobileapp.setting.pastOrderHistory.view;

import android.view.View;

public final class PastOrderHistoryClickListener implements View.OnClickListener {
    public final int variant;
    public final PastOrderHistoryActivity activity;

    public PastOrderHistoryClickListener(PastOrderHistoryActivity pastOrderHistoryActivity, int variant) {
        this.variant = variant;
        this.activity = pastOrderHistoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        PastOrderHistoryActivity pastOrderHistoryActivity = this.activity;
        switch (variant) {
            case 0:
                PastOrderHistoryActivity.onDateRangeClick(pastOrderHistoryActivity, view);
                break;
            default:
                PastOrderHistoryActivity.onDateSettingClick(pastOrderHistoryActivity, view);
                break;
        }
    }
}
