/*
 * Stand-in procedures of the delivery company's server for the direct-management (DM) contract the login asks for
 * (member/contract, when the login reply has need_dm_agreement = 1). wda_DriverAgreement_ObjLoad answers the caller's
 * contract from the stand-in's state: the driver, the login company and the driver's account; the contract date is
 * the day of the agreement, else today. wda_DriverAgreement_ObjSave records the agreement on the driver
 * (dm_agreed_date, need_dm_agreement = 0).
 */
package melneren.stub.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.RecordedRequest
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
}
