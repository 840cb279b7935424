/*
 * Runs the room screen and VectorAttachmentViewerActivity under Robolectric against SdkHarness's
 * test server. Media events are written straight into the server's room timeline, then synced into
 * alice's session. Tests find the timeline thumbnails by walking the view tree and open the viewer
 * from the intent the room starts. They then read the viewer's pager pages and bottom overlay, and
 * use bitmap sizes to tell which image was loaded. Cases cover swiping to a video, saving
 * downloads to the app's external downloads folder, media the server lost, an encrypted image, and
 * closing by a vertical swipe.
 */
package io.valleria.app.features.media

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.testserver.Media
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.gallarel.android.sdk.newEncryptedMedia
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/** Tapping an image in a room's timeline opens the room's images and videos full screen, swiped through. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // the room screen shows all three media at once
class MediaViewerTest {
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    /**
     * Depth first, each parent before its children, so every descendant of the view is listed.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    /**
     * A blank ARGB bitmap compressed to PNG. Only its width and height matter: the tests identify
     * an image by the size of the decoded bitmap.
     */
    private fun png(width: Int, height: Int): ByteArray =
        ByteArrayOutputStream().also { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    /**
     * The video's content is compared byte for byte after download, so the test keeps the exact
     * bytes it uploaded.
     */
    private val videoBytes = byteArrayOf(0, 0, 0, 24, 'f'.code.toByte(), 't'.code.toByte(), 'y'.code.toByte(), 'p'.code.toByte())

    /** A room of alice's with two images and a video (whose thumbnail is a third image); the room screen shows it. */
    private fun openRoomWithMedia(): RoomDetailActivity = runBlocking {
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Photos"))
        val server = sdk.server.state
        synchronized(server.lock) {
            val room = server.rooms.getValue(roomId)
            // Two images of size by size/2, i.e. 40x20 and 24x12, added oldest first.
            for ((name, size) in listOf("sunset.png" to 40, "forest.png" to 24)) {
                val url = server.newMedia(Media("image/png", name, png(size, size / 2)))
                server.addEvent(room, alice.myUserId, "m.room.message",
                    mapOf("msgtype" to "m.image", "body" to name, "url" to url, "info" to mapOf("mimetype" to "image/png", "w" to size, "h" to size / 2)))
            }
            // The video's 16x8 thumbnail makes the third thumbnail in the timeline.
            val thumbnail = server.newMedia(Media("image/png", "beach.png", png(16, 8)))
            val video = server.newMedia(Media("video/mp4", "beach.mp4", videoBytes))
            server.addEvent(room, alice.myUserId, "m.room.message", mapOf("msgtype" to "m.video", "body" to "beach.mp4", "url" to video,
                "info" to mapOf("mimetype" to "video/mp4", "thumbnail_url" to thumbnail, "w" to 16, "h" to 8)))
        }
        // One sync brings the new events into alice's session before the room screen opens with it
        // as the active session.
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
    }

    /** Taps the [index]th media of the timeline (oldest first) and opens the viewer that it starts. */
    private fun tapMedia(room: RoomDetailActivity, index: Int): VectorAttachmentViewerActivity {
        val timeline = room.findViewById<ViewGroup>(R.id.timelineRecyclerView)!!
        // Sorting by on-screen Y gives timeline order, oldest at the top, so index 0 is
        // sunset.png, 1 is forest.png and 2 the video.
        fun thumbnails() = allViews(timeline).filter { it.id == R.id.messageThumbnailView }.sortedBy { it.screenY() }
        // Polls until all three thumbnails are laid out before indexing into them.
        awaitThat("the three media in the timeline") { thumbnails().size == 3 }
        thumbnails()[index].performClick()
        // The viewer is built from the intent the tap started.
        return Robolectric.buildActivity(VectorAttachmentViewerActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
    }

    private fun View.screenY(): Int = IntArray(2).also { getLocationOnScreen(it) }[1]

    /**
     * The pager's first child is its RecyclerView. A position that is not bound yet gives no view
     * holder, hence null.
     */
    private fun VectorAttachmentViewerActivity.page(position: Int): View? =
        (views.pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView

    private fun VectorAttachmentViewerActivity.overlayText(id: Int): String? =
        views.bottomContainer.findViewById<TextView>(id)?.text?.toString()

    private fun ImageView.bitmapSize(): Pair<Int, Int>? = (drawable as? BitmapDrawable)?.bitmap?.let { it.width to it.height }

    @Test
    fun tappingAnImageOpensTheRoomsMediaFullScreenAndSwipesToTheVideo() {
        val viewer = tapMedia(openRoomWithMedia(), 1)
        // The tapped forest.png is page 1, and its decoded bitmap is 24x12.
        awaitThat("the tapped image downloaded") { viewer.page(1)?.findViewById<ImageView>(R.id.photo_view)?.bitmapSize() == (24 to 12) }
        // The counter is one-based over the room's three media.
        assertEquals("2 of 3", viewer.overlayText(R.id.overlayCounterText))
        val sent = synchronized(sdk.server.state.lock) { sdk.server.state.rooms.values.flatMap { it.timeline }.single { it.content["body"] == "forest.png" } }
        // The info line is the sender's name, a comma, then the event's origin_server_ts formatted
        // with date, time and year.
        assertEquals("alice, " + android.text.format.DateUtils.formatDateTime(app, sent.json["origin_server_ts"] as Long, android.text.format.DateUtils.FORMAT_SHOW_DATE or
            android.text.format.DateUtils.FORMAT_SHOW_TIME or android.text.format.DateUtils.FORMAT_SHOW_YEAR), viewer.overlayText(R.id.overlayInfoText))

        // Setting currentItem moves the pager to the video's page.
        viewer.views.pager.currentItem = 2
        awaitThat("the video's page with its thumbnail") { viewer.page(2)?.findViewById<ImageView>(R.id.video_image)?.bitmapSize() == (16 to 8) }
        assertEquals("3 of 3", viewer.overlayText(R.id.overlayCounterText))
        // Tapping the play icon downloads the video and hands the VideoView a file path whose
        // bytes must equal the uploaded ones.
        viewer.page(2)!!.findViewById<View>(R.id.video_icon)!!.performClick()
        val video = viewer.page(2)!!.findViewById<VideoView>(R.id.video_view)
        awaitThat("the video downloaded and playing") { shadowOf(video).videoPath != null }
        assertArrayEquals(videoBytes, File(shadowOf(video).videoPath).readBytes())

        viewer.views.pager.currentItem = 0
        awaitThat("the first image") { viewer.page(0)?.findViewById<ImageView>(R.id.photo_view)?.bitmapSize() == (40 to 20) }
    }

    @Test
    fun downloadSavesTheMediaUnderItsNameAndASecondCopyBesideIt() {
        val viewer = tapMedia(openRoomWithMedia(), 1)
        // Downloads go to the app-specific external downloads folder.
        val downloads = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        awaitThat("the overlay") { viewer.overlayText(R.id.overlayCounterText) == "2 of 3" }
        viewer.views.bottomContainer.findViewById<View>(R.id.overlayDownloadButton)!!.performClick()
        // A finished download is told both by a toast and by a single notification with the same
        // title.
        awaitThat("the download told") { ShadowToast.getTextOfLatestToast() == "Downloaded forest.png" }
        assertEquals(24, android.graphics.BitmapFactory.decodeFile(File(downloads, "forest.png").path).width)
        assertEquals("Downloaded forest.png", shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single().extras.getString("android.title"))

        viewer.views.bottomContainer.findViewById<View>(R.id.overlayDownloadButton)!!.performClick()
        // A second download of the same media gets another name ending in "_forest.png", so the
        // folder then holds two files.
        awaitThat("the second download told") { ShadowToast.getTextOfLatestToast() != "Downloaded forest.png" }
        val second = ShadowToast.getTextOfLatestToast().removePrefix("Downloaded ")
        assertEquals(true, second.endsWith("_forest.png"))
        assertEquals(2, downloads.list()!!.size)
    }

    @Test
    fun aMediaTheHomeserverNoLongerHasIsNotDownloaded() {
        val room = openRoomWithMedia()
        // The server's media is emptied after the room screen opens, so the viewer's download
        // request finds nothing.
        synchronized(sdk.server.state.lock) { sdk.server.state.media.clear() }
        val viewer = tapMedia(room, 0)
        // Index 0 is sunset.png, counted "1 of 3".
        awaitThat("the overlay") { viewer.overlayText(R.id.overlayCounterText) == "1 of 3" }
        viewer.views.bottomContainer.findViewById<View>(R.id.overlayDownloadButton)!!.performClick()
        awaitThat("the failure told") { ShadowToast.getTextOfLatestToast() == "The media could not be downloaded" }
    }

    /** An image another client sent encrypted (its url, key, iv and hash under "file", no "url") shows in clear, in the room and full screen. */
    @Test
    fun anEncryptedImageFromAnotherClientShowsInClear() {
        val room = runBlocking {
            val alice = sdk.register("alice")
            val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Photos"))
            val server = sdk.server.state
            synchronized(server.lock) {
                // The event carries the "file" map that newEncryptedMedia builds from the PNG, and
                // no "url".
                server.addEvent(server.rooms.getValue(roomId), alice.myUserId, "m.room.message", mapOf("msgtype" to "m.image", "body" to "lake.png",
                    "info" to mapOf("mimetype" to "image/png", "w" to 30, "h" to 10), "file" to server.newEncryptedMedia(png(30, 10))))
            }
            alice.syncService().syncOnce()
            app.activeSessionHolder.setActiveSession(alice)
            Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        }
        // The room has only this image, so the first thumbnail is the one to check.
        fun thumbnail() = allViews(room.findViewById<View>(R.id.timelineRecyclerView)!!).firstOrNull { it.id == R.id.messageThumbnailView } as ImageView?
        awaitThat("the image in clear in the room") { thumbnail()?.bitmapSize() == (30 to 10) }
        thumbnail()!!.performClick()
        val viewer = Robolectric.buildActivity(VectorAttachmentViewerActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
        awaitThat("the image in clear full screen") { viewer.page(0)?.findViewById<ImageView>(R.id.photo_view)?.bitmapSize() == (30 to 10) }
    }

    @Test
    fun aVerticalSwipeClosesTheViewer() {
        val room = openRoomWithMedia()
        // Two passes, one swiping down from 100 to 400 and one swiping up from 400 to 100, each on
        // a fresh viewer opened from the same room.
        for ((fromY, toY) in listOf(100f to 400f, 400f to 100f)) {
            val viewer = tapMedia(room, 0)
            val time = SystemClock.uptimeMillis()
            // A 300 px vertical move with only 2 px sideways, 50 ms after the down.
            viewer.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, fromY, 0))
            viewer.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 102f, toY, 0))
            // The viewer is finishing right after the move, with no ACTION_UP dispatched.
            assertEquals("swiped from $fromY to $toY", true, viewer.isFinishing)
        }
    }
}
