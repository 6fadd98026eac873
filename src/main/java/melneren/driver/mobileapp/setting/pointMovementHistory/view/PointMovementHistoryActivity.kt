/*
 * Shows the point history screen by observing the view model and rendering what it emits. The view
 * model supplies a pair of summary totals and row list, plus a target date. Rows go to a
 * RecyclerView adapter, the totals go to three text views, and an empty list reveals a placeholder
 * text. Tapping the date row opens a date picker from the dialog factory, and a view event of 0
 * closes the screen.
 */
package melneren.driver.mobileapp.setting.pointMovementHistory.view

import android.os.Bundle
import android.view.View

import org.koin.androidx.viewmodel.ext.android.viewModel

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.ActivityPointMovementHistoryBinding
import melneren.driver.mobileapp.setting.pointMovementHistory.view.adapter.PointMovementHistoryAdapter
import melneren.driver.mobileapp.setting.pointMovementHistory.view.dialog.PointMovementHistoryDialogFactory
import melneren.driver.mobileapp.setting.pointMovementHistory.viewModel.PointMovementHistoryViewModel
import melneren.driver.mobileapp.time.DateTimeFormatType
import melneren.driver.mobileapp.time.format
import melneren.driver.mobileapp.utils.FormatterUtil

// 포인트 이용 내역
class PointMovementHistoryActivity : BindingActivity<ActivityPointMovementHistoryBinding>() {
    override val layoutResId = R.layout.activity_point_movement_history

    override val viewModel: PointMovementHistoryViewModel by viewModel()
    /**
     * Built lazily on first use, after the activity exists, and shares this same view model.
     */
    override val dialogFactory: PointMovementHistoryDialogFactory by lazy { PointMovementHistoryDialogFactory(this, viewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets binding expressions in the layout read the view model.
        binding.viewModel = viewModel

        // 달력 arrow
        binding.layPointMovementHistorySetDate.setOnClickListener {
            dialogFactory.datePickerDialog().show()
        }

        val adapter = PointMovementHistoryAdapter()

        // recyclerview 세팅
        binding.rvPointMovementHistoryList.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManagerWrapper(this@PointMovementHistoryActivity)
        }

        // emptyView(빈화면)
        observe(viewModel.pointMovementHistoryDataList) { (summeryData, pointMovementHistoryDataList) ->
            adapter.submitList(pointMovementHistoryDataList)
            // The placeholder shows only while the latest list has no rows, and it hides again
            // once rows arrive.
            binding.tvCheckEmptyData.visibility = if (pointMovementHistoryDataList.isEmpty()) View.VISIBLE else View.GONE
            // Totals are formatted without the plus prefix that individual rows use.
            binding.tvPointMovementHistoryTotalIncome.text = FormatterUtil.convertCommaNumberPlusWon( summeryData.totalIncome)
            binding.tvPointMovementHistoryTotalDeposit.text = FormatterUtil.convertCommaNumberPlusWon(  summeryData.totalDeposit)
            binding.tvPointMovementHistoryTotalWithdraw.text = FormatterUtil.convertCommaNumberPlusWon( summeryData.totalWithdraw)
        }

        // 날짜 설정 observe
        observe(viewModel.targetDate) {
            // Updates the header date each time the target date emits.
            binding.tvPointMovementHistoryDate.text = it.format(DateTimeFormatType.DATE_FORMAT_YEAR_MONTH_DATE)
        }

        // viewEvent 처리 (종료)
        viewModel.viewEvent.observe { event ->
            if (event == 0) {
                // Only event 0 finishes the activity; other values are ignored here.
                finish()
            }
        }
    }
}
