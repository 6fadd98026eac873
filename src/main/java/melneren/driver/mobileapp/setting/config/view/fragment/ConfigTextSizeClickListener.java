/*
 * Steps the font size down or up on the text-size settings screen by forwarding the click to
 * ConfigTextSizeFragment.
 */
package melneren.driver.mobileapp.setting.config.view.fragment;

import android.view.View;

public final class ConfigTextSizeClickListener implements View.OnClickListener {
    public final int action;
    public final ConfigTextSizeFragment fragment;

    public ConfigTextSizeClickListener(ConfigTextSizeFragment configTextSizeFragment, int action) {
        this.action = action;
        this.fragment = configTextSizeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ConfigTextSizeFragment configTextSizeFragment = this.fragment;
        // Only 0 decreases the size; 1 and every other code increase it.
        switch (action) {
            case 0:
                ConfigTextSizeFragment.onFontSizeDownClick(configTextSizeFragment, view);
                return;
            default:
                ConfigTextSizeFragment.onFontSizeUpClick(configTextSizeFragment, view);
                return;
        }
    }
}
