/*
 * Exposes one SharedPreferences key as LiveData, seeded from the stored entry or from
 * defaultValue. set writes the value by its reified type and then updates the LiveData, which
 * observers, asFlow collectors and capturedValue read.
 */
package melneren.driver.mobileapp.preference

import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import melneren.driver.mobileapp.utils.orDefault

class LivePreference<T>(val preference: SharedPreferences, val key: String, private val defaultValue: T) {

    val liveData = MutableLiveData<T>().apply {
        value = preference.all[key] as T ?: defaultValue
    }

    fun asFlow(): Flow<T> = liveData.asFlow()

    val capturedValue get() = liveData.value.orDefault(defaultValue)

    fun observe(owner: LifecycleOwner, observer: Observer<T>) = liveData.observe(owner, observer)

    // Writes by the reified type; null values are ignored
    inline fun <reified U : T> set(value: U) {
        if (value != null) {
            preference.edit().run {
                // The branch follows the type argument U, not the runtime class: set<Int>(5) calls
                // putInt, but a call where U is inferred as Any reaches else and throws.
                when (U::class) {
                    Boolean::class -> putBoolean(key, value as Boolean)
                    Int::class -> putInt(key, value as Int)
                    String::class -> putString(key, value as String)
                    Float::class -> putFloat(key, value as Float)
                    Long::class -> putLong(key, value as Long)
                    else -> throw IllegalArgumentException("Not Supported Class")
                }
            }.apply()
            // LiveData's value setter must run on the main thread, so set must be called from it.
            liveData.value = value as T?
        }
    }
}
