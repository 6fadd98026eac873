/*
 * Builds LoginApi with the app's CustomGsonConverterFactory and APIResponseAdapterFactory against
 * a local MockWebServer and checks how each reply becomes an APIParseResult. Each test enqueues
 * its replies before calling. The server hands them out in enqueue order, so the nth body answers
 * the nth call. Every test gets its own server and client, so the queues never mix.
 */
package melneren.driver.mobileapp.api.retrofit

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.member.login.model.AppInfo
import melneren.driver.mobileapp.member.login.model.LoginApi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The server reply envelope, through LoginApi built as NetworkModule builds it, against a loopback server. */
@RunWith(RobolectricTestRunner::class)
class APIResponseCallTest {
    private val server = MockWebServer()
    private lateinit var api: LoginApi

    @Before
    fun setUp() {
        server.start()
        api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(CustomGsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(APIResponseAdapterFactory())
            .build()
            .create(LoginApi::class.java)
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Stops whatever Koin context is running, so the next test's application starts with none.
        stopKoin()
    }

    @Test
    fun objectReplyDecodesAndSendsProcedureHeader() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"app_version":160,"is_allow_low_version":0,"down_url":"u","down_file_name":"f"}"""))

        val result = api.getAppInfo()

        assertEquals(160, (result as APIParseResult.Success<AppInfo>).data.appVersion)
        val request = server.takeRequest()
        // The object call goes to /legacy/object and carries its procedure name in the "__pr"
        // header, not in the path.
        assertEquals("/legacy/object", request.path)
        assertEquals("wda_Application_InfoGet3", request.getHeader("__pr"))
    }

    @Test
    fun retCdDecidesSuccessOrFail() = runBlocking {
        // Queue order is call order: the first getAppInfo gets ret_cd 1, the second gets ret_cd
        // -2, and getCompanyList gets the list.
        server.enqueue(MockResponse().setBody("""{"ret_cd":1,"ret_val":7,"ret_msg":"ok"}"""))
        server.enqueue(MockResponse().setBody("""{"ret_cd":-2,"ret_val":0,"ret_msg":"거부"}"""))
        // A list whose element carries ret_cd 5 comes back as a Fail with code 5, not as decoded
        // companies.
        server.enqueue(MockResponse().setBody("""[{"ret_cd":5,"ret_val":0,"ret_msg":"목록 오류"}]"""))

        val ok = api.getAppInfo() as APIParseResult.Success<*>
        // With ret_cd 1 the Success carries the envelope itself, and its ret_val is a Long (7L).
        assertEquals(7L, (ok.data as MelnerenAPICommonResponse).ret_val)
        val refused = api.getAppInfo() as APIParseResult.Fail
        assertEquals(-2L, refused.code)
        assertEquals("거부", refused.message)
        val listError = api.getCompanyList() as APIParseResult.Fail
        assertEquals(5L, listError.code)
    }

    @Test
    fun httpErrorAndEmptyListAreParsed() = runBlocking {
        // A 500 status with an envelope body gives a Fail that holds both the HTTP status and the
        // body's ret_cd.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"ret_cd":-9,"ret_val":0,"ret_msg":"서버 오류"}"""))
        // An empty JSON array is a Success with an empty list, not a failure.
        server.enqueue(MockResponse().setBody("[]"))

        val fail = api.getAppInfo() as APIParseResult.Fail
        assertEquals(500, fail.httpStatusCode)
        assertEquals(-9L, fail.code)
        val empty = api.getCompanyList() as APIParseResult.Success
        assertTrue(empty.data.isEmpty())
    }
}
