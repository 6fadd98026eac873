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
)
