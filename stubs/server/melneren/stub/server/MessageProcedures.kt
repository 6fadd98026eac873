/*
 * Stand-in procedures of the delivery company's server for the chat (message box): whom the driver can write to.
 * The answer is computed from the stand-in's state: the caller's login company and the shops of the orders the caller
 * sees (RECEIPT orders of the company and of companies sharing with it, and the caller's own orders).
 * wda_SendMessage, wda_Chat_GetAllTargetChattingList, wda_Chat_GetMessage and wda_StandardTextList2 are in StubServer.
 * [write] is a message from the company or a shop, pushed over the socket.
 */
package melneren.stub.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.RecordedRequest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object MessageProcedures {
    const val TYPE_COMPANY = 1; const val TYPE_SHOP = 2

    /** The answer of procedure [pr] for the caller ([d] driver, [c] company), or null when it is not one of these. */
    fun answer(server: StubServer, pr: String, @Suppress("UNUSED_PARAMETER") r: RecordedRequest, d: JsonObject, c: JsonObject): JsonElement? = when (pr) {
        "wda_Chat_GetMessageTargetList" -> JsonArray().apply {
            val me = d.get("driver_key").asLong
            fun target(id: Long, type: Int, name: String) = JsonObject().apply {
                addProperty("driver_id", me); addProperty("target_id", id); addProperty("target_type", type); addProperty("target_name", name)
            }
            add(target(c.get("company_id").asLong, TYPE_COMPANY, c.get("company_name").asString))
            server.orders.filter { server.visible(it, d, c) }.distinctBy { it.get("shop_id").asLong }.forEach { add(target(it.get("shop_id").asLong, TYPE_SHOP, it.get("shop_name").asString)) }
        }
        else -> null
    }

    /**
     * The company ([TYPE_COMPANY], [targetId] its id) or a shop ([TYPE_SHOP]) writes [text] to driver [driverKey]: the server
     * keeps the message and announces it to the driver's socket (1401 Common: MSG_FROM_COMPANY 0 or MSG_FROM_SHOP 1, the
     * message's nid as key), as the real server does. Returns the nid.
     */
    fun write(server: StubServer, driverKey: Long, targetId: Long, type: Int, name: String, text: String): Long {
        val nid = synchronized(server) {
            val nid = (server.messages.maxOfOrNull { it.get("nid").asLong } ?: 0) + 1
            val company = server.sessions.values.firstOrNull { it.first.get("driver_key").asLong == driverKey }?.second?.get("company_id")?.asLong ?: 0
            server.messages += JsonObject().apply {
                addProperty("nid", nid); addProperty("driver_id", driverKey); addProperty("target_id", targetId); addProperty("target_name", name)
                addProperty("target_type", type); addProperty("message_type", 1); addProperty("message", text); addProperty("reg_user_name", name)
                addProperty("reg_datetime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"))); addProperty("company_id", company)
            }
            nid
        }
        server.sync?.let { sync ->
            sync.clients.filterValues { it == driverKey }.keys.forEach { s ->
                runCatching { sync.send(s, 1401) { putInt(if (type == TYPE_COMPANY) 0 else 1); putLong(nid); repeat(10) { putInt(0) }; putInt(0) } }
            }
        }
        return nid
    }
}
