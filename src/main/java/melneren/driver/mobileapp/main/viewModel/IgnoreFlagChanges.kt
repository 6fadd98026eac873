package melneren.driver.mobileapp.main.viewModel

/*both flags are ignored, only Unit is produced*/
internal suspend fun ignoreFlagChanges(new: Boolean, old: Boolean) {
}
