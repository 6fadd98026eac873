package melneren.driver.mobileapp.member.login.viewModel

/**
 * Alert callback whose only action is sending view event 0 to LoginViewModel.
 */
class LoginPhase2AlertCallback(private val viewModel: LoginViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewEvent(0)
    }
}
