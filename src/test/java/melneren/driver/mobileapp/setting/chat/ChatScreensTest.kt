/*
 * Drives MessageBoxActivity, ChatScreenActivity and BoilerplateSettingActivity under Robolectric
 * against a StubServer, after setUp has logged driver 101 in through LoginRepository. Incoming
 * messages are seeded by receive, which appends JSON rows to server.messages and then has the
 * local database pull them on an IO thread; the shared clock gives every seeded message a later
 * timestamp than the one before. Screens are read as text, each RecyclerView row flattened to its
 * texts joined by " | ", and rowCount or idleUntil waits for the main looper before each check.
 * The server's recorded calls and messages and the local database are checked after each send or
 * read.
 */
package melneren.driver.mobileapp.setting.chat

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.await
import melneren.driver.mobileapp.idleUntil
import melneren.driver.mobileapp.localDB.manager.LocalDBManager
import melneren.driver.mobileapp.member.login.repository.LoginRepository
import melneren.driver.mobileapp.nextScreen
import melneren.driver.mobileapp.rotate
import melneren.driver.mobileapp.stopApp
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData
import melneren.driver.mobileapp.setting.chat.boilerplate.view.BoilerplateSettingActivity
import melneren.driver.mobileapp.setting.chat.chatScreen.view.ChatScreenActivity
import melneren.driver.mobileapp.setting.chat.messageBox.view.MessageBoxActivity
import melneren.driver.mobileapp.setting.chat.messageBox.view.adapter.MessageBoxAdapter
import melneren.driver.mobileapp.setting.chat.model.TargetData
import melneren.driver.mobileapp.setting.chat.model.TargetType
import melneren.driver.mobileapp.socket.SocketConnection
import melneren.driver.mobileapp.tap
import melneren.driver.mobileapp.texts
import melneren.driver.mobileapp.utils.TsUtil
import melneren.stub.server.MessageProcedures
import melneren.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Message box, chat screen and boilerplate settings (setting/chat) against the stand-in server, after a real login. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone screen: the lists show all their rows
class ChatScreensTest {
    /**
     * Started in setUp and stopped in tearDown; tests write its messages list and read its calls
     * and messages.
     */
    private lateinit var server: StubServer
    /**
     * Resolved from GlobalContext on every access, so no Koin instance is held past the test that
     * created it.
     */
    private val koin get() = GlobalContext.get()
    private val db get() = koin.get<LocalDBManager>()

    @Before
    fun setUp() = runBlocking {
        // The server runs before initApiAddress, so the address the repository sets up can point
        // at it.
        server = StubServer.startForApp()
        StubServer.markOnline(RuntimeEnvironment.getApplication())
        // Cleared before login as well, so receive's nid numbering always starts at 1000 in each
        // test.
        server.messages.clear() // an empty inbox to start with
        val repo = koin.get<LoginRepository>()
        // The error callback rethrows, so a failed address setup fails the test instead of
        // continuing without an address.
        repo.initApiAddress { throw it }
        // The encrypt key must be set before requestLogin, since the login request is made with
        // it.
        repo.setEncryptKey(TsUtil.getBase64encode("01012345678"))
        // first() takes only the first value the login flow emits, and runBlocking keeps setUp
        // from returning before the login is saved.
        repo.saveLoginInfo(repo.requestLogin(0, 1).first())
    }

    @After
    fun tearDown() { stopApp(); server.stop(); System.clearProperty("melneren.server") }

    /**
     * The later of three hours ago and today's midnight: at 01:30 the value is 00:00 today rather
     * than 22:30 the day before, so up to the 100 seconds added by one receive call the messages
     * stay on today's date.
     */
    private var clock = LocalDateTime.now().let { maxOf(it.minusHours(3), it.toLocalDate().atStartOfDay()) } // earlier today: no date row between

