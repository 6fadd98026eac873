/*
 * Holds one message box row: the target, its last message, unread count and update time.
 */
package melneren.driver.mobileapp.setting.chat.messageBox.model

data class MessageBoxItem(
    val driverID: Long,
    val targetID: Long,
    val targetName: String,
    val targetType: Int,
    val lastMessage: String,
    val unreadAmount: Int,
    val lastUpdateTime: String
)
