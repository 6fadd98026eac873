/*
 * Builds the date range picker dialog for the daily statistics screen. The calendar opens on the
 * view model's start date, with every day from start to end already selected. On confirm, the
 * earliest and latest selected days become the new range, which is stored in the view model and
 * reloaded. This is refused with a toast if nothing is selected or the span is too long. A
 * decorator gives every day the same selector background.
 */
package melneren.driver.mobileapp.setting.statistics.dailyStatistics.view.dialog

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.prolificinteractive.materialcalendarview.CalendarDay
import androidx.core.content.ContextCompat
import java.time.temporal.ChronoUnit
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseDialogFactory
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.BindingDialog
import melneren.driver.mobileapp.databinding.DialogDatePickerBinding
import melneren.driver.mobileapp.setting.statistics.dailyStatistics.viewModel.DailyStatisticsViewModel
import melneren.driver.mobileapp.time.toCalendarDay
import melneren.driver.mobileapp.time.toLocalDate
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class DailyStatisticsDialogFactory(
    private val activity: BindingActivity<*>,
    private val viewModel: DailyStatisticsViewModel
) : BaseDialogFactory(activity) {

    fun datePickerDialog(): AlertDialog {
        val dialog = BindingDialog<DialogDatePickerBinding>(activity, R.layout.dialog_date_picker)

        dialog.binding.apply {
            dialogDatePickerCalendar.run {
                addDecorator(CalendarDecorator())
                clearSelection()
                setShowOtherDates(4)
                setSelectionMode(3)
                setLeftArrowMask(ContextCompat.getDrawable(activity, R.drawable.ic_left_angle_bracket))
                setRightArrowMask(ContextCompat.getDrawable(activity, R.drawable.ic_right_angle_bracket))
                // The formatter ignores the day it is passed and reads currentDate from the
                // calendar view, which is the receiver of run.
                setTitleFormatter { calendarDay ->
                    "${this.currentDate.year}년 ${this.currentDate.month + 1}월"
                }
                setHeaderTextAppearance(R.style.calendar_view_header)
                setWeekDayTextAppearance(R.style.calendar_view_weekday)
                setSelectionColor(ContextCompat.getColor(activity, R.color.brand020))
                setDateTextAppearance(R.style.calendar_view_date)

                // currentDate decides which month the calendar shows first.
                currentDate = viewModel.startDate.toCalendarDay()
                // Pre-select every day of the current range
                val selectedDateCount = ChronoUnit.DAYS.between(viewModel.startDate, viewModel.endDate)
                (0..selectedDateCount).forEach {
                    // The loop range is inclusive: a start of March 1 and an end of March 3 give a
                    // count of 2 and select three days. An end before the start gives a negative
                    // count and selects nothing.
                    val day = viewModel.startDate.plusDays(it).toCalendarDay()
                    if (day != null) {
                        setDateSelected(day, true)
                    }
                }
            }

            btnChoose.setOnClickListener {
                val selectedDates = dialogDatePickerCalendar.selectedDates
                if (selectedDates.isEmpty()) activity.toast(R.string.chooseDateWarning)
                else {
                    // The earliest and latest selected days are taken as the range ends.
                    val startDate = selectedDates.minOf { it.toLocalDate() }
                    val endDate = selectedDates.maxOf { it.toLocalDate() }
                    // This counts the days between the two ends, not the days included. January 1
                    // to January 31 gives 30 and is accepted (31 days), while January 1 to
                    // February 1 gives 31 and is rejected.
                    if (ChronoUnit.DAYS.between(startDate, endDate) >= 31) {
                        Toast.makeText(
                            activity.applicationContext,
                            "선택할 수 있는 날짜 범위를 초과하였습니다. 31일 이내의 기간을 선택해주세요.", Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The range is stored before the request so the reload uses the new dates;
                        // the dialog closes only on a valid choice.
                        viewModel.setDateRange(startDate, endDate)
                        viewModel.requestDailyStatisticsData()
                        dialog.dismiss()
                    }
                }
            }
            btnDatePickerClose.setOnClickListener { dialog.dismiss() }
        }

        return dialog
    }

    inner class CalendarDecorator : DayViewDecorator {
        /**
         * Returns true for any day, including null.
         */
        override fun shouldDecorate(day: CalendarDay?): Boolean = true

        override fun decorate(view: DayViewFacade?) {
            val drawable =
                ContextCompat.getDrawable(activity, R.drawable.bg_calendar_selector)
            // If the drawable can't be loaded or the view is null, the day keeps its default
            // background.
            if (drawable != null && view != null) {
                view.setBackgroundDrawable(drawable)
            }
        }
    }
}
