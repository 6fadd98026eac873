/*
 * Describes an activity launch: the Intent, optional extras, a request code that defaults to -1,
 * and bit flags that hasFlags tests.
 */
package melneren.driver.mobileapp.base

import android.content.Intent
import android.os.Bundle

data class StartActivity(
    val intent: Intent,
    val extras: Bundle? = null,
    val requestCode: Int = -1,
    val flags:Int = NONE
) {
    /** The form some screens use, naming flags finishType. */
    constructor(intent: Intent, finishType: Int, extras: Bundle? = null) : this(intent, extras, flags = finishType)

    companion object {
        const val NONE     =
            0
        const val FINISH_ACTIVITY =
            1
    }

    /**
     * This is a bitwise test. With flags = FINISH_ACTIVITY (1), hasFlags(1) gives 1 and 1 = 1, so
     * true; hasFlags(NONE) gives 0, so false.
     */
    fun hasFlags(arg: Int):Boolean{
        return (arg and this.flags) > 0
    }
}
