/*
 * Guide screen view model: closeGuide sends a fixed event code through the base class's viewEvent,
 * and moveGuideChangePage pushes a page index to observers of guideChangePagePosition.
 */
package melneren.driver.mobileapp.guide.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import melneren.driver.mobileapp.base.BaseViewModel

class GuideViewModel : BaseViewModel() {

    private val _guideChangePagePosition = MutableLiveData<Int>()
    val guideChangePagePosition: LiveData<Int> = _guideChangePagePosition

    fun closeGuide() {
        viewEvent(1011)
    }

    fun moveGuideChangePage(position: Int) {
        _guideChangePagePosition.value = position
    }

}
