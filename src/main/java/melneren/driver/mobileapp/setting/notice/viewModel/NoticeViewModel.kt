/*
 * Passes notices from NoticeManager to the UI as LiveData, turns header clicks into numbered view
 * events and sends read requests in the background.
 */
package melneren.driver.mobileapp.setting.notice.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseHeaderInterface
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.service.manager.NoticeManager
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.setting.notice.model.NoticeData

class NoticeViewModel : BaseViewModel(), SettingContract, BaseHeaderInterface {

    private val noticeManager : NoticeManager by KoinJavaComponent.inject(NoticeManager::class.java)

    /**
     * Every read of this property converts the manager's noticeList into a new LiveData on
     * BaseCoroutine.ui, so it should be observed once rather than read again each time.
     */
    val noticeDataList: LiveData<List<NoticeData>>
        get() = noticeManager.noticeList.asLiveData(BaseCoroutine.ui)

    override fun onArrowBtnClick() {
        // The back arrow sends event code 0, and the header content button sends code 1.
        viewEvent(0)
    }

    override fun onHeaderContentBtnClick() {
        viewEvent(1)
    }

    fun requestRead(noticeData: NoticeData, callback: (() -> Unit)? = null){
        // The read runs on the default dispatcher in viewModelScope, so it is cancelled when the
        // view model is cleared.
        viewModelScope.launch(BaseCoroutine.default){
            noticeManager.read(noticeData, callback)
        }
    }

}
