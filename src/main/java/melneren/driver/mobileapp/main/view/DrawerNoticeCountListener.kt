/*
 * Updates the drawer's unread notice badge. It is shown only when the count is positive, though
 * its text is always set to the count.
 */
package melneren.driver.mobileapp.main.view

import androidx.appcompat.widget.AppCompatTextView
import melneren.driver.mobileapp.utils.visibleIf

internal class DrawerNoticeCountListener(
    private val tvNoticeUnreadCount: AppCompatTextView
) : (Int) -> Unit {
    override fun invoke(noticeCount: Int) {
        tvNoticeUnreadCount.visibleIf(noticeCount > 0)
        tvNoticeUnreadCount.text = noticeCount.toString()
    }
}
