/*
 * Common API reply carrying a result code, a value and a message.
 */
package melneren.driver.mobileapp.api

import androidx.annotation.Keep

@Keep
data class MelnerenAPICommonResponse(
    val ret_cd: Long,
    val ret_val: Long,
    val ret_msg: String,
)
