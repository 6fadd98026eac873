/*
 * Main-screen part of the stand-in server: what the company's dispatch console does, with the socket pushes the real
 * server sends for it (the app's socket/SocketConnection.kt reads them): a new order registered goes as 1101 OrderAdd
 * to every logged-in driver who sees it (also an order that comes back to the RECEIPT list); an order the dispatcher
 * requests from a driver (forced assignment: state 3, flags REQUESTED|ASSIGNED) goes as 1201 OrderAssign to that
 * driver; a shutdown of a driver's phone goes as 9091 Shutdown.
 */
package melneren.stub.server

import com.google.gson.JsonObject
import melneren.stub.server.StubServer.Companion.long
import java.nio.ByteBuffer

object MainProcedures {
    /** Registers [o] (a full order row, state RECEIPT) as the console does and pushes it to the drivers who see it. */
    fun register(server: StubServer, o: JsonObject) = synchronized(server) {
        o.addProperty("upd_datetime", System.currentTimeMillis())
        server.orders += o
        orderAdded(server, o, 0)
    }

    /** 1101 OrderAdd of [o] to each logged-in driver but [except] whose session sees it. */
    fun orderAdded(server: StubServer, o: JsonObject, except: Long) {
        val row = o.deepCopy()
        server.sync?.clients?.values?.toSet()?.filter { it != except }?.forEach { key ->
            val (d, c) = server.sessions.values.lastOrNull { it.first.long("driver_key") == key } ?: return@forEach
            if (server.visible(row, d, c)) OrderProcedures.push(server, row, key, 1101)
        }
    }

    /** The dispatcher requests order [orderId] from driver [driverKey] (forced assignment); the driver answers on the app. */
    fun requestFromDriver(server: StubServer, orderId: Long, driverKey: Long) = synchronized(server) {
        val o = server.order(orderId)!!
        if (o.long("state_cd").toInt() == StubServer.RECEIPT) server.sync?.orderDeleted(orderId, driverKey)
        o.addProperty("state_cd", StubServer.ASSIGN_REQUESTED); o.addProperty("driver_id", driverKey)
        o.addProperty("driver_order_flag", 1 or 2); o.addProperty("upd_datetime", System.currentTimeMillis())
        OrderProcedures.push(server, o, driverKey)
    }

    /** 9091 Shutdown to the phones of [driverKey] with the message the app shows before it closes. */
    fun shutdown(server: StubServer, driverKey: Long, head: String, body: String) {
        fun ByteBuffer.str(v: String) { val b = v.toByteArray(Charsets.UTF_8); putInt(b.size); put(b) }
        server.sync?.clients?.filterValues { it == driverKey }?.keys?.forEach { s ->
            runCatching { server.sync!!.send(s, 9091) { str(""); str(head); str(body) } }
        }
    }
}
