// Stand-in for TrueTime for Android (com.github.instacart:truetime-android 4.x), interface
// com.instacart.truetime.sntp.Sntp. Not served by the registry (JitPack only); this holds only
// what the project uses.
package com.instacart.truetime.sntp

import java.net.InetAddress

/** One SNTP exchange, and readings of its result array. */
interface Sntp {
    /**
     * Asks the server for the time once. Throws when there is no valid reply or a limit is
     * exceeded. The result is read with the functions below.
     */
    fun requestTime(
        ntpHostAddress: InetAddress,
        rootDelayMax: Float,
        rootDispersionMax: Float,
        serverResponseDelayMax: Int,
        timeoutInMillis: Int,
    ): LongArray

    /** Network round trip of the exchange, ms. */
    fun roundTripDelay(ntpResult: LongArray): Long

    /** How far the device clock is behind the server clock, ms. */
    fun clockOffset(ntpResult: LongArray): Long

    /** Server time (epoch ms) at the moment the reply arrived. */
    fun trueTime(ntpResult: LongArray): Long

    /** SystemClock.elapsedRealtime() at the moment the reply arrived. */
    fun timeSinceBoot(ntpResult: LongArray): Long
}
