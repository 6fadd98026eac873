package melneren.driver.mobileapp.main.viewModel

internal suspend fun MainViewModel.resetDoneOrderSoundFlags() {
    // Same single-id reset as running orders; an empty set resets nothing.
    for (orderUserUid in doneOrderTrigger) {
        /*remove sound flag from done order*/
        localDBManager.resetOrderSoundFlag(orderUserUid)
    }
}
