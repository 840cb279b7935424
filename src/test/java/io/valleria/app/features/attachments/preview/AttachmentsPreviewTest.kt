/*
 * Checks the preview screen that images picked from the gallery open. Its title and miniature
 * strip follow the selected image, its send button sends every picked image, the room shows the
 * local image while it uploads, and going back sends nothing. openPreview signs in, creates and
 * syncs a room, taps the composer's gallery entry, answers the picker with one ClipData item per
 * file and builds AttachmentsPreviewActivity from the intent the room then starts. Each test hands
 * the preview's result back to the room with receiveResult and then reads the server's room
 * timeline.
 */
package io.valleria.app.features.attachments.preview

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.detail.composer.MessageComposerFragment
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Images picked in the composer are previewed, large and small, before they are sent. */
@RunWith(RobolectricTestRunner::class)
class AttachmentsPreviewTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Writes a PNG that is width by 8 pixels into the cache. The width tells images apart:
     * lily.png is 16 wide, and that width is checked in the room's thumbnail.
     */
    private fun png(name: String, width: Int) = File(harness.app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(width, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Holds what each test needs after the preview opens, including the request intent that its
     * result must answer.
     */
    private data class Opened(val roomId: String, val room: RoomDetailActivity, val intent: Intent, val preview: AttachmentsPreviewActivity)

    /** Signs [user] in to a new room [name], picks [files] from the gallery entry of the composer's panel and opens the preview it starts. */
    private fun openPreview(user: String, name: String, vararg files: File): Opened {
        /**
         * Maps png to image/png so the picked files are treated as images.
         */
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        val session = harness.signIn(user)
        val roomId = runBlocking { session.roomService.createRoom(CreateRoomParams(name = name)) }
        harness.sync(session)
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(harness.app, TimelineArgs(roomId))).setup().get()
        ShadowLooper.idleMainLooper()
        val composer = room.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MessageComposerFragment>().single()
        composer.views.plainComposer.views.attachButton.performClick()
        val panel = composer.views.rightFrame.allViews().filterIsInstance<RecyclerView>().single()
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        panel.layout(0, 0, 1080, 1000)
        (panel.allViews().first { (it as? TextView)?.text == "Gallery" }.parent as View).performClick()
        val picker = shadowOf(room).nextStartedActivityForResult
        /**
         * The first file makes the ClipData and each later one is added as an item, so two files
         * give two items. files must not be empty, since first() throws on an empty array.
         */
        val clip = ClipData.newRawUri(null, Uri.fromFile(files.first())).apply { files.drop(1).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
        shadowOf(room).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        ShadowLooper.idleMainLooper()
        val preview = shadowOf(room).nextStartedActivityForResult
        /**
         * The room must have started the preview screen and nothing else.
         */
        assertEquals(AttachmentsPreviewActivity::class.java.name, preview.intent.component!!.className)
        val activity = Robolectric.buildActivity(AttachmentsPreviewActivity::class.java, preview.intent).setup().get()
        /**
         * Waits until every picked file has a miniature.
         */
        awaitThat("the miniatures") { activity.miniatures().size == files.size }
        return Opened(roomId, room, preview.intent, activity)
    }

    /**
     * Idles, then measures and lays out the strip at 1080 by 200. Only laid-out children are
     * returned, which is enough for the one or two images used here.
     */
    private fun AttachmentsPreviewActivity.miniatures(): List<View> {
        ShadowLooper.idleMainLooper()
        val list = findViewById<RecyclerView>(R.id.attachmentPreviewerMiniatureList)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 200)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun AttachmentsPreviewActivity.title() = findViewById<Toolbar>(R.id.attachmentPreviewerToolbar)!!.title.toString()

    @Test
    fun pickedImagesArePreviewedThenSent() {
        val (roomId, room, intent, preview) = openPreview("alice", "Garden", png("rose.png", 16), png("tulip.png", 24))
        // The first image starts selected.
        assertEquals("1 of 2", preview.title())
        // Lists, for each miniature, whether its selection mark is visible.
        fun marked() = preview.miniatures().map { it.findViewById<View>(R.id.attachmentMiniatureSelected)!!.visibility == View.VISIBLE }
        assertEquals(listOf(true, false), marked())
        preview.miniatures()[1].performClick()
        awaitThat("the second shown large") { preview.title() == "2 of 2" }
        assertEquals(listOf(false, true), marked())
        val large = preview.findViewById<RecyclerView>(R.id.attachmentPreviewerBigList)!!
        large.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        large.layout(0, 0, 1080, 1000)
        // After the second miniature is tapped, the large list shows position 1, the second image.
        assertEquals(1, (large.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        preview.findViewById<View>(R.id.attachmentPreviewerSendButton)!!.performClick()
        awaitThat("the preview to close") { preview.isFinishing }
        shadowOf(room).receiveResult(intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        val serverRoom = harness.server.state.rooms.getValue(roomId)
        // Only messages with a url count, so the wait ends once both uploads are in.
        awaitThat("both images in the room") { serverRoom.timeline.count { it.type == "m.room.message" && it.content["url"] != null } == 2 }
        val images = serverRoom.timeline.filter { it.type == "m.room.message" }.map { it.content }
        // The names are sorted, so the order in which the images were sent does not matter.
        assertEquals(listOf("rose.png", "tulip.png"), images.map { it["body"] }.sortedBy { it.toString() })
        assertTrue(images.all { it["msgtype"] == "m.image" })
    }

    /** While the homeserver takes the upload, the room shows the image from the device, marked as uploading. */
    @Test
    fun anImageBeingUploadedShowsFromTheDevice() {
        val (roomId, room, intent, preview) = openPreview("carol", "Pond", png("lily.png", 16))
        preview.findViewById<View>(R.id.attachmentPreviewerSendButton)!!.performClick()
        val timeline = room.findViewById<View>(R.id.timelineRecyclerView)!!
        fun thumbnail() = timeline.allViews().firstOrNull { it.id == R.id.messageThumbnailView && it.isShown } as? ImageView
        fun uploadState() = timeline.allViews().firstOrNull { it.id == R.id.messageMediaUploadStateView } as? TextView
        // The server state's lock is held for the whole block, which keeps the upload pending
        // while the timeline is inspected.
        synchronized(harness.server.state.lock) {
            shadowOf(room).receiveResult(intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
            // A width of 16 proves the thumbnail was decoded from the local lily.png.
            awaitThat("the image read from the device") { (thumbnail()?.drawable as? BitmapDrawable)?.bitmap?.width == 16 }
            assertEquals("Uploading…", uploadState()!!.text.toString())
            assertTrue(uploadState()!!.isShown)
        }
        // Once the lock is released, the upload completes and the message gets its url.
        awaitThat("the image sent") { harness.server.state.rooms.getValue(roomId).timeline.any { it.content["url"] != null } }
    }

    @Test
    fun leavingThePreviewSendsNothing() {
        val (roomId, room, intent, preview) = openPreview("bob", "Choir", png("score.png", 16))
        // Back leaves the preview without sending.
        preview.onBackPressedDispatcher.onBackPressed()
        awaitThat("the preview to close") { preview.isFinishing }
        // Whatever result the preview set is still delivered, as the system would deliver it.
        shadowOf(room).receiveResult(intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        ShadowLooper.idleMainLooper()
        // The sleep gives any background sending time to happen, so the final check that no
        // message was sent is meaningful.
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        assertTrue(harness.server.state.rooms.getValue(roomId).timeline.none { it.type == "m.room.message" })
    }
}
