/*
 * Header handler for the web view screen: the back arrow sends view event 0, and the content
 * button does nothing.
 */
package melneren.driver.mobileapp.term.viewModel

import melneren.driver.mobileapp.base.BaseHeaderInterface
import melneren.driver.mobileapp.base.BaseViewModel

class WebViewViewModel() : BaseViewModel(), BaseHeaderInterface {
    override fun onArrowBtnClick() = viewEvent(0)

    override fun onHeaderContentBtnClick() {
    }
}
