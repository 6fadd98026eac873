// Stand-in for TrueTime for Android (com.github.instacart:truetime-android 4.x), class
// com.instacart.truetime.sntp.SntpImpl. Not served by the registry (JitPack only); this holds only
// what the project uses. A plain SNTP v3 client (RFC 4330) over UDP port 123.
package com.instacart.truetime.sntp

import android.os.SystemClock
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

class SntpImpl : Sntp {

    override fun requestTime(
        ntpHostAddress: InetAddress,
        rootDelayMax: Float,
        rootDispersionMax: Float,
        serverResponseDelayMax: Int,
        timeoutInMillis: Int,
    ): LongArray {
        DatagramSocket().use { socket ->
            socket.soTimeout = timeoutInMillis
            val buffer = ByteArray(PACKET_SIZE)
            // LI 0, version 3, mode 3 (client)
            buffer[0] = (3 shl 3 or 3).toByte()

            val requestTime = System.currentTimeMillis()
            val requestTicks = SystemClock.elapsedRealtime()
            writeTimestamp(buffer, TRANSMIT_OFFSET, requestTime)
            socket.send(DatagramPacket(buffer, buffer.size, ntpHostAddress, NTP_PORT))

            val response = DatagramPacket(buffer, buffer.size)
            socket.receive(response)
            val responseTicks = SystemClock.elapsedRealtime()
            val responseTime = requestTime + (responseTicks - requestTicks)

            val leap = (buffer[0].toInt() shr 6) and 0x3
            val mode = buffer[0].toInt() and 0x7
            val stratum = buffer[1].toInt() and 0xff
            if (leap == 3) throw IOException("Unsynchronized server")
            if (mode != 4 && mode != 5) throw IOException("Untrusted mode $mode")
            if (stratum < 1 || stratum > 15) throw IOException("Untrusted stratum $stratum")

            val rootDelay = readFixed16(buffer, ROOT_DELAY_OFFSET)
            val rootDispersion = readFixed16(buffer, ROOT_DISPERSION_OFFSET)
            if (rootDelay > rootDelayMax) throw IOException("Root delay $rootDelay ms too large")
            if (rootDispersion > rootDispersionMax) throw IOException("Root dispersion $rootDispersion ms too large")

            val originateTime = readTimestamp(buffer, ORIGINATE_OFFSET)
            val receiveTime = readTimestamp(buffer, RECEIVE_OFFSET)
            val transmitTime = readTimestamp(buffer, TRANSMIT_OFFSET)
            if (transmitTime == 0L) throw IOException("Zero transmit time")
            if (Math.abs(originateTime - requestTime) > 1) throw IOException("Reply does not answer this request")
            // Here serverResponseDelayMax limits only the server's own processing time (transmit
            // minus receive), unlike TrueTime, which compares it against the network round-trip
            // delay.
            if (transmitTime - receiveTime > serverResponseDelayMax) {
                throw IOException("Server took ${transmitTime - receiveTime} ms")
            }

            val result = LongArray(RESULT_SIZE)
            result[INDEX_REQUEST_TIME] = requestTime
            result[INDEX_RECEIVE_TIME] = receiveTime
            result[INDEX_TRANSMIT_TIME] = transmitTime
            result[INDEX_RESPONSE_TIME] = responseTime
            result[INDEX_RESPONSE_TICKS] = responseTicks
            return result
        }
    }

    override fun roundTripDelay(ntpResult: LongArray): Long =
        (ntpResult[INDEX_RESPONSE_TIME] - ntpResult[INDEX_REQUEST_TIME]) -
            (ntpResult[INDEX_TRANSMIT_TIME] - ntpResult[INDEX_RECEIVE_TIME])

    override fun clockOffset(ntpResult: LongArray): Long =
        ((ntpResult[INDEX_RECEIVE_TIME] - ntpResult[INDEX_REQUEST_TIME]) +
            (ntpResult[INDEX_TRANSMIT_TIME] - ntpResult[INDEX_RESPONSE_TIME])) / 2

    override fun trueTime(ntpResult: LongArray): Long =
        ntpResult[INDEX_RESPONSE_TIME] + clockOffset(ntpResult)

    override fun timeSinceBoot(ntpResult: LongArray): Long = ntpResult[INDEX_RESPONSE_TICKS]

    /** NTP timestamp (seconds since 1900 + 32-bit fraction) to epoch ms. */
    private fun readTimestamp(buffer: ByteArray, offset: Int): Long {
        val seconds = readUnsigned32(buffer, offset)
        val fraction = readUnsigned32(buffer, offset + 4)
        if (seconds == 0L && fraction == 0L) return 0L
        return (seconds - OFFSET_1900_TO_1970) * 1000L + fraction * 1000L / 0x100000000L
    }

    private fun writeTimestamp(buffer: ByteArray, offset: Int, time: Long) {
        val seconds = time / 1000L + OFFSET_1900_TO_1970
        val fraction = (time % 1000L) * 0x100000000L / 1000L
        writeUnsigned32(buffer, offset, seconds)
        writeUnsigned32(buffer, offset + 4, fraction)
    }

    /** A 16.16 fixed-point seconds value as ms. */
    private fun readFixed16(buffer: ByteArray, offset: Int): Double =
        readUnsigned32(buffer, offset) * 1000.0 / 65536.0

    private fun readUnsigned32(buffer: ByteArray, offset: Int): Long =
        ((buffer[offset].toLong() and 0xff) shl 24) or
            ((buffer[offset + 1].toLong() and 0xff) shl 16) or
            ((buffer[offset + 2].toLong() and 0xff) shl 8) or
            (buffer[offset + 3].toLong() and 0xff)

    private fun writeUnsigned32(buffer: ByteArray, offset: Int, value: Long) {
        buffer[offset] = (value shr 24).toByte()
        buffer[offset + 1] = (value shr 16).toByte()
        buffer[offset + 2] = (value shr 8).toByte()
        buffer[offset + 3] = value.toByte()
    }

    private companion object {
        const val NTP_PORT = 123
        const val PACKET_SIZE = 48
        const val ROOT_DELAY_OFFSET = 4
        const val ROOT_DISPERSION_OFFSET = 8
        const val ORIGINATE_OFFSET = 24
        const val RECEIVE_OFFSET = 32
        const val TRANSMIT_OFFSET = 40
        const val OFFSET_1900_TO_1970 = 2_208_988_800L

        const val RESULT_SIZE = 5
        const val INDEX_REQUEST_TIME = 0
        const val INDEX_RECEIVE_TIME = 1
        const val INDEX_TRANSMIT_TIME = 2
        const val INDEX_RESPONSE_TIME = 3
        const val INDEX_RESPONSE_TICKS = 4
    }
}
