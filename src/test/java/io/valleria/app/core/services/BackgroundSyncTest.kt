/*
 * Runs the background sync service once for a signed-in session. An event written straight into
 * the server state must reach the session only through that sync, under a foreground notification,
 * before the service stops itself. Signed out, a start stops at once without posting a
 * notification.
 */
package io.valleria.app.core.services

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

/** The background sync service brings what came to the homeserver into the signed-in session, then stops. */
@RunWith(RobolectricTestRunner::class)
class BackgroundSyncTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    @Test
    fun oneSyncUnderItsNotificationThenStops() {
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Hike")) }
        // One sync after creating the room puts the room into Alice's session before the
        // server-side event is added.
        harness.sync(alice)
        val server = harness.server.state
        // The server state is shared with the server's threads, so it is changed under its lock.
        synchronized(server.lock) {
            server.addEvent(server.rooms.getValue(roomId), alice.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "from another device"))
        }
        fun received() = alice.roomService.get(roomId)!!.liveState.getTimelineEvents().any { it.root.content?.get("body") == "from another device" }
        // Nothing has synced since the event was added, so the session must not have it yet; the
        // later assertTrue then proves the service's own sync delivered it.
        assertEquals(false, received())

        // startCommand takes the flags (0 here) and a start id; the later signed-out start uses id
        // 2.
        val service = Robolectric.buildService(VectorSyncAndroidService::class.java).create().startCommand(0, 1).get()
        assertEquals("Syncing in the background…", shadowOf(service).lastForegroundNotification.extras.getString("android.title"))
        awaitThat("the sync to end") { shadowOf(service).isStoppedBySelf }
        assertTrue(received())
        assertTrue(shadowOf(service).isForegroundStopped)

        // Signed out, a start stops the service without a sync.
        harness.app.matrixClientHolder.onSessionSignedOut(alice)
        val idle = Robolectric.buildService(VectorSyncAndroidService::class.java).create().startCommand(0, 2).get()
        assertTrue(shadowOf(idle).isStoppedBySelf)
        assertEquals(null, shadowOf(idle).lastForegroundNotification)
    }
}
