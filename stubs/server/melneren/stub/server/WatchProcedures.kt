/*
 * Stand-in procedures of the delivery company's server for watching nearby drivers (setting/watchdrivers), computed
 * from the stand-in's state: the drivers of the caller's login company with their last known position (locate_x and
 * locate_y, kept by the socket's 7013 and by wda_Driver_LocateEventSet, seeded for the other drivers), whether they are
 * logged in (a login session of the stand-in), their working state and their running and done orders; and the running
 * orders of one driver of that company.
 */
package melneren.stub.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import melneren.stub.server.StubServer.Companion.ASSIGN_REQUESTED
import melneren.stub.server.StubServer.Companion.DONE
import melneren.stub.server.StubServer.Companion.PICKUP
import melneren.stub.server.StubServer.Companion.arr
import melneren.stub.server.StubServer.Companion.fail
import melneren.stub.server.StubServer.Companion.long
import melneren.stub.server.StubServer.Companion.ok
import melneren.stub.server.StubServer.Companion.pick
import melneren.stub.server.StubServer.Companion.q
import melneren.stub.server.StubServer.Companion.str
import okhttp3.mockwebserver.RecordedRequest

object WatchProcedures {
    /** The answer of procedure [pr] for the caller ([d] driver, [c] company), or null when it is not one of these. */
    fun answer(server: StubServer, pr: String, r: RecordedRequest, d: JsonObject, c: JsonObject): JsonElement? {
        val cid = c.long("company_id")
        val members = server.drivers.filter { dr -> dr.arr("companies").any { it.asLong == cid } }
        return when (pr) {
            "wda_Driver_ControlList2" -> JsonArray().apply {
                val loggedIn = server.sessions.values.map { it.first.long("driver_key") }.toSet()
                members.forEach { dr ->
                    val id = dr.long("driver_key")
                    val own = server.orders.filter { it.long("driver_id") == id }.map { it.long("state_cd").toInt() }
                    add(JsonObject().apply {
                        addProperty("driver_id", id); addProperty("driver_name", dr.str("driver_name")); addProperty("driver_contact_num", dr.str("phone"))
                        addProperty("locate_crypt_x", dr.get("locate_x")?.asDouble ?: 0.0); addProperty("locate_crypt_y", dr.get("locate_y")?.asDouble ?: 0.0)
                        addProperty("is_login", if (id in loggedIn) 1 else 0); addProperty("working_state_cd", dr.long("working_state_cd"))
                        addProperty("running_count", own.count { it in ASSIGN_REQUESTED..PICKUP }); addProperty("done_count", own.count { it == DONE })
                    })
                }
            }
            "wda_Driver_ControlOrderList" -> {
                val id = q(r, "sel_driver_id")?.toLongOrNull()
                if (members.none { it.long("driver_key") == id }) fail("기사 정보가 없습니다.")
                else JsonArray().apply {
                    server.orders.filter { it.long("driver_id") == id && it.long("state_cd").toInt() in ASSIGN_REQUESTED..PICKUP }.sortedBy { it.long("order_id") }
                        .forEach { add(pick(it, *ORDER_FIELDS.split(' ').toTypedArray())) }
                }
            }
            "wda_Driver_LocateEventSet" -> {
                d.addProperty("locate_x", q(r, "locate_crypt_x")?.toDoubleOrNull() ?: 0.0); d.addProperty("locate_y", q(r, "locate_crypt_y")?.toDoubleOrNull() ?: 0.0)
                ok("")
            }
            else -> null
        }
    }

    private const val ORDER_FIELDS = "order_id order_num state_cd driver_id company_id shop_name dpt_locate_name dpt_locate_address " +
        "dpt_locate_alternative_address dpt_locate_crypt_x dpt_locate_crypt_y dpt_locate_memo arv_locate_name arv_locate_address " +
        "arv_locate_alternative_address arv_locate_crypt_x arv_locate_crypt_y arv_locate_memo order_distance"
}
