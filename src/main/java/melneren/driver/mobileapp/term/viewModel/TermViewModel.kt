/*
 * Keeps three checkbox agreement flags and combines them into one flow that is true only when all
 * three are checked. Checkbox clicks update the flags, and term buttons open a web view screen
 * with that term's title and page. Confirming agreement saves it through the repository and moves
 * to the login screen.
 */
package melneren.driver.mobileapp.term.viewModel

import android.content.Intent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.StartActivity
import melneren.driver.mobileapp.member.login.view.LoginActivity
import melneren.driver.mobileapp.term.repository.TermRepository
import melneren.driver.mobileapp.term.view.WebViewActivity

class TermViewModel(private val repo: TermRepository) : BaseViewModel() {
    private val _term1Accept = MutableStateFlow(false)
    private val _term2Accept = MutableStateFlow(false)
    private val _term3Accept = MutableStateFlow(false)

    /**
     * Recomputes whenever any flag changes, so (true, true, false) gives false and checking the
     * third box turns it true.
     */
    val termAllAccept = combine(_term1Accept, _term2Accept, _term3Accept) {
             term1, term2, term3 -> term1 && term2 && term3
    }

    fun onClickAllTermsAgreed() {
        repo.setTermAgreed(true)
        // The confirm handler does not read termAllAccept, so any gating on all three boxes has to
        // happen in the view.
        viewEvent(StartActivity(Intent(context, LoginActivity::class.java), flags = StartActivity.FINISH_ACTIVITY))
    }

    fun onClickTerm(id : Int, isAgreed : Boolean) {
        // Ids other than the three checkboxes are ignored, which leaves every flag and the
        // combined flow unchanged.
        when(id) {
            R.id.chk_term_01 -> _term1Accept.value = isAgreed
            R.id.chk_term_02 -> _term2Accept.value = isAgreed
            R.id.chk_term_03 -> _term3Accept.value = isAgreed
        }
    }

    fun showTerm(id: Int) {
        val title: String
        val webUrl: String

        // Any other id returns early, so no screen starts; each remaining branch assigns both
        // title and webUrl.
        when(id) {
            R.id.btn_term_01 -> {
                // The title is the checkbox label with a fixed prefix and its space removed, and a
                // fixed suffix with its leading space removed.
                title = context.getString(R.string.term_1_check).replace("(필수) ", "").replace(" 동의", "")
                webUrl = "https://down.example/term/term_1.html"
            }
            R.id.btn_term_02 -> {
                title = context.getString(R.string.term_2_check).replace("(필수) ", "").replace(" 동의", "")
                webUrl = "https://down.example/term/term_2.html"
            }
            R.id.btn_term_03 -> {
                title = context.getString(R.string.term_3_check).replace("(필수) ", "").replace(" 동의", "")
                webUrl = "https://down.example/term/term_3.html"
            }
            else -> return
        }

        val intent = Intent(context, WebViewActivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", webUrl)
        }

        viewEvent(StartActivity(intent))
    }
}
