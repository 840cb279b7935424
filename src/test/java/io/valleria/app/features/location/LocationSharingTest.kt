/*
 * Tests location sharing from the composer, its display in the timeline, and live location shares.
 * openRoom signs alice in with location permissions granted, seeds optional messages on the
 * homeserver, syncs and opens the room screen. openLocationSharing reaches the sharing screen
 * through the composer's attachment panel. deviceAt feeds a fix to the shadow LocationManager, and
 * shareAndAwait waits for that fix on the map before tapping lsFirst. startLiveShare picks a
 * duration and builds the tracking service from the intent the app starts. Each test then checks
 * the events on the homeserver and the texts in the timeline. Most waits idle the main looper so
 * that posted UI work runs. The tests run on a 2000dp-tall screen configuration.
 */
package io.valleria.app.features.location

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.detail.composer.MessageComposerFragment
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs
import io.valleria.app.features.home.room.threads.ThreadsActivity
import io.valleria.app.features.location.live.duration.ChooseLiveDurationBottomSheet
import io.valleria.app.features.location.live.tracking.LocationSharingAndroidService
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import android.os.SystemClock
import java.util.concurrent.TimeUnit

/** The composer's location entry opens the map of the device's location, and sharing it sends a location message to the room. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class LocationSharingTest {
    /**
     * Shared by every helper; tearDown closes it after each test.
     */
    private val harness = SpacesHarness()
    /**
     * A getter, so it always returns the LocationManager of the application that is running now.
     */
    private val locationManager get() = harness.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @After
    fun tearDown() = harness.close()

    /** Alice's room, with the messages that [messages] adds on the homeserver, on the room screen. */
    private fun openRoom(messages: List<Map<String, Any?>> = emptyList()): Pair<RoomDetailActivity, String> {
        // Both permissions are granted before the room opens, so the location entry leads straight
        // to the sharing screen; the denial test revokes them afterwards.
        shadowOf(harness.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val session = harness.signIn("alice")
        val roomId = runBlocking { session.roomService.createRoom(CreateRoomParams(name = "Hike")) }
        val server = harness.server.state
        // Seeded messages go straight into the server room under its lock, so the sync below
        // brings them in with the rest of the room.
        synchronized(server.lock) { messages.forEach { server.addEvent(server.rooms.getValue(roomId), session.myUserId, "m.room.message", it) } }
        harness.sync(session)
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(harness.app, TimelineArgs(roomId))).setup().get()
        // Runs the work the room screen posted during setup, so its fragments and timeline exist
        // before they are used.
        ShadowLooper.idleMainLooper()
        return room to roomId
    }

    /** Taps the composer's attachment button and its location entry: the sharing screen it starts. */
    private fun openLocationSharing(room: FragmentActivity): LocationSharingActivity {
        // The composer is a child fragment of one of the activity's fragments; single() fails if
        // there are none or several.
        val composer = room.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MessageComposerFragment>().single()
        composer.views.plainComposer.views.attachButton.performClick()
        val panel = composer.views.rightFrame.allViews().filterIsInstance<RecyclerView>().single()
        // A RecyclerView creates no item views until it is measured and laid out, so the panel is
        // sized by hand to 1080 by 1000 pixels before its items are searched.
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        panel.layout(0, 0, 1080, 1000)
        // The "Location" label's parent is clicked, the entry item that holds the label.
        panel.allViews().first { (it as? TextView)?.text == "Location" }.let { it.parent as View }.performClick()
        val started = shadowOf(room).nextStartedActivity
        assertEquals(LocationSharingActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(LocationSharingActivity::class.java, started).setup().get()
    }

    /**
     * Accuracy 12 becomes the ";u=12.0" in the geo URIs the assertions expect; the timestamp is
     * now.
     */
    private fun deviceAt(latitude: Double, longitude: Double) = shadowOf(locationManager).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; accuracy = 12f; time = System.currentTimeMillis() })

    /**
     * The map view is read as a TextView, and a missing view gives "".
     */
    private fun LocationSharingActivity.mapText() = findViewById<TextView>(R.id.mapView)?.text?.toString().orEmpty()

    private fun shareAndAwait(screen: LocationSharingActivity, shown: String) {
        // Lat and long are shown with five decimals, so 48.8566 appears on the map as "48.85660".
        awaitThat("the device's location on the map") { ShadowLooper.idleMainLooper(); screen.mapText().contains(shown) }
        // The map shows the fix, and the lsFirst tap sends it; the screen then closes, and the
        // next wait checks that.
        screen.findViewById<View>(R.id.lsFirst)!!.performClick()
        awaitThat("the screen to close") { ShadowLooper.idleMainLooper(); screen.isFinishing }
    }

    @Test
    fun theDevicesLocationIsSharedFromTheComposerAndShownInTheTimeline() {
        val (room, roomId) = openRoom()
        val screen = openLocationSharing(room)
        ShadowLooper.idleMainLooper()
        // Before any fix exists, lsFirst is disabled.
        assertEquals(false, screen.findViewById<View>(R.id.lsFirst)!!.isEnabled)
        deviceAt(48.8566, 2.3522)
        shareAndAwait(screen, "48.85660, 2.35220")

        // A second share, on a new sharing screen opened from the same room, with a different fix.
        val second = openLocationSharing(room)
        deviceAt(-33.8688, 151.2093)
        shareAndAwait(second, "-33.86880, 151.20930")

        val serverRoom = harness.server.state.rooms.getValue(roomId)
        // Both shares must reach the server before its timeline is read; they are sent in the
        // order they were shared.
        awaitThat("both locations on the homeserver") { serverRoom.timeline.count { it.content["msgtype"] == "m.location" } == 2 }
        val sent = serverRoom.timeline.filter { it.content["msgtype"] == "m.location" }.map { it.content }
        // The sent geo_uri keeps the raw coordinates and the accuracy: deviceAt(48.8566, 2.3522)
        // gives "geo:48.8566,2.3522;u=12.0".
        assertEquals(listOf("geo:48.8566,2.3522;u=12.0", "geo:-33.8688,151.2093;u=12.0"), sent.map { it["geo_uri"] })
        // The nested m.location uri repeats the same geo URI.
        assertEquals("geo:48.8566,2.3522;u=12.0", (sent[0]["m.location"] as Map<*, *>)["uri"])

        val timeline = room.findViewById<ViewGroup>(R.id.timelineRecyclerView)!!
        // Only views that are shown count, so map views of recycled or hidden items are left out.
        fun maps() = timeline.allViews().filter { it.id == R.id.messageLocationMapView && it.isShown }.map { (it as TextView).text.toString() }
        awaitThat("both locations in the timeline") { ShadowLooper.idleMainLooper(); maps().size == 2 }
        assertEquals(true, maps().any { it.contains("48.85660, 2.35220") } && maps().any { it.contains("-33.86880, 151.20930") })
    }

    @Test
    fun aLocationSharedInAThreadIsSentToTheThread() {
        shadowOf(harness.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val session = harness.signIn("alice")
        val roomId = runBlocking { session.roomService.createRoom(CreateRoomParams(name = "Hike")) }
        val server = harness.server.state
        // The root is written on the server directly; addEvent returns the event, whose id opens
        // the thread below.
        val root = synchronized(server.lock) { server.addEvent(server.rooms.getValue(roomId), session.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "Where are you?")) }
        harness.sync(session)
        // The thread screen opens on that root, and the composer used below is the thread's
        // composer.
        val thread = Robolectric.buildActivity(ThreadsActivity::class.java,
            ThreadsActivity.newIntent(harness.app, ThreadTimelineArgs(roomId, "Hike", null, null, root.eventId), null)).setup().get()
        ShadowLooper.idleMainLooper()

        val screen = openLocationSharing(thread)
        deviceAt(45.0, 7.0)
        shareAndAwait(screen, "45.00000, 7.00000")
        val serverRoom = server.rooms.getValue(roomId)
        awaitThat("the location on the homeserver") { synchronized(server.lock) { serverRoom.timeline.any { it.content["msgtype"] == "m.location" } } }
        val sent = synchronized(server.lock) { serverRoom.timeline.single { it.content["msgtype"] == "m.location" }.content }
        // A location shared from the thread composer carries an m.thread relation to the root.
        assertEquals(mapOf("rel_type" to "m.thread", "event_id" to root.eventId), sent["m.relates_to"])
    }

    @Test
    fun tappingALocationInTheTimelineOpensItsPreview() {
        // One location has only geo_uri, with accuracy 5; the other also has an m.location uri.
        // Both must show and open a preview.
        val (room, _) = openRoom(listOf(mapOf("msgtype" to "m.location", "body" to "Meeting point", "geo_uri" to "geo:51.5074,-0.1278;u=5"),
            mapOf("msgtype" to "m.location", "body" to "Station", "geo_uri" to "geo:40.4168,-3.7038", "m.location" to mapOf("uri" to "geo:40.4168,-3.7038"))))
        val timeline = room.findViewById<ViewGroup>(R.id.timelineRecyclerView)!!
        fun mapShowing(place: String) = timeline.allViews().firstOrNull { it.id == R.id.messageLocationMapView && (it as TextView).text.contains(place) }
        // The places as the map shows them: "51.50740, -0.12780" for geo:51.5074,-0.1278.
        for (place in listOf("51.50740, -0.12780", "40.41680, -3.70380")) {
            awaitThat("the location in the timeline") { ShadowLooper.idleMainLooper(); mapShowing(place) != null }
            mapShowing(place)!!.performClick()
            val preview = Robolectric.buildActivity(LocationSharingActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
            awaitThat("the shared place on the preview's map") { ShadowLooper.idleMainLooper(); preview.mapText().contains(place) }
            // The preview shows the shared place but has no lsFirst button, so nothing can be
            // shared from it.
            assertEquals(null, preview.findViewById<View>(R.id.lsFirst))
        }
    }

    /** A location message whose geo URI is none opens no preview. */
    @Test
    fun tappingALocationWithoutAPlaceOpensNothing() {
        // A geo URI with no coordinates; the item still shows in the timeline, but tapping it
        // opens nothing.
        val (room, _) = openRoom(listOf(mapOf("msgtype" to "m.location", "body" to "Somewhere", "geo_uri" to "geo:somewhere")))
        val timeline = room.findViewById<ViewGroup>(R.id.timelineRecyclerView)!!
        awaitThat("the location in the timeline") { ShadowLooper.idleMainLooper(); timeline.allViews().any { it.id == R.id.messageLocationMapView } }
        timeline.allViews().first { it.id == R.id.messageLocationMapView }.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(null, shadowOf(room).nextStartedActivity)
    }

    @Test
    fun withNoLocationProviderOnTheScreenSaysSoAndCloses() {
        val (room, roomId) = openRoom()
        // Every provider is disabled before the sharing screen opens, so it can get no fix at all.
        locationManager.allProviders.forEach { shadowOf(locationManager).setProviderEnabled(it, false) }
        val screen = openLocationSharing(room)
        awaitThat("the error") { ShadowLooper.idleMainLooper(); ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Switch on the device's location and try again.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitThat("the screen to close") { screen.isFinishing }
        // Closing the screen after the error sends no location message.
        assertEquals(0, harness.server.state.rooms.getValue(roomId).timeline.count { it.content["msgtype"] == "m.location" })
    }

    @Test
    fun withoutTheLocationPermissionTheRoomSaysSoAndOpensNothing() {
        val (room, _) = openRoom()
        // Revoked after openRoom granted them, so the tap below meets the permission request
        // instead of the sharing screen.
        shadowOf(harness.app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val composer = room.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MessageComposerFragment>().single()
        composer.views.plainComposer.views.attachButton.performClick()
        val panel = composer.views.rightFrame.allViews().filterIsInstance<RecyclerView>().single()
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        panel.layout(0, 0, 1080, 1000)
        // Same path as openLocationSharing, done inline because that helper asserts that the
        // sharing screen starts.
        panel.allViews().first { (it as? TextView)?.text == "Location" }.let { it.parent as View }.performClick()
        val request = shadowOf(room).lastRequestedPermission
        // Answers the recorded permission request as if the user had denied each requested
        // permission.
        room.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        ShadowLooper.idleMainLooper()
        assertEquals("The app needs the location permission to share your location.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // Drains every started activity, since generateSequence stops at the first null, and
        // checks that none is the sharing screen.
        assertEquals(false, generateSequence { shadowOf(room).nextStartedActivity }.any { it.component?.className == LocationSharingActivity::class.java.name })
    }

    /** The live location items' texts, once the app has synced what the homeserver has. */
    private fun RoomDetailActivity.liveItemTexts(): List<String> = harness.sync(harness.app.activeSessionHolder.getActiveSession()).let { findViewById<ViewGroup>(R.id.timelineRecyclerView)!!.allViews()
        .filter { (it.id == R.id.liveLocationBannerText || it.id == R.id.liveLocationMapView) && it.isShown }.map { (it as TextView).text.toString() } }

    /**
     * The stop buttons of live shares that are shown in the timeline.
     */
    private fun RoomDetailActivity.stopButtons() = findViewById<ViewGroup>(R.id.timelineRecyclerView)!!.allViews()
        .filter { it.id == R.id.liveLocationStopButton && it.isShown }

    /** Starts a live share from the room for the duration [option] picks (the sheet's first when null); its service. */
    private fun startLiveShare(room: RoomDetailActivity, option: Int?): LocationSharingAndroidService {
        val screen = openLocationSharing(room)
        screen.findViewById<View>(R.id.lsThird)!!.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<ChooseLiveDurationBottomSheet>().single()
        option?.let { sheet.requireView().requireViewById<RadioButton>(it).performClick() }
        sheet.requireView().requireViewById<View>(R.id.liveLocShareChooseDurationShare).performClick()
        awaitThat("the screen to close") { screen.isFinishing }
        // The app starts the tracking service with an intent; Robolectric builds the service from
        // it and runs onStartCommand with flags 0 and start id 1.
        return Robolectric.buildService(LocationSharingAndroidService::class.java, shadowOf(harness.app).nextStartedService).create().startCommand(0, 1).get()
    }

    @Test
    fun liveLocationIsSharedForTheChosenDurationFollowsTheDeviceAndStopsFromTheTimeline() {
        val (room, roomId) = openRoom()
        // liveLocShareChooseDurationOption2 gives the 3_600_000 ms, one-hour, timeout checked
        // below.
        val service = startLiveShare(room, R.id.liveLocShareChooseDurationOption2)

        val server = harness.server.state
        val serverRoom = server.rooms.getValue(roomId)
        // The latest beacon_info in the room, read under the lock, or null before the share
        // reaches the server.
        fun beacon() = synchronized(server.lock) { serverRoom.timeline.lastOrNull { it.type == "m.beacon_info" } }
        awaitThat("the beacon info on the homeserver") { beacon() != null }
        assertEquals(true to 3_600_000L, beacon()!!.content["live"] to (beacon()!!.content["timeout"] as Number).toLong())
        // Until the first fix arrives, the live item shows a loading text.
        awaitThat("the share waiting for a position") { room.liveItemTexts().contains("Loading live location…") }

        deviceAt(48.8566, 2.3522)
        awaitThat("the position in the timeline") { room.liveItemTexts().any { it.contains("48.85660, 2.35220") } }
        // Advances the main looper's clock by six seconds before the second fix.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // The second fix is newer than the first in both wall-clock time and elapsed-realtime
            // nanoseconds.
            latitude = -33.8688; longitude = 151.2093; accuracy = 12f; time = System.currentTimeMillis() + 60_000; elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
        awaitThat("the new position in the timeline") { room.liveItemTexts().any { it.contains("-33.86880, 151.20930") } }
        val positions = synchronized(server.lock) { serverRoom.timeline.filter { it.type == "m.beacon" }.map { it.content } }
        // Each fix becomes an m.beacon event whose m.location uri keeps the raw coordinates and
        // the accuracy, in the order sent.
        assertEquals(listOf("geo:48.8566,2.3522;u=12.0", "geo:-33.8688,151.2093;u=12.0"), positions.map { (it["m.location"] as Map<*, *>)["uri"] })
        // Every position refers to the share's beacon_info event.
        assertEquals(true, positions.all { (it["m.relates_to"] as Map<*, *>)["event_id"] == beacon()!!.eventId })

        room.stopButtons().single().performClick()
        // Ending the share leaves an ended text and no stop button in the timeline; the server's
        // beacon_info then has live set to false.
        awaitThat("the share ended in the timeline") { room.liveItemTexts().contains("Live location ended") && room.stopButtons().isEmpty() }
        assertEquals(false, beacon()!!.content["live"])
        awaitThat("the service to stop") { shadowOf(service).isStoppedBySelf }
    }

    /** A running live share stops once its beacon info is removed from the message actions, though its time isn't over. */
    @Test
    fun aLiveShareStopsOnceItsBeaconInfoIsRemovedFromTheTimeline() {
        val (room, roomId) = openRoom()
        val service = startLiveShare(room, null)
        val server = harness.server.state
        val serverRoom = server.rooms.getValue(roomId)
        deviceAt(48.8566, 2.3522)
        awaitThat("the position in the timeline") { room.liveItemTexts().any { it.contains("48.85660, 2.35220") } }
        val timeline = room.findViewById<ViewGroup>(R.id.timelineRecyclerView)!!
        // Long-clicks the timeline's direct child that holds the live map, the item itself, to
        // open its message actions.
        timeline.allViews().single { it.parent === timeline && it.allViews().any { v -> v.id == R.id.liveLocationMapView } }.performLongClick()
        ShadowLooper.idleMainLooper()
        val actions = room.supportFragmentManager.findFragmentByTag("MESSAGE_CONTEXTUAL_ACTIONS")!!.requireView()
        // The last clickable view holding "Remove…" is tapped, and the confirmation dialog that
        // follows is accepted.
        actions.allViews().last { it.hasOnClickListeners() && it.allViews().any { v -> (v as? TextView)?.text == "Remove…" } }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val beaconId = synchronized(server.lock) { serverRoom.timeline.last { it.type == "m.beacon_info" }.eventId }
        // Removal is a redaction event whose redacts field names the beacon_info.
        awaitThat("the beacon info redacted on the server") { synchronized(server.lock) { serverRoom.timeline.any { it.type == "m.room.redaction" && it.json["redacts"] == beaconId } } }
        // Each check syncs, so the app sees the redaction that should stop the service.
        awaitThat("the service to stop") { room.liveItemTexts(); shadowOf(service).isStoppedBySelf }
    }

    /** A live share whose time ran out shows as ended in the timeline, though no stop was sent. */
    @Test
    fun aLiveShareWhoseTimeRanOutShowsEnded() {
        val (room, roomId) = openRoom()
        val alice = harness.app.activeSessionHolder.getActiveSession()
        val server = harness.server.state
        synchronized(server.lock) {
            // Started two hours ago with a one-hour timeout, so it ended one hour ago, though live
            // is still true.
            server.addEvent(server.rooms.getValue(roomId), alice.myUserId, "m.beacon_info",
                mapOf("live" to true, "timeout" to 3_600_000L, "m.ts" to System.currentTimeMillis() - 7_200_000L), stateKey = alice.myUserId)
        }
        awaitThat("the share shown ended") { room.liveItemTexts().contains("Live location ended") && room.stopButtons().isEmpty() }
    }

    /** Once its duration is over, a live share stops by itself, with no stop from the timeline. */
    @Test
    fun aLiveShareStopsByItselfOnceItsDurationIsOver() {
        val (room, roomId) = openRoom()
        val service = startLiveShare(room, null) // the first option, 15 minutes
        val serverRoom = harness.server.state.rooms.getValue(roomId)
        deviceAt(48.8566, 2.3522)
        // The wait goes on until a first position is on the server, which shows that the share is
        // running before time is advanced.
        awaitThat("the share sending positions") { ShadowLooper.idleMainLooper(); synchronized(harness.server.state.lock) { serverRoom.timeline.any { it.type == "m.beacon" } } }
        assertEquals("still sharing", false, shadowOf(service).isStoppedBySelf)
        // Advancing the main looper by the chosen 15 minutes runs the share's end.
        ShadowLooper.idleMainLooper(15, TimeUnit.MINUTES)
        assertEquals("stopped once the 15 minutes are over", true, shadowOf(service).isStoppedBySelf)
    }
}
