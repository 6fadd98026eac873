/*
 * Serves as one tab-configuration strategy for a TabLayoutMediator, handing each tab and its
 * position to one of two static configureTab helpers, chosen by the variant fixed at construction.
 */
package melneren.driver.mobileapp.camera.view.fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigDispatcher implements TabLayoutMediator.TabConfigurationStrategy {
    public final int variant;

    public TabConfigDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // variant selects which fragment sets up the tab
        switch (this.variant) {
            // Only 0 reaches this branch; any other value, negative included, takes the default
            // one.
            case 0:
                PhotoSaveFragment$onViewCreated$1.configureTab(tab, position);
                return;
            default:
                PhotoViewerFragment$initPhotoViewPager$1.configureTab(tab, position);
                return;
        }
    }
}
