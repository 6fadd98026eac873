/*
 * Updates the drawer's unread message badge. It is visible only for a positive count, but its text
 * is set to the count even when hidden.
 */
package melneren.driver.mobileapp.main.view

import androidx.appcompat.widget.AppCompatTextView
import melneren.driver.mobileapp.utils.visibleIf

internal class DrawerMessageCountListener(
    private val tvMessageUnreadCount: AppCompatTextView
) : (Int) -> Unit {
    override fun invoke(messageCount: Int) {
        tvMessageUnreadCount.visibleIf(messageCount > 0)
        tvMessageUnreadCount.text = messageCount.toString()
    }
}
