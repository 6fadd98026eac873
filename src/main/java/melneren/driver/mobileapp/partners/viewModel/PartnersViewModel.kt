/*
 * Serves the partner screen by delegating data loading, image URLs and click reporting to
 * PartnersRepository. partners is built once when the view model is created. If loading fails, a
 * Toast event carries the exception message or a generic fallback, and the flow then completes. A
 * header arrow click sends event 0, which the activity treats as a request to close.
 */
package melneren.driver.mobileapp.partners.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseHeaderInterface
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.partners.repository.PartnersRepository
import melneren.driver.mobileapp.utils.orDefault

class PartnersViewModel(private val repo: PartnersRepository) : BaseViewModel(), BaseHeaderInterface {

    val partners = repo.requestPartners().catch { e ->
        viewEvent(Toast(e.message.orDefault(context.getString(R.string.unknown_error_message))))
    }

    fun getImageUrl(hash: String) = repo.getImageUrl(hash)

    fun requestClickCountUpdate(bannerId: Int) {
        viewModelScope.launch(BaseCoroutine.default) {
            // The bare collect() only runs the request. Failures are printed and otherwise
            // ignored.
            repo.requestClickCountUpdate(bannerId).catch { e -> e.printStackTrace() }.collect()
        }
    }

    override fun onHeaderContentBtnClick() {}

    override fun onArrowBtnClick() {
        // 0 tells the activity that the arrow button was clicked
        viewEvent(0)
    }
}
