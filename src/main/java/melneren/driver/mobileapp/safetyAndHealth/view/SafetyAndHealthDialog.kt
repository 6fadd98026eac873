package melneren.driver.mobileapp.safetyAndHealth.view

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import d0.a_2

import y5.h_2
import y5.i_2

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
    /**
     * Builds the date picker and returns it without showing it. Picking a date only takes effect
     * through the choose button.
     */
    fun datePickerDialog() : androidx.appcompat.app.h_2 {
        val bind = BindingDialog<DialogDatePickerBinding>(activity, R.layout.dialog_date_picker)
        bind.binding.dialogDatePickerCalendar.run {
            // Every day gets the selector background, since the decorator matches all days.
            addDecorator(CalendarDecorator())
            i.g()
            showOtherDates = 4
            selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
            setLeftArrow(R.drawable.ic_left_angle_bracket)
            setRightArrow(R.drawable.ic_right_angle_bracket)
            setTitleFormatter { "${currentDate.d.d_3}\ub144 ${currentDate.d.e}\uc6d4" }
            setHeaderTextAppearance(R.style.calendar_view_header)
            setWeekDayTextAppearance(R.style.calendar_view_weekday)
            setSelectionColor(a_2.b(activity, R.color.brand020))
            setDateTextAppearance(R.style.calendar_view_date)
            (viewModel.trainingCompletionDate.value)?.let {
                it.toCalendarDay(DateTimeFormatType.DATE_FORMAT_YEAR_MONTH_DATE)?.let { day ->
                    selectedDate = day
                    currentDate = day
                }
            }

            //최하단 선택 날짜 버튼
            bind.binding.btnChoose.setOnClickListener {
                val date = bind.binding.dialogDatePickerCalendar.selectedDate

                // With nothing selected the dialog stays open and only a warning is shown.
                if(date != null) {
                    // Hands the selected day to the view model as a string, then closes the
                    // dialog.
                    viewModel.setCertDate(date.toLocalDate().toString())
                    bind.dismiss()
                } else {
                    activity.toast(activity.getString(R.string.chooseDateWarning))
                }
            }

            bind.binding.btnDatePickerClose.setOnClickListener {
                bind.dismiss()
            }

            // Only a selection later than the view model's current date triggers the future-date
            // warning. Deselecting, or picking today or earlier, passes through.
            bind.binding.dialogDatePickerCalendar.setOnDateChangedListener {
                    _, date, selected ->

                if( date.toLocalDate().isAfter(viewModel.currentDate) && selected){
                    bind.binding.dialogDatePickerCalendar.i.k(date, false)
                    activity.toast(activity.getString(R.string.futureSelectedWarning))
                }

            }
        }
        return bind
    }

    inner class CalendarDecorator : h_2 {
        override fun shouldDecorate(day: CalendarDay?): Boolean = true

        override fun decorate(view: i_2?) {
            // If the drawable cannot be loaded, the day view is left undecorated.
            a_2.c_2.b(activity, R.drawable.bg_calendar_selector)?.let {
                view?.a(it)
            }
        }
    }
}
