/*
 * Wires the terms screen's three checkboxes and three view buttons to TermViewModel, passing each
 * widget's view id so one handler serves all three. The agree button calls onClickAllTermsAgreed,
 * and its enabled state follows the view model's termAllAccept value.
 */
package melneren.driver.mobileapp.term.view

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.databinding.ActivityTermBinding
import melneren.driver.mobileapp.term.viewModel.TermViewModel

class TermActivity : BindingActivity<ActivityTermBinding>() {
    override val layoutResId = R.layout.activity_term
    override val viewModel by lazy { getViewModel<TermViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shared by the three checkboxes; the id tells the view model which term changed, and
        // checked is its new state.
        val onChecked = { b: CompoundButton, checked: Boolean ->
            viewModel.onClickTerm(b.id, checked)
        }
        binding.chkTerm01.setOnCheckedChangeListener { b, checked ->
            onChecked(b, checked)
        }
        binding.chkTerm02.setOnCheckedChangeListener { b, checked ->
            onChecked(b, checked)
        }
        binding.chkTerm03.setOnCheckedChangeListener { b, checked ->
            onChecked(b, checked)
        }

        // Shared by the three view buttons; the clicked view's id tells the view model which term
        // to show.
        val onClicked = { view: View ->
            viewModel.showTerm(view.id)
        }
        binding.btnTerm01.setOnClickListener {
            onClicked(it)
        }
        binding.btnTerm02.setOnClickListener {
            onClicked(it)
        }
        binding.btnTerm03.setOnClickListener {
            onClicked(it)
        }

        binding.button.setOnClickListener {
            viewModel.onClickAllTermsAgreed()
        }

        // Each emission of termAllAccept sets whether the agree button can be pressed.
        observe(viewModel.termAllAccept) { isEnabled ->
            binding.button.isEnabled = isEnabled
        }

        viewModel.viewEvent.observe()
    }

}
