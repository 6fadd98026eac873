/*
 * Toggles one of four text-to-speech and sound options in ConfigSoundFragment. The listener keeps
 * the switch row binding and the fragment, and on click hands both plus the clicked view to the
 * handler chosen by the action code.
 */
package melneren.driver.mobileapp.setting.config.view.fragment;

import android.view.View;

import melneren.driver.mobileapp.databinding.LayoutConfigSwitchButtonBinding;

public final class ConfigSoundSwitchClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Each instance owns one switch row, so the handler is given the binding of the row that was
     * actually clicked.
     */
    public final LayoutConfigSwitchButtonBinding binding;
    public final ConfigSoundFragment fragment;

    public ConfigSoundSwitchClickListener(LayoutConfigSwitchButtonBinding layoutConfigSwitchButtonBinding, ConfigSoundFragment configSoundFragment, int action) {
        this.action = action;
        this.binding = layoutConfigSwitchButtonBinding;
        this.fragment = configSoundFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        LayoutConfigSwitchButtonBinding layoutConfigSwitchButtonBinding = this.binding;
        ConfigSoundFragment configSoundFragment = this.fragment;
        // 0 is new-order TTS, 1 order-change TTS and 2 TTS continuity. Any other code, for example
        // 3, toggles sound from media.
        switch (action) {
            case 0:
                ConfigSoundFragment.toggleUseTtsNewOrder(layoutConfigSwitchButtonBinding, configSoundFragment, view);
                return;
            case 1:
                ConfigSoundFragment.toggleTtsOrderChange(layoutConfigSwitchButtonBinding, configSoundFragment, view);
                return;
            case 2:
                ConfigSoundFragment.toggleTtsContinuity(layoutConfigSwitchButtonBinding, configSoundFragment, view);
                return;
            default:
                ConfigSoundFragment.toggleSoundFromMedia(layoutConfigSwitchButtonBinding, configSoundFragment, view);
                return;
        }
    }
}
