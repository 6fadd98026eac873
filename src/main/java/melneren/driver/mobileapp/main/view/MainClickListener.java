/*
 * Maps clicks on main screen controls to static handlers, passing the MainActivity captured at
 * construction. Codes 0 to 15 cover the drawer, the filter layer, the distance, company and sort
 * options, screen lock, and the receipt, running and done tabs. Any other code dismisses the
 * filter. Code 0 is the only one handled outside MainActivity's own methods.
 */
package melneren.driver.mobileapp.main.view;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Each case returns, so only one handler runs per click. Adding a control means adding a
        // case here and passing its code wherever the listener is built.
        switch (this.type) {
            case 0:
                MainActivity$initDrawer$2$3.onWithdrawClick(this.activity, v);
                return;
            case 1:
                MainActivity.onFilterLayerDismissClick(this.activity, v);
                return;
            case 2:
                MainActivity.onDistanceSortClick(this.activity, v);
                return;
            case 3:
                MainActivity.onEmergencySortClick(this.activity, v);
                return;
            case 4:
                MainActivity.onReceiptSortClick(this.activity, v);
                return;
            case 5:
                MainActivity.onAllCompanyClick(this.activity, v);
                return;
            case 6:
                MainActivity.onCompanyOnlyClick(this.activity, v);
                return;
            case 7:
                MainActivity.onCustomCompanyClick(this.activity, v);
                return;
            case 8:
                MainActivity.onOpenDrawerClick(this.activity, v);
                return;
            case 9:
                MainActivity.onScreenLockClick(this.activity, v);
                return;
            case 10:
                MainActivity.onDistanceFilterClick(this.activity, v);
                return;
            case 11:
                MainActivity.onCompanyFilterClick(this.activity, v);
                return;
            case 12:
                MainActivity.onSortFilterClick(this.activity, v);
                return;
            case 13:
                MainActivity.onReceiptTabClick(this.activity, v);
                return;
            case 14:
                MainActivity.onRunningTabClick(this.activity, v);
                return;
            case 15:
                MainActivity.onDoneTabClick(this.activity, v);
                return;
            // All unmatched codes, negatives included, land here, so a mistyped code dismisses the
            // filter instead of failing.
            default:
                MainActivity.onDismissFilterClick(this.activity, v);
                return;
        }
    }
}
