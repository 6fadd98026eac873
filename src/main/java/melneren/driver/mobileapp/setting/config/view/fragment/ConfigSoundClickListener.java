/*
 * Opens one of three alert-sound settings in ConfigSoundFragment when a row is clicked. The
 * handler is picked by the action code set at construction.
 */
package melneren.driver.mobileapp.setting.config.view.fragment;

import android.view.View;

public final class ConfigSoundClickListener implements View.OnClickListener {
    public final int action;
    public final ConfigSoundFragment fragment;

    public ConfigSoundClickListener(ConfigSoundFragment configSoundFragment, int action) {
        this.action = action;
        this.fragment = configSoundFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ConfigSoundFragment configSoundFragment = this.fragment;
        // 0 is the order alert and 1 the share-call alert; every other code, for example 2, opens
        // the company-assigned sound.
        switch (action) {
            case 0:
                ConfigSoundFragment.openOrderAlertSound(configSoundFragment, view);
                return;
            case 1:
                ConfigSoundFragment.openShareCallAlertSound(configSoundFragment, view);
                return;
            default:
                ConfigSoundFragment.openCompanyAssignedSound(configSoundFragment, view);
                return;
        }
    }
}
