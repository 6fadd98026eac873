/*
 * Backs the boilerplate settings screen by exposing the repository's list as a Flow and forwarding
 * the two header button clicks as numbered view events. Inserts and deletes are launched in
 * viewModelScope on BaseCoroutine.default, so calls return at once and pending work is cancelled
 * along with the view model.
 */
package melneren.driver.mobileapp.setting.chat.boilerplate.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseHeaderInterface
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateRepository
import melneren.driver.mobileapp.setting.chat.model.TargetType

class BoilerplateSettingViewModel(
    private val repository: BoilerplateRepository
) :
    BaseViewModel(),
    SettingContract,
    BaseHeaderInterface {

    /**
     * The getter calls the repository on every access, so each read can return a different Flow
     * instance.
     */
    val boilerplateList: Flow<List<BoilerplateData>>
        get() = repository.getBoilerplateList()

    override fun onArrowBtnClick() {
        // Observers tell the two header buttons apart only by these codes: 0 for the arrow and 1
        // for the content button.
        viewEvent(0)
    }

    override fun onHeaderContentBtnClick() {
        viewEvent(1)
    }

    fun registerBoilerplateText(targetType: TargetType, registrationText: String) {

        viewModelScope.launch(BaseCoroutine.default) {
            val boilerplateData = BoilerplateData(registrationText, targetType, true)

            repository.insertBoilerplate(
                boilerplateData
            )
        }

    }

    fun removeBoilerplateText(data: BoilerplateData) {

        viewModelScope.launch(BaseCoroutine.default) {
            // Entries that are not deletable are ignored silently, and the check runs inside the
            // coroutine rather than before launch.
            if (!data.isDeletable) return@launch

            repository.deleteBoilerplate(
                data
            )
        }
    }
}
