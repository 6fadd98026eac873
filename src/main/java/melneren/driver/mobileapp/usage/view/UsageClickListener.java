/*
 * Dispatches guide-screen clicks to UsageActivity by variant. Variant 0 calls onCloseGuideClick, 1
 * calls onNextGuideClick, and every other value calls onBeforeGuideClick. The activity and variant
 * are fixed at construction, so each button needs its own instance.
 */
package melneren.driver.mobileapp.usage.view;

import android.view.View;

public final class UsageClickListener implements View.OnClickListener {
    public final int variant;
    public final UsageActivity activity;

    public UsageClickListener(UsageActivity usageActivity, int variant) {
        this.variant = variant;
        this.activity = usageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        UsageActivity usageActivity = this.activity;
        switch (variant) {
            case 0:
                UsageActivity.onCloseGuideClick(usageActivity, view);
                break;
            case 1:
                UsageActivity.onNextGuideClick(usageActivity, view);
                break;
            default:
                UsageActivity.onBeforeGuideClick(usageActivity, view);
                break;
        }
    }
}
