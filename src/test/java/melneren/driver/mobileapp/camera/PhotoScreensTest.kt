/*
 * Drives an order's photo screen end to end against StubServer. Login seeds order 5002 with one
 * stored image whose bytes sit in the server's file map. The order detail opens PhotoActivity, and
 * the test lists, views and deletes that image, then adds one photo by camera and four from the
 * gallery and saves them. Camera and gallery requests are answered by hand through the shadow
 * activity's recorded for-result starts. Assertions read the server's copy of the order, its file
 * map and its call log, so each check sees what the app sent, not only what it shows.
 */
package melneren.driver.mobileapp.camera

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.await
import melneren.driver.mobileapp.camera.view.PhotoActivity
import melneren.driver.mobileapp.click
import melneren.driver.mobileapp.dialogWith
import melneren.driver.mobileapp.find
import melneren.driver.mobileapp.idleUntil
import melneren.driver.mobileapp.main.view.MainActivity
import melneren.driver.mobileapp.nextScreen
import melneren.driver.mobileapp.stopApp
import melneren.driver.mobileapp.orderDetail.OrderScreens
import melneren.driver.mobileapp.orderDetail.OrderScreens.own
import melneren.driver.mobileapp.orderDetail.OrderScreens.tap
import melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity
import melneren.driver.mobileapp.setting.HistoryScreens
import melneren.driver.mobileapp.textView
import melneren.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity

