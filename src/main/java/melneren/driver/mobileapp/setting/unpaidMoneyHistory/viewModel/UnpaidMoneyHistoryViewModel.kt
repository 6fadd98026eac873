/*
 * Turns the repository's unpaid money history into a flow for the screen and sends header button
 * clicks out as view events. An empty list pairs with a total of 0 because the fold starts at 0L.
 * An error upstream of catch ends the flow without a value and shows a Toast with the exception
 * message, falling back through orDefault to the unknown-error string.
 */
package melneren.driver.mobileapp.setting.unpaidMoneyHistory.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.base.BaseHeaderInterface
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.setting.unpaidMoneyHistory.model.UnpaidMoneyHistoryData
import melneren.driver.mobileapp.setting.unpaidMoneyHistory.repository.UnpaidMoneyHistoryRepository
import melneren.driver.mobileapp.utils.orDefault

class UnpaidMoneyHistoryViewModel(
    private val repo: UnpaidMoneyHistoryRepository
) : BaseViewModel(), BaseHeaderInterface {

    // Emits the history list paired with the sum of its remaining amounts
    val unpaidMoneyHistoryData: Flow<Pair<List<UnpaidMoneyHistoryData>, Long>> =
        request { repo.getUnpaidMoneyHistoryDataList() }
            .map { list -> list to list.fold(0L) { acc, data -> acc + data.remainAmount } }
            .catch { viewEvent(Toast(it.message.orDefault(context.getString(R.string.unknown_error_message)))) }

    override fun onArrowBtnClick() {
        // The arrow button reports event 0, which keeps it apart from the content button's event
        // 1.
        viewEvent(0)
    }
    override fun onHeaderContentBtnClick() {
        viewEvent(1)
    }
}
