/*
 * Stand-in procedures of the delivery company's server for the direct-management (DM) contract the login asks for
 * (member/contract, when the login reply has need_dm_agreement = 1). wda_DriverAgreement_ObjLoad answers the caller's
 * contract from the stand-in's state: the driver, the login company and the driver's account; the contract date is
 * the day of the agreement, else today. wda_DriverAgreement_ObjSave records the agreement on the driver
 * (dm_agreed_date, need_dm_agreement = 0). legacy/savedriversafety (multipart) stores the safety and health check on
 * the driver's "safety": licence type, number, training date, the photos sent (kept in the server's files, their
 * hashes recorded) and today as the date of both checks, which are then no longer expired.
 */
package melneren.stub.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.MultipartReader
import okhttp3.mockwebserver.RecordedRequest
import java.security.MessageDigest
import java.time.LocalDate

object LoginProcedures {
    /** The answer of procedure [pr] for the caller ([d] driver, [c] company), or null when it is not one of these. */
    fun answer(@Suppress("UNUSED_PARAMETER") server: StubServer, pr: String, @Suppress("UNUSED_PARAMETER") r: RecordedRequest, d: JsonObject, c: JsonObject): JsonElement? = when (pr) {
        "wda_DriverAgreement_ObjLoad" -> JsonObject().apply {
            val account = d.get("account")?.takeIf { it.isJsonObject }?.asJsonObject
            fun text(o: JsonObject?, k: String) = o?.get(k)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val agreed = text(d, "dm_agreed_date")
            addProperty("contract_date", agreed.ifEmpty { LocalDate.now().toString() })
            addProperty("driver_name_2", text(d, "driver_name"))
            addProperty("driver_social_num", text(d, "social_num"))
            addProperty("company_name", text(c, "company_name"))
            addProperty("login_id", text(d, "phone"))
            addProperty("bank_name", text(account, "bank_name"))
            addProperty("account_num", text(account, "account_num"))
            addProperty("account_person_name", text(account, "account_owner"))
            addProperty("direct_management_agreed", if (agreed.isEmpty()) 0 else 1)
        }
        "wda_DriverAgreement_ObjSave" -> {
            d.addProperty("dm_agreed_date", LocalDate.now().toString()); d.addProperty("need_dm_agreement", 0)
            StubServer.ok("계약에 동의하였습니다.")
        }
        else -> null
    }

    /** legacy/savedriversafety of driver [d]: the form's parts onto d's "safety". */
    fun saveSafety(server: StubServer, r: RecordedRequest, d: JsonObject): JsonElement {
        val boundary = r.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
        if (boundary.isEmpty()) return StubServer.fail("잘못된 요청입니다.")
        val safety = d.get("safety")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { d.add("safety", it) }
        MultipartReader(r.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val name = part.headers["Content-Disposition"]?.substringAfter("name=\"", "")?.substringBefore('"').orEmpty()
                if (part.headers["Content-Disposition"]?.contains("filename=") == true) {
                    val bytes = part.body.readByteArray()
                    val hash = MessageDigest.getInstance("SHA-1").digest(bytes).joinToString("") { "%02x".format(it) }
                    server.files["attaches/$hash"] = bytes
                    safety.addProperty("${name}_hash", hash)
                } else {
                    val value = part.body.readUtf8()
                    when (name) {
                        "license_type_cd" -> safety.addProperty(name, value.toIntOrNull() ?: 0)
                        "license_num" -> safety.addProperty(name, value)
                        "cert_date" -> safety.addProperty(name, if (value.length == 8) "${value.take(4)}-${value.substring(4, 6)}-${value.takeLast(2)}" else value)
                    }
                }
            }
        }
        val today = LocalDate.now().toString()
        for (check in listOf("bike", "rule")) { safety.addProperty("${check}_checked_at", today); safety.addProperty("${check}_checked_expired", 0) }
        return StubServer.ok("저장되었습니다.")
    }
}
