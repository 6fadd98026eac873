/*
 * Holds login back until a chain of runtime permission and battery checks passes, then turns
 * view-model events into screens, dialogs and activity switches. Both onCreate and the permission
 * result handlers call checkPermissions. It walks the PermissionStep order (basic permissions,
 * background location, battery optimization), stops at the first missing item, shows a dialog for
 * it and returns false. Only when it returns true does the caller run viewModel.startLogin. Each
 * dialog's confirm button fires one of the result launchers, registered as field initializers
 * before the activity starts, and that handler re-enters checkPermissions, so the chain resumes
 * where it stopped.
 */
package melneren.driver.mobileapp.member.login.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.databinding.ActivityLoginBinding
import melneren.driver.mobileapp.member.auth.view.AuthActivity
import melneren.driver.mobileapp.member.contract.view.ContractActivity
import melneren.driver.mobileapp.member.login.LoginContract
import melneren.driver.mobileapp.member.login.view.dialog.LoginDialogFactory
import melneren.driver.mobileapp.member.login.viewModel.LoginViewModel
import melneren.driver.mobileapp.utils.ActivityUtil

class LoginActivity : BindingActivity<ActivityLoginBinding>() {
    override val layoutResId = R.layout.activity_login
    /**
     * Lazy, so the Koin lookup runs on first use rather than while the activity is being
     * constructed.
     */
    override val viewModel: LoginViewModel by lazy { getViewModel<LoginViewModel>() }
    /**
     * The factory gets the same view model instance the activity uses.
     */
    override val dialogFactory: LoginDialogFactory by lazy { LoginDialogFactory(this, viewModel) }

