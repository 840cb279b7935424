/*
 * Checks that the app's analytics events reach the log only after the user consents, by recording
 * Timber log lines instead of watching Firebase itself. The firebaseLog tree keeps each message
 * that starts with "FirebaseAnalytics" in sent. Each test installs the Firebase init provider,
 * signs in through the harness, sets consent and plants the tree just before the screen whose
 * events it expects, then compares sent with an exact list. tearDown uproots the tree and closes
 * the harness after every test.
 */
package io.valleria.app.features.analytics.impl

import android.content.Intent
import com.google.firebase.provider.FirebaseInitProvider
import android.view.View
import io.valleria.app.R
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import org.robolectric.shadows.ShadowLooper
import io.valleria.app.features.systemnotification.SystemNotificationActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/** The app's events reach Firebase through the component's analytics, once the user consents. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsEventsTest {
    private val harness = SpacesHarness()
    private val sent = mutableListOf<String>()
    /**
     * Messages are cut at their first comma, except ViewRoom events, which keep their full
     * property list: "FirebaseAnalytics screen: RoomDirectory, x" is stored as "FirebaseAnalytics
     * screen: RoomDirectory". The list is synchronized because log may be called off the test
     * thread.
     */
    private val firebaseLog = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (message.startsWith("FirebaseAnalytics")) synchronized(sent) { sent += if (message.contains("ViewRoom")) message else message.substringBefore(",") }
        }
    }

    @After
    fun tearDown() {
        // Timber refuses to uproot a tree that was never planted, so each test has to plant
        // firebaseLog before it ends.
        Timber.uproot(firebaseLog)
        harness.close()
    }

    /** Opens the mentions feed (a screen that reports itself) and leaves it. */
    private fun visitFeed() {
        // Runs the whole lifecycle through destroy, so the screen is both shown and left; leaving
        // is what produces the screen event.
        Robolectric.buildActivity(SystemNotificationActivity::class.java, Intent(harness.app, SystemNotificationActivity::class.java))
            .setup().pause().stop().destroy()
    }

    @Test
    fun aScreenLeftIsReportedToFirebaseOnlyWithConsent() {
        // The host's part: a device creates the manifest's providers as the app starts; Robolectric doesn't.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "io.valleria.app.firebaseinitprovider")
        harness.signIn("alice")
        // Planted after sign-in, so only events from the feed visits are recorded.
        Timber.plant(firebaseLog)
        visitFeed()
        assertEquals(emptyList<String>(), sent)

        // Consent is stored inside runBlocking, so it is in place before the second visit starts.
        runBlocking { harness.app.analyticsService.setUserConsent(true) }
        visitFeed()
        assertEquals(listOf("FirebaseAnalytics screen: RoomDirectory"), sent)
    }

    @Test
    fun aRoomOpenedFromTheMentionsIsReportedWithTheSpaceSelected() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "io.valleria.app.firebaseinitprovider")
        val alice = harness.signIn("alice")
        val bob = harness.register("bob")
        val chat = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Chat", invitedUserIds = listOf(alice.myUserId))) }
        // Alice joins Bob's chat, then creates the space "Club"; club holds the new space's id,
        // which is later selected as current.
        val club = runBlocking { alice.roomService.joinRoom(chat); alice.spaceService().createSpace("Club", null, false) }
        synchronized(harness.server.state.lock) {
            // The body names Alice's user id, which is what makes the message appear among her
            // mentions.
            harness.server.state.run { addEvent(rooms.getValue(chat), bob.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "hi ${alice.myUserId}")) }
        }
        // Syncs Alice's session so the new message is known locally before the feed opens.
        harness.sync(alice)
        runBlocking { harness.app.analyticsService.setUserConsent(true) }
        harness.app.storeManagerHolder.setCurrentSpace(club, alice, false, false)
        Timber.plant(firebaseLog)

        val feed = Robolectric.buildActivity(SystemNotificationActivity::class.java, Intent(harness.app, SystemNotificationActivity::class.java)).setup().get()
        val mention = { feed.window.decorView.allViews().firstOrNull { it.id == R.id.item_mention_content } }
        // Idling the main looper on each poll runs the feed's posted work, so the mention row can
        // appear.
        awaitThat("the mention in the feed") { ShadowLooper.idleMainLooper(); mention() != null }
        (mention()!!.parent.parent as View).performClick()
        // Exactly one event is expected, and it is kept whole because it is a ViewRoom event.
        assertEquals(listOf("FirebaseAnalytics capture event: ViewRoom, properties: " +
            "{activeSpace=Private, isDM=false, isSpace=false, trigger=RoomDirectory, viaKeyboard=null}"), sent)
    }
}
