package io.valleria.app.features.analytics.impl

import android.content.Intent
import com.google.firebase.provider.FirebaseInitProvider
import io.valleria.app.features.spaces.SpacesHarness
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
    private val firebaseLog = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (message.startsWith("FirebaseAnalytics")) synchronized(sent) { sent += message.substringBefore(",") }
        }
    }

    @After
    fun tearDown() {
        Timber.uproot(firebaseLog)
        harness.close()
    }

    /** Opens the mentions feed (a screen that reports itself) and leaves it. */
    private fun visitFeed() {
        Robolectric.buildActivity(SystemNotificationActivity::class.java, Intent(harness.app, SystemNotificationActivity::class.java))
            .setup().pause().stop().destroy()
    }

    @Test
    fun aScreenLeftIsReportedToFirebaseOnlyWithConsent() {
        // The host's part: a device creates the manifest's providers as the app starts; Robolectric doesn't.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "io.valleria.app.firebaseinitprovider")
        harness.signIn("alice")
        Timber.plant(firebaseLog)
        visitFeed()
        assertEquals(emptyList<String>(), sent)

        runBlocking { harness.app.analyticsService.setUserConsent(true) }
        visitFeed()
        assertEquals(listOf("FirebaseAnalytics screen: RoomDirectory"), sent)
    }
}
