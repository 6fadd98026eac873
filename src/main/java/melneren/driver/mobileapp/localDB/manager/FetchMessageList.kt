/*
 * Asks baseApi for messages updated after getLastMessageBoxUpdateTime, sending an empty package
 * name when the login has none.
 */
package melneren.driver.mobileapp.localDB.manager

suspend fun LocalDBManager.fetchMessageList() = baseApi.getMessageList(
    lastMessageBoxUpdatedAt = getLastMessageBoxUpdateTime(),
    externalPackageName = loginInfo.externalPackageName.orEmpty()
)
