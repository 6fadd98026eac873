package melneren.driver.mobileapp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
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

fun await(what: String, condition: () -> Boolean) { if (!idleUntil(condition)) throw AssertionError("timed out: $what") }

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

/** The newest showing dialog that shows [text]. */
fun dialogWith(text: String): Dialog {
    var found: Dialog? = null
    idleUntil { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && textView(it.window!!.decorView, text) != null }?.also { found = it } != null }
    return found ?: throw AssertionError("no dialog with '$text'; showing: ${ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }}")
}

fun click(d: Dialog, text: String) = (textView(d.window!!.decorView, text) as? Button ?: throw AssertionError("no button $text")).performClick()