/** The photo screens of an order (camera/) against the stand-in: list, viewer with delete, camera and gallery, save and save & done. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // real decoding and JPEG encoding: the save page decodes, scales down and compresses each photo
class PhotoScreensTest {
    /**
     * Nullable so tearDown can still run when login fails before this is set.
     */
    private var server: StubServer? = null
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * stopApp runs first, while Koin and the server still exist, so no app thread reaches either
     * after they go. The system property is cleared so it does not carry into the next test.
     */
    @After
    fun tearDown() { stopApp(); server?.stop(); System.clearProperty("melneren.server") }

    /** A real JPEG of [w]x[h] in one colour, as a camera or the gallery would give. */
    private fun jpeg(w: Int, h: Int, rgb: Int): ByteArray = ByteArrayOutputStream().also { out ->
        val img = java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB)
        // Every pixel gets the one colour, so calls with different colours give different bytes
        // and therefore different SHA-1 hashes.
        for (x in 0 until w) for (y in 0 until h) img.setRGB(x, y, rgb)
        javax.imageio.ImageIO.write(img, "jpg", out)
    }.toByteArray()

    /**
     * Lower-case hex, two digits per byte (40 characters). The test uses it as image_hash and as
     * the file key orderimage/<hash> that the app downloads and deletes.
     */
    private fun sha1(b: ByteArray) = MessageDigest.getInstance("SHA-1").digest(b).joinToString("") { "%02x".format(it) }

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun PhotoActivity.saveAndDone() = textView(window.decorView, "저장하고 완료")!!
    /** The next request for a result with [action] that this screen sent (the camera, the gallery). */
    private fun Activity.started(action: String): ShadowActivity.IntentForResult {
        var found: ShadowActivity.IntentForResult? = null
        // Drains the recorded for-result starts until one has the action. Starts read before it
        // are dropped, so each call takes the next matching request exactly once.
        idleUntil { generateSequence { shadowOf(this).nextStartedActivityForResult }.firstOrNull { it.intent.action == action }?.also { found = it } != null }
        return found ?: throw AssertionError("no $action started")
    }
    private fun PhotoActivity.title() = binding.baseHeader.tvHeaderTitle.text.toString()
    /**
     * Null while no list is shown (the viewer or the save page is up); the awaits below read that
     * as not ready yet.
     */
    private fun PhotoActivity.list() = find(window.decorView) { it is RecyclerView && it.isShown } as? RecyclerView
    private fun images() = server!!.order(5002)!!.getAsJsonArray("images")
    /**
     * Procedure calls are logged with the procedure name last, so the suffix counts the calls of
     * one procedure.
     */
    private fun calls(pr: String) = server!!.calls.count { it.endsWith(pr) }

    @Test
    fun photosAreListedViewedDeletedTakenPickedAndSaved() {
        val first = jpeg(64, 48, 0x3366cc)
        // The seed's order 5002 gets one image record with first's hash, type 1 and a description.
        // The bytes go into the server's files under the same hash, so the app's download finds
        // them.
        val s = OrderScreens.login { s -> own(s, 5002, 5) { add("images", com.google.gson.JsonArray().apply { add(JsonObject().apply {
            addProperty("image_hash", sha1(first)); addProperty("image_type", 1); addProperty("description", "짐이 많음")
            addProperty("reg_user_name", "홍길동"); addProperty("updated_at", "2026-12-16 10:00:00") }) }) }
            s.files["orderimage/${sha1(first)}"] = first }
        server = s
        val authority = "${app.packageName}.provider"   // the manifest's FileProvider

        // the order detail's photo button opens the photo screen with the order's state (PICKUP, prepaid: nothing to pay)
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent(app, OrderDetailActivity::class.java).putExtra("orderId", 5002L)).setup().get()
        // The button is awaited because it shows only once the detail has loaded the order.
        await("photo button") { detail.binding.btnPhoto.isShown }
        detail.binding.btnPhoto.performClick()
        // PhotoActivity is built from the intent the detail started, so it receives whatever
        // extras the detail put in.
        val photo = Robolectric.buildActivity(PhotoActivity::class.java, nextScreen(detail)).setup().get()

        // list: the add tile and the stored photo, its image read from legacy/file/orderimage/<hash>
        await("listed") { photo.title() == "사진 목록" && photo.list()?.childCount == 2 }
        // Item 0 is the add tile and item 1 the photo. A bitmap 64 px wide is the seeded 64x48
        // image, decoded.
        await("image loaded") { (photo.list()!!.getChildAt(1).findViewById<ImageView>(R.id.image)!!.drawable as? BitmapDrawable)?.bitmap?.width == 64 }
        assertTrue(s.calls.contains("GET /legacy/file/orderimage/${sha1(first)}"))

        // viewer: type and description; delete asks first, then removes the record and the file
        photo.list()!!.getChildAt(1).performClick()
        await("viewer") { photo.title() == "사진 보기" && find(photo.window.decorView) { it.isShown && (it as? android.widget.TextView)?.text == "짐이 많음" } != null }
        tap(photo.v<View>(R.id.buttonPickedDelete))
        click(dialogWith("사진을 삭제하시겠습니까?"), "확인")
        // The test waits until the record and the file are both gone on the server and the screen
        // is back on the list.
        await("deleted") { images().size() == 0 && s.files.isEmpty() && photo.title() == "사진 목록" }
        // Exactly one delete procedure and one DELETE of that file: [ObjDel calls, file DELETEs] =
        // [1, 1].
        assertEquals(listOf(1, 1), listOf(calls("wda_OrderImage_ObjDel"), s.calls.count { it == "DELETE /legacy/file/orderimage/${sha1(first)}" }))

        // camera: cancelled, then a picture written through the FileProvider address the app passes; saving needs a type for it
        await("add tile only") { photo.list()?.childCount == 1 }
        // Taps the add tile (item 0), waits for the chooser, picks the camera, and returns the
        // capture request so its intent can be answered. It runs twice: once for the cancel, once
        // for the picture.
        val camera = {
            tap(photo.list()!!.getChildAt(0))
            await("chooser") { photo.binding.chooserAttachPhoto.isShown }
            tap(photo.binding.buttonPhotography)
            photo.started(MediaStore.ACTION_IMAGE_CAPTURE)
        }
        // A cancel carries no data; the screen stays on the list and reports it in a toast.
        shadowOf(photo).receiveResult(camera().intent, Activity.RESULT_CANCELED, null)
        await("no picture") { HistoryScreens.lastToast() == "사진을 찍지 못했습니다." && photo.title() == "사진 목록" }
        val shot = camera()
        val shotBytes = jpeg(80, 60, 0xcc3333)
        // The capture request names a FileProvider Uri in EXTRA_OUTPUT. Writing the JPEG through
        // the content resolver puts it where the app reads, so the OK result needs no data of its
        // own.
        app.contentResolver.openOutputStream(shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(shotBytes) }
        shadowOf(photo).receiveResult(shot.intent, Activity.RESULT_OK, Intent())
        await("save page") { photo.title() == "사진 추가" && photo.v<View>(R.id.buttonAllSave).isShown }
        // Saving stays off until the new photo has a type.
        assertFalse(photo.v<View>(R.id.buttonAllSave).isEnabled)
        photo.v<View>(R.id.typeOverload).performClick()
        await("save enabled") { photo.v<View>(R.id.buttonAllSave).isEnabled }
        tap(photo.v<View>(R.id.buttonAllSave))
        // The last toast goes into the wait's label, so a timeout shows what the app reported.
        await("saved, last toast ${HistoryScreens.lastToast()}") { images().size() == 1 && photo.title() == "사진 목록" }
        val saved = images()[0].asJsonObject
        assertEquals(1, saved.get("image_type").asInt)
        assertTrue(s.files.containsKey("orderimage/${saved.get("image_hash").asString}"))
        // A plain save sends no done request.
        assertEquals(0, calls("wda_Order_DoneReq"))

        // gallery: five pictures where four are left (the toast), each typed page by page, then save & done: all uploaded, done sent once
        val picks = listOf(0x33cc33, 0xcccc33, 0x33cccc, 0xcc33cc, 0x777777).map { rgb -> File(app.cacheDir, "pick$rgb.jpg").apply { writeBytes(jpeg(40, 30, rgb)) } }
            .map { FileProvider.getUriForFile(app, authority, it) }
        // After the camera save the list holds the add tile and one photo: two children.
        await("list of two") { photo.list()?.childCount == 2 }
        tap(photo.list()!!.getChildAt(0))
        tap(photo.binding.buttonOpenGallery)
        val pick = photo.started(Intent.ACTION_GET_CONTENT)
        shadowOf(photo).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply {
            // newRawUri takes the first Uri and addItem takes the other four: five picks. One
            // photo is stored and five are allowed, so four fit. The save page therefore gets four
            // pages and shows the limit toast.
            clipData = ClipData.newRawUri("", picks[0]).apply { picks.drop(1).forEach { addItem(ClipData.Item(it)) } } })
        val pager = { photo.v<ViewPager2>(R.id.viewPagerImages) }
        await("save page of four") { photo.title() == "사진 추가" && pager().adapter?.itemCount == 4 && HistoryScreens.lastToast() == "사진은 최대 5장까지 첨부할 수 있습니다." }
        // One type per pager page, in page order.
        val types = listOf(R.id.typeOrderDone, R.id.typeCustomerAbsence, R.id.typeEtc, R.id.typeCustomerRequest)
        types.forEachIndexed { i, type ->
            pager().currentItem = i
            // On every page after the first, waits until the previous page's radio button is no
            // longer checked. At that point the pager shows the new page's own, still empty,
            // choice.
            await("page $i") { i == 0 || !photo.v<android.widget.RadioButton>(types[i - 1]).isChecked }
            // Gives the page change time to post and run its work before the button state is read.
            Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
            assertFalse(photo.saveAndDone().isEnabled)   // this page has no type yet
            photo.v<View>(type).performClick()
        }
        await("save & done enabled") { photo.saveAndDone().isEnabled }
        tap(photo.saveAndDone())
        // Five images: the camera photo plus the four picks. state_cd 6 is what the done request
        // leaves on the order.
        await("done") { images().size() == 5 && s.order(5002)!!.get("state_cd").asInt == 6 }
        // First the camera photo's type 1. Then the four picks in page order, with the types of
        // typeOrderDone, typeCustomerAbsence, typeEtc and typeCustomerRequest: 0, 4, 2, 3.
        assertEquals(listOf(1, 0, 4, 2, 3), images().map { it.asJsonObject.get("image_type").asInt })
        // Four uploads, but only one done request.
        assertEquals(1, calls("wda_Order_DoneReq"))
        val seen = mutableListOf<Intent>()
        // Each poll drains the started intents into seen, because reading consumes them. Any one
        // of them may be the main screen on tab 0.
        await("back to the main screen's receipt tab") { generateSequence { shadowOf(photo).nextStartedActivity }.toCollection(seen)
            .let { seen.any { it.component?.className == MainActivity::class.java.name && it.getIntExtra("selectedTabPosition", -1) == 0 } } }
    }
}
