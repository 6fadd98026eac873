package melneren.driver.mobileapp.main.viewModel

internal suspend fun MainViewModel.resetRunningOrderSoundFlags() {
    // Entries here are single ids, unlike the receipt order pairs.
    for (orderUserUid in runningOrderTrigger) {
        /*remove sound flag from running order*/
        localDBManager.resetOrderSoundFlag(orderUserUid)
    }
}
