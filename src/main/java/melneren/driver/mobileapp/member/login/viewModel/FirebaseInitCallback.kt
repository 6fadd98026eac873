/*
 * Reacts to a callback by refreshing company data through localDBManager, handing it a block that
 * requests driver safety info.
 */
package melneren.driver.mobileapp.member.login.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import melneren.driver.mobileapp.base.BaseCoroutine

class FirebaseInitCallback(private val viewModel: LoginViewModel) : (Boolean, String) -> Unit {
    override fun invoke(result: Boolean, message: String) {
        // Runs in viewModelScope on BaseCoroutine.default, so the work is cancelled when the
        // ViewModel is cleared, whatever result and message say.
        viewModel.viewModelScope.launch(BaseCoroutine.default) {
            viewModel.localDBManager.updateCompanyData {
                viewModel.requestDriverSafetyInfo()
            }
        }
    }
}
