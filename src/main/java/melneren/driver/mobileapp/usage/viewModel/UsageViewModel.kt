/*
 * Holds the current page index of an 18-image usage guide as LiveData and moves it one step back
 * or forward within the guide's bounds; observers read pagerPosition, and the two step methods are
 * the only writers.
 */
package melneren.driver.mobileapp.usage.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseViewModel

class UsageViewModel : BaseViewModel() {

    private val _pagerPosition = MutableLiveData(0)
    val pagerPosition: LiveData<Int> = _pagerPosition

    val usagePageIds = listOf(
        R.drawable.guide_page_01,
        R.drawable.guide_page_02,
        R.drawable.guide_page_03,
        R.drawable.guide_page_04,
        R.drawable.guide_page_05,
        R.drawable.guide_page_06,
        R.drawable.guide_page_07,
        R.drawable.guide_page_08,
        R.drawable.guide_page_09,
        R.drawable.guide_page_10,
        R.drawable.guide_page_11,
        R.drawable.guide_page_12,
        R.drawable.guide_page_13,
        R.drawable.guide_page_14,
        R.drawable.guide_page_15,
        R.drawable.guide_page_16,
        R.drawable.guide_page_17,
        R.drawable.guide_page_18
    )

    fun decreaseLayoutPosition() {
        // A null value falls back to the last index, so a back step from an unset position reads
        // 17 and sets 16.
        val pos = _pagerPosition.value ?: usagePageIds.size -1
        if (pos in 1 until usagePageIds.size) {
            _pagerPosition.value = pos - 1
        }
    }

    fun increaseLayoutPosition() {
        val pos = _pagerPosition.value ?: 0
        // With 18 pages, position 17 fails this range check and stays unchanged; a null value
        // counts as 0 and steps to 1.
        if (pos in 0 until usagePageIds.size - 1) {
            _pagerPosition.value = pos + 1
        }
    }
}
