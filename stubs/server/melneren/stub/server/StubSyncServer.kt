/*
 * Stand-in for the delivery company's real-time order server (sync_server_ip/port of the login reply), which cannot be
 * had: a TLS socket on loopback speaking the little-endian frames of the app's socket/Packet.kt (8-byte header SOH,
 * KEY, cmd, body length; int32/int64/double LE; strings as int32 length + UTF-8). It answers login 1001 with 1002
 * (1 = success, 100 = unknown login key), echoes alive 7001, keeps the driver's last locate 7013, and sends
 * order delete 1102 to the other drivers when an order leaves the RECEIPT list.
 * Also the NTP stand-in (StubNtpServer, below).
 */
package melneren.stub.server

import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.Closeable
import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap

class StubSyncServer(private val server: StubServer) : Closeable {
    private val held = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").addSubjectAlternativeName("localhost").build()
    /** The trust a client needs for this server's self-made certificate. */
    val clientCertificates: HandshakeCertificates = HandshakeCertificates.Builder().addTrustedCertificate(held.certificate).build()
    private val socket: ServerSocket = HandshakeCertificates.Builder().heldCertificate(held).build()
        .sslContext().serverSocketFactory.createServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    val port: Int get() = socket.localPort
    /** Connected, logged-in clients: socket -> driver_key. */
    val clients = ConcurrentHashMap<Socket, Long>()

    init {
        Thread({ while (!socket.isClosed) runCatching { socket.accept() }.getOrNull()?.let { s -> Thread({ serve(s) }, "stub-sync-client").apply { isDaemon = true }.start() } },
            "stub-sync").apply { isDaemon = true }.start()
    }

    private fun serve(s: Socket) = runCatching {
        val input = DataInputStream(s.getInputStream())
        while (true) {
            val head = ByteArray(8).also { input.readFully(it) }
            val h = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN)
            val cmd = h.getShort(4).toInt()
            val body = ByteBuffer.wrap(ByteArray(h.getShort(6).toInt() and 0xFFFF).also { input.readFully(it) }).order(ByteOrder.LITTLE_ENDIAN)
            when (cmd) {
                LOGIN -> {
                    val session = server.sessions[body.str()]
                    if (session != null) clients[s] = session.first.get("driver_key").asLong
                    send(s, LOGIN_RESPONSE) {
                        putInt(if (session != null) 1 else 100); putInt(0); putInt((System.currentTimeMillis() / 1000).toInt()); putInt(10)
                        putInt(session?.second?.get("company_id")?.asInt ?: 0); putInt(0); putInt(0)
                        str(if (session != null) "" else "로그인 실패"); str(if (session != null) "" else "로그인 정보가 없습니다."); putLong(System.currentTimeMillis())
                    }
                    if (session == null) s.close()
                }
                ALIVE -> send(s, ALIVE) { putInt(0); putInt(0) }
                LOCATE -> synchronized(server) {
                    server.drivers.firstOrNull { it.get("driver_key").asLong == clients[s] }?.apply {
                        body.int; body.int; addProperty("locate_x", body.double); addProperty("locate_y", body.double); addProperty("locate_address", body.str())
                    }
                }
            }
        }
    }.also { clients.remove(s); runCatching { s.close() } }

    /** Tells every logged-in client except [driverKey]'s that the order is gone (1102 OrderDelete). */
    fun orderDeleted(orderId: Long, driverKey: Long) = clients.filterValues { it != driverKey }.keys.forEach { s ->
        runCatching { send(s, ORDER_DELETE) { putLong(orderId); putInt(0); putInt(0); putLong(System.currentTimeMillis()) } }
    }

    /** Sends frame [cmd] to [s]; with [splitAt] > 0 its bytes go out in two writes, the second after a pause, as a slow network delivers them. */
    fun send(s: Socket, cmd: Int, splitAt: Int = 0, body: ByteBuffer.() -> Unit) {
        val b = ByteBuffer.allocate(4096).order(ByteOrder.LITTLE_ENDIAN)
        b.position(8); b.body()
        val len = b.position() - 8
        b.putShort(0, 0xF31D.toShort()).putShort(2, 0xB291.toShort()).putShort(4, cmd.toShort()).putShort(6, len.toShort())
        synchronized(s) {
            val out: OutputStream = s.getOutputStream()
            if (splitAt > 0) { out.write(b.array(), 0, splitAt); out.flush(); Thread.sleep(300) }
            out.write(b.array(), splitAt, b.position() - splitAt); out.flush()
        }
    }

    override fun close() = socket.close()

    private companion object {
        const val LOGIN = 1001; const val LOGIN_RESPONSE = 1002; const val ALIVE = 7001; const val LOCATE = 7013; const val ORDER_DELETE = 1102
        fun ByteBuffer.str(): String = ByteArray(int).also { get(it) }.toString(Charsets.UTF_8)
        fun ByteBuffer.str(v: String) { val bytes = v.toByteArray(Charsets.UTF_8); putInt(bytes.size); put(bytes) }
    }
}

/**
 * Stand-in for the NTP server of driverAppConfig's ntpEndpoint (the seed names 127.0.0.1): answers SNTP requests on
 * UDP 127.0.0.1:123 (the port the app's SNTP client uses) with this machine's clock. When the port cannot be had
 * (not root, or another stand-in has it) it does nothing.
 */
class StubNtpServer : Closeable {
    private val socket = runCatching { java.net.DatagramSocket(123, InetAddress.getByName("127.0.0.1")) }.getOrNull()

    init {
        socket?.let { s ->
            Thread({
                while (!s.isClosed) runCatching {
                    val p = java.net.DatagramPacket(ByteArray(48), 48).also { s.receive(it) }
                    val r = ByteBuffer.allocate(48)
                    r.put(0, 0x24.toByte()).put(1, 1.toByte()).put(2, p.data[2]).put(3, (-20).toByte()).putInt(12, 0x4C4F434C) // LI 0, v4, server; stratum 1; "LOCL"
                    stamp(r, 16); stamp(r, 32)
                    for (i in 0 until 8) r.put(24 + i, p.data[40 + i]) // originate = the client's transmit time
                    stamp(r, 40)
                    s.send(java.net.DatagramPacket(r.array(), 48, p.socketAddress))
                }
            }, "stub-ntp").apply { isDaemon = true }.start()
        }
    }

    private fun stamp(b: ByteBuffer, at: Int) {
        val ms = System.currentTimeMillis()
        b.putInt(at, (ms / 1000 + 2_208_988_800L).toInt()).putInt(at + 4, ((ms % 1000) * 0x1_0000_0000L / 1000).toInt())
    }

    override fun close() { socket?.close() }
}
