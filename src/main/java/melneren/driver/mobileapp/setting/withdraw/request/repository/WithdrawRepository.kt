/*
 * Wraps the driver's withdraw-related server calls in Flows. It takes company and login identity
 * from LoginInfo, so callers pass only the values from the form. Each method gives an API call to
 * the shared request helper and returns that Flow, and nothing is cached between calls. Submitting
 * a withdrawal uses one of two API interfaces, depending on the company.
 */
package melneren.driver.mobileapp.setting.withdraw.request.repository

import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.main.model.AdminContact
import melneren.driver.mobileapp.setting.withdraw.request.model.Bank
import melneren.driver.mobileapp.setting.withdraw.request.model.WelcomeWithdrawApi
import melneren.driver.mobileapp.setting.withdraw.request.model.WithdrawApi
import melneren.driver.mobileapp.setting.withdraw.request.model.WithdrawData
import melneren.driver.mobileapp.utils.orEmpty
import java.util.Locale

class WithdrawRepository(
    private val loginInfo: LoginInfo,
    private val api: WithdrawApi,
    private val welcomeApi: WelcomeWithdrawApi
) {
    /**
     * This is read again on every access, so it follows the current company flags rather than a
     * value taken at construction.
     */
    val isAccountModifyEnabled get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.ACCOUNT_MODIFY_ENABLE_WHEN_WITHDRAW_REQUEST)

    /**
     * The list is limited to the logged-in driver's company through loginInfo.companyId.
     */
    fun requestAdminContactList(): Flow<ArrayList<AdminContact>> = request { api.getAdminContactList(companyId = loginInfo.companyId) }

    fun requestBankList(): Flow<List<Bank>> = request { api.getBankList() }

    fun requestWithdraw(
        bankName: String,
        accountNumber: String,
        accountOwnerName: String,
        requestAmount: Int,
        memo: String?,
    ): Flow<MelnerenAPICommonResponse> = request {
        // Companies 1000 and 2000 use the regular withdraw API; all others send a JSON body to the welcome API
        if (loginInfo.companyLevel1Id in listOf(1000L, 2000L)) {
            api.requestWithdraw(
                accountBankName = bankName,
                accountNum = accountNumber,
                accountPersonName = accountOwnerName,
                reqCashPointAmount = requestAmount,
                regMemo = memo.orEmpty()
            )
        } else {
            // The welcome API takes the login key inside the JSON body together with request_type
            // "wda". A null memo goes through the same orEmpty fallback as the regular branch.
            val requestBody = JSONObject()
                .put("login_key", loginInfo.loginKey)
                .put("account_bank_name", bankName)
                .put("account_num", accountNumber)
                .put("account_person_name", accountOwnerName)
                .put("req_cash_point_amount", requestAmount)
                .put("reg_memo", memo.orEmpty())
                .put("request_type", "wda")
                .toString()
                .toRequestBody(contentType = "application/json".toMediaType())

            welcomeApi.requestWithdraw(requestBody)
        }
    }

    fun requestWithdrawAccountChange(withdrawData: WithdrawData): Flow<MelnerenAPICommonResponse> = request {
        api.requestWithdrawAccountChange(
            accountBankCd = String.format(Locale.US, "%03d", withdrawData.bankCode),
            accountBankName = withdrawData.bankName,
            accountNum = withdrawData.accountNum,
            accountPersonName = withdrawData.accountOwner
        )
    }

    fun requestWithdrawData(): Flow<WithdrawData> = request { api.getWithdrawInfo() }
}
