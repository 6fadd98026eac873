/*
 * Handles two insurance-related clicks on the driver info screen by passing the captured
 * DriverInfo and fragment to a static helper.
 */
package melneren.driver.mobileapp.setting.driverInfo.view.fragment;

import android.view.View;

import melneren.driver.mobileapp.setting.driverInfo.model.DriverInfo;

public final class DriverInfoClickListener implements View.OnClickListener {
    public final int action;
    public final DriverInfo driverInfo;
    public final DriverInfoFragment fragment;

    // The order of the constructor parameters selects the action.
    public DriverInfoClickListener(DriverInfo driverInfo, DriverInfoFragment driverInfoFragment) {
        this.action = 0;
        this.driverInfo = driverInfo;
        this.fragment = driverInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        DriverInfoFragment driverInfoFragment = this.fragment;
        DriverInfo driverInfo = this.driverInfo;
        // 0 goes to the insurance-join handler. 1 is the only other value either constructor sets,
        // and it opens the insurance web view.
        switch (action) {
            case 0:
                DriverInfoFragment$onViewCreated$1.onInsuranceJoinClick(driverInfo, driverInfoFragment, view);
                return;
            default:
                DriverInfoFragment$onViewCreated$1.startInsuranceWebView(driverInfo, driverInfoFragment, view);
                return;
        }
    }

    /**
     * Sets code 1, the web-view action. Both fields end up the same as with the other constructor;
     * only the code differs.
     */
    public DriverInfoClickListener(DriverInfoFragment driverInfoFragment, DriverInfo driverInfo) {
        this.action = 1;
        this.fragment = driverInfoFragment;
        this.driverInfo = driverInfo;
    }
}
