/*
 * Drives the withdrawal request screen. On creation it loads the saved payout account, and it
 * exposes a bank list filtered by a search keyword. It sends withdrawal and account-change
 * requests to the repository. Results and failures reach the view through viewEvent, as toasts or
 * numeric codes. An enabled flag makes further withdrawal calls return early until the current one
 * finishes, and it is restored after a delay whether the request succeeds or fails.
 */
package melneren.driver.mobileapp.setting.withdraw.request.viewModel

import android.content.Intent
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseHeaderInterface
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.main.model.AdminContact
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.setting.withdraw.request.model.Bank
import melneren.driver.mobileapp.setting.withdraw.request.model.WithdrawData
import melneren.driver.mobileapp.setting.withdraw.request.repository.WithdrawRepository
import melneren.driver.mobileapp.utils.ErrorHandler
import melneren.driver.mobileapp.utils.orDefault

class WithdrawViewModel(private val repo: WithdrawRepository) : BaseViewModel(), SettingContract, BaseHeaderInterface {

    /**
     * Holds the last account loaded by requestWithdrawData. It stays null until a load emits a
     * value.
     */
    private val _withdrawData = MutableStateFlow<WithdrawData?>(null)

    /**
     * Both null and an empty string mean the bank list is not filtered.
     */
    private val _bankListSearchKeyword = MutableStateFlow<String?>(null)

    /**
     * Loading starts eagerly, as soon as the view model exists. Errors go to ErrorHandler and the
     * value stays null, so getBankList then emits nothing.
     */
    private val _bankList: StateFlow<List<Bank>?> = repo.requestBankList().catch { ErrorHandler.errorHandle(it) }.stateIn(viewModelScope,
        SharingStarted.Eagerly, null)

    /**
     * Emits again whenever the loaded list or the keyword changes. filterNotNull holds back all
     * output until the list has loaded.
     */
    fun getBankList(): Flow<List<Bank>> = combine(_bankList.filterNotNull(), _bankListSearchKeyword) {
            list, keyword ->

        if (keyword.isNullOrEmpty()) {
            list
        } else {
            // Only the keyword is trimmed, and matching is a case-sensitive substring test: for
            // example, " ab " matches a bank named "xaby".
            list.filter { it.bankName.contains(keyword.trim()) }
        }

    }

    // Incomplete account data is exposed as no data
    fun getWithdrawData() : Flow<WithdrawData?> = _withdrawData.map {
        // For example, a bankCode of -1 yields null even when the name and account number are
        // filled in.
        if (it == null || it.bankCode < 0 || it.bankName.isEmpty() || it.accountNum.isEmpty()) {
            null
        } else {
            it
        }
    }

    /**
     * Gate for requestWithdraw. It is false while a withdrawal request is in flight.
     */
    val isEnabledWithdrawRequest = MutableStateFlow(true)

    val isAccountModifyEnabled = repo.isAccountModifyEnabled

    override fun onArrowBtnClick() {
        viewEvent(0)
    }

    override fun onHeaderContentBtnClick() {
        viewEvent(1)
    }

    /**
     * Runs after the property initializers above, so the flows exist before the load starts.
     */
    init {
        requestWithdrawData()
    }

    fun callToAdmin(adminContact: AdminContact) {
        try {
            val uri = "tel:${adminContact.phoneNum}".toUri()
            val intent = Intent(Intent.ACTION_DIAL, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: SecurityException) {
            viewEvent(3000)
        }
    }

    /**
     * Each list the repository emits is passed to callback on the UI dispatcher. On error a toast
     * is shown and callback is not invoked.
     */
    fun getAdminContactList(callback: suspend (ArrayList<AdminContact>) -> Unit) {
        viewModelScope.launch(BaseCoroutine.default) {
            repo.requestAdminContactList().catch {
                viewEvent(Toast(it.message.orDefault(context.getString(R.string.unknown_error_message))))
            }.collect {
                withContext(BaseCoroutine.ui) {
                    callback.invoke(it)
                }
            }
        }
    }

    fun requestWithdrawData() {
        viewModelScope.launch(BaseCoroutine.io) {
            // Only the first emission is used. After an error firstOrNull yields null, so the
            // previous account data is kept.
            repo.requestWithdrawData().catch {
                viewEvent(Toast(it.message.orDefault(context.getString(R.string.unknown_error_message))))
            }.firstOrNull()?.let { data ->
                _withdrawData.update { data }
            }
        }
    }

    fun setBankSearchKeyword(keyword: String?) {
        // A null keyword is stored as an empty string, which getBankList treats as no filter.
        _bankListSearchKeyword.update { keyword ?: "" }
    }

    fun requestWithdraw(withdrawData: WithdrawData, withdrawAmount: Int, memo: String?) {
        // Calls made while a request is running are ignored, not queued.
        if (!isEnabledWithdrawRequest.value) return

        isEnabledWithdrawRequest.value = false

        viewModelScope.launch(BaseCoroutine.default) {
            repo.requestWithdraw(withdrawData.bankName, withdrawData.accountNum, withdrawData.accountOwner,
                withdrawAmount, memo
            ).catch {
                // The flag is re-enabled 500 ms after a failure and 1500 ms after a success, which
                // delays any repeat tap.
                delay(500)
                isEnabledWithdrawRequest.value = true
                viewEvent(Toast(it.message.orDefault(context.getString(R.string.unknown_error_message))))
            }.collect {
                delay(1500)
                isEnabledWithdrawRequest.value = true
                viewEvent(Toast(it.ret_msg.orDefault("출금 요청 성공")))
                // After the success toast, this sends event 0, the same event the back arrow
                // sends.
                viewEvent(0)
            }
        }
    }

    fun requestWithdrawAccountChange(withdrawData: WithdrawData, onDone: () -> Unit) {
        viewModelScope.launch(BaseCoroutine.io) {
            repo.requestWithdrawAccountChange(withdrawData).catch {
                viewEvent(Toast(it.message.orDefault(context.getString(R.string.unknown_error_message))))
            }.collect {
                viewEvent(Toast(it.ret_msg.orDefault("계좌 정보를 변경했습니다.")))
                // This starts a separate load, so onDone may run before the refreshed account data
                // arrives.
                requestWithdrawData()

                withContext(BaseCoroutine.ui) {
                    onDone()
                }
            }
        }
    }

}
