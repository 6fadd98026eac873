package melneren.driver.mobileapp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import melneren.driver.mobileapp.socket.SocketConnection
import melneren.stub.server.StubServer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ComponentController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog

/* What the screen tests share: waiting on the main looper, and finding views, texts and dialogs. */

/** Runs the main looper until [condition] holds (at most ~10 s); returns whether it held. */
fun idleUntil(condition: () -> Boolean): Boolean {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        Thread.sleep(50)
    }
    return false
}

/** Advances the clock by a second, drawing each frame, so animations (list changes, the drawer) end. */
fun settle(a: Activity) {
    val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888))
    repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); a.window.decorView.draw(canvas) }
}

fun await(what: String, condition: () -> Boolean) { if (!idleUntil(condition)) throw AssertionError("timed out: $what") }

/** The stand-in refuses procedure [pr] with "서버 점검 중입니다." (ret_cd -1) while [refused] holds; every other call goes on as before. */
fun StubServer.refuse(pr: String, refused: () -> Boolean = { true }) {
    web.dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse =
            if (refused() && (request.getHeader("__pr") ?: request.requestUrl!!.queryParameter("__pr")) == pr)
                MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody("""{"ret_cd":-1,"ret_val":0,"ret_msg":"서버 점검 중입니다."}""")
            else this@refuse.dispatch(request)
    }
}

/** The first view under [view] (itself included) that matches. */
fun find(view: View, match: (View) -> Boolean): View? {
    if (match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
}

/** The non-blank texts of the shown text views under [v] (edit fields left out), in layout order. */
fun texts(v: View): List<String> = buildList {
    if (!v.isShown) return@buildList
    if (v is TextView && v !is EditText && !v.text.isNullOrBlank()) add(v.text.toString())
    if (v is ViewGroup) for (i in 0 until v.childCount) addAll(texts(v.getChildAt(i)))
}

fun textView(root: View, text: String) = find(root) { it is TextView && it.isShown && it.text.toString() == text }

/** The screen that [activity] started next. */
fun nextScreen(activity: Activity): Intent {
    var next: Intent? = null
    idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
    return next ?: throw AssertionError("no screen started by ${activity.javaClass.simpleName}")
}

/**
 * Recreates the screen as a rotation does on a phone, where the new instance gets the intent that the old one holds
 * (Activity.getIntent, which setIntent changes); Robolectric's recreate would hand it the intent it was built with.
 */
fun <T : Activity> ActivityController<T>.rotate(): ActivityController<T> {
    ComponentController::class.java.getDeclaredField("intent").apply { isAccessible = true }.set(this, get().intent)
    return recreate()
}

/** The newest showing dialog that shows [text]. */
fun dialogWith(text: String): Dialog {
    var found: Dialog? = null
    idleUntil { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && textView(it.window!!.decorView, text) != null }?.also { found = it } != null }
    return found ?: throw AssertionError("no dialog with '$text'; showing: ${ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }}")
}

fun click(d: Dialog, text: String) = (textView(d.window!!.decorView, text) as? Button ?: throw AssertionError("no button $text")).performClick()

/**
 * Ends a test whose app runs its socket: destroys the app's BackgroundService ([service], if the test built it) or else
 * stops the socket as the service's onDestroy does, waits until no other thread runs app code (a packet being handled,
 * a notification being posted), then stops Koin: nothing of the app may read Koin after stopKoin().
 */
fun stopApp(service: ServiceController<*>? = null) {
    if (service != null) service.destroy() else GlobalContext.get().get<SocketConnection>(named("socket")).stop()
    var quiet = 0
    idleUntil {
        val busy = Thread.getAllStackTraces().any { (t, st) -> t !== Thread.currentThread() && st.any { it.className.startsWith("melneren.driver.mobileapp.") } }
        quiet = if (busy) 0 else quiet + 1
        quiet >= 3
    }
    stopKoin()
}

/**
 * A finger on the window of [v]: down at ([x0], [y0]) in window coordinates, moves in [steps] to ([x1], [y1]), up there.
 * The events go to the window's root view, so every view above the target sees them first, as on a phone.
 */
fun touch(v: View, x0: Float, y0: Float, x1: Float = x0, y1: Float = y0, steps: Int = 1) {
    val root = v.rootView
    val t = android.os.SystemClock.uptimeMillis()
    fun send(action: Int, i: Int) {
        // a finger's contact is a fraction of the screen (the app drops events of size 1.0, what a plain obtain() gives)
        val e = MotionEvent.obtain(t, t + i * 20L, action, x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps, 0.5f, 0.05f, 0, 1f, 1f, 0, 0)
        e.source = android.view.InputDevice.SOURCE_TOUCHSCREEN
        root.dispatchTouchEvent(e); e.recycle()
    }
    send(MotionEvent.ACTION_DOWN, 0)
    for (i in 1..steps) send(MotionEvent.ACTION_MOVE, i)
    send(MotionEvent.ACTION_UP, steps)
    shadowOf(Looper.getMainLooper()).idle()
}

/** A finger drags [scroll] until [v] lies inside it, the fling having ended; fails if [v] can't be brought there. */
fun reach(a: Activity, scroll: View, v: View) {
    repeat(20) {
        val box = IntArray(2).also { scroll.getLocationInWindow(it) }; val at = IntArray(2).also { v.getLocationInWindow(it) }
        if (at[1] >= box[1] && at[1] + v.height <= box[1] + scroll.height) return
        val mid = box[1] + scroll.height / 2f
        touch(scroll, 200f, mid, 200f, mid + if (at[1] < box[1]) 150f else -150f, 10)
        settle(a) // the fling ends
    }
    throw AssertionError("can't drag ${idName(v)} into view")
}

/** A tap on the middle of [v], sent to its window; [v] must be shown with a size a finger can hit. */
fun tap(v: View) {
    shadowOf(Looper.getMainLooper()).idle()
    if (!v.isShown || v.width == 0 || v.height == 0) throw AssertionError("can't tap ${v.javaClass.simpleName} ${idName(v)}: shown=${v.isShown}, ${v.width}x${v.height}")
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    touch(v, at[0] + v.width / 2f, at[1] + v.height / 2f)
}

/** A tap on the shown text view that reads [text] under [root]. */
fun tap(root: View, text: String) = tap(textView(root, text) ?: throw AssertionError("no '$text' among ${texts(root)}"))

private fun idName(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
