/*
 * Serves as the shared base for data-bound activities: onCreate inflates the layout given by
 * layoutResId, registers the activity with ActivityUtil, and drives a loading dialog from the view
 * model's loadState. Most screens also get a bottom sheet for forced-assignment orders, appended
 * to the root view and kept in step with the view model, and most screens prompt on resume when
 * GPS is off. View events read from a channel are routed to alerts, navigation, toasts or activity
 * launches, and anything else goes to the caller's observer. Each collection runs in
 * lifecycleScope on BaseCoroutine.ui, so it ends when the activity is destroyed.
 */
package melneren.driver.mobileapp.base

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.databinding.LayoutForceAssignNotificationBinding
import melneren.driver.mobileapp.guide.view.GuideActivity
import melneren.driver.mobileapp.member.auth.view.AuthActivity
import melneren.driver.mobileapp.member.contract.view.ContractActivity
import melneren.driver.mobileapp.member.login.view.LoginActivity
import melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity
import melneren.driver.mobileapp.safetyAndHealth.view.SafetyAndHealthActivity
import melneren.driver.mobileapp.term.view.TermActivity
import melneren.driver.mobileapp.term.view.WebViewActivity
import melneren.driver.mobileapp.usage.view.UsageActivity
import melneren.driver.mobileapp.utils.ActivityUtil

