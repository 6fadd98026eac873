/*
 * Sends a click on a config menu entry to the matching navigation handler of ConfigMenuFragment,
 * chosen by the action code given at construction.
 */
package melneren.driver.mobileapp.setting.config.view.fragment;

import android.view.View;

public final class ConfigMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ConfigMenuFragment fragment;

    public ConfigMenuClickListener(ConfigMenuFragment configMenuFragment, int action) {
        this.action = action;
        this.fragment = configMenuFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ConfigMenuFragment configMenuFragment = this.fragment;
        // 0 opens the order-screen settings and 1 the sound settings. The default branch makes
        // every other code, such as 2, open text size.
        switch (action) {
            case 0:
                ConfigMenuFragment.navigateToOrderScreen(configMenuFragment, view);
                return;
            case 1:
                ConfigMenuFragment.navigateToSound(configMenuFragment, view);
                return;
            default:
                ConfigMenuFragment.navigateToTextSize(configMenuFragment, view);
                return;
        }
    }
}