    /* 앱에 필요한 권한목록 */
    private val permissions = mutableListOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.CAMERA
    ).apply {
        // P is API 28, so write access is requested only on Android 9 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            this.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // R is API 30.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.add(Manifest.permission.READ_PHONE_NUMBERS)
        }
        this.add(Manifest.permission.READ_PHONE_STATE)


        // From API 33 the media and notification permissions take the place of
        // READ_EXTERNAL_STORAGE. For example, API 34 yields 8 entries (4 base, READ_PHONE_NUMBERS,
        // READ_PHONE_STATE, 2 media/notification), API 29 yields 6 and API 28 yields 7.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 안드로이드 13버전 이상인 경우 미디어에 대한 접근권한도 가져옴
            this.add(Manifest.permission.READ_MEDIA_IMAGES)

            // 안드로이드 13버전 이상인 경우 알림 권한도 가져옴
            this.add(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            this.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /** 기본 권한 요청 */
    private val basicPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { activityResult -> handleBasicPermissionsResult(activityResult) }

    /** 수동으로 권한 설정하기 결과 */
    private val manuallyBasicPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult -> handleManualBasicPermissionsResult(activityResult) }

    /** 백그라운드 위치 권한 요청 */
    private val backgroundLocationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { activityResult -> handleBackgroundLocationPermissionResult(activityResult) }

    /** 수동으로 백그라운드 위치 권한 설정하기 결과 */
    private val manuallyBackgroundLocationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult -> handleManualBackgroundLocationPermissionResult(activityResult) }

    /** 배터리 최적화 설정 결과 */
    private val batteryWhiteListPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult -> handleBatteryWhiteListResult(activityResult) }

    /** 가입화면 */
    private val authActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult -> handleAuthActivityResult(activityResult) }

    /** 계약화면 */
    private val contractActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult -> handleContractActivityResult(activityResult) }

    /**
     * 기본 권한 요청 결과 핸들러
     */
    private fun handleBasicPermissionsResult(it: Map<String, Boolean>) {
        // The granted map is not read; the live state is. A permission still refused with no
        // rationale to show was denied for good: the system refuses it at once, so asking again
        // would loop; only the settings page can grant it. Otherwise checkPermissions shows the
        // next dialog if something is still missing.
        val refused = getNoGrantedBasicPermissions()
        if (refused.isNotEmpty() && checkShouldShowBasicPermissionRationale(*refused)) {
            showAllowPermissionManuallyDialog(manuallyBasicPermissionsLauncher)
        } else if (checkPermissions()) {
            // Reached only when every step is complete; otherwise checkPermissions has already put
            // the next dialog on screen.
            viewModel.startLogin()
        }
    }

    /**
     * 수동으로 권한 설정후 결과 핸들러
     */
    private fun handleManualBasicPermissionsResult(activityResult: ActivityResult) {
        // Rechecks from BASIC because anything may have changed on the settings page; a permission
        // still missing reopens a dialog rather than ending the flow.
        if (checkPermissions()) {
            viewModel.startLogin()
        }
    }

    /**
     * 백그라운드 위치 권한 요청 결과 핸들러
     */
    private fun handleBackgroundLocationPermissionResult(it: Boolean?) {
        // Resumes from BACKGROUND_LOCATION, skipping the basic step already passed; the granted
        // flag is ignored and the live permission state decides.
        if (checkPermissions(PermissionStep.BACKGROUND_LOCATION)) {
            viewModel.startLogin()
        }
    }

    /**
     * 수동으로 백그라운드 위치 권한 설정 결과 핸들러
     */
    private fun handleManualBackgroundLocationPermissionResult(activityResult: ActivityResult?) {
        if (checkPermissions(PermissionStep.BACKGROUND_LOCATION)) {
            viewModel.startLogin()
        }
    }

    /**
     *
     * 배터리 최적화 설정 결과 핸들러
     */
    private fun handleBatteryWhiteListResult(activityResult: ActivityResult?) {
        // Login goes on whether or not the exemption was granted. Battery optimization only earns
        // a toast, while the permission steps block.
        if (!checkBatteryWhiteListed()) {
            showNoBatteryWhiteListedToast()
        }
        viewModel.startLogin()
    }

    private fun handleAuthActivityResult(activityResult: ActivityResult?) {
        // The result code is not read, so finishing or cancelling the sign-up screen both return
        // to loginStep1.
        viewModel.loginStep1()
    }

    private fun handleContractActivityResult(activityResult: ActivityResult?) {
        // Any result other than RESULT_OK, including a back press, goes to ActivityUtil.removeAll
        // instead of continuing. An approved contract goes on with the required terms, as a login
        // without a contract does.
        if (activityResult?.resultCode == Activity.RESULT_OK) {
            viewModel.requestTerms()
        } else {
            ActivityUtil.removeAll()
        }
    }

    /** 백그라운드 위치 권한 허용 여부 반환 */
    private fun checkBackgroundLocationPermissionGranted(): Boolean {
        // Q is API 29; below it background location is not a separate permission, so the check
        // counts as passed.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) ||
                (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED)
    }

    /** 배터리 최적화 설정 포함여부 반환 */
    @SuppressLint("BatteryLife")
    private fun checkBatteryWhiteListed(): Boolean {
        // The exemption API exists from API 23; older versions count as whitelisted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                return false
            }
        }
        return true
    }

    /**
     * 전체 권한 허용 여부 및 추가적으로 필요한 권한요청
     *
     * @param checkUpTo : 전체 권한 체크를 위해 체크를 멈출 조건
     *
     * @return 지정받은 단계의 권한허용이 모두 완료되어 다음 단계로 넘어갈 수 있으면 true
     */
    private fun checkPermissions(checkUpTo: PermissionStep = PermissionStep.BASIC): Boolean {
        // Steps compare by declaration order, so a check runs when checkUpTo is at or before its
        // step. BASIC runs all three checks, BACKGROUND_LOCATION runs the last two and
        // BATTERY_WHITELIST only the battery one.
        if(checkUpTo <= PermissionStep.BASIC) {
            getNoGrantedBasicPermissions().let { noGrantedBasicPermissions ->
                if (noGrantedBasicPermissions.isNotEmpty()) {
                    // The helper returns true when no missing permission has a rationale, as on a
                    // first request, which leads to the request dialog. After a plain denial a
                    // rationale is due, so this branch sends the user to the settings page
                    // instead.
                    if (checkShouldShowBasicPermissionRationale(*noGrantedBasicPermissions)) {
                        showBasicPermissionRequestDialog(noGrantedBasicPermissions)
                    } else {
                        showAllowPermissionManuallyDialog(manuallyBasicPermissionsLauncher)
                    }
                    // A dialog is now showing and its button or handler carries the chain on, so
                    // the caller must not start login.
                    return false
                }
            }
        }

        if(checkUpTo <= PermissionStep.BACKGROUND_LOCATION && !checkBackgroundLocationPermissionGranted()) {
            // Unlike the basic step, a rationale here leads to the in-app request, and no
            // rationale leads to the settings page.
            if (checkShouldShowBackgroundLocationPermissionRationale()) {
                showBackgroundLocationRequestDialog()
            } else {
                showAllowPermissionManuallyDialog(manuallyBackgroundLocationPermissionLauncher)
            }
            return false
        }

        if(checkUpTo <= PermissionStep.BATTERY_WHITELIST && !checkBatteryWhiteListed()) {
            // Only this step's dialog offers a cancel that still continues to login.
            showBatteryWhiteListRequestDialog()
            return false
        }

        return true
    }

    /** 백그라운드 위치 권한 요청을 보여줄 필요가 있는지 반환 */
    private fun checkShouldShowBackgroundLocationPermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    }

    /** 기본 권한 요청을 보여줄 필요가 있는지 반환 */
    private fun checkShouldShowBasicPermissionRationale(vararg permissions: String): Boolean {
        // Returns false as soon as any permission has a rationale, and true only if none do,
        // including for an empty array. Example: CAMERA with a rationale and CALL_PHONE without
        // gives false.
        for (permission in permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
                return false
        }
        return true
    }

    /**
     * permissions에서 허용이 반려된 권한들에 대한 Array<String>을 반환
     */
    private fun getNoGrantedBasicPermissions() = permissions.filter { permission ->
        ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
    }.toTypedArray()

    /** 권한 수동 셋팅 요청 Dialog */
    private fun showAllowPermissionManuallyDialog(launcher: ActivityResultLauncher<Intent>) {
        // The dialog cannot be dismissed: cancel finishes the activity, and confirm opens this
        // app's details page, whose return goes to the given launcher's handler for a recheck.
        showAlert(
            AlertData(
                title = getString(R.string.allow_permission_manually_dialog_title),
                body = getString(R.string.allow_permission_manually_dialog_body),
                cancelButtonText = "앱 종료",
                dialogCancelable = false,
                cancelButtonClickListener = { finish() },
                confirmButtonClickListener = {
                    launcher.launch(
                        Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            // The package: URI selects this app's own details page.
                            data = Uri.parse("package:$packageName")
                        }
                    )
                }
            )
        )
    }

    /** 백그라운드 위치 권한 요청 Dialog */
    private fun showBackgroundLocationRequestDialog() {
        // Confirm requests ACCESS_BACKGROUND_LOCATION alone through the single-permission
        // contract, and its handler resumes from the background-location step.
        showAlert(
            AlertData(
                title = getString(R.string.location_permission_request_dialog_title),
                body = getString(R.string.location_permission_request_dialog_body),
                cancelButtonText = getString(R.string.exit_app),
                dialogCancelable = false,
                cancelButtonClickListener = { finish() },
                confirmButtonClickListener = {
                    backgroundLocationPermissionLauncher.launch(
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                }
            )
        )
    }

    /** 기본 권한 요청 Dialog */
    private fun showBasicPermissionRequestDialog(it: Array<String>) {
        // it holds the permissions found missing at check time, so only those are requested.
        showAlert(
            AlertData(
                title = getString(R.string.basic_permission_request_dialog_title),
                body = getString(R.string.basic_permission_request_dialog_body),
                cancelButtonText = "앱 종료",
                dialogCancelable = false,
                cancelButtonClickListener = { finish() },
                confirmButtonClickListener = { basicPermissionsLauncher.launch(it) }
            )
        )
    }

    /** 배터리 최적화 설정 요청 Dialog */
    @SuppressLint("BatteryLife")
    private fun showBatteryWhiteListRequestDialog() {
        // Builds the system prompt that exempts this package from battery optimization; the
        // confirm listener launches it.
        val intent = Intent()
        intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
        intent.data = Uri.parse("package:$packageName")

        // Declining here has the same outcome as refusing in the system prompt: a toast, then
        // login.
        showAlert(
            AlertData(
                title = getString(R.string.battery_white_list_request_title),
                body = getString(R.string.battery_white_list_request_body),
                cancelButtonText = getString(R.string.btn_cancel),
                dialogCancelable = false,
                confirmButtonClickListener = {
                    batteryWhiteListPermissionLauncher.launch(intent)
                },
                cancelButtonClickListener = {
                    showNoBatteryWhiteListedToast()
                    viewModel.startLogin()
                }
            )
        )
    }

    /**
     * Shared by the dialog's cancel path and the battery result handler.
     */
    private fun showNoBatteryWhiteListedToast(){
        toast(getString(R.string.battery_white_list_denied))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up before the checkPermissions call at the end of onCreate, which can start login
        // and lead to events.
        viewModel.viewEvent.observe { event ->
            when (event) {
                // Integer events select a fixed action each, and a StartActivity event carries its
                // own target.
                0 -> {
                    finish()
                }
                2001 -> authActivityResultLauncher.launch(
                    Intent(this, AuthActivity::class.java)
                )
                // Opens this package's store listing through the market: scheme, then closes the
                // login screen.
                2002 -> startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${packageName}")
                    )
                ).also {
                    finish()
                }
                2003 -> dialogFactory.getCompanyListDialog().show()
                // The result arrives in handleContractActivityResult.
                2005 -> contractActivityResultLauncher.launch(
                    Intent(this, ContractActivity::class.java)
                )

                2006 -> dialogFactory.getTermsListDialog().show()

                is LoginContract.Companion.StartActivity<*> -> {
                    // Set once an alert takes over the switch, so the direct start below is
                    // skipped.
                    var alreadyShowDialog = false
                    // Extras this activity was started with are passed on to the next one. On a
                    // key both bundles hold, putAll lets this intent's value replace the event's.
                    intent.extras?.let { intentExtras ->
                        if (event.extras == null) {
                            event.extras = intentExtras
                        } else {
                            event.extras!!.putAll(intentExtras)
                        }
                    }

                    // An empty alertMessage becomes null, so no alert shows and the next activity
                    // starts at once. Otherwise the switch waits for the alert's confirm button.
                    event.alertMessage.ifEmpty { null }?.let {
                        showAlert(
                            AlertData(
                                body = it,
                                confirmButtonClickListener = {
                                    startActivity(event.clazz, event.extras)
                                    finish()
                                }
                            )
                        )
                        alreadyShowDialog = true
                    }
                    if (!alreadyShowDialog) {
                        startActivity(event.clazz, event.extras)
                        finish()
                    }
                }
            }
        }

        // Starts login at once when nothing is missing; otherwise the first dialog is showing and
        // login waits for the result handlers.
        if(checkPermissions()) viewModel.startLogin()
    }

    /**
     * checkPermissions compares these by ordinal, so a new step must be placed in the order it
     * should run.
     */
    enum class PermissionStep{
        BASIC,
        BACKGROUND_LOCATION,
        BATTERY_WHITELIST,
    }
}
