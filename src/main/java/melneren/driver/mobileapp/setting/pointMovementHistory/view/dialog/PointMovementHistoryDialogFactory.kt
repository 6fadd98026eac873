/*
 * Builds the date-picker dialog that picks which day's point movement history is shown. The
 * factory holds the host activity and the view model. The dialog's calendar is styled, decorated,
 * and preselected from the view model's current target date. Pressing choose writes the selected
 * day back through the view model's setDate, which starts a fresh history load, while close only
 * dismisses the dialog. Each call to datePickerDialog creates a new dialog instance.
 */
package melneren.driver.mobileapp.setting.pointMovementHistory.view.dialog

import androidx.appcompat.app.AlertDialog

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import androidx.core.content.ContextCompat

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseDialogFactory
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.BindingDialog
import melneren.driver.mobileapp.databinding.DialogDatePickerBinding
import melneren.driver.mobileapp.setting.pointMovementHistory.viewModel.PointMovementHistoryViewModel
import melneren.driver.mobileapp.time.toCalendarDay
import melneren.driver.mobileapp.time.toLocalDate

import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class PointMovementHistoryDialogFactory(
    private val activity: BindingActivity<*>,
    private val viewModel: PointMovementHistoryViewModel
) : BaseDialogFactory(activity) {

    fun datePickerDialog(): AlertDialog {
        return BindingDialog<DialogDatePickerBinding>(activity, R.layout.dialog_date_picker).apply {
            binding.dialogDatePickerCalendar.apply {
                addDecorator(CalendarDecorator())
                clearSelection()
                setShowOtherDates(4)

                selectionMode = 1

                setLeftArrowMask(ContextCompat.getDrawable(activity, R.drawable.ic_left_angle_bracket))
                setRightArrowMask(ContextCompat.getDrawable(activity, R.drawable.ic_right_angle_bracket))

                // The lambda ignores its day argument and formats from the view's current date,
                // giving the year and then the month with Korean year and month suffixes.
                setTitleFormatter { day ->
                    formatTitle(this, day)
                }

                setHeaderTextAppearance(R.style.calendar_view_header)
                setWeekDayTextAppearance(R.style.calendar_view_weekday)
                setSelectionColor(ContextCompat.getColor(activity, R.color.brand020))
                setDateTextAppearance(R.style.calendar_view_date)

                // Both the selection and the visible month come from targetDate, so reopening the
                // dialog shows the last chosen day rather than the start date.
                val calendarDate = viewModel.targetDate.value.toCalendarDay()
                setSelectedDate(calendarDate)
                setCurrentDate(calendarDate)
            }

            binding.btnDatePickerClose.setOnClickListener { dismissDialog(this) }
            binding.btnChoose.setOnClickListener { onChooseButtonClick(binding, this) }
        }
    }

    inner class CalendarDecorator : DayViewDecorator {
        /**
         * Returning true for every day applies the selector background across the whole calendar,
         * not just to selected days.
         */
        override fun shouldDecorate(day: CalendarDay?): Boolean {
            return true
        }

        override fun decorate(view: DayViewFacade?) {
            val drawableRes = ContextCompat.getDrawable(activity, R.drawable.bg_calendar_selector)
            // If the drawable cannot be resolved, the day keeps its default background.
            drawableRes?.let{
                view?.setBackgroundDrawable(it)
            }
        }
    }

    private fun dismissDialog(dialog: BindingDialog<DialogDatePickerBinding>) {
        dialog.dismiss()
    }

    private fun onChooseButtonClick(
        binding: DialogDatePickerBinding,
        dialog: BindingDialog<DialogDatePickerBinding>
    ) {
        // With nothing selected, the dialog stays open and only shows a warning toast. Otherwise
        // the selection is converted to a LocalDate and handed to the view model before the dialog
        // closes.
        if (binding.dialogDatePickerCalendar.selectedDate == null) {
            activity.toast(R.string.chooseDateWarning)
        } else {
            viewModel.setDate(binding.dialogDatePickerCalendar.selectedDate!!.toLocalDate())
            dialog.dismiss()
        }
    }

    private fun formatTitle(
        view: MaterialCalendarView,
        day: CalendarDay
    ): CharSequence {
        val year = view.currentDate.year
        // CalendarDay months count from 0 in material-calendarview 1.4.3.
        val month = view.currentDate.month + 1
        return "${year}년 ${month}월"
    }
}
