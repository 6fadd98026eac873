/*
 * Builds the two non-cancelable dialogs of the login flow, a company picker and a terms viewer,
 * from the given activity and LoginViewModel. In each dialog, the back-key listener dismisses the
 * dialog and finishes the activity, so backing out of either one leaves the screen. The company
 * dialog lists viewModel.companyList and reports a tapped company to the view model. The terms
 * dialog asks the view model for the current terms, shows them in a WebView and reports agreement
 * or rejection back.
 */
package melneren.driver.mobileapp.member.login.view.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseDialogFactory
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.BindingDialog
import melneren.driver.mobileapp.base.LinearLayoutManagerWrapper
import melneren.driver.mobileapp.databinding.DialogLoginChooseCompanyListBinding
import melneren.driver.mobileapp.databinding.DialogLoginTermsListBinding
import melneren.driver.mobileapp.member.login.view.adapter.CompanyListAdapter
import melneren.driver.mobileapp.member.login.viewModel.LoginViewModel
import melneren.driver.mobileapp.utils.setOnClickEvent

class LoginDialogFactory(
    val activity: BindingActivity<*>,
    val viewModel: LoginViewModel
) : BaseDialogFactory(activity) {

    fun getCompanyListDialog(): AlertDialog {
        val dialog = BindingDialog<DialogLoginChooseCompanyListBinding>(
            activity,
            R.layout.dialog_login_choose_company_list
        ).apply {
            setCancelable(false)
            setOnKeyListener(object: DialogInterface.OnKeyListener{
                override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
                    // Only key-up acts, so one back press dismisses the dialog and finishes the
                    // activity once, not also on key-down.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        this@apply.dismiss()
                        activity.finish()
                    }
                    // Returning false leaves the event to default handling, and because the dialog
                    // is not cancelable, back does nothing more there.
                    return false
                }
            })
        }

        dialog.binding.rvDialogLoginChooseCompanyList.apply {
            layoutManager = LinearLayoutManagerWrapper(activity)
            // A tap dismisses the dialog before it passes the chosen company to the view model.
            adapter = CompanyListAdapter(
                companyList = viewModel.companyList,
                onItemClickListener = {
                    dialog.dismiss()
                    viewModel.onCompanyItemClick(it)
                }
            )
        }

        return dialog
    }

    fun getTermsListDialog(): AlertDialog {
        val dialog = BindingDialog<DialogLoginTermsListBinding>(
            activity,
            R.layout.dialog_login_terms_list
        ).apply {
            setCancelable(false)
            setOnKeyListener(object: DialogInterface.OnKeyListener{
                override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        this@apply.dismiss()
                        activity.finish()
                    }
                    return false
                }
            })
        }

        // The terms come from onTermsAgreeClick. On null, the dialog is dismissed before it is
        // returned, and none of its views or buttons are set up.
        val terms = viewModel.onTermsAgreeClick()
        if (terms == null) {
            dialog.dismiss()
        }

        dialog.binding.apply {
            if (terms != null) {
                tvwDialogTitle.text = terms.termsTitle
                webView.apply {
                    // A plain WebViewClient keeps page navigation inside this WebView instead of
                    // handing links to another app.
                    webViewClient = WebViewClient()
                    with(settings) {
                        javaScriptEnabled = true
                        // With no cache, each opening loads terms.termsUrl afresh.
                        cacheMode = WebSettings.LOAD_NO_CACHE
                    }
                    loadUrl(terms.termsUrl)
                }
                // Agreeing dismisses the dialog first, then records the terms as agreed.
                btnTermAgree.setOnClickEvent {
                    dialog.dismiss()
                    viewModel.setTermsAgree(terms, true)
                }
                btnTermReject.setOnClickEvent {
                    dialog.dismiss()
                    // rejecting terms of type 1 closes the activity
                    if (1 == terms.termsTypeCode) {
                        activity.finish()
                    } else {
                        // Any other type code records the rejection and keeps the activity open.
                        viewModel.setTermsAgree(terms, false)
                    }
                }
            }
        }

        return dialog
    }
}
