package melneren.driver.mobileapp.base

import android.os.Bundle

/**
 * flags is nullable, so "not given" stays distinct from 0.
 */
data class StartActivityByBundle<T>(
    val clazz: Class<T>,
    val extras: Bundle? = null,
    val alertMessage: String = "",
    val flags: Int? = null
) {
    /** The names some screens use; the flags stay required so plain calls keep the primary form. */
    constructor(activity: Class<T>, bundle: Bundle?, flags: Int?) : this(clazz = activity, extras = bundle, flags = flags)
    constructor(clazz: Class<T>, extras: Bundle?, flag: Int) : this(clazz = clazz, extras = extras, flags = flag)
}
