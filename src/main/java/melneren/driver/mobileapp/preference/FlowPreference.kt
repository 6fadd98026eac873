/*
 * Wraps one SharedPreferences key as a typed value with a flow that replays the latest value.
 * Assigning value persists it, updates the cached field and emits it. The init block emits the
 * starting value, so collectors of asFlow, map, combine, zip or observe first get the current
 * value.
 */
package melneren.driver.mobileapp.preference

import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import melneren.driver.mobileapp.base.BaseCoroutine

class FlowPreference<T>(val preference: SharedPreferences, val key: String, private val defaultValue: T) {

    /**
     * The cast is unchecked, so an entry of another type is not caught here; a missing key falls
     * back to defaultValue.
     */
    var value: T = preference.all[key] as T ?: defaultValue
        set(value) {
            preference.edit().run {
                // Any type other than these five throws before the field and flow are touched, so
                // the cache and storage stay in step.
                when (value) {
                    is Boolean -> putBoolean(key, value)
                    is Int -> putInt(key, value)
                    is Float -> putFloat(key, value)
                    is Long -> putLong(key, value)
                    is String -> putString(key, value)
                    else -> throw IllegalArgumentException("Not Supported Class")
                }
            }.apply()
            field = value
            emit(value)
        }

    /**
     * A replay of 1 keeps the latest value, so a late collector gets it at once.
     */
    private val _flow = MutableSharedFlow<T>(1)

    /**
     * This must follow the declaration of _flow, because initializers run top to bottom and _flow
     * would still be null otherwise.
     */
    init {
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            _flow.emit(value)
        }
    }

    /**
     * UNDISPATCHED runs the emit on the caller's thread until it first suspends.
     */
    private fun emit(value: T): Job = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
        _flow.emit(value)
    }

    fun asFlow(): Flow<T> = _flow

    fun <T2, R> combine(other: Flow<T2>, transform: suspend (T, T2) -> R) =
        combine(_flow, other, transform)

    fun <R> map(transform: (T) -> R): Flow<R> = _flow.map { transform(it) }

    fun observe(owner: LifecycleOwner, observer: ((T) -> Unit)?) {
        owner.lifecycleScope.launch(BaseCoroutine.ui) {
            _flow.collect {
                observer?.invoke(it)
            }
        }
    }

    fun <T2, R> zip(other: Flow<T2>, transform: suspend (T, T2) -> R) =
        _flow.zip(other, transform)

    companion object {
        private val coroutineScope = CoroutineScope(BaseCoroutine.default)
    }
}
