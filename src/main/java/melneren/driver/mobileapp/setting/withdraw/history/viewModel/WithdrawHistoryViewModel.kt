/*
 * Exposes the withdraw history as a Flow from the repository and reports load failures as a toast.
 * It also forwards the two header button clicks as view events.
 */
package melneren.driver.mobileapp.setting.withdraw.history.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.base.BaseHeaderInterface
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.setting.withdraw.history.model.WithdrawHistoryData
import melneren.driver.mobileapp.setting.withdraw.history.repository.WithdrawHistoryRepository
import melneren.driver.mobileapp.utils.orDefault

class WithdrawHistoryViewModel(private val repo : WithdrawHistoryRepository) : BaseViewModel(), SettingContract, BaseHeaderInterface {

    /**
     * On an error, catch shows the error's message, or the unknown-error string when the message
     * is null, and the flow then ends without emitting a list.
     */
    val withdrawHistoryDataList: Flow<List<WithdrawHistoryData>> = request { repo.getWithdrawHistoryDataList() }.catch { error ->
        viewEvent(Toast((error.message).orDefault(context.getString(R.string.unknown_error_message))))
    }

    override fun onArrowBtnClick() {
        // The observer tells the two header buttons apart only by this 0 and the 1 below, so both
        // sides must keep the same numbers.
        viewEvent(0)
    }

    override fun onHeaderContentBtnClick() {
        viewEvent(1)
    }

}
