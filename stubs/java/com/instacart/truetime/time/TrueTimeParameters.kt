// Stand-in for TrueTime for Android (com.github.instacart:truetime-android 4.x), class
// com.instacart.truetime.time.TrueTimeParameters. Not served by the registry (JitPack only); this
// holds only what the project uses.
package com.instacart.truetime.time

/**
 * Limits of an SNTP sync: socket timeout, attempts per address, and the largest root delay, root
 * dispersion (ms) and server processing time (ms) a reply may have to be accepted.
 */
data class TrueTimeParameters(
    val connectionTimeoutInMillis: Int,
    val retryCountAgainstSingleIp: Int,
    val rootDelayMax: Float,
    val rootDispersionMax: Float,
    val serverResponseDelayMax: Int,
) {
    class Builder {
        private var connectionTimeoutInMillis = 30_000
        private var retryCountAgainstSingleIp = 3
        private var rootDelayMax = 200f
        private var rootDispersionMax = 200f
        private var serverResponseDelayMax = 750

        fun connectionTimeoutInMillis(value: Int) = apply { connectionTimeoutInMillis = value }
        fun retryCountAgainstSingleIp(value: Int) = apply { retryCountAgainstSingleIp = value }
        fun rootDelayMax(value: Float) = apply { rootDelayMax = value }
        fun rootDispersionMax(value: Float) = apply { rootDispersionMax = value }
        fun serverResponseDelayMax(value: Int) = apply { serverResponseDelayMax = value }

        fun buildParams() = TrueTimeParameters(
            connectionTimeoutInMillis,
            retryCountAgainstSingleIp,
            rootDelayMax,
            rootDispersionMax,
            serverResponseDelayMax,
        )
    }
}
