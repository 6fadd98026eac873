/*
 * Passes splash-screen calls straight to SplashRepository: clearing login info, storing an
 * external package name, and reading the term-agreement flag and theme-mode flow.
 */
package melneren.driver.mobileapp.splash.viewModel

import androidx.lifecycle.ViewModel
import melneren.driver.mobileapp.splash.repository.SplashRepository

class SplashViewModel(private val repo: SplashRepository) : ViewModel() {

    fun clearLoginInfo() = repo.clearLoginInfo()

    fun setExternalPackageName(packageName: String) {
        repo.setExternalPackageName(packageName)
    }

    fun getTermAgreed() = repo.getTermAgreed()

    fun getThemeModeFlow() = repo.getThemeModeFlow()
}