    /** The company (or a shop) writes to the driver on the server; the app pulls the messages as after login. */
    private fun receive(targetId: Long, type: Int, name: String, texts: List<String>, at: LocalDateTime? = null) {
        // An explicit time replaces the clock; later receive calls go on from wherever the last
        // message left it.
        at?.let { clock = it }
        texts.forEach { text ->
            clock = clock.plusSeconds(1)
            server.messages += JsonObject().apply {
                // The nid is 1000 plus the list size before adding, so it is unique while the list
                // only grows; driver_id 101 matches the driverId in the tests' TargetData.
                addProperty("nid", 1000 + server.messages.size); addProperty("driver_id", 101); addProperty("target_id", targetId)
                addProperty("target_name", name); addProperty("target_type", type); addProperty("message_type", 1); addProperty("message", text)
                // The same pattern as the last-access time in
                // searchFiltersByTargetNameIgnoringCase, so the two can be compared as stored.
                addProperty("reg_datetime", clock.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")))
                addProperty("reg_user_name", name); addProperty("company_id", 1)
            }
        }
        // Rows on the server are not seen by the app until initMessageList pulls them into the
        // local database the screens read.
        io { db.initMessageList() }
    }

    /** Room refuses the main thread, as on a device. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun rowCount(rv: RecyclerView, n: Int) {
        // The result of idleUntil is not checked here: the assertion below reports a timeout with
        // the rows, item count, latest toast and last three server calls.
        idleUntil { rv.childCount == n }
        assertEquals("rows ${rows(rv)}, items ${rv.adapter?.itemCount}, toast ${toastText()}, calls ${server.calls.takeLast(3)}", n, rv.childCount)
    }

    /**
     * Only attached children are read, so rows counts what is laid out, not what the adapter
     * holds.
     */
    private fun rows(rv: RecyclerView): List<String> =
        (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString(" | ") }

    private fun messageBox() = Robolectric.buildActivity(MessageBoxActivity::class.java).setup().get()

    /**
     * ChatScreenActivity reads its target from the "target" extra;
     * chatWithoutATargetSaysSoAndCloses uses another key.
     */
    private fun chat(target: TargetData) =
        Robolectric.buildActivity(ChatScreenActivity::class.java, Intent().putExtra("target", target)).setup().get()

    /**
     * Fails if the latest dialog is not showing; the decor view is returned so the dialog's own
     * views can be found by id.
     */
    private fun latestDialogView(): View = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }.window!!.decorView

    // ---- 1. message box -------------------------------------------------------------------------------------------

    @Test
    fun messageBoxListsConversationsAndOpensThem() {
        val box = messageBox()
        val list = box.binding.rvMessageBoxList
        // The empty text is checked before any message exists, so the later GONE check shows it
        // being hidden by data.
        assertTrue(idleUntil { box.findViewById<View>(R.id.tv_check_empty_data)!!.visibility == View.VISIBLE })
        assertEquals("메시지가 없습니다.", box.findViewById<TextView>(R.id.tv_check_empty_data)!!.text.toString())

        // A fixed date gives a known date column; two unread messages give a badge of 2 as the
        // row's fourth part.
        receive(1, 1, "강남지사", listOf("배차 확인 바랍니다.", "지금 어디세요?"), LocalDateTime.of(2026, 12, 1, 10, 0))
        rowCount(list, 1)
        assertEquals(View.GONE, box.findViewById<View>(R.id.tv_check_empty_data)!!.visibility)
        assertEquals("강남지사 | 지금 어디세요? | 12월 01일 | 2", rows(list)[0])

        list.getChildAt(0).performClick()
        // nextScreen returns the started intent; the target it carries is checked field by field
        // below.
        val open = nextScreen(box)
        assertEquals(ChatScreenActivity::class.java.name, open.component?.className)
        val target = open.getSerializableExtra("target") as TargetData
        assertEquals(listOf(101L, 1L, 1, "강남지사"), listOf(target.driverId, target.id, target.type, target.name))
        // After the click the row has three parts instead of four: the thread is counted as read.
        assertTrue(idleUntil { rows(list).singleOrNull() == "강남지사 | 지금 어디세요? | 12월 01일" }) // read: the badge is gone

        // a new message: the target list from the server, a tap opens the chat with that target
        box.binding.btnCreateMsg.performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val targets = latestDialogView().findViewById<RecyclerView>(R.id.rv_target_list)!!
        idleUntil { targets.childCount > 0 }
        // The dialog lists the targets in the order the server returns them.
        assertEquals(listOf("강남지사", "행복치킨", "맛있는피자"), rows(targets))
        targets.getChildAt(1).performClick()
        val chat = nextScreen(box)
        assertEquals("행복치킨", (chat.getSerializableExtra("target") as TargetData).name)
        // Choosing a target dismisses the dialog as well as starting the chat.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        tap(box.binding.baseHeader.tvHeaderButton) // a finger on the header button's text
        assertEquals(BoilerplateSettingActivity::class.java.name, nextScreen(box).component?.className)
    }

