/*
 * Receives checked-item changes from a RadioGroup on the order-screen settings. It passes the
 * group and the checked id unchanged to one of two ConfigOrderScreenFragment handlers, selected by
 * the action code.
 */
package melneren.driver.mobileapp.setting.config.view.fragment;

import android.widget.RadioGroup;

public final class ConfigOrderScreenCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int action;
    public final ConfigOrderScreenFragment fragment;

    public ConfigOrderScreenCheckedListener(ConfigOrderScreenFragment configOrderScreenFragment, int action) {
        this.action = action;
        this.fragment = configOrderScreenFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int action = this.action;
        ConfigOrderScreenFragment configOrderScreenFragment = this.fragment;
        // Only 0 picks the address-type handler; 1 and any other code update the payment type.
        switch (action) {
            case 0:
                ConfigOrderScreenFragment.onAddressTypeChanged(configOrderScreenFragment, radioGroup, checkedId);
                return;
            default:
                ConfigOrderScreenFragment.onPaymentTypeChanged(configOrderScreenFragment, radioGroup, checkedId);
                return;
        }
    }
}
