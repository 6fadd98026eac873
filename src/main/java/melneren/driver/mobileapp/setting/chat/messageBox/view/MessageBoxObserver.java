/*
 * Routes LiveData changes for several settings screens through one Observer class. The action code
 * picks a static handler on one of six screen classes, and the new value plus the ScreenContext
 * stored at construction are passed to it. Handlers take the value first and the context second,
 * the reverse of the constructor's argument order.
 */
package melneren.driver.mobileapp.setting.chat.messageBox.view;

import androidx.lifecycle.Observer;

import screen.ScreenContext;

import melneren.driver.mobileapp.setting.incomeTaxReturnReferences.view.IncomeTaxReturnReferencesActivity;
import melneren.driver.mobileapp.setting.notice.view.NoticeListActivity;
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.view.DailyStatisticsActivity;
import melneren.driver.mobileapp.setting.watchdrivers.view.WatchAroundDriverActivity;
import melneren.driver.mobileapp.setting.watchdrivers.view.map.NaverDriversMapFragment;
import melneren.driver.mobileapp.usage.view.UsageActivity;

public final class MessageBoxObserver implements Observer {
    public final int action;
    /**
     * Given unchanged to whichever handler the action selects, as its second argument.
     */
    public final ScreenContext listener;

    public MessageBoxObserver(int action, ScreenContext screenContext) {
        this.action = action;
        this.listener = screenContext;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int action = this.action;
        ScreenContext screenContext = this.listener;
        // WatchAroundDriverActivity takes codes 4 to 6, and NaverDriversMapFragment takes 7
        // (selected driver) and 8 (markers). A code of 9 or above, or a negative one, reaches
        // UsageActivity through the default branch.
        switch (action) {
            case 0:
                MessageBoxActivity.dispatchToLambda(obj, screenContext);
                return;
            case 1:
                IncomeTaxReturnReferencesActivity.dispatchChange(obj, screenContext);
                return;
            case 2:
                NoticeListActivity.invokeCallback(obj, screenContext);
                return;
            case 3:
                DailyStatisticsActivity.onLiveDataChanged(obj, screenContext);
                return;
            case 4:
                WatchAroundDriverActivity.invokeLambda0(obj, screenContext);
                return;
            case 5:
                WatchAroundDriverActivity.invokeLambda1(obj, screenContext);
                return;
            case 6:
                WatchAroundDriverActivity.invokeLambda2(obj, screenContext);
                return;
            case 7:
                NaverDriversMapFragment.invokeSelectedDriverObserver(obj, screenContext);
                return;
            case 8:
                NaverDriversMapFragment.invokeMarkersObserver(obj, screenContext);
                return;
            default:
                UsageActivity.invokeOnChange(obj, screenContext);
                return;
        }
    }
}
