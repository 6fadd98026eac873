/*
 * Holds an NTP endpoint string and a list of emulator strings, both non-null.
 */
package melneren.driver.mobileapp.member.login.model

import androidx.annotation.Keep

@Keep
data class DriverAppConfig(
    val ntpEndpoint: String,
    val emulators: List<String>
)
