/*
 * Callback whose only action is sending view event 2002 to LoginViewModel.
 */
package melneren.driver.mobileapp.member.login.viewModel

class LoginStep1Callback(private val viewModel: LoginViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewEvent(2002)
    }
}
