/*
 * Hosts the settings screen. It binds activity_config and passes the NavController of the nav_host
 * fragment to the base activity. It also applies each theme mode that ConfigViewModel emits
 * through ThemeHelper.
 */
package melneren.driver.mobileapp.setting.config.view

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.java.KoinJavaComponent
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.databinding.ActivityConfigBinding
import melneren.driver.mobileapp.setting.config.viewModel.ConfigViewModel
import melneren.driver.mobileapp.utils.ThemeHelper

class ConfigActivity : BindingActivity<ActivityConfigBinding>() {

    override val layoutResId: Int = R.layout.activity_config
    /**
     * Resolved lazily on first use in onCreate. The viewModel override returns this same instance,
     * so the base class and the activity share one view model.
     */
    private val configViewModel by lazy { getViewModel<ConfigViewModel>() }
    private val themeHelper: ThemeHelper by KoinJavaComponent.inject(ThemeHelper::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unchecked cast throws if nav_host is missing or is not a NavHostFragment, so
        // onCreate fails at this point.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val navController = navHostFragment.navController
        this.navController = navController

        configViewModel.viewEvent.observe()
        // Each theme mode the flow emits is applied right away, so a change made on this screen
        // restyles the app.
        observe(configViewModel.themeModeFlow) { themeMode ->
            themeHelper.applyTheme(themeMode)
        }
    }

    override val viewModel: ConfigViewModel get() = configViewModel
}
