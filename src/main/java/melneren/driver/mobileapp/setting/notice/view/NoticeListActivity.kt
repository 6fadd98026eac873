/*
 * Shows the notices from NoticeViewModel in a RecyclerView. Each list the view model emits goes to
 * NoticeListAdapter, and the empty-data message is shown only while that list is empty. A
 * viewEvent of 0 closes the screen. When the screen is opened with a noticeNid extra, it scrolls
 * once, after the first list is applied, to the notice with that ID if the list contains it.
 */
package melneren.driver.mobileapp.setting.notice.view

import android.os.Bundle
import android.view.View

import org.koin.androidx.viewmodel.ext.android.getViewModel

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.ActivityNoticeListBinding
import melneren.driver.mobileapp.setting.notice.view.adapter.NoticeListAdapter
import melneren.driver.mobileapp.setting.notice.viewModel.NoticeViewModel

class NoticeListActivity : BindingActivity<ActivityNoticeListBinding>() {

    override val layoutResId: Int = R.layout.activity_notice_list
    override val viewModel: NoticeViewModel by lazy { getViewModel<NoticeViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.rvNoticeList.layoutManager = LinearLayoutManagerWrapper(this)
        val noticeNid = intent.getIntExtra("noticeNid", -1) // notice_nid에 해당하는 위치로 자동 이동
        val adapter = NoticeListAdapter(viewModel)
        binding.rvNoticeList.adapter = adapter
        // isFirst limits the auto-scroll to the first applied list, so later refreshes don't jump
        // back; it is cleared even when the ID is not found.
        var isFirst = true
        viewModel.noticeDataList.observe(this) { noticeList ->
            adapter.submitList(noticeList) {
                // This runs in submitList's commit callback, after the adapter has applied the
                // list, so the found index is valid in the RecyclerView; -1 means no notice ID was
                // passed.
                if (noticeNid != -1 && isFirst) {
                    isFirst = false
                    val moveToIndex = noticeList.indexOfFirst { it.id == noticeNid }.takeIf { index ->
                        index != -1
                    }
                    if (moveToIndex != null) {
                        (binding.rvNoticeList.layoutManager as LinearLayoutManagerWrapper).scrollToPositionWithOffset(moveToIndex, 100)
                    }
                }
            }
            binding.tvCheckEmptyData.visibility = if(noticeList.isEmpty()) View.VISIBLE else View.GONE
        }

        viewModel.viewEvent.observe { event ->
            if (event == 0) {
                finish()
            }
        }
    }
}
