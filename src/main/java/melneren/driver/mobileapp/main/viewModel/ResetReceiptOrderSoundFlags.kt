/*
 * Clears the sound flag for each receiptOrderTrigger entry, passing its first and second values to
 * the local database manager.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.localDB.manager.resetOrderSoundFlag

internal suspend fun MainViewModel.resetReceiptOrderSoundFlags() {
    for (receiptOrderTrigger in receiptOrderTrigger) {
        /*remove sound flag from receipt order*/
        localDBManager.resetOrderSoundFlag(receiptOrderTrigger.first, receiptOrderTrigger.second)
    }
}