    @Test
    fun unreadBadgeShowsUpTo99ThenTheOver99Text() {
        // Two threads with 99 and 100 unread messages, the limit and one past it.
        receive(11, 2, "행복치킨", (1..99).map { "주문 $it" })
        receive(12, 2, "맛있는피자", (1..100).map { "주문 $it" })
        val box = messageBox()
        val list = box.binding.rvMessageBoxList
        rowCount(list, 2)
        // Maps each row's first part (the name) to its last part (the badge).
        val badges = rows(list).associate { it.substringBefore(" |") to it.substringAfterLast("| ") }
        assertEquals(mapOf("행복치킨" to "99", "맛있는피자" to box.getString(R.string.tv_message_box_unread_amount_over_99)), badges)
    }

    @Test
    fun searchFiltersByTargetNameIgnoringCase() {
        receive(11, 2, "Happy Chicken", listOf("a"))
        receive(12, 2, "맛있는피자", listOf("b"))
        receive(1, 1, "강남지사", listOf("c"))
        // The company thread's last access is set one second after its newest message, so it has
        // no unread message while the two shops each keep one.
        io { db.updateLastAccessDateTime(1, 1, clock.plusSeconds(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"))) } // read
        val box = messageBox()
        val list = box.binding.rvMessageBoxList
        rowCount(list, 3)
        val search = box.findViewById<EditText>(R.id.et_message_box_search)!!
        // Spaces around and lower case in the query still match "Happy Chicken".
        search.setText(" chick ")
        rowCount(list, 1)
        assertTrue(rows(list)[0].startsWith("Happy Chicken"))
        search.setText("강남") // the row that showed Happy Chicken's badge now shows a read thread: no badge
        // Three parts means name, message and date with no badge.
        assertTrue(idleUntil { rows(list).map { it.split(" | ").let { p -> p[0] to p.size } } == listOf("강남지사" to 3) })
        search.setText("피자")
        assertTrue(idleUntil { rows(list).map { it.substringBefore(" |") } == listOf("맛있는피자") })
        receive(1, 1, "강남지사", listOf("d")) // a new message while searching: the list stays filtered
        // The adapter's items include the new message even though the shown rows stay filtered.
        await("new message listed") { (list.adapter as MessageBoxAdapter).items.any { it.lastMessage == "d" } }
        // Only the name and last message are compared, since the date and badge are not what this
        // checks.
        assertEquals(listOf("맛있는피자 | b"), rows(list).map { it.split(" | ").take(2).joinToString(" | ") })
        search.setText("")
        // Clearing the query shows all three threads again, including the one that got "d".
        rowCount(list, 3)
    }

    // ---- 2. chat screen -------------------------------------------------------------------------------------------

    @Test
    fun chatShowsTheThreadMarksItReadAndSends() {
        receive(1, 1, "강남지사", listOf("배차 확인 바랍니다."))
        // One unread message before the chat opens, so the drop to 0 below comes from opening it.
        assertEquals(1, io { db.getTotalUnreadAmount() })
        val screen = chat(TargetData(101, 1, 1, "강남지사"))
        val list = screen.binding.rvChatList
        rowCount(list, 1)
        assertTrue(rows(list)[0].contains("배차 확인 바랍니다."))
        assertTrue(idleUntil { io { db.getTotalUnreadAmount() } == 0 })

        // empty text: the warning, nothing sent
        screen.findViewById<View>(R.id.iv_send_chat)!!.performClick()
        // Drains the main looper so the toast from the click is posted before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.warning_send_empty_message), toastText())
        // No wda_SendMessage call reached the server for the empty text.
        assertFalse(server.calls.any { it.endsWith("wda_SendMessage") })

        Thread.sleep(300) // the send button ignores taps within 200 ms
        screen.findViewById<EditText>(R.id.et_message_content)!!.setText("확인했습니다.")
        screen.findViewById<View>(R.id.iv_send_chat)!!.performClick()
        rowCount(list, 2)
        assertTrue(rows(list)[1].contains("확인했습니다."))
        // The input is cleared after a send.
        assertEquals("", screen.findViewById<EditText>(R.id.et_message_content)!!.text.toString())
        val sent = server.messages.last()
        // The server stores target_id and target_type as JSON values read back here as strings.
        assertEquals(listOf("확인했습니다.", "1", "1"), listOf(sent["message"].asString, sent["target_id"].asString, sent["target_type"].asString))
        // The last local message for target (1, 1) has the nid the server gave the sent message,
        // so the app stored the server's copy.
        assertEquals(sent["nid"].asLong, io { db.getMessageList(1, 1).first() }.last().nid)
    }

    @Test
    fun socketMessagesAreShownOrNotifiedAndANotificationOpensItsThread() {
        // The socket connection is started directly; the await holds until the server's sync side
        // lists driver 101 as a client.
        koin.get<SocketConnection>(named("socket")).run { init(); start() }
        await("socket login") { server.sync!!.clients.containsValue(101L) }
        val notices = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        fun title(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
        fun notified(name: String) = notices.allNotifications.any { title(it) == name }
        // The controller is kept so the same activity can get a new intent and be rotated below.
        val open = Robolectric.buildActivity(ChatScreenActivity::class.java, Intent().putExtra("target", TargetData(101, 1, 1, "강남지사"))).setup()
        val list = open.get().binding.rvChatList
        // A company message to the open thread is shown in its list and, as checked after the shop
        // message, is not notified.
        MessageProcedures.write(server, 101, 1, MessageProcedures.TYPE_COMPANY, "강남지사", "지금 오세요.")
        rowCount(list, 1)
        assertTrue(rows(list)[0].contains("지금 오세요."))
        MessageProcedures.write(server, 101, 11, MessageProcedures.TYPE_SHOP, "행복치킨", "포장 완료")
        await("shop notified") { notified("행복치킨") }
        assertFalse("the open thread is not notified", notified("강남지사"))

        // a tap on the shop's notification: the open chat screen (singleTop) switches to the shop and clears its notification
        val tap = shadowOf(notices.allNotifications.first { title(it) == "행복치킨" }.contentIntent).savedIntent
        assertEquals(ChatScreenActivity::class.java.name, tap.component?.className)
        // newIntent delivers the tap to the existing activity instead of building a new one.
        open.newIntent(tap)
        assertTrue(idleUntil { rows(list).singleOrNull()?.contains("포장 완료") == true })
        await("shop notification cleared") { !notified("행복치킨") }
        open.rotate()                                                      // a rotation keeps the shop's thread
        assertTrue(idleUntil { rows(open.get().binding.rvChatList).singleOrNull()?.contains("포장 완료") == true })
        // After the switch the company thread is no longer open, so its message is notified this
        // time.
        MessageProcedures.write(server, 101, 1, MessageProcedures.TYPE_COMPANY, "강남지사", "확인 바랍니다.")
        await("company notified") { notified("강남지사") }
        // Both company messages are stored in order, including the one that arrived while the shop
        // thread was open.
        assertEquals(listOf("지금 오세요.", "확인 바랍니다."), io { db.getMessageList(1, 1).first() }.map { it.message })
    }

    @Test
    fun chatWithoutATargetSaysSoAndCloses() {
        // The target sits under "targetData", not "target", so the screen finds no target.
        val screen = Robolectric.buildActivity(ChatScreenActivity::class.java, Intent().putExtra("targetData", TargetData(101, 1, 1, "강남지사"))).setup().get()
        assertEquals("메시지 대상 정보가 잘못되었습니다.", toastText())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun boilerplateDialogSendsTheChosenText() {
        // Server boilerplates first, then one driver entry each for shops and customers, so the
        // dialog's filtering by target type can be seen.
        io { db.initBoilerplateData(); db.insert(BoilerplateData("가게 전용", TargetType.TYPE_SHOP, true)); db.insert(BoilerplateData("고객 전용", TargetType.TYPE_CUSTOMER, true)) }
        val screen = chat(TargetData(101, 11, 2, "행복치킨"))
        // Reading boilerplateList throws until it has been set; runCatching turns that into false
        // so the await keeps polling.
        await("boilerplates loaded") { runCatching { screen.viewModel.boilerplateList }.isSuccess }
        screen.findViewById<View>(R.id.tv_use_boilerplate)!!.performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val items = latestDialogView().findViewById<RecyclerView>(R.id.rv_boilerplate)!!
        idleUntil { items.childCount > 0 }
        // a shop: the common ones and the shop ones, not the customer ones
        assertEquals(listOf("가게 앞입니다.", "조금 늦을 것 같습니다. 죄송합니다.", "문 앞에 두었습니다.", "가게 전용"), rows(items))
        // The third row, one of the common entries.
        tap(items.getChildAt(2))
        latestDialogView().findViewById<View>(R.id.btn_send_boilerplate)!!.performClick()
        val list = screen.binding.rvChatList
        rowCount(list, 1)
        assertTrue(rows(list)[0].contains("문 앞에 두었습니다."))
        // The chosen text is what reached the server.
        assertEquals("문 앞에 두었습니다.", server.messages.last()["message"].asString)
    }

    // ---- 3. boilerplate settings ----------------------------------------------------------------------------------

    @Test
    fun boilerplateSettingsListAddAndDelete() {
        // Three server entries, listed without a delete button.
        io { db.initBoilerplateData() }
        val screen = Robolectric.buildActivity(BoilerplateSettingActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_boilerplate_setting_list)!!
        rowCount(list, 3)
        assertEquals("공용 상용구 | 가게 앞입니다.", rows(list)[0]) // server ones: no delete button

        screen.findViewById<View>(R.id.tv_boilerplate_setting_register_boilerplate_text)!!.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = latestDialogView()
        // Registering with no text shows a toast and keeps the dialog open.
        dialog.findViewById<View>(R.id.btn_register)!!.performClick()
        assertEquals("상용구를 입력해주세요.", toastText())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        dialog.findViewById<RadioButton>(R.id.rb_boilerplate_receiver_type_shop)!!.performClick()
        dialog.findViewById<EditText>(R.id.et_dialog_boilerplate_registration_text)!!.setText("포장 준비 부탁드립니다.")
        dialog.findViewById<View>(R.id.btn_register)!!.performClick()
        rowCount(list, 4)
        // The driver's entry is appended fourth, with a delete part between its type and text.
        assertEquals("상점 상용구 | 삭제 | 포장 준비 부탁드립니다.", rows(list)[3])

        // the server list refreshes: the driver's own entry stays
        io { db.initBoilerplateData() }
        // Re-initialising the server entries keeps the driver's own entry: 3 plus 1 is 4.
        assertEquals(4, io { db.getBoilerplateList() }.size)

        list.getChildAt(3).findViewById<View>(R.id.tv_boilerplate_delete)!!.performClick()
        rowCount(list, 3)
        // After the delete only the server entries are left, none of them deletable.
        assertEquals(listOf(false, false, false), io { db.getBoilerplateList() }.map { it.isDeletable })
    }

    /**
     * Falls back to the texts of a custom toast view when the latest toast has no plain text.
     */
    private fun toastText(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString() }
}
