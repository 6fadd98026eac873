/*
 * Callbacks for a screen header's arrow and content buttons, plus a close code.
 */
package melneren.driver.mobileapp.base

interface BaseHeaderInterface {
    companion object {
        const val ACTIVITY_CLOSE = 0
    }

    fun onArrowBtnClick()
    fun onHeaderContentBtnClick()
}
