/*
 * Sends attachments picked from the composer's attachment panel and checks what reaches the
 * server's room timeline and media store. The attach helpers find the single
 * MessageComposerFragment, open the panel, lay out its list so its rows exist, tap an entry by its
 * label and answer the picker activity it started for a result. sendPreviewed completes the
 * preview step that images go through before they are sent. The tests cover a file, a gallery
 * image and camera photos in a room, a file sent inside a thread, and an encrypted file from
 * elsewhere that is saved decrypted to the cache directory when tapped.
 */
package io.valleria.app.features.attachments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R
import io.valleria.app.features.attachments.preview.AttachmentsPreviewActivity
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.detail.composer.MessageComposerFragment
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs
import io.valleria.app.features.home.room.threads.ThreadsActivity
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.gallarel.android.sdk.newEncryptedMedia
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SendFileFromComposerTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /** Taps the composer's attachment button, then [entry] in the panel, and answers the picker with [file]. */
    private fun FragmentActivity.attach(entry: String, file: File) = attach(entry, Intent.ACTION_GET_CONTENT, Intent().setData(Uri.fromFile(file)))

    /** Taps [entry] in the composer's panel; the screen it starts (of [action]) does [work] with its intent, then answers [answer] with [result]. */
    private fun FragmentActivity.attach(entry: String, action: String, answer: Intent, result: Int = Activity.RESULT_OK, work: (Intent) -> Unit = {}) {
        // The composer sits inside a top-level fragment, so the search goes one level down;
        // single() fails if there are zero composers or more than one.
        val composer = supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MessageComposerFragment>().single()
        assertTrue("the attachment button shows", composer.views.plainComposer.views.attachButton.isShown)
        composer.views.plainComposer.views.attachButton.performClick()
        assertTrue("the panel opens", composer.views.rightFrame.isVisible)
        val panel = composer.views.rightFrame.allViews().filterIsInstance<RecyclerView>().single()
        // The panel list is measured and laid out at a fixed 1080 by 1000 so that RecyclerView
        // creates its rows; without this, no entry label could be found.
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        panel.layout(0, 0, 1080, 1000)
        (panel.allViews().first { (it as? TextView)?.text == entry }.parent as View).performClick()
        assertFalse("the panel closes once an entry is picked", composer.views.rightFrame.isVisible)
        // Taking the started request removes it from the queue. Its intent is passed back to
        // receiveResult so that the result matches that request.
        val picker = shadowOf(this).nextStartedActivityForResult
        assertEquals(action, picker.intent.action)
        // work runs before the result is delivered; the camera case uses it to write the photo
        // where the request asks.
        work(picker.intent)
        shadowOf(this).receiveResult(picker.intent, result, answer)
        // Idling lets the composer finish handling the result on the main thread.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun filesImagesAndPhotosFromThePanelAreUploadedAndSent() {
        // Maps the png extension to image/png so the picked file is typed as an image.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        val session = harness.signIn("alice")
        val roomId = runBlocking { session.roomService.createRoom(CreateRoomParams(name = "Garden")) }
        harness.sync(session)
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(harness.app, TimelineArgs(roomId))).setup().get()
        ShadowLooper.idleMainLooper()
        val serverRoom = harness.server.state.rooms.getValue(roomId)
        // Re-reads the server's timeline on each call, keeping only messages.
        fun messages() = serverRoom.timeline.filter { it.type == "m.room.message" }

        val notes = File.createTempFile("notes", ".txt").apply { writeText("plant in march") }
        room.attach("File", notes)
        awaitThat("the file message") { messages().size == 1 }
        val file = messages().single().content
        assertEquals("m.file", file["msgtype"])
        assertEquals(notes.name, file["body"])
        // The key into the media store is the url's last path segment: a url ending in "/abc"
        // looks up "abc".
        val media = harness.server.state.media.getValue((file["url"] as String).substringAfterLast('/'))
        assertArrayEquals("plant in march".toByteArray(), media.bytes)

        val photo = File.createTempFile("rose", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        room.attach("Gallery", photo)
        // Gallery images open a preview first, and only its send button sends them.
        room.sendPreviewed()
        awaitThat("the image message") { messages().size == 2 }
        val image = messages().last().content
        assertEquals("m.image", image["msgtype"])
        assertEquals("image/png", (image["info"] as Map<*, *>)["mimetype"])

        // The camera writes its photo, full size, where the composer asks; it goes the same way, as a JPEG.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        // A cancelled camera is answered with RESULT_CANCELED and an empty intent.
        room.attach("Camera", android.provider.MediaStore.ACTION_IMAGE_CAPTURE, Intent(), Activity.RESULT_CANCELED)
        assertNull("a camera that took no photo opens no preview", shadowOf(room).nextStartedActivityForResult)
        // 64,000 bytes whose values wrap through the byte range: 127 is followed by -128.
        val shot = ByteArray(64_000) { it.toByte() }
        room.attach("Camera", android.provider.MediaStore.ACTION_IMAGE_CAPTURE, Intent()) { camera ->
            val output = camera.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
            harness.app.contentResolver.openOutputStream(output)!!.use { it.write(shot) }
        }
        room.sendPreviewed()
        awaitThat("the photo message") { messages().size == 3 }
        val taken = messages().last().content
        assertEquals("image/jpeg", (taken["info"] as Map<*, *>)["mimetype"])
        // The stored bytes must equal the written ones exactly.
        assertArrayEquals(shot, harness.server.state.media.getValue((taken["url"] as String).substringAfterLast('/')).bytes)
    }

    @Test
    fun aFileAttachedInAThreadIsSentToTheThread() {
        val session = harness.signIn("alice")
        val roomId = runBlocking { session.roomService.createRoom(CreateRoomParams(name = "Garden")) }
        val server = harness.server.state
        // The thread root is added straight to the server's timeline while holding its lock;
        // addEvent returns the event, whose id opens the thread.
        val root = synchronized(server.lock) { server.addEvent(server.rooms.getValue(roomId), session.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "Seeds?")) }
        harness.sync(session)
        val thread = Robolectric.buildActivity(ThreadsActivity::class.java,
            ThreadsActivity.newIntent(harness.app, ThreadTimelineArgs(roomId, "Garden", null, null, root.eventId), null)).setup().get()
        ShadowLooper.idleMainLooper()
        thread.attach("File", File.createTempFile("list", ".txt").apply { writeText("tomatoes") })
        val serverRoom = server.rooms.getValue(roomId)
        // The timeline is read under the server's lock on each poll, as well as afterwards.
        awaitThat("the file message") { synchronized(server.lock) { serverRoom.timeline.any { it.content["msgtype"] == "m.file" } } }
        val file = synchronized(server.lock) { serverRoom.timeline.single { it.content["msgtype"] == "m.file" }.content }
        // The sent file must relate to the root with rel_type m.thread.
        assertEquals(mapOf("rel_type" to "m.thread", "event_id" to root.eventId), file["m.relates_to"])
    }

    /** A file another client sent encrypted (its url, key, iv and hash under "file", no "url") is downloaded in clear when tapped. */
    @Test
    fun anEncryptedFileFromAnotherClientIsDownloadedInClear() {
        val session = harness.signIn("alice")
        val roomId = runBlocking { session.roomService.createRoom(CreateRoomParams(name = "Garden")) }
        val server = harness.server.state
        synchronized(server.lock) {
            // newEncryptedMedia stores the bytes and returns the object placed under "file"; the
            // content has no plain "url".
            server.addEvent(server.rooms.getValue(roomId), session.myUserId, "m.room.message", mapOf("msgtype" to "m.file", "body" to "notes.txt",
                "file" to server.newEncryptedMedia("plant in march".toByteArray())))
        }
        harness.sync(session)
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(harness.app, TimelineArgs(roomId))).setup().get()
        awaitThat("the file's item") { room.window.decorView.allViews().any { (it as? TextView)?.text == "notes.txt" } }
        // Tapping the file's name starts the download.
        room.window.decorView.allViews().first { (it as? TextView)?.text == "notes.txt" }.performClick()
        val saved = File(harness.app.cacheDir, "notes.txt")
        // The test passes only when the cache file holds the original text, so the download must
        // have been decrypted.
        awaitThat("the file in clear") { saved.exists() && saved.readText() == "plant in march" }
    }

    /** An image is previewed first; its send button hands it back to the composer. */
    private fun RoomDetailActivity.sendPreviewed() {
        val room = this
        // The room's pending request is the preview's.
        val preview = shadowOf(room).nextStartedActivityForResult
        val previewer = Robolectric.buildActivity(AttachmentsPreviewActivity::class.java, preview.intent).setup().get()
        previewer.findViewById<View>(R.id.attachmentPreviewerSendButton)!!.performClick()
        awaitThat("the preview to close") { previewer.isFinishing }
        // The previewer's result goes back to the room with the request's own intent, as the
        // system would deliver it.
        shadowOf(room).receiveResult(preview.intent, shadowOf(previewer).resultCode, shadowOf(previewer).resultIntent)
    }
}
