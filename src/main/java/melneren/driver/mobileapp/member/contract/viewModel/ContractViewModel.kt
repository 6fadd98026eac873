/*
 * Loads the contract info once when the ViewModel is created and keeps the latest value in a state
 * flow that the screen observes as LiveData. Agreeing sends an approval request. A failure becomes
 * an alert with the error text. A success becomes a dialog whose body reads the stored contract
 * date, so it depends on the initial load having emitted first. Confirming that dialog emits an
 * AgreementSuccess event.
 */
package melneren.driver.mobileapp.member.contract.viewModel

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseHeaderInterface
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.member.contract.model.ContractApi
import melneren.driver.mobileapp.member.contract.model.ContractInfo
import melneren.driver.mobileapp.time.DateTimeFormatType
import melneren.driver.mobileapp.time.format
import melneren.driver.mobileapp.time.toLocalDate
import melneren.driver.mobileapp.utils.bold
import melneren.driver.mobileapp.utils.colorSpan
import melneren.driver.mobileapp.utils.orDefault

class ContractViewModel(private val contractApi: ContractApi) : BaseViewModel(), BaseHeaderInterface {
    /**
     * Starts as null and is replaced by each value the init request emits; the approval dialog
     * reads it at display time.
     */
    private val _contractInfo = MutableStateFlow<ContractInfo?>(null)
    /**
     * Observers receive null until the contract info request delivers a value.
     */
    val contractData: LiveData<ContractInfo?> = _contractInfo.asStateFlow().asLiveData(BaseCoroutine.default)

    init {
        // Runs once per ViewModel instance, so the contract info is fetched a single time, not on
        // every observer subscription.
        viewModelScope.launch(BaseCoroutine.default) {
            request {
                contractApi.requestContractInfo()
            }
                .collect {
                    _contractInfo.value = it
                }
        }
    }

    override fun onHeaderContentBtnClick() {

    }

    override fun onArrowBtnClick() {
        viewEvent(0)
    }

    /**
     * A null error message falls back to the unknown-error string, so the alert body is never
     * empty of text.
     */
    fun requestContractAgree() {
        viewModelScope.launch(BaseCoroutine.default) {
            request {
                contractApi.requestContractApprove()
            }.catch { error ->
                viewEvent(
                    AlertData(
                        body = error.message.orDefault(context.getString(R.string.unknown_error_message))
                    )
                )
            }.collect {
                // Builds the dialog body: the formatted agreement date when known, otherwise a plain notice
                val bodyMaker: (Context) -> Spannable = { context: Context ->
                    val contractAgreed = _contractInfo.value?.contractDate?.toLocalDate(
                        DateTimeFormatType.DATE_FORMAT_YEAR_MONTH_DATE
                    )
                    contractAgreed?.let { date ->
                        SpannableStringBuilder()
                            .append(
                                date.format(
                                    DateTimeFormatType.DATE_FORMAT_YEAR_MONTH_DATE_KOREAN
                                ).colorSpan(ContextCompat.getColor(context, R.color.brand000))
                            )
                            .append(context.getString(R.string.contractAgreedWithDate))
                            .bold()
                    } ?: context.getString(R.string.contractAgreed).bold()
                }
                // The body is passed as a Context-taking builder, so its color and string
                // resources resolve when the dialog is built; the dialog is marked non-cancelable,
                // and its confirm button emits AgreementSuccess.
                viewEvent(
                    AlertData(
                        bodyMaker = bodyMaker,
                        confirmButtonClickListener = {
                            viewEvent(AgreementSuccess())
                        },
                        dialogCancelable = false
                    )
                )
            }
        }
    }

    /**
     * Carries no data; observers react to its type alone.
     */
    class AgreementSuccess
}
