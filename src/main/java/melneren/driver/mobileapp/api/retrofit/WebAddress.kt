/*
 * Holds seven string values; @Keep keeps the class and its names through code shrinking.
 */
package melneren.driver.mobileapp.api.retrofit

import androidx.annotation.Keep

@Keep
data class WebAddress(
        val b_name: String,
        val b_tel: String,
        val b_copy: String,
        val b_rest: String,
        val b_files: String,
        val b_remote: String,
        val b_notify: String
)
