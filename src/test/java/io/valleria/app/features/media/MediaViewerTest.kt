package io.valleria.app.features.media

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.testserver.Media
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** Tapping an image in a room's timeline opens it full screen, downloaded from the homeserver. */
@RunWith(RobolectricTestRunner::class)
class MediaViewerTest {
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    private fun png(width: Int, height: Int): ByteArray =
        ByteArrayOutputStream().also { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    @Test
    fun tappingAnImageInTheTimelineShowsItFullScreen() = runBlocking {
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Photos"))
        val server = sdk.server.state
        synchronized(server.lock) {
            for ((name, size) in listOf("sunset.png" to 40, "forest.png" to 24)) {
                val url = server.newMedia(Media("image/png", name, png(size, size / 2)))
                server.addEvent(server.rooms.getValue(roomId), alice.myUserId, "m.room.message",
                    mapOf("msgtype" to "m.image", "body" to name, "url" to url, "info" to mapOf("mimetype" to "image/png", "w" to size, "h" to size / 2)))
            }
        }
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        val timeline = room.findViewById<ViewGroup>(R.id.timelineRecyclerView)!!
        fun thumbnails() = allViews(timeline).filter { it.id == R.id.messageThumbnailView }
        awaitThat("both images in the timeline") { thumbnails().size == 2 }

        val shown = thumbnails().map { thumbnail ->
            thumbnail.performClick()
            val viewer = Robolectric.buildActivity(BigImageViewerActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
            awaitThat("the image downloaded from the homeserver") { (viewer.views.bigImageView.ssiv?.sWidth ?: 0) > 0 }
            val image = viewer.views.bigImageView.ssiv!!
            viewer.title.toString() to (image.sWidth to image.sHeight)
        }.toMap()
        assertEquals(mapOf("sunset.png" to (40 to 20), "forest.png" to (24 to 12)), shown)
    }
}
