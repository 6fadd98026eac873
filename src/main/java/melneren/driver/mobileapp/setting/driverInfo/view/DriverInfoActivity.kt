/*
 * Hosts the driver-info navigation graph and turns the view model's integer view events into
 * actions. Code 5 goes back or closes the screen, 1000 opens WithdrawActivity, and 2 shows the
 * admin contact dialog. startWebViewActivity first asks the view model to encrypt the insurance
 * data. Only inside that callback does it open WebViewActivity, passing the encrypted values as
 * parameters.
 */
package melneren.driver.mobileapp.setting.driverInfo.view

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.databinding.ActivityDriverInfoBinding
import melneren.driver.mobileapp.setting.driverInfo.model.DriverInfo
import melneren.driver.mobileapp.setting.driverInfo.view.dialog.DriverInfoDialogFactory
import melneren.driver.mobileapp.setting.driverInfo.viewModel.DriverInfoViewModel
import melneren.driver.mobileapp.setting.withdraw.request.view.WithdrawActivity
import melneren.driver.mobileapp.term.view.WebViewActivity
import java.util.HashMap

class DriverInfoActivity : BindingActivity<ActivityDriverInfoBinding>() {

    override val layoutResId: Int get() = R.layout.activity_driver_info

    override val viewModel: DriverInfoViewModel by viewModel()

    /**
     * The factory is built on first use, sharing this activity and the same view model that emits
     * the events.
     */
    override val dialogFactory: DriverInfoDialogFactory by lazy {
        DriverInfoDialogFactory(activity = this, viewModel = viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the nav_host fragment is missing or is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // This is assigned before events are observed because the code 5 branch and
        // onSupportNavigateUp both use it.
        navController = navHostFragment.navController

        // View events arrive as raw integer codes
        viewModel.viewEvent.observe {
            // Codes other than 5, 1000 and 2 are ignored.
            when(it) {
                5 -> {
                    // popBackStack returns false when nothing is left to pop, for example on the
                    // graph's start destination, so the activity finishes.
                    if(navController.popBackStack().not()) {
                        finish()
                    }
                }
                1000 -> {
                    startActivity(WithdrawActivity::class.java)
                }
                2 -> {
                    dialogFactory.dialogAdminContactList().show()
                }
            }
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp is tried on the graph first, and the activity's default handling is used only
        // when it returns false.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    fun startWebViewActivity(driverInfo: DriverInfo) {
        // The WebView launches only when the view model invokes this callback with the three
        // encrypted strings.
        viewModel.encryptInsuranceData(driverInfo) { svcCode, cryptKey, driverId ->
            val params = HashMap<String, String>()
            params["SVC_CD"] = svcCode
            params["CRYP_KEY"] = cryptKey
            params["DRVR_ID"] = driverId

            startActivity(
                WebViewActivity::class.java,
                Bundle().apply {
                    putString("title", "보험 정보")
                    // The URL comes straight from driverInfo. Only the params map carries the
                    // encrypted values.
                    putString("url", driverInfo.insuranceJoinUrl)
                    putSerializable("params", params)
                }
            )
        }
    }
}
