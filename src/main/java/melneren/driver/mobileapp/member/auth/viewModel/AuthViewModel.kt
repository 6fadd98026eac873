/*
 * Checks phone-number and verification-code input, then calls AuthRepository and reports each
 * outcome to the view as an event. The request path Base64-encodes the phone number, shows the
 * server's message and then runs the caller's callback. The confirm path sends the raw number and
 * code, stores the number on success and emits 0. Errors in either flow become toasts.
 */
package melneren.driver.mobileapp.member.auth.viewModel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.member.auth.repository.AuthRepository
import melneren.driver.mobileapp.utils.TsUtil
import melneren.driver.mobileapp.utils.orDefault

class AuthViewModel(private val repo: AuthRepository) : BaseViewModel() {
    fun requestAuthorityNumber(phoneNumber: String?, callback: () -> Unit) {

        if (phoneNumber == null) {
            viewEvent(Toast(context.getString(R.string.check_phone_number)))
            return
        }
        else if (!Regex("^01(?:0|1|[6-9])?([0-9]{3,4})?([0-9]{4})\$").matches(phoneNumber)) {
            viewEvent(Toast(context.getString(R.string.check_phone_number)))
            return
        }
        val encodedPhone = TsUtil.getBase64encode(phoneNumber)

        viewModelScope.launch(BaseCoroutine.ui) {
            repo.requestAuthorityNumber(encodedPhone)
                .catch {
                    // Falls back to the unknown-error text when the exception has no message.
                    viewEvent(Toast(it.message.orDefault(context.getString(R.string.unknown_error_message))))
                }
                .collect {
                    viewEvent(Toast(it.ret_msg))
                    // Runs once for each emitted response, so it never runs when the flow fails.
                    callback()
                }
        }
    }

    // 인증번호 확인하기
    fun confirmAuthorityNumber(phoneNumber: String?, authNumber: String?) {
        // If either argument is null, nothing happens and no toast is shown.
        if (phoneNumber != null && authNumber != null) {

            // Needs exactly six digits: "123456" passes, "12345" fails.
            if (!Regex("^([0-9]{6})\$").matches(authNumber)) {
                viewEvent(Toast(context.getString(R.string.check_auth_number)))
                return
            }

            viewModelScope.launch(BaseCoroutine.ui) {
                repo.confirmAuthorityNumber(phoneNumber, authNumber)
                    .catch {
                        viewEvent(Toast(it.message.orDefault(context.getString(R.string.unknown_error_message))))
                    }
                    .collect {
                        repo.setUserPhoneNumber(phoneNumber)
                        viewEvent(0)
                    }
            }
        }
    }

}
