/*
 * Drives the app's own Koin-wired login chain against a StubServer in one Robolectric test: API
 * address set-up, SMS code check, app info and company list, login, the sync socket handshake,
 * driver terms and points, then the order list and the run request. setUp starts the server and
 * marks the app online before any Koin object is fetched. tearDown stops the server, clears the
 * melneren.server system property and stops Koin, so the next test builds a fresh object graph.
 * The login key from the login reply is kept in LoginInfo and is reused by the socket and order
 * steps.
 */
package melneren.driver.mobileapp.member.login

import java.io.DataInputStream
import kotlinx.coroutines.runBlocking
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.retrofit.APIParseResult
import melneren.driver.mobileapp.base.BaseApi
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.main.model.MainApi
import melneren.driver.mobileapp.member.auth.model.AuthApi
import melneren.driver.mobileapp.member.login.model.LoginApi
import melneren.driver.mobileapp.member.login.repository.LoginRepository
import melneren.driver.mobileapp.socket.Packet
import melneren.driver.mobileapp.utils.TsUtil
import melneren.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own login path (Koin's LoginRepository, AuthApi, LoginApi, BaseApi) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryServerTest {
    /**
     * Created in setUp for each test; tearDown assumes setUp ran.
     */
    private lateinit var server: StubServer
    /**
     * Used plain as the key of server.authCodes and of confirmAuthorityNumber, and Base64-encoded
     * as the request key and the encrypt key.
     */
    private val phone = "01012345678"

    @Before
    fun setUp() { server = StubServer.startForApp(); StubServer.markOnline(RuntimeEnvironment.getApplication()) }

    @After
    fun tearDown() { server.stop(); System.clearProperty("melneren.server"); stopKoin() }

    /**
     * Returns a Success's data, or fails the test with the Fail's message; a result of any other
     * subtype throws ClassCastException on the cast.
     */
    private fun <T> APIParseResult<T>.data(): T = (this as? APIParseResult.Success)?.data
        ?: throw AssertionError("failed: " + (this as APIParseResult.Fail).message)

    /**
     * A Success here throws ClassCastException, so a call that should have been refused but went
     * through still fails the test.
     */
    private fun APIParseResult<*>.failValue(): Long = (this as APIParseResult.Fail).value

    @Test
    fun authLoginAndFirstOrder() = runBlocking {
        val koin = GlobalContext.get()
        val loginInfo = koin.get<LoginInfo>()
        // The handler rethrows, so a failure to set the address fails the test instead of being
        // swallowed; afterwards LoginInfo must hold the stub server's URL.
        koin.get<LoginRepository>().initApiAddress { throw it }
        assertEquals(server.url, loginInfo.apiServerAddress)

        // SMS code: a wrong one is refused, the delivered one accepted
        val auth = koin.get<AuthApi>()
        // The server records the code it issued under the plain phone number; getValue throws if
        // no code was recorded.
        auth.requestAuthorityNumber(lk = TsUtil.getBase64encode(phone)).data()
        val code = server.authCodes.getValue(phone)
        // The wrong code always differs from the issued one: 111111 when the real code is 000000,
        // otherwise 000000.
        val wrong = auth.confirmAuthorityNumber(lk = phone, authorityNum = if (code == "000000") "111111" else "000000")
        assertEquals("인증번호가 일치하지 않습니다.", (wrong as APIParseResult.Fail).message)
        auth.confirmAuthorityNumber(lk = phone, authorityNum = code).data()

        // Set before any LoginApi call, so every call below runs with this key in place.
        loginInfo.encryptKey = TsUtil.getBase64encode(phone)
        val api = koin.get<LoginApi>()
        assertEquals(159, api.getAppInfo().data().appVersion)
        assertEquals(listOf("강남지사", "서초지사"), api.getCompanyList().data().map { it.name })
        val login = api.requestLogin(deviceName = "robolectric", deviceUniqueId = "u1", appHashKey = "", loginFlag = 0,
            fcmToken = "", companyId = 1, cert = "", hash = "").data()
        assertEquals("홍길동", login.driverName)
        assertEquals(1L, login.companyId)
        assertTrue(login.loginKey.isNotEmpty())
        // Kept in LoginInfo for the later calls that do not take the key as an argument.
        loginInfo.loginKey = login.loginKey

        // the real-time socket of the login reply takes the login key (the app's own packet codec)
        javax.net.ssl.SSLSocketFactory.getDefault().createSocket(login.syncServerIp, login.syncServerPort).use { socket ->
            val buffer = ByteArray(2048)
            // makeNetBuffer fills the 2048-byte buffer and returns the packet length, so only that
            // many bytes are written.
            socket.getOutputStream().write(buffer, 0, Packet.LoginRequest(login.loginKey, 1).makeNetBuffer(buffer))
            val input = DataInputStream(socket.getInputStream())
            // readFully blocks until all 8 header bytes arrive or throws EOFException; the
            // header's bodyLength then sizes the read of the response body.
            val header = Packet.Header().apply { parse(ByteArray(8).also { input.readFully(it) }, 0) }
            assertEquals(1002, header.cmd.toInt())
            assertEquals(1, Packet.LoginResponse().apply { parse(ByteArray(header.bodyLength.toInt()).also { input.readFully(it) }, 0) }.returnCode)
        }

        assertEquals(2, api.getDriverTerms().data().size)
        api.setDriverTerms(termsNid = 1).data()
        // After terms 1 is accepted, only terms 2 is still returned.
        assertEquals(listOf(2L), api.getDriverTerms().data().map { it.nid })
        assertEquals(35000L, koin.get<MainApi>().getDriverPoint().data().pointAmount)

        // orders of the main screen: the company's RECEIPT orders, not another driver's order
        val base = koin.get<BaseApi>()
        // orderId 0 lists the company's orders: 5001 and 5002.
        assertEquals(listOf(5001L, 5002L), base.getOrderList(login.loginKey, orderId = 0).data().map { it.orderId })
        // Wrapped in a lambda so the same request can be sent twice.
        val run: suspend () -> APIParseResult<MelnerenAPICommonResponse> = { base.requestOrderStateChange(cmd = "wda_Order_RunRequest", orderId = 5001, orderState = 2) }
        run().data()
        assertEquals(4, base.getOrder(orderId = 5001).data().orderState)
        assertEquals(-1L, run().failValue()) // no longer RECEIPT: the app reloads the order
        // 5003, which is not in the list above, is refused with -2 rather than -1.
        assertEquals(-2L, base.requestOrderStateChange(cmd = "wda_Order_RunRequest", orderId = 5003, orderState = 4).failValue())
    }
}
