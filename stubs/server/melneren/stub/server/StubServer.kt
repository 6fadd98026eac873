/*
 * Stand-in for the delivery company's server, which cannot be had: one loopback HTTP server (okhttp mockwebserver)
 * answering the "where" lookup (GET rest/where), driverAppConfig.json and the stored procedures behind legacy/object
 * and legacy/list (named by the __pr header), plus legacy/file, legacy/attaches and legacy/savedriversafety. Its
 * state lives in memory, seeded from stubs/server/seed.json; each procedure works on that state. The SMS of the
 * authority number is kept in [authCodes] for a test to read.
 */
package melneren.stub.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class StubServer(seedFile: File = defaultSeed()) : Dispatcher() {
    val seed: JsonObject = JsonParser.parseString(seedFile.readText(Charsets.UTF_8)).asJsonObject
    private val startSec = System.currentTimeMillis() / 1000
    private val random = SecureRandom()
    val web = MockWebServer()
    val companies = seed.objs("companies")
    val drivers = seed.objs("drivers")
    val terms = seed.objs("terms")
    val orders = seed.objs("orders").onEach { o ->
        for (k in listOf(2, 4, 5, 6)) o.addProperty("date_${k}_ticks_sec", o.long("date_${k}_ticks_sec").let { if (it < 0) startSec + it else it })
        o.addProperty("upd_datetime", System.currentTimeMillis())
        // a full row, as the real server sends it: "" and 0 for what the seed leaves out
        ORDER_TEXT.split(' ').forEach { if (!o.has(it)) o.addProperty(it, "") }
        ORDER_NUM.split(' ').forEach { if (!o.has(it)) o.addProperty(it, 0) }
    }
    val messages = seed.objs("messages")
    val notices = seed.objs("notices")
    /** Phone number -> the authority number "sent by SMS" (wda_TcmAuthorityNumber_Request). */
    val authCodes = ConcurrentHashMap<String, String>()
    /** Login key -> (driver, company) of a wda_Driver_Login10. */
    val sessions = ConcurrentHashMap<String, Pair<JsonObject, JsonObject>>()
    val files = ConcurrentHashMap<String, ByteArray>()
    /** "METHOD path __pr" of each request, in order. */
    val calls = CopyOnWriteArrayList<String>()
    /** Host and port sent as sync_server_ip/port in the login reply (the socket stand-in sets them). */
    var syncHost = "127.0.0.1"
    var syncPort = 0
    /** The socket stand-in, started with [start]. */
    var sync: StubSyncServer? = null; private set
    private var ntp: StubNtpServer? = null

    fun start(): StubServer = apply {
        web.dispatcher = this; web.start(InetAddress.getByName("127.0.0.1"), 0)
        sync = StubSyncServer(this).also { syncPort = it.port }
        ntp = StubNtpServer()
    }
    /** The base address, "http://127.0.0.1:PORT/". */
    val url: String get() = "http://127.0.0.1:${web.port}/"
    fun stop() { sync?.close(); ntp?.close(); web.shutdown() }
    fun driverByPhone(phone: String) = drivers.firstOrNull { it.str("phone") == phone }
    fun order(id: Long) = orders.firstOrNull { it.long("order_id") == id }

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this) {
        val path = request.requestUrl!!.encodedPath
        val pr = request.getHeader("__pr") ?: q(request, "__pr")
        calls += "${request.method} $path ${pr ?: ""}".trim()
        try {
            when {
                path == "/rest/where" -> json(seed.obj("web").deepCopy().apply { addProperty("b_rest", url); addProperty("b_files", url + "legacy/file/") })
                path.endsWith("driverAppConfig.json") -> json(seed.obj("config"))
                path == "/legacy/object" || path == "/legacy/list" -> json(procedure(pr.orEmpty(), request))
                path.startsWith("/legacy/file/") -> file(request, path.removePrefix("/legacy/file/"))
                path.startsWith("/legacy/attaches/") -> file(request, path.removePrefix("/legacy/"))
                path == "/legacy/savedriversafety" -> json(withCaller(request) { d, _ -> LoginProcedures.saveSafety(this, request, d) })
                path in paths -> json(paths.getValue(path)(this, request))
                else -> MockResponse().setResponseCode(404)
            }
        } catch (e: Exception) {
            json(fail("서버 오류: $e"), 500)
        }
    }

    private fun procedure(pr: String, r: RecordedRequest): JsonElement = when (pr) {
        "wda_Application_InfoGet3" -> seed.obj("app")
        "wda_Company_List" -> byPhone(r) { d -> JsonArray().apply { companiesOf(d).forEach { add(pick(it, "company_id", "company_name")) } } }
        "wda_TcmAuthorityNumber_Request" -> byPhone(r) { d ->
            val code = "%06d".format(random.nextInt(1_000_000))
            authCodes[d.str("phone")] = code
            ok("인증번호가 발송되었습니다.")
        }
        "wda_TcmAuthorityNumber_Confirm" -> byPhone(r) { d ->
            val code = authCodes[d.str("phone")]
            when {
                code == null -> fail("인증번호를 먼저 요청해주세요.")
                code != q(r, "authority_num") -> fail("인증번호가 일치하지 않습니다.")
                else -> { authCodes.remove(d.str("phone")); ok("인증되었습니다.") }
            }
        }
        "wda_Driver_Login10" -> byPhone(r) { d ->
            val company = companiesOf(d).firstOrNull { it.long("company_id") == q(r, "company_id")?.toLongOrNull() }
            if (company == null) fail("소속되지 않은 대리점입니다.")
            else {
                val key = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
                sessions[key] = d to company
                loginInfo(d, company, key)
            }
        }
        "wda_Driver_LoginInfo8" -> withCaller(r) { d, c -> loginInfo(d, c, r.getHeader("__lk")!!) }
        "wda_Driver_Terms_List" -> withCaller(r) { d, _ -> JsonArray().apply { terms.filter { t -> d.arr("terms_agreed").none { it.asLong == t.long("terms_nid") } }.forEach { add(it) } } }
        "wda_Driver_Terms_Agreement" -> withCaller(r) { d, _ ->
            val nid = q(r, "terms_nid")?.toLongOrNull()
            if (terms.none { it.long("terms_nid") == nid }) fail("약관 정보가 없습니다.")
            else { if (d.arr("terms_agreed").none { it.asLong == nid }) d.arr("terms_agreed").add(nid); ok("동의되었습니다.") }
        }
        "wda_DriverSafety_ObjLoad" -> withCaller(r) { d, _ -> d.get("safety")?.takeIf { it.isJsonObject } ?: fail("안전보건 정보가 없습니다.") }
        "wda_Driver_StateChange" -> withCaller(r) { d, _ ->
            val state = q(r, "working_state_cd")?.toIntOrNull() ?: -1
            if (state !in 0..2) fail("잘못된 상태입니다.") else { d.addProperty("working_state_cd", state); ok("상태가 변경되었습니다.", state.toLong()) }
        }
        "wda_Driver_CallMoneyGet2" -> withCaller(r) { d, _ -> JsonObject().apply { addProperty("remain_point_amount", d.long("remain_point_amount")) } }
        "wda_Order_List6" -> withCaller(r) { d, c ->
            val last = q(r, "last_order_id")?.toLongOrNull() ?: 0
            JsonArray().apply { orders.filter { it.long("order_id") > last && visible(it, d, c) }.sortedBy { it.long("order_id") }.take(1000).forEach { add(it) } }
        }
        "wda_Order_ObjLoad" -> withCaller(r) { d, c -> order(q(r, "order_id")?.toLongOrNull() ?: 0)?.takeIf { visible(it, d, c) } ?: fail("오더를 찾을 수 없습니다.", -2) }
        "wda_Order_ArrivePickupPlace" -> onOwnOrder(r) { o, d -> o.addProperty("state_flag", o.long("state_flag") or 2); OrderProcedures.pushSoon(this, o, d.long("driver_key")); ok("픽업지 도착을 알렸습니다.") }
        "wda_Order_ApproachArrivePlace" -> onOwnOrder(r) { o, _ -> o.addProperty("state_flag", o.long("state_flag") or 4); ok("도착지 접근을 알렸습니다.") }
        "wda_Order_GetPaymentInfo" -> withCaller(r) { d, c ->
            order(q(r, "order_id")?.toLongOrNull() ?: 0)?.takeIf { visible(it, d, c) }
                ?.let { pick(it, "customer_cost", "customer_taxfree_cost").apply { for (k in listOf("paid_amount", "paid_taxfree_cost", "payment_count")) addProperty(k, it.long(k)) } }
                ?: fail("오더를 찾을 수 없습니다.", -2)
        }
        "wda_Order_ChangeCustomerPaymentInfo2" -> onOwnOrder(r) { o, d ->
            mapOf("new_type" to "customer_pay_type_cd", "new_cost" to "customer_cost", "new_taxfree_cost" to "customer_taxfree_cost")
                .forEach { (p, k) -> q(r, p)?.toLongOrNull()?.let { o.addProperty(k, it) } }
            o.addProperty("upd_datetime", System.currentTimeMillis()); OrderProcedures.pushSoon(this, o, d.long("driver_key")); ok("결제 정보가 변경되었습니다.")
        }
        "wda_Order_RunRequest" -> transition(r, setOf(RECEIPT, ASSIGN_REQUESTED, PICKUP), ASSIGN)
        "wda_Order_DriverAssignRequest" -> transition(r, setOf(RECEIPT), ASSIGN_REQUESTED)
        "wda_Order_DriverAssignCancel" -> transition(r, setOf(ASSIGN_REQUESTED), RECEIPT)
        "wda_Order_DriverAssignDeny", "wda_Order_RunningCancel" -> transition(r, setOf(ASSIGN_REQUESTED, ASSIGN), RECEIPT)
        "wda_Order_HoldRequest" -> transition(r, setOf(ASSIGN), PICKUP)
        "wda_Order_PickUpCancel" -> transition(r, setOf(PICKUP), ASSIGN)
        "wda_Order_DoneReq" -> transition(r, setOf(PICKUP, DONE), DONE)
        "wda_Chat_GetAllTargetChattingList" -> withCaller(r) { d, _ ->
            val since = q(r, "upd_datetime").orEmpty()
            JsonArray().apply { messages.filter { it.long("driver_id") == d.long("driver_key") && it.str("reg_datetime") > since }.forEach { add(it) } }
        }
        "wda_Chat_GetMessage" -> withCaller(r) { d, _ ->
            messages.firstOrNull { it.long("nid") == q(r, "nid")?.toLongOrNull() && it.long("driver_id") == d.long("driver_key") } ?: fail("메시지가 없습니다.")
        }
        "wda_SendMessage" -> withCaller(r) { d, c ->
            val nid = (messages.maxOfOrNull { it.long("nid") } ?: 0) + 1
            val now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"))
            messages += JsonObject().apply {
                addProperty("nid", nid); addProperty("driver_id", d.long("driver_key")); addProperty("target_id", q(r, "target_id")?.toLongOrNull() ?: 0)
                addProperty("target_name", ""); addProperty("target_type", q(r, "target_type")?.toIntOrNull() ?: 0)
                addProperty("message_type", q(r, "msg_type")?.toIntOrNull() ?: 0); addProperty("message", q(r, "msg_body").orEmpty())
                addProperty("reg_datetime", now); addProperty("reg_user_name", d.str("driver_name")); addProperty("company_id", c.long("company_id"))
            }
            ok(now, nid)
        }
        "wda_StandardTextList2" -> withCaller(r) { _, c -> JsonArray().apply { c.arr("boilerplates").forEach { m -> add(JsonObject().apply { add("message", m) }) } } }
        "wda_Login_CompanyUser_Contact" -> withCaller(r) { _, c -> company(q(r, "company_id"))?.arr("contacts") ?: c.arr("contacts") }
        "wda_CompanyOrderShare_RecvCompanyList2" -> withCaller(r) { _, c ->
            val id = q(r, "company_id")?.toLongOrNull() ?: c.long("company_id")
            JsonArray().apply { companies.filter { s -> s.arr("share_to").any { it.asLong == id } }.forEach { add(pick(it, "company_id", "company_name", "share_delay_sec", "share_config_flag")) } }
        }
        "wda_NoticeBoard_List" -> withCaller(r) { d, c ->
            JsonArray().apply { notices.filter { it.long("company_id") == c.long("company_id") }.forEach { n ->
                add(n.deepCopy().apply { addProperty("is_read", if (n.arr("read_by").any { it.asLong == d.long("driver_key") }) 1 else 0) }) } }
        }
        "wda_NoticeBoard_ObjRead2" -> withCaller(r) { d, _ ->
            val n = notices.firstOrNull { it.long("nid") == q(r, "notice_nid")?.toLongOrNull() }
            if (n == null) fail("공지사항이 없습니다.") else { n.arr("read_by").add(d.long("driver_key")); ok("") }
        }
        else -> withCaller(r) { d, c -> parts.firstNotNullOfOrNull { it(this, pr, r, d, c) } ?: fail("지원하지 않는 요청입니다. ($pr)") }
    }

    /** Moves an order to [to] when it is in one of [from]; RECEIPT orders go to the caller, orders back to RECEIPT lose their driver. */
    private fun transition(r: RecordedRequest, from: Set<Int>, to: Int) = withCaller(r) { d, c ->
        val o = order(q(r, "order_id")?.toLongOrNull() ?: 0)?.takeIf { visible(it, d, c) }
            ?: return@withCaller fail("처리할 수 없는 오더입니다. (다른 기사에게 배차되었거나 취소됨)", -2)
        val me = d.long("driver_key")
        val state = o.long("state_cd").toInt()
        val max = c.long("order_max_running_count").coerceAtLeast(1)
        when {
            q(r, "old_order_state")?.toIntOrNull().let { it != null && it != state } || state !in from -> fail("오더 상태가 변경되었습니다.", -1)
            state == RECEIPT && orders.count { it.long("driver_id") == me && it.long("state_cd").toInt() in ASSIGN_REQUESTED..PICKUP } >= max ->
                fail("동시에 수행할 수 있는 오더는 최대 ${max}건 입니다.")
            to == PICKUP && (o.long("state_flag") and 1L) != 0L -> fail("배차 확정 대기중에는 픽업할 수 없습니다.")
            else -> {
                if (state == RECEIPT) sync?.orderDeleted(o.long("order_id"), me)
                o.addProperty("state_cd", to)
                if (to == RECEIPT) { o.addProperty("driver_id", 0); o.addProperty("driver_order_flag", 0) } else o.addProperty("driver_id", me)
                if (to >= ASSIGN && o.long("date_${to}_ticks_sec") == 0L) o.addProperty("date_${to}_ticks_sec", System.currentTimeMillis() / 1000)
                o.addProperty("upd_datetime", System.currentTimeMillis())
                OrderProcedures.pushSoon(this, o, me)
                if (to == RECEIPT) MainProcedures.orderAdded(this, o, me)   // back in the other drivers' receipt lists
                ok("처리되었습니다.", o.long("order_id"))
            }
        }
    }

    /** RECEIPT orders of the login company or of companies that share with it, and the caller's own orders. */
    fun visible(o: JsonObject, d: JsonObject, c: JsonObject): Boolean {
        val state = o.long("state_cd").toInt()
        if (state in ASSIGN_REQUESTED..DONE) return o.long("driver_id") == d.long("driver_key")
        val cid = c.long("company_id")
        return state == RECEIPT && (o.long("company_id") == cid || company(o.long("company_id").toString())?.arr("share_to")?.any { it.asLong == cid } == true)
    }

    private fun onOwnOrder(r: RecordedRequest, block: (JsonObject, JsonObject) -> JsonElement) = withCaller(r) { d, _ ->
        val o = order(q(r, "order_id")?.toLongOrNull() ?: 0)
        if (o == null || o.long("driver_id") != d.long("driver_key")) fail("배차된 오더가 아닙니다.", -2) else block(o, d)
    }

    private fun loginInfo(d: JsonObject, c: JsonObject, key: String) = JsonObject().apply {
        addProperty("login_key", key); addProperty("driver_key", d.long("driver_key")); addProperty("driver_name", d.str("driver_name"))
        addProperty("sync_server_ip", syncHost); addProperty("sync_server_port", syncPort)
        for (k in listOf("company_id", "company_name", "company_level_1_id", "company_driver_config_flag", "company_driver_app_config_flag",
            "reconnect_task_time", "order_max_running_count", "is_driver_distance_filter_enable", "driver_distance_filter_min_distance",
            "driver_distance_filter_max_distance", "driver_distance_filter_distance_interval",
            "driver_order_click_count_limit", "driver_order_click_sec_limit", "driver_order_click_lock_limit")) add(k, c.get(k))
        for (k in listOf("working_state_cd", "driver_config_flag", "need_dm_agreement", "use_payment_transfer", "driver_send_locate_event_delay_sec")) add(k, d.get(k))
    }

    /** The caller of a logged-in call, by its login key (__lk). */
    private fun withCaller(r: RecordedRequest, block: (JsonObject, JsonObject) -> JsonElement): JsonElement =
        sessions[r.getHeader("__lk").orEmpty()]?.let { (d, c) -> block(d, c) } ?: fail("로그인 정보가 없습니다. 다시 로그인해주세요.", -99)

    /** The caller of a call before login: __lk is the phone number, plain or Base64. */
    private fun byPhone(r: RecordedRequest, block: (JsonObject) -> JsonElement): JsonElement {
        val lk = r.getHeader("__lk").orEmpty()
        val phone = lk.takeIf { it.all(Char::isDigit) } ?: runCatching { String(Base64.getDecoder().decode(lk.trim())) }.getOrDefault("")
        return driverByPhone(phone)?.let(block) ?: fail("등록되지 않은 전화번호입니다.")
    }

    private fun companiesOf(d: JsonObject) = d.arr("companies").mapNotNull { company(it.asString) }
    private fun company(id: String?) = companies.firstOrNull { it.long("company_id").toString() == id }

    private fun file(r: RecordedRequest, rest: String): MockResponse = when (r.method) {
        "POST" -> {
            // a multipart upload (FileApi.uploadFile) keeps the bytes of its file part, so a GET gives the file back
            val body = r.body.readByteArray().let { raw -> r.getHeader("Content-Type")?.substringAfter("boundary=", "")?.takeIf { it.isNotEmpty() }
                ?.let { b -> okhttp3.MultipartReader(okio.Buffer().write(raw), b.trim('"')).use { it.nextPart()?.body?.readByteArray() } } ?: raw }
            val hash = MessageDigest.getInstance("SHA-1").digest(body).joinToString("") { "%02x".format(it) }
            files["${rest.trimEnd('/')}/$hash"] = body
            json(com.google.gson.JsonPrimitive(hash))
        }
        "DELETE" -> MockResponse().setResponseCode(if (files.remove(rest) != null) 200 else 404)
        else -> files[rest]?.let { MockResponse().setBody(okio.Buffer().write(it)) } ?: MockResponse().setResponseCode(404)
    }

    companion object {
        /**
         * Procedures of the other files: each answers (server, __pr, request, caller's driver, caller's company) of a
         * logged-in call, or null when the procedure is not its own. Add yours here (or before start()).
         */
        val parts = mutableListOf<(StubServer, String, RecordedRequest, JsonObject, JsonObject) -> JsonElement?>(HistoryProcedures::answer, MessageProcedures::answer, OrderProcedures::answer, LoginProcedures::answer, InfoProcedures::answer, PaymentProcedures::answer, WatchProcedures::answer)
        /** Other paths (e.g. "/rest/withdraw"): (server, request) -> the JSON reply. */
        val paths = mutableMapOf<String, (StubServer, RecordedRequest) -> JsonElement>("/rest/withdraw" to HistoryProcedures::welcomeWithdraw,
            "/kosha/edcVidoRecomend" to InfoProcedures::recommendVideo, "/legacy/address" to OrderProcedures::searchAddress)
        private const val ORDER_TEXT = "order_num company_name shop_name dpt_locate_name dpt_locate_address dpt_locate_alternative_address " +
            "dpt_locate_memo shop_request_memo dpt_person_tel_num arv_locate_address arv_locate_alternative_address arv_locate_name arv_locate_memo " +
            "arv_person_memo arv_person_tel_num brand_company_name order_notify_memo extern_code extern_data_string"
        private const val ORDER_NUM = "bind_order_id state_flag obtain_company_id shop_id driver_id customer_cost customer_taxfree_cost customer_pay_type_cd " +
            "shop_request_time shop_cost shop_cost_pay_type_cd shop_cost_company_take_amount shop_cost_company_support_amount customer_additional_cost " +
            "dpt_locate_crypt_x dpt_locate_crypt_y arv_locate_crypt_x arv_locate_crypt_y order_distance extra_flag driver_order_flag is_division brand_company_id"
        const val RECEIPT = 2; const val ASSIGN_REQUESTED = 3; const val ASSIGN = 4; const val PICKUP = 5; const val DONE = 6
        /** stubs/server/seed.json, or the file the system property melneren.seed names. */
        fun defaultSeed() = File(System.getProperty("melneren.seed") ?: "stubs/server/seed.json")

        /**
         * Starts a stand-in and points the app at it (system property melneren.server); the JVM's default TLS context
         * trusts the socket stand-in's certificate and its default host name check is the one Android does.
         */
        fun startForApp(): StubServer = StubServer().start().also {
            System.setProperty("melneren.server", it.url)
            javax.net.ssl.SSLContext.setDefault(it.sync!!.clientCertificates.sslContext())
            javax.net.ssl.HttpsURLConnection.setDefaultHostnameVerifier(okhttp3.internal.tls.OkHostnameVerifier)
        }

        /**
         * Under Robolectric, the device the app expects: its active network has internet (NetworkConnectionInterceptor
         * checks it) and its clock is in Korea's time zone (the app's time ticks count from 1970-01-01 09:00 local time,
         * which is the server's epoch only at UTC+9).
         */
        fun markOnline(context: android.content.Context) {
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Seoul"))
            val cm = context.getSystemService(android.net.ConnectivityManager::class.java)!!
            val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        }

        private val gson = Gson()
        fun ok(msg: String, value: Long = 0) = envelope(1, value, msg)
        fun fail(msg: String, value: Long = 0) = envelope(-1, value, msg)
        private fun envelope(cd: Long, value: Long, msg: String) = JsonObject().apply { addProperty("ret_cd", cd); addProperty("ret_val", value); addProperty("ret_msg", msg) }
        private fun json(e: JsonElement, code: Int = 200) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(e))
        fun q(r: RecordedRequest, name: String) = r.requestUrl!!.queryParameter(name)
        fun pick(o: JsonObject, vararg keys: String) = JsonObject().apply { keys.forEach { k -> o.get(k)?.let { add(k, it) } } }
        fun JsonObject.objs(k: String) = CopyOnWriteArrayList(getAsJsonArray(k)?.map { it.asJsonObject } ?: emptyList())
        fun JsonObject.obj(k: String) = getAsJsonObject(k)
        fun JsonObject.arr(k: String): JsonArray = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(k, it) }
        fun JsonObject.long(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
        fun JsonObject.str(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
    }
}
