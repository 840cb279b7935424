/*
 * Tests the map of live location shares that opens when a live share is tapped in the timeline.
 * The homeserver is seeded with three beacon_info shares: bob's, with two positions; alice's own,
 * with none; and carol's, whose time ran out. After a sync, tapping bob's timeline item starts
 * LiveLocationMapViewActivity. The test checks the bottom sheet's sharers, the map's position, and
 * that only alice's own entry has a stop button. Stopping sets alice's beacon_info to live false
 * on the server; after a sync, only bob remains listed. Every server read and write takes the
 * state's lock.
 */
package io.valleria.app.features.location.live.map

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.location.MapTilerMapView
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Tapping a live location share in the timeline opens the map of everyone sharing in the room, where the user can stop their own share. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class LiveLocationMapTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    @Test
    fun tappingALiveShareOpensTheMapOfTheSharersAndTheUserStopsTheirOwn() {
        val session = harness.signIn("alice")
        // Bob is only registered, so his shares come from the server side, not from a session on
        // screen.
        val bobId = harness.register("bob").myUserId
        val roomId = runBlocking { session.roomService.createRoom(CreateRoomParams(name = "Hike")) }
        val server = harness.server.state
        val serverRoom = server.rooms.getValue(roomId)
        // One timestamp is used for every seeded share and position, so their ages are exact
        // offsets from it.
        val now = System.currentTimeMillis()
        // A live share with a one-hour timeout that starts at now.
        fun share() = mapOf("live" to true, "timeout" to 3_600_000L, "m.ts" to now, "description" to "Live location")
        // The latest beacon_info whose state key is the user; last throws if the user has none.
        fun beaconOf(userId: String) = synchronized(server.lock) { serverRoom.timeline.last { it.type == "m.beacon_info" && it.json["state_key"] == userId } }
        synchronized(server.lock) {
            val bobShare = server.addEvent(serverRoom, bobId, "m.beacon_info", share(), stateKey = bobId)
            server.addEvent(serverRoom, bobId, "m.beacon", mapOf("m.relates_to" to mapOf("rel_type" to "m.reference", "event_id" to bobShare.eventId),
                "m.location" to mapOf("uri" to "geo:45.0,7.0;u=10"), "m.ts" to now - 60_000)).json["origin_server_ts"] = now - 60_000
            server.addEvent(serverRoom, bobId, "m.beacon", mapOf("m.relates_to" to mapOf("rel_type" to "m.reference", "event_id" to bobShare.eventId),
                "m.location" to mapOf("uri" to "geo:48.8566,2.3522;u=10"), "m.ts" to now))
            // Alice's own share has no position, so she is listed without a last-updated line.
            server.addEvent(serverRoom, session.myUserId, "m.beacon_info", share(), stateKey = session.myUserId)
            // The added pair replaces m.ts, so carol's share started two hours ago and ran out an
            // hour ago.
            server.addEvent(serverRoom, "@carol:localhost", "m.beacon_info", share() + ("m.ts" to now - 7_200_000L), stateKey = "@carol:localhost")
        }
        harness.sync(session)
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(harness.app, TimelineArgs(roomId))).setup().get()
        val timelineView = room.findViewById<View>(R.id.timelineRecyclerView) as ViewGroup
        // Finds the timeline's direct child whose live map shows bob's latest position, "48.85660,
        // 2.35220".
        fun bobsItem() = (0 until timelineView.childCount).map { timelineView.getChildAt(it) }
            .firstOrNull { item -> item.allViews().any { it.id == R.id.liveLocationMapView && (it as TextView).text.contains("48.85660, 2.35220") } }
        awaitThat("bob's live share in the timeline") { ShadowLooper.idleMainLooper(); bobsItem() != null }
        // Tapping the item, not its map, starts the map screen.
        bobsItem()!!.performClick()

        val started = shadowOf(room).nextStartedActivity
        assertEquals(LiveLocationMapViewActivity::class.java.name, started.component!!.className)
        val map = Robolectric.buildActivity(LiveLocationMapViewActivity::class.java, started).setup().get()
        val root = map.window.decorView
        fun names() = root.allViews().filter { it.id == R.id.liveLocationUserName && it.isShown }.map { (it as TextView).text.toString() }
        fun stopButtons() = root.allViews().filter { it.id == R.id.liveLocationUserStopSharing && it.isShown }
        // Bob and alice are listed, while carol's share has run out.
        awaitThat("both sharers in the bottom sheet") { ShadowLooper.idleMainLooper(); names().size == 2 }
        assertEquals("a share whose time ran out is not listed", false, names().any { it.contains("carol") })
        // The single map view shows bob's latest position, not the backdated 45.0,7.0.
        assertEquals(true, root.allViews().filterIsInstance<MapTilerMapView>().single().text.contains("48.85660, 2.35220"))
        assertEquals("only bob's share has a position", 1, root.allViews().count { it.id == R.id.liveLocationUserLastUpdated && it.isShown })
        // Only alice's own share can be stopped from here.
        assertEquals(1, stopButtons().size)

        stopButtons().single().performClick()
        awaitThat("the user's share ended on the homeserver") { beaconOf(session.myUserId).content["live"] == false }
        // Each check syncs and idles, so the list reflects the ended share; the remaining entry's
        // name is bob's user id.
        awaitThat("only bob left in the bottom sheet") { harness.sync(session); ShadowLooper.idleMainLooper(); names() == listOf(bobId) && stopButtons().isEmpty() }
        // Stopping alice's share leaves bob's share live on the server.
        assertEquals(true, beaconOf(bobId).content["live"])
    }
}
