/*
 * Passes each value the observed lifecycle data delivers to
 * RecommendationVideoActivity.observeValue, together with the ScreenContext captured at
 * construction. The value arrives untyped, so the callee must cast it.
 */
package melneren.driver.mobileapp.setting.recommendationVideo.view;

import androidx.lifecycle.Observer;

import callback.ScreenContext;

public final class RecommendationVideoObserver implements Observer {
    public final ScreenContext screenContext;

    public RecommendationVideoObserver(ScreenContext screenContext) {
        this.screenContext = screenContext;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        RecommendationVideoActivity.observeValue(obj, this.screenContext);
    }
}
