/*
 * Builds the certification date picker. The calendar is styled and preselected from the view
 * model's training completion date, and the choose button passes the picked day to setCertDate.
 * Any day after the view model's currentDate is deselected as soon as it is picked, so only days
 * on or before it reach the view model. The dialog is returned without being shown, so the caller
 * must show it.
 */
package melneren.driver.mobileapp.safetyAndHealth.view

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingDialog
import melneren.driver.mobileapp.databinding.DialogDatePickerBinding
import melneren.driver.mobileapp.safetyAndHealth.viewModel.SafetyAndHealthViewModel
import melneren.driver.mobileapp.time.DateTimeFormatType
import melneren.driver.mobileapp.time.toCalendarDay
import melneren.driver.mobileapp.time.toLocalDate

class SafetyAndHealthDialog(
    private val activity: SafetyAndHealthActivity,
    private val viewModel: SafetyAndHealthViewModel
) {
    fun datePickerDialog() : androidx.appcompat.app.AlertDialog {
        val bind = BindingDialog<DialogDatePickerBinding>(activity, R.layout.dialog_date_picker)
        bind.binding.dialogDatePickerCalendar.run {
            addDecorator(CalendarDecorator())
            // Clearing first means an absent or unparsable stored date leaves the calendar with no
            // selection.
            clearSelection()
            showOtherDates = 4
            selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
            setLeftArrowMask(ContextCompat.getDrawable(activity, R.drawable.ic_left_angle_bracket))
            setRightArrowMask(ContextCompat.getDrawable(activity, R.drawable.ic_right_angle_bracket))
            // The month is shown with one added, so a value of 0 appears as 1.
            setTitleFormatter { "${currentDate.year}\ub144 ${currentDate.month + 1}\uc6d4" }
            setHeaderTextAppearance(R.style.calendar_view_header)
            setWeekDayTextAppearance(R.style.calendar_view_weekday)
            setSelectionColor(ContextCompat.getColor(activity, R.color.brand020))
            setDateTextAppearance(R.style.calendar_view_date)
            (viewModel.trainingCompletionDate.value)?.let {
                it.toCalendarDay(DateTimeFormatType.DATE_FORMAT_YEAR_MONTH_DATE)?.let { day ->
                    selectedDate = day
                    currentDate = day
                }
            }

            //최하단 선택 날짜 버튼
            bind.binding.btnChoose.setOnClickListener {
                // This is null only when nothing is selected, and in that case the warning toast
                // is shown instead.
                val date = bind.binding.dialogDatePickerCalendar.selectedDate

                if(date != null) {
                    // LocalDate.toString gives the ISO year-month-day text.
                    viewModel.setCertDate(date.toLocalDate().toString())
                    bind.dismiss()
                } else {
                    activity.toast(activity.getString(R.string.chooseDateWarning))
                }
            }

            bind.binding.btnDatePickerClose.setOnClickListener {
                bind.dismiss()
            }

            bind.binding.dialogDatePickerCalendar.setOnDateChangedListener {
                    _, date, selected ->

                if( date.toLocalDate().isAfter(viewModel.currentDate) && selected){
                    // Deselecting fires this listener again with selected set to false, which
                    // fails the check, so it does not recurse.
                    bind.binding.dialogDatePickerCalendar.setDateSelected(date, false)
                    activity.toast(activity.getString(R.string.futureSelectedWarning))
                }

            }
        }
        return bind
    }

    /**
     * Gives every day the selector background, since shouldDecorate always returns true. A null
     * drawable leaves the days undecorated.
     */
    inner class CalendarDecorator : DayViewDecorator {
        override fun shouldDecorate(day: CalendarDay?): Boolean = true

        override fun decorate(view: DayViewFacade?) {
            ContextCompat.getDrawable(activity, R.drawable.bg_calendar_selector)?.let {
                view?.setBackgroundDrawable(it)
            }
        }
    }
}
