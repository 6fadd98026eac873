/*
 * Builds the date-range picker dialog for past order history. dialogDatePicker inflates a
 * BindingDialog, styles its calendar and pre-selects every day from the view model's startDate to
 * endDate. It then wires the choose button to check the selection before passing the range back
 * through setDateRange. CalendarDecorator supplies the per-day selector background and reads the
 * activity from the enclosing factory, which is why it is an inner class.
 */
package melneren.driver.mobileapp.setting.pastOrderHistory.view.dialog

import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import java.time.temporal.ChronoUnit

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseDialogFactory
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.BindingDialog
import melneren.driver.mobileapp.databinding.DialogDatePickerBinding
import melneren.driver.mobileapp.setting.pastOrderHistory.viewModel.PastOrderHistoryViewModel
import melneren.driver.mobileapp.time.toCalendarDay
import melneren.driver.mobileapp.time.toLocalDate

class PastOrderHistoryDialogFactory(
    private val activity: BindingActivity<*>,
    private val viewModel: PastOrderHistoryViewModel,
) : BaseDialogFactory(activity) {

    fun dialogDatePicker(): AlertDialog {
        val dialog = BindingDialog<DialogDatePickerBinding>(activity, R.layout.dialog_date_picker)
        dialog.binding.dialogDatePickerCalendar.run {
            addDecorator(CalendarDecorator())
            clearSelection()
            setShowOtherDates(4)
            setSelectionMode(3)
            setLeftArrowMask(ContextCompat.getDrawable(activity, R.drawable.ic_left_angle_bracket))
            setRightArrowMask(ContextCompat.getDrawable(activity, R.drawable.ic_right_angle_bracket))
            setTitleFormatter { "${currentDate.year}년 ${currentDate.month + 1}월" }
            setHeaderTextAppearance(R.style.calendar_view_header)
            setWeekDayTextAppearance(R.style.calendar_view_weekday)
            setSelectionColor(ContextCompat.getColor(activity, R.color.brand020))
            setDateTextAppearance(R.style.calendar_view_date)

            // Pre-select the currently chosen date range
            currentDate = viewModel.startDate.toCalendarDay()
            val datesBetween =
                ChronoUnit.DAYS.between(viewModel.startDate, viewModel.endDate)
            // The range is inclusive at both ends: a start on the 1st and an end on the 3rd gives
            // datesBetween 2 and selects the 1st, 2nd and 3rd. If endDate comes before startDate,
            // the range is empty and nothing is selected. Days whose conversion gives null are
            // skipped.
            for (dayOffset in 0..datesBetween) {
                viewModel.startDate.plusDays(dayOffset)
                    .toCalendarDay()
                    ?.let { date ->
                        setDateSelected(date, true)
                    }
            }
        }

        with(dialog.binding) {
            btnChoose.setOnClickListener {
                val selectedDates = dialogDatePickerCalendar.selectedDates
                if (selectedDates.isEmpty()) {
                    activity.toast(R.string.chooseDateWarning)
                    return@setOnClickListener
                }

                // The bounds come from the earliest and latest selected days, so a gap between
                // picked days still yields one continuous range.
                val from = selectedDates.minOf { it.toLocalDate() }
                val to = selectedDates.maxOf { it.toLocalDate() }
                // The day difference leaves out the start day, so at most seven calendar days
                // pass. The 1st to the 7th gives 6 and is accepted, while the 1st to the 8th gives
                // 7 and is rejected.
                if (ChronoUnit.DAYS.between(from, to) >= 7) {
                    Toast.makeText(
                        activity.applicationContext,
                        "선택할 수 있는 날짜 범위를 초과하였습니다. 7일 이내의 기간을 선택해주세요.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }

                // Only a non-empty range within the limit reaches the view model. On either
                // rejection the dialog stays open so the user can change the selection.
                viewModel.setDateRange(from, to)
                dialog.dismiss()
            }

            btnDatePickerClose.setOnClickListener {
                dialog.dismiss()
            }
        }

        return dialog
    }

    inner class CalendarDecorator : DayViewDecorator {
        /**
         * Every day is decorated, so the selector background applies to the whole calendar grid.
         */
        override fun shouldDecorate(day: CalendarDay?): Boolean {
            return true
        }

        override fun decorate(view: DayViewFacade?) {
            // The drawable is fetched again on each decorate call. A null drawable or facade
            // leaves that day unchanged.
            val drawable = ContextCompat.getDrawable(activity, R.drawable.bg_calendar_selector)
            if (drawable != null && view != null) {
                view.setBackgroundDrawable(drawable)
            }
        }
    }
}
