/*
 * Callable login step that either stops with view event 0 or goes on to the second login phase.
 */
package melneren.driver.mobileapp.member.login.viewModel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import melneren.driver.mobileapp.base.BaseCoroutine

class LoginStep1Check (private val viewModel: LoginViewModel) : () -> Unit {
    override fun invoke() {
        val appInfo = viewModel.appInfo
        // Zero stops here; any other value launches loginPhase2 in viewModelScope with
        // BaseCoroutine.default.
        if (appInfo.allowLowVersion == 0)
            viewModel.viewEvent(0)
        else
            viewModel.viewModelScope.launch(BaseCoroutine.default) { viewModel.loginPhase2() }
    }
}
