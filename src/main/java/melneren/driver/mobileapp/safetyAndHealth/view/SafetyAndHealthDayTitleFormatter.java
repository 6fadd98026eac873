/*
 * Supplies the title text for a MaterialCalendarView day by delegating to one of four static
 * formatTitle methods, picked by the action code. One class thus serves the safety-and-health
 * dialog and three settings dialogs, and the text each formatter returns is passed back unchanged.
 */
package melneren.driver.mobileapp.safetyAndHealth.view;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import melneren.driver.mobileapp.setting.pastOrderHistory.view.dialog.PastOrderHistoryDialogFactory;
import melneren.driver.mobileapp.setting.pointMovementHistory.view.dialog.PointMovementHistoryDialogFactory;
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.view.dialog.DailyStatisticsDialogFactory;

import z5.g_2;

public final class SafetyAndHealthDayTitleFormatter implements g_2 {
    public final int action;
    /**
     * Handed to every formatter along with the day being titled.
     */
    public final MaterialCalendarView calendarView;

    public SafetyAndHealthDayTitleFormatter(MaterialCalendarView materialCalendarView, int action) {
        this.action = action;
        this.calendarView = materialCalendarView;
    }

    @Override // z5.g_2
    public final CharSequence a(CalendarDay calendarDay) {
        int action = this.action;
        MaterialCalendarView materialCalendarView = this.calendarView;
        // 0 is the safety-and-health dialog, 1 past order history and 2 point movement history;
        // any other code, for example 3 or -1, uses the daily statistics formatter.
        switch (action) {
            case 0:
                return SafetyAndHealthDialog.formatTitle(materialCalendarView, calendarDay);
            case 1:
                return PastOrderHistoryDialogFactory.formatTitle(materialCalendarView, calendarDay);
            case 2:
                return PointMovementHistoryDialogFactory.formatTitle(materialCalendarView, calendarDay);
            default:
                return DailyStatisticsDialogFactory.formatTitle(materialCalendarView, calendarDay);
        }
    }
}
