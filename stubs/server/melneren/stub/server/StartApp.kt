/*
 * Drives the app as both the Android system and a user. Each pass of the loop idles the main
 * looper and prints new server calls. It then opens the activities and services the app started
 * and pops finished activities, handing each one's result to the activity below it. It prints any
 * changed screen, new dialog or toast, and finally lets act() press what the start path needs.
 * once() runs each user step a single time, keyed by its printed label.
 */
package melneren.stub.server

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.find
import melneren.driver.mobileapp.textView
import melneren.driver.mobileapp.splash.view.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start command (`mvn -B test -Dtest=StartApp`): starts the stand-in server, launches SplashActivity under
 * Robolectric with the app's Application, and prints what each screen shows (activity, visible texts, dialogs,
 * toasts) and each server call, as the app moves on. Like a user it agrees to the terms, authenticates the first
 * seed driver's phone (the code comes from the stand-in's SMS), picks the first company and agrees to the terms
 * dialogs. -Dmelneren.seconds=N sets how long it runs (default 40).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private val done = HashSet<String>()
    private fun once(key: String, action: () -> Unit) { if (done.add(key)) { println("  [user] $key"); action() } }

    @Test
    fun run() {
        val server = StubServer.startForApp()
        val app = RuntimeEnvironment.getApplication()
        StubServer.markOnline(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CALL_PHONE, Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(app.getSystemService(LocationManager::class.java)!!).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app.getSystemService(PowerManager::class.java)!!).setIgnoringBatteryOptimizations(app.packageName, true)
        val phone = server.drivers.first().get("phone").asString
        println("stand-in server at ${server.url} (socket 127.0.0.1:${server.syncPort}); driver phone $phone")

        val stack = ArrayList<Pair<Activity, Intent?>>()
        stack += Robolectric.buildActivity(SplashActivity::class.java).setup().get() to null
        var lastScreen = ""; var calls = 0; var toasts = 0; val dialogs = HashSet<Dialog>()
        val end = System.currentTimeMillis() + 1000L * (System.getProperty("melneren.seconds")?.toLongOrNull() ?: 40)
        while (System.currentTimeMillis() < end && stack.isNotEmpty()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            while (calls < server.calls.size) println("  [server] ${server.calls[calls++]}")
            shadowOf(app).nextStartedActivity?.let { intent ->
                val cls = intent.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
                if (cls == null || !Activity::class.java.isAssignableFrom(cls)) println("  [outside the app] $intent")
                else @Suppress("UNCHECKED_CAST") runCatching { stack += Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get() to intent }
                    .onFailure { println("  [failed to open ${cls.simpleName}] $it") }
            }
            shadowOf(app).nextStartedService?.let { intent ->
                val cls = Class.forName(intent.component!!.className)
                println("  [service started] ${cls.simpleName}")
                // A started service is only created and given one start command here; this loop
                // never destroys it, while Android destroys a service that stops itself.
                @Suppress("UNCHECKED_CAST") runCatching { Robolectric.buildService(cls as Class<Service>, intent).create().startCommand(0, 1) }
                    .onFailure { println("  [service failed] $it") }
            }
            stack.filter { it.first.isFinishing }.forEach { closed ->
                val parent = stack.getOrNull(stack.indexOf(closed) - 1)?.first
                stack.remove(closed)
                println("  [closed] ${closed.first.javaClass.simpleName}")
                if (parent != null && closed.second != null && !parent.isFinishing)
                    runCatching { shadowOf(parent).receiveResult(closed.second!!, shadowOf(closed.first).resultCode, shadowOf(closed.first).resultIntent) }
            }
            val top = stack.lastOrNull()?.first ?: break
            val screen = "${top.javaClass.simpleName}: ${top.window?.decorView?.let(::texts)}"
            if (screen != lastScreen) { println("SCREEN $screen"); lastScreen = screen }
            ShadowDialog.getShownDialogs().filter { it.isShowing && dialogs.add(it) }.forEach { println("DIALOG ${texts(it.window!!.decorView)}") }
            if (ShadowToast.shownToastCount() > toasts) { toasts = ShadowToast.shownToastCount(); println("TOAST ${ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.let(::toastText)}") }
            act(top, phone, server)
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.let { act(it, server) }
        }
        println("end: ${stack.joinToString { it.first.javaClass.simpleName }}; socket clients ${server.sync?.clients?.size}")
        server.stop()
    }

    /** What a user does on the screens of the start path. */
    private fun act(top: Activity, phone: String, server: StubServer) {
        if (top.javaClass.simpleName == "GuideActivity") for (label in listOf("건너뛰기", "시작하기"))
            top.window?.decorView?.let { d -> textView(d, label) }?.let { once("press $label") { it.performClick() } }
        if (top.javaClass.simpleName == "MainActivity") top.window?.decorView?.let { d ->
            find(d) { it is RecyclerView && it.isShown && it.adapter?.javaClass?.simpleName == "HomeReceiptOrderListAdapter" && it.childCount > 0 }
        }?.let { list -> (list as RecyclerView).getChildAt(0)?.let { item -> once("take the first order: ${texts(item)}") { item.performClick() } } }
        if (top.javaClass.simpleName == "OrderDetailActivity") top.window?.decorView?.let { d -> textView(d, "배차") }
            ?.let { once("press 배차 (take the order)") { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.hasOnClickListeners() }?.performClick() } }
        top.findViewById<View>(R.id.btn_close_guide)?.let { once("close the usage guide") { it.performClick() } }
        top.findViewById<View>(R.id.chk_term_01)?.let {
            listOf(R.id.chk_term_01, R.id.chk_term_02, R.id.chk_term_03).forEach { id -> top.findViewById<CheckBox>(id)?.takeIf { !it.isChecked }?.let { c -> once("check ${top.resources.getResourceEntryName(id)}") { c.performClick() } } }
            top.findViewById<View>(R.id.button)?.takeIf { it.isEnabled }?.let { once("agree to the terms") { it.performClick() } }
        }
        top.findViewById<EditText>(R.id.et_phone_number)?.let { field ->
            once("enter phone $phone and request the code") { field.setText(phone); top.findViewById<View>(R.id.btn_auth_request)?.performClick() }
            server.authCodes[phone]?.let { code -> once("enter the SMS code $code") { top.findViewById<EditText>(R.id.et_auth_number)?.setText(code); top.findViewById<View>(R.id.btn_check_auth)?.performClick() } }
        }
    }

    private fun act(dialog: Dialog, server: StubServer) {
        dialog.findViewById<RecyclerView>(R.id.rv_dialog_login_choose_company_list)?.getChildAt(0)?.let { item ->
            once("choose company ${texts(item)}") { (firstClickable(item) ?: item).performClick() }
        }
        if (done.any { it.startsWith("take the first order") }) dialog.window?.decorView?.let { d -> find(d) { it is TextView && it.isShown && it.text.toString() in setOf("확인", "예", "배차") } }
            ?.let { b -> once("press ${(b as TextView).text} on: ${dialog.window?.decorView?.let(::texts)}") { b.performClick() } }
        dialog.findViewById<View>(R.id.btn_term_agree)?.let { once("agree: ${dialog.findViewById<TextView>(R.id.tvw_dialog_title)?.text} #${System.identityHashCode(dialog)}") { it.performClick() } }
    }

    private fun firstClickable(v: View): View? = if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstClickable(g.getChildAt(it)) } }

    private fun texts(v: View): String = buildList { collect(v, this) }.joinToString(" | ")
    /** A custom toast's view is never attached here, so its binding is run now and its texts read unattached. */
    private fun toastText(v: View): String {
        DataBindingUtil.getBinding<ViewDataBinding>(v)?.executePendingBindings()
        return buildList { collect(v, this, shownOnly = false) }.joinToString(" | ")
    }
    private fun collect(v: View, out: MutableList<String>, shownOnly: Boolean = true) {
        if (if (shownOnly) !v.isShown else v.visibility != View.VISIBLE) return
        if (v is TextView) (v.text?.toString()?.takeIf { it.isNotBlank() } ?: v.hint?.let { "($it)" })?.let { out += it.replace('\n', ' ') }
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out, shownOnly)
    }
}
