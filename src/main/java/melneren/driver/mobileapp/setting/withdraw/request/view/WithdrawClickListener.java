/*
 * Dispatches a click to WithdrawActivity's static handlers using the variant fixed at
 * construction. Variant 0 calls onBackClick, and every other value calls onHistoryClick. The
 * activity and the clicked view are handed over unchanged.
 */
package melneren.driver.mobileapp.setting.withdraw.request.view;

import android.view.View;

public final class WithdrawClickListener implements View.OnClickListener {
    public final int variant;
    public final WithdrawActivity activity;

    public WithdrawClickListener(WithdrawActivity withdrawActivity, int variant) {
        this.variant = variant;
        this.activity = withdrawActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        WithdrawActivity withdrawActivity = this.activity;
        switch (variant) {
            case 0:
                WithdrawActivity.onBackClick(withdrawActivity, view);
                break;
            default:
                WithdrawActivity.onHistoryClick(withdrawActivity, view);
                break;
        }
    }
}
