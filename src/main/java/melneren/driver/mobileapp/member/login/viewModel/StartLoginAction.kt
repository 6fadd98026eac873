/*
 * Runs the opening login sequence: API address setup, driver config fetch, time manager start,
 * emulator list save, then loginStep1.
 */
package melneren.driver.mobileapp.member.login.viewModel

import melneren.driver.mobileapp.base.AlertData

class StartLoginAction(private val viewModel: LoginViewModel) {
    suspend fun run() {
        viewModel.repo.initApiAddress {
            viewModel.viewEvent(AlertData(
                confirmButtonClickListener = { viewModel.viewEvent(0) },
                body = it.message
            ))
            // Rethrowing leaves run after the alert, so nothing below runs.
            throw it
        }

        viewModel.getDriverAppConfig().let {
            viewModel.timeManager.start(it.ntpEndpoint)
            viewModel.repo.saveEmulatorList(it.emulators)

            viewModel.loginStep1()
        }
    }
}