abstract class BindingActivity<VDB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Built on first access with this activity as context; subclasses may override it, and
     * showLoading and showAlert both use whatever instance this yields.
     */
    open val dialogFactory: BaseDialogFactory by lazy {
        BaseDialogFactory(this@BindingActivity)
    }

    /**
     * Assigned once in onCreate from layoutResId; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VDB
        private set

    /**
     * Keeps the last shown toast so the next toast call can cancel it before showing its own.
     */
    private var currentToast: android.widget.Toast? = null
    /**
     * Holds only the most recently created loading dialog; hideLoading and onDestroy dismiss this
     * one.
     */
    private var loadingDialog: AlertDialog? = null

    /**
     * Left for subclasses to assign; navigate checks isInitialized and finishes the activity when
     * it was never set.
     */
    lateinit var navController: NavController

    abstract val viewModel: BaseViewModel
    abstract val layoutResId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must exist before the bottom sheet is added, since
        // addForceAssignBottomSheet attaches the sheet to binding.root.
        binding = DataBindingUtil.setContentView(this, layoutResId)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The cast throws unless the layout's root view is a ViewGroup.
        addForceAssignBottomSheet(binding.root as ViewGroup)

        ActivityUtil.addActivity(this)

        // Loading shows a fresh dialog and NotLoading dismisses it; any other load state leaves
        // the dialog as it is.
        viewModel.loadState.observe { loadState ->
            when (loadState) {
                BaseViewModel.LoadState.Loading -> this.showLoading()
                BaseViewModel.LoadState.NotLoading -> this.hideLoading()
                else -> {
                    // NOP
                }
            }
        }
    }

    private fun addForceAssignBottomSheet(parent: ViewGroup) {
        // The listed screens get no forced-assignment sheet; every other subclass does.
        when (this) {
            is GuideActivity,
            is AuthActivity,
            is SafetyAndHealthActivity,
            is WebViewActivity,
            is TermActivity,
            is UsageActivity,
            is LoginActivity,
            is ContractActivity -> {
                return
            }
        }

        // This local binding shadows the activity's binding for the rest of the method; with
        // attachToParent true the sheet layout is appended as the last child of parent.
        val binding: LayoutForceAssignNotificationBinding = DataBindingUtil.inflate(
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_force_assign_notification,
            parent,
            true
        )

        // The sheet starts hidden and hideable, so nothing shows until a forced-assignment order
        // arrives.
        val behavior = BottomSheetBehavior.from(binding.bottomSheet)
        behavior.setHideable(true)
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN)

        // Constraint 속성 할당
        // View id 가 없는 경우 임의로 설정한 뒤 Constraint 속성을 할당한다.
        if (parent is ConstraintLayout) {
            val constraint = ConstraintSet()
            val parentConstraint = parent as ConstraintLayout
            // -1 is View.NO_ID; ConstraintSet links views by id, so the parent needs a real id
            // first.
            if (parentConstraint.id == -1) {
                parentConstraint.id = ViewCompat.generateViewId()
            }
            // clone copies the parent's current constraints, so applyTo keeps the existing
            // children's layout and only adds the sheet's links.
            constraint.clone(parentConstraint)
            // 6, 7 and 4 are ConstraintSet.START, END and BOTTOM, pinning the sheet to the
            // parent's start, end and bottom edges.
            constraint.connect(binding.root.id, 6, parentConstraint.id, 6)
            constraint.connect(binding.root.id, 7, parentConstraint.id, 7)
            constraint.connect(binding.root.id, 4, parentConstraint.id, 4)
            constraint.applyTo(parentConstraint)
        }

        // OrderDetailActivity 는 선택된 주문과 강제배차 주문을 함께 확인한다.
        if (this is OrderDetailActivity) {
            // The smart cast of this to OrderDetailActivity gives viewModel that screen's type,
            // which exposes selectedOrder.
            val forceAssignOrder = viewModel.forceAssignOrder
            val selectedOrder = viewModel.selectedOrder.asFlow()
            lifecycleScope.launch(BaseCoroutine.ui) {
                // combine emits once both streams have a value, then on every change of either;
                // for example, a forced orderId of 42 with selected orderId 42 gives hidden, while
                // selected orderId 7 gives expanded and not hideable.
                forceAssignOrder.combine(selectedOrder) { forceAssign, order ->
                    forceAssign to (forceAssign == null || forceAssign.orderId == order.orderId)
                }.collect { (order, isHidden) ->
                    order?.let { forceAssign ->
                        binding.bottomSheetTitle.text = forceAssign.title
                        binding.bottomSheetContent.text = forceAssign.body
                        binding.bottomSheetContent.setOnClickListener {
                            // Tapping the body opens the forced order's detail through the view
                            // model, using the order from this emission.
                            viewModel.goOrderDetail(forceAssign)
                        }

                        val btnConfirm = binding.buttonConfirm
                        // An empty label hides the button and clears its listener, so a listener
                        // set for an earlier order is removed.
                        if (forceAssign.confirmButtonLabel.isNotEmpty()) {
                            btnConfirm.visibility = View.VISIBLE
                            btnConfirm.text = forceAssign.confirmButtonLabel
                            btnConfirm.setOnClickListener {
                                viewModel.actionForceAssignAccept(forceAssign)
                            }
                        } else {
                            btnConfirm.visibility = View.GONE
                            btnConfirm.setOnClickListener(null)
                        }

                        val btnCancel = binding.buttonDeny
                        // Same rule as the confirm button, using cancelButtonLabel and the deny
                        // action.
                        if (forceAssign.cancelButtonLabel.isNotEmpty()) {
                            btnCancel.visibility = View.VISIBLE
                            btnCancel.text = forceAssign.cancelButtonLabel
                            btnCancel.setOnClickListener {
                                viewModel.actionForceAssignDeny(forceAssign)
                            }
                        } else {
                            btnCancel.visibility = View.GONE
                            btnCancel.setOnClickListener(null)
                        }
                    }
                    // 강제배차 데이터가 없거나 선택된 주문과 같다면 닫고, 아니면 펼침
                    behavior.setHideable(isHidden)
                    // Hideable is set before the state because BottomSheetBehavior ignores
                    // STATE_HIDDEN on a sheet that is not hideable; when the forced order is null,
                    // the title, body and listeners keep their last values under the hidden sheet.
                    behavior.setState(
                        if (isHidden) BottomSheetBehavior.STATE_HIDDEN
                        else BottomSheetBehavior.STATE_EXPANDED
                    )
                }
            }
        } else {
            // Here the selected order plays no part: any non-null forced order expands the sheet,
            // and null hides it.
            viewModel.forceAssignOrder.observe { order ->
                order?.let { forceAssign ->
                    binding.bottomSheetTitle.text = forceAssign.title
                    binding.bottomSheetContent.text = forceAssign.body
                    binding.bottomSheetContent.setOnClickListener {
                        viewModel.goOrderDetail(forceAssign)
                    }

                    val btnConfirm = binding.buttonConfirm
                    if (forceAssign.confirmButtonLabel.isNotEmpty()) {
                        btnConfirm.visibility = View.VISIBLE
                        btnConfirm.text = forceAssign.confirmButtonLabel
                        btnConfirm.setOnClickListener {
                            viewModel.actionForceAssignAccept(forceAssign)
                        }
                    } else {
                        btnConfirm.visibility = View.GONE
                        btnConfirm.setOnClickListener(null)
                    }

                    val btnCancel = binding.buttonDeny
                    if (forceAssign.cancelButtonLabel.isNotEmpty()) {
                        btnCancel.visibility = View.VISIBLE
                        btnCancel.text = forceAssign.cancelButtonLabel
                        btnCancel.setOnClickListener {
                            viewModel.actionForceAssignDeny(forceAssign)
                        }
                    } else {
                        btnCancel.visibility = View.GONE
                        btnCancel.setOnClickListener(null)
                    }

                    // While an order is pending the sheet is not hideable, so the user cannot drag
                    // it away.
                    behavior.setHideable(false)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                } ?: run {
                    behavior.setHideable(true)
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                }
            }
        }
    }

    override fun onDestroy() {
        // finish also calls removeActivity, so an activity may pass through both paths; the
        // loading dialog is dismissed so it does not outlive the destroyed window.
        ActivityUtil.removeActivity(this)
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        // Returning false without calling super means no view adds its text to accessibility
        // events populated for this window.
        return false
    }

    // 터치 크기가 1.0 인 이벤트는 소비하고 전달하지 않는다.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // For a null event the safe call yields null, which never equals 1.0f, so the event still
        // reaches super.
        if (ev?.size == 1.0f)
            return true
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        ActivityUtil.removeActivity(this)
        super.finish()
    }

    fun getReceivedData(): Bundle? {
        return intent.extras
    }

    fun getReceivedId(): Long {
        // Returns -1 when the launching intent has no Long extra named id, the key
        // startActivityWithId writes.
        return intent.getLongExtra("id", -1)
    }

    fun getReceivedItem(): Any? {
        // Reads the untyped extra written by startActivityWithItem; null when there are no extras
        // or no item key.
        return intent.extras?.get("item")
    }

    fun showLoading() {
        // Each call builds a new dialog and replaces the stored reference; hideLoading dismisses
        // only the one stored here.
        loadingDialog = dialogFactory.loadingDialog()
        loadingDialog?.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    fun <T> observe(
        flow: Flow<T>,
        observer: (t: T) -> Unit
    ) = lifecycleScope.launch(BaseCoroutine.ui) {
        // Collection keeps running while the activity is stopped and is cancelled only when
        // lifecycleScope ends with the activity.
        flow.collect(observer)
    }

    /**
     * This extension compiles to the same JVM signature as the observe(flow, observer) member
     * above, so it needs its own JVM name.
     */
    @JvmName("observeT")
    fun <T> Flow<T>.observe(
        observer: (t: T) -> Unit = { }
    ) = observe(this, observer)

    /**
     * Consumes the channel until it is closed or the scope is cancelled; an event whose
     * contentIfNotHandled is null is skipped.
     */
    @JvmName("observeViewEvent")
    fun ReceiveChannel<Event<Any>>.observe(
        observer: (t: Any) -> Unit = { }
    ) = lifecycleScope.launch(BaseCoroutine.ui) {
        for (event in this@observe) {
            val value = event.contentIfNotHandled
            value?.let {
                // Branches are tried in order and the first matching type wins; unmatched values
                // reach the caller's observer, whose default does nothing.
                when (value) {
                    is AlertData -> showAlert(value)
                    is Navigate -> navigate(value)
                    is Toast -> toast(value.message, value.duration, value.customToastType)

                    is StartActivityByBundle<*> -> {
                        // Builds the Intent from the class, extras and flags carried by the event.
                        startActivity(
                            value.clazz,
                            value.extras,
                            value.flags
                        )
                    }

                    is StartActivity -> startActivity(value)

                    else -> observer.invoke(value)
                }
            }
        }
    }

    // Callers use the JVM names above, in both call forms; these give them those names in Kotlin.
    @JvmName("observeTExt")
    fun <T> Flow<T>.observeT(observer: (t: T) -> Unit = { }) = observe(this, observer)

    @JvmName("observeTOf")
    fun <T> observeT(flow: Flow<T>, observer: (t: T) -> Unit = { }) = observe(flow, observer)

    @JvmName("observeViewEventExt")
    fun ReceiveChannel<Event<Any>>.observeViewEvent(observer: (t: Any) -> Unit = { }) = observe(observer)

    /**
     * channel.observe resolves to the ReceiveChannel extension above, so events get the same
     * routing.
     */
    @JvmName("observeViewEventOf")
    fun observeViewEvent(channel: ReceiveChannel<Event<Any>>, observer: (t: Any) -> Unit = { }) =
        channel.observe(observer)

    fun showAlert(alertData: AlertData) {
        dialogFactory.commonAlert(alertData).show()
    }

    fun navigate(navigate: Navigate) {
        if (!::navController.isInitialized) {
            finish()
            return
        }

        var isHandled = false

        // -1 means no destination. In that case, finish only when navController.navigateUp() returns false.
        if (navigate.navIdRes != -1) {
            navController.navigate(navigate.navIdRes, navigate.arguments)
            isHandled = true
        }

        // When navigateUp has nothing to pop it returns false and the activity closes, as on the
        // start destination.
        if (!isHandled && !navController.navigateUp()) {
            finish()
        }
    }

    open fun startActivity(event: StartActivity) {
        // Extras from the event are merged into its Intent, overwriting keys of the same name.
        event.extras?.let {
            event.intent.putExtras(it)
        }
        // A requestCode of -1 launches without expecting a result; any other value goes through
        // startActivityForResult.
        if (event.requestCode != -1) {
            startActivityForResult(event.intent, event.requestCode)
        } else {
            startActivity(event.intent)
        }
        // When the event carries flag value 1, this activity finishes right after launching the
        // next one.
        if (event.hasFlags(1)) {
            finish()
        }
    }

    private fun isNeedToCheckGps(): Boolean {
        // Login, Guide and Usage screens skip the GPS prompt on resume.
        return when (this) {
            is LoginActivity, is GuideActivity, is UsageActivity -> false
            else -> true
        }
    }

    override fun onResume() {
        super.onResume()

        if (!isNeedToCheckGps()) {
            return
        }

        val lm = getSystemService(LOCATION_SERVICE) as LocationManager
        // Checked on every resume, so returning from the settings screen with GPS still off shows
        // the prompt again.
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val confirmMessage = getString(R.string.request_gps_on)
            val confirmLabel = getString((R.string.btn_go_to_setting))
            val cancelLabel = getString(R.string.btn_exit_app)

            // Not cancelable, so the user must either open location settings or choose exit, which
            // calls ActivityUtil.removeAll.
            showAlert(AlertData(body = confirmMessage,
                confirmButtonText = confirmLabel,
                cancelButtonText = cancelLabel,
                dialogCancelable = false,
                confirmButtonClickListener = {
                    this.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                },
                cancelButtonClickListener = {
                    ActivityUtil.removeAll()
                }))
        }
    }

    //== util ======================================================================================
    fun replaceFragment(container: Int, fragment: Fragment) {
        // commit schedules the replacement on the main thread rather than running it at once.
        supportFragmentManager.beginTransaction().apply {
            replace(container, fragment)
        }.commit()
    }

    fun <T> startActivity(cls: Class<T>) {
        startActivity(Intent(this, cls))
    }

    fun <T> startActivity(cls: Class<T>, extras: Bundle?, flags: Int? = null) {
        // A null extras or flags leaves the Intent as built; flags are added on top of any it
        // already has.
        val intent = Intent(this, cls)
        if (extras != null) {
            intent.putExtras(extras)
        }
        if (flags != null) {
            intent.addFlags(flags)
        }

        startActivity(intent)
    }

    fun <T> startActivityWithId(cls: Class<T>, id: Long) {
        val intent = Intent(this, cls)
        // Written under the key id that getReceivedId reads back.
        intent.putExtra("id", id)
        startActivity(intent)
    }

    fun <T> startActivityWithBoolean(cls: Class<T>, key: String, value: Boolean) {
        val intent = Intent(this, cls)
        intent.putExtra(key, value)
        startActivity(intent)
    }

    fun <T> startActivityWithItem(cls: Class<T>, item: Parcelable) {
        val intent = Intent(this, cls)
        // Written under the key item that getReceivedItem reads back.
        intent.putExtra("item", item)
        startActivity(intent)
    }

    /**
     * Resolves the string resource and defers to the String overload, which drops blank text.
     */
    fun toast(
        @StringRes message: Int,
        duration: Int = android.widget.Toast.LENGTH_SHORT,
        type: CustomToast.ToastType? = null
    ) = toast(getString(message), duration, type)

    fun toast(
        message: String,
        duration: Int = android.widget.Toast.LENGTH_SHORT,
        type: CustomToast.ToastType? = null
    ) {
        // Blank messages are dropped, leaving any current toast on screen.
        if (message.isBlank()) return

        // Cancelling the previous toast keeps at most one on screen, so quick repeated calls
        // replace each other rather than queue.
        currentToast?.cancel()
        // A non-null type selects CustomToast, and null falls back to the platform toast; both are
        // built with applicationContext rather than this activity.
        currentToast = if (type != null) {
            CustomToast.makeText(applicationContext, message, duration, type)
        } else {
            android.widget.Toast.makeText(applicationContext, message, duration)
        }
        currentToast?.show()
    }
}
