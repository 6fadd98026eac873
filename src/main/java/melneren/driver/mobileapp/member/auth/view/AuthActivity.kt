/*
 * Runs phone verification through AuthViewModel. The request button sends the typed number with a
 * callback that locks the phone field and button and moves focus to the code field. The check
 * button sends both fields, and the screen finishes when the view model emits event 0.
 */
package melneren.driver.mobileapp.member.auth.view

import android.os.Bundle

import org.koin.androidx.viewmodel.ext.android.getViewModel

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.databinding.ActivityAuthBinding
import melneren.driver.mobileapp.member.auth.viewModel.AuthViewModel

class AuthActivity : BindingActivity<ActivityAuthBinding>() {
    override val layoutResId: Int = R.layout.activity_auth
    override val viewModel: AuthViewModel by lazy { getViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.btnAuthRequest.setOnClickListener {
            viewModel.requestAuthorityNumber(
                binding.etPhoneNumber.text?.toString(),
            ) {
                // Locking the phone field keeps the number sent for confirmation equal to the one
                // the code was requested for.
                binding.btnAuthRequest.isEnabled = false
                binding.etPhoneNumber.isEnabled = false
                binding.etAuthNumber.requestFocus()
            }
        }
        binding.btnCheckAuth.setOnClickListener {
            viewModel.confirmAuthorityNumber(
                binding.etPhoneNumber.text?.toString(),
                binding.etAuthNumber.text?.toString()
            )
        }

        viewModel.viewEvent.observe { event ->
            when (event) {
                // Only event 0 is handled; any other value is ignored.
                0 -> {
                    finish()
                }
            }
        }
    }
}
