/*
 * Defines the view-event code that signals the guide screen to close.
 */
package melneren.driver.mobileapp.guide

interface GuideContract {
    companion object {
        const val GUIDE_CLOSE = 1011
    }
}
