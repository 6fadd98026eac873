/*
 * Serves clicks on two different fragment types through one class. It holds a BindingFragment and
 * casts it to the type the chosen handler needs.
 */
package melneren.driver.mobileapp.setting.driverInfo.view.fragment;

import android.view.View;

import melneren.driver.mobileapp.base.BindingFragment;

public final class DriverInfoFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final BindingFragment fragment;

    public DriverInfoFragmentClickListener(BindingFragment bindingFragment, int action) {
        this.action = action;
        this.fragment = bindingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        BindingFragment bindingFragment = this.fragment;
        // With code 0 the fragment must be a DriverInfoFragment, which opens the contract. Any
        // other code needs an InsuranceTermFragment and navigates back. A mismatched pair throws
        // ClassCastException at click time.
        switch (action) {
            case 0:
                DriverInfoFragment$onViewCreated$1.openContract((DriverInfoFragment) bindingFragment, view);
                return;
            default:
                InsuranceTermFragment$onViewCreated$1.navigateBack((InsuranceTermFragment) bindingFragment, view);
                return;
        }
    }
}
