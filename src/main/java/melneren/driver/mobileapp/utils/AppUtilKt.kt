/*
 * Extension helpers for Android views and Kotlin flows: visibility and enabled toggles, layout
 * inflation, click and refresh listeners that drop repeats inside an interval, flow operators that
 * throttle, pace or detect bursts, small list and string helpers, and an OkHttp cache cleanup.
 * Each time-based helper keeps its last-event time or timestamp list in a local captured by its
 * listener or collector, so the state belongs to that one call and is not shared.
 */
@file:JvmName("AppUtilKt")

package melneren.driver.mobileapp.utils

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flow
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl

fun TextView.boldIf(bold: Boolean) {
    if (bold) {
        setTypeface(null, Typeface.BOLD)
    } else {
        setTypeface(null, Typeface.NORMAL)
    }
}

fun View.visibleIf(shown: Boolean) {
    visibility = if (shown) View.VISIBLE else View.GONE
}

fun View.invisibleIf(hidden: Boolean) {
    visibility = if (hidden) View.INVISIBLE else View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.disable() {
    isEnabled = false
}

fun View.enable() {
    isEnabled = true
}

fun View.visible(isVisible: Boolean, useGone: Boolean = true) =
    if (isVisible) visible() else if (useGone) gone() else invisible()


/**
 * A null resId becomes 0, so the start drawable is cleared along with the other three sides.
 */
fun TextView.drawableStart(@DrawableRes resId: Int?) =
    setCompoundDrawablesWithIntrinsicBounds(resId ?: 0, 0, 0, 0)


fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)


// Keyed by the value itself: a value passes only when it differs from the one before.
fun <T> Flow<T>.distinctUntilChangedByValue(): Flow<T> =
    distinctUntilChangedBy { it }

/**
 * Emits Unit rather than the value. With interval 800, an event at t=1000 passes because
 * lastEventTime starts at 0, then an event at 1500 has elapsed 500 ≤ 800 and calls onBlocked(300).
 */
fun <T> Flow<T>.throttleFirst(
    interval: Long,
    onBlocked: ((timeLeft: Long) -> Unit)?
) = flow<Unit> {
    var lastEventTime: Long = 0
    collect {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastEventTime
        if (elapsedTime <= interval) {
            // Block the event
            onBlocked?.invoke(interval - elapsedTime)
        } else {
            // Emit the event and update the last event time
            emit(Unit)
            lastEventTime = currentTime
        }
    }
}

/**
 * Returns null both when no item matches and for an empty list.
 */
fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    var index = 0
    for (item in this) {
        if (predicate(item))
            return index
        index++
    }
    return null
}

/**
 * The time is stamped before onClick runs. With the default 800, a click at 1000 runs, one at 1500
 * is blocked with 300 left, and one at exactly 1800 is still blocked because the check uses <=.
 */
fun View.setOnClickEvent(
    interval: Long = 800,
    onBlocked: ((timeLeft: Long) -> Unit)? = null,
    onClick: () -> Unit
) {
    var lastEventTime: Long = 0
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastEventTime
        if (elapsedTime <= interval) {
            // Block the event
            onBlocked?.invoke(interval - elapsedTime)
        } else {
            // Update the last event time and emit the event
            lastEventTime = currentTime
            onClick()
        }
    }
}

/**
 * Uses the same gate as setOnClickEvent, with its own lastRefreshed per layout.
 */
fun SwipeRefreshLayout.setOnRefreshEvent(
    interval: Long = 800,
    onBlocked: ((timeLeft: Long) -> Unit)? = null,
    onRefresh: () -> Unit
) {
    var lastRefreshed: Long = 0
    setOnRefreshListener {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastRefreshed
        if (elapsedTime <= interval) {
            // Block the event
            onBlocked?.invoke(interval - elapsedTime)
        } else {
            // Emit the event and update the last event time
            lastRefreshed = currentTime
            onRefresh()
        }
    }
}

/**
 * Order is preserved in both lists, and the first list of the pair holds the items matching the
 * predicate.
 */
fun <T> List<T>.divideWith(
    predicate: (T) -> Boolean
): Pair<List<T>, List<T>> {
    val trueList = mutableListOf<T>()
    val falseList = mutableListOf<T>()
    forEach {
        if (predicate(it))
            trueList.add(it)
        else
            falseList.add(it)
    }
    return Pair(trueList, falseList)
}


/**
 * The conflated buffer keeps only the newest upstream value while the collector waits in delay, so
 * after each emit at most one pending value is sent. The outer conflate lets a slow downstream see
 * only the latest value.
 */
fun <T> Flow<T>.period(interval: Long): Flow<T> = flow<T> {
    this@period.buffer(Channel.CONFLATED).collect {
        emit(it)
        delay(interval)
    }
}.conflate()

/**
 * The first count emissions never pass because the list has to exceed count. With count 3 and
 * window 1000, emissions at 0, 400, 700 and 900 leave [400, 700, 900] with a span of 500, so the
 * fourth one is emitted.
 */
fun <T> Flow<T>.detectMultipleEmission(
    count: Int,
    windowMS: Long
): Flow<T> =
    flow<T> {
        val timestamps = mutableListOf<Long>()
        collect {
            val currentTime = System.currentTimeMillis()
            timestamps.add(currentTime)
            if (timestamps.size > count) {
                timestamps.removeAt(0)
                if (timestamps.last() - timestamps.first() < windowMS) {
                    emit(it)
                }
            }
        }
    }

/**
 * Limited to at most 23 characters of the simple class name.
 */
val Any.TAG: String
    get() = this.javaClass.simpleName.take(23)

fun <T1, T2, T3, R> Flow<T1>.combine(
    first: Flow<T2>,
    second: Flow<T3>,
    transform: suspend (T1, T2, T3) -> R
): Flow<R> =
    kotlinx.coroutines.flow.combine(this, first, second, transform)


fun String.subStringFromEnd(length: Int): String {
    // "abcdef".subStringFromEnd(3) gives "def", and a string shorter than length comes back whole.
    return if (this.length < length) this
    else substring(this.length - length, this.length)
}


// Drops every entry whose URL can't be parsed.
fun Cache.clearMalformedUrls() {
    urls().let { urls ->
        while (urls.hasNext()) (try {
            urls.next().toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        })?.let {
        } ?: urls.remove()
    }
}


fun View.startMultiTouchEventDetector(
    count: Int,
    windowMS: Long,
    consumerResult: Boolean,
    onDetect: () -> Unit
) {

    // Record events on every touch down and window shift
    val touchEvent = mutableListOf<Long>()
    setOnTouchListener { _, event ->
        when (event.actionMasked) {
            // Extra fingers count as touches, so a single multi-finger press can add several
            // timestamps.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                // Event recorded
                val currentTime = System.currentTimeMillis()
                touchEvent.add(currentTime)
                if (touchEvent.size >= count) {
                    // Compare the newest touch with the oldest one, which leaves the window
                    val lastTime = touchEvent.last()
                    // With count 3 and window 500, downs at 0, 200 and 400 remove 0 and compare
                    // 400 − 0 < 500, so the gesture is detected, and [200, 400] is left for the
                    // next comparison.
                    if (lastTime - touchEvent.removeAt(0) < windowMS) {
                        onDetect.invoke()
                        return@setOnTouchListener consumerResult
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        false
    }
}
