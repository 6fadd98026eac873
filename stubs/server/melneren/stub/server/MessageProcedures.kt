/*
 * Stand-in procedures of the delivery company's server for the chat (message box): whom the driver can write to.
 * The answer is computed from the stand-in's state: the caller's login company and the shops of the orders the caller
 * sees (RECEIPT orders of the company and of companies sharing with it, and the caller's own orders).
 * wda_SendMessage, wda_Chat_GetAllTargetChattingList, wda_Chat_GetMessage and wda_StandardTextList2 are in StubServer.
 */
package melneren.stub.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.RecordedRequest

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
}
