/*
 * Handles clicks on the switch rows of the order-screen settings. Each listener holds one row's
 * switch binding and the fragment, and its action code selects which of nine
 * ConfigOrderScreenFragment handlers receives them along with the clicked view. One class thus
 * serves nine toggles.
 */
package melneren.driver.mobileapp.setting.config.view.fragment;

import android.view.View;

import melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding;

public final class ConfigOrderScreenClickListener implements View.OnClickListener {
    public final int action;
    /**
     * One row binding per listener; a fragment may own several listeners, each with its own
     * binding and code.
     */
    public final LayoutConfigSwitchButtonBinding binding;
    public final ConfigOrderScreenFragment fragment;

    public ConfigOrderScreenClickListener(LayoutConfigSwitchButtonBinding layoutConfigSwitchButtonBinding, ConfigOrderScreenFragment configOrderScreenFragment, int action) {
        this.action = action;
        this.binding = layoutConfigSwitchButtonBinding;
        this.fragment = configOrderScreenFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ConfigOrderScreenFragment configOrderScreenFragment = this.fragment;
        LayoutConfigSwitchButtonBinding layoutConfigSwitchButtonBinding = this.binding;
        // Codes 0 to 7 map one to one onto the first eight handlers, and any other code, such as
        // 8, reaches invisibleRefreshButtonClick. Reordering these cases changes which setting a
        // given code toggles, so the codes used when listeners are created must stay in step.
        switch (action) {
            case 0:
                ConfigOrderScreenFragment.invisibleMultiClick(layoutConfigSwitchButtonBinding, configOrderScreenFragment, view);
                return;
            case 1:
                ConfigOrderScreenFragment.mapButtonVisibilityClick(layoutConfigSwitchButtonBinding, configOrderScreenFragment, view);
                return;
            case 2:
                ConfigOrderScreenFragment.shareOrderFixBottomClick(layoutConfigSwitchButtonBinding, configOrderScreenFragment, view);
                return;
            case 3:
                ConfigOrderScreenFragment.hideSelfControlCallClick(layoutConfigSwitchButtonBinding, configOrderScreenFragment, view);
                return;
            case 4:
                ConfigOrderScreenFragment.useOrderOneClickClick(layoutConfigSwitchButtonBinding, configOrderScreenFragment, view);
                return;
            case 5:
                ConfigOrderScreenFragment.useOrderSwipeClick(layoutConfigSwitchButtonBinding, configOrderScreenFragment, view);
                return;
            case 6:
                ConfigOrderScreenFragment.seeRequestMemoClick(layoutConfigSwitchButtonBinding, configOrderScreenFragment, view);
                return;
            case 7:
                ConfigOrderScreenFragment.invisibleLockIconClick(layoutConfigSwitchButtonBinding, configOrderScreenFragment, view);
                return;
            default:
                ConfigOrderScreenFragment.invisibleRefreshButtonClick(layoutConfigSwitchButtonBinding, configOrderScreenFragment, view);
                return;
        }
    }
}
