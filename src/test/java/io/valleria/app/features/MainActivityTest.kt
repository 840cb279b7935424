/*
 * Checks how MainActivity routes by the application's session and PIN state. TestSession
 * implements only what the start and sign-out reach, and anything else fails with error. One test
 * routes a signed-in session home, then restarts with clear and checks that the sign-out reached
 * the session, both holders, Firebase auth, the space state and posted notifications. The PIN
 * tests lock the app through lockWithPin, then check that the lock screen comes first, that the
 * grace period decides relocking, and that a soft-logout restart waits for the unlock. The last
 * test checks where activity view models come from.
 */
package io.valleria.app.features

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.StandInAuthServer
import io.valleria.MainApplication
import io.valleria.auth.api.session.Session
import io.valleria.core.pin.PinLocker
import io.valleria.core.settings.VectorPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * A getter, so it reads the application of the current test run.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    /**
     * Members the tested paths do not reach call error, so any unexpected use fails the test with
     * an exception instead of passing silently.
     */
    private class TestSession(override val myUserId: String) : Session {
        override val sessionId = "session-$myUserId"
        override val coroutineScope = kotlinx.coroutines.MainScope()
        // The notification drawer looks for the user's read receipt in a notified room: the account knows no room.
        override val roomService = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(io.valleria.chat.api.session.room.RoomService::class.java)) { _, _, _ -> null } as io.valleria.chat.api.session.room.RoomService
        override val userCache: io.valleria.chat.api.session.user.UserCache get() = error("not used")
        override val appConfigService: io.valleria.chat.api.session.config.AppConfigService get() = error("not used")
        override val sessionRepository: session2.SessionRepository get() = error("not used")
        override fun profileService(): io.valleria.auth.api.profile.ProfileService = error("not used")
        override val uploadTask: io.valleria.chat.api.session.file.UploadTask get() = error("not used")
        override fun cryptoService(): crypto.CryptoManager = error("not used")
        override fun crossSigningService(): io.valleria.chat.api.session.crypto.crosssigning.CrossSigningService = error("not used")
        override val deviceId = "DEVICE"
        override val sessionParams: org.gallarel.android.sdk.api.auth.data.SessionParams get() = error("not used")
        override fun addListener(listener: io.valleria.common.network.NetworkEventListener) = Unit
        override fun removeListener(listener: io.valleria.common.network.NetworkEventListener) = Unit
        override fun open() = Unit
        override fun syncService(): io.valleria.chat.api.session.sync.SyncService = error("not used")
        override fun accountDataService(): io.valleria.chat.api.session.accountdata.SessionAccountDataService = error("not used")
        /**
         * Built like roomService: a proxy whose handler returns null for each call.
         */
        override fun pushRuleService() = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(io.valleria.chat.api.session.pushrules.PushRuleService::class.java)) { _, _, _ -> null } as io.valleria.chat.api.session.pushrules.PushRuleService
        override fun pushersService(): io.valleria.chat.api.session.pushers.PushersService = error("not used")
        override fun identityService(): io.valleria.auth.api.identity.IdentityService = error("not used")
        override fun federationService(): io.valleria.chat.api.session.federation.FederationService = error("not used")
        override fun spaceService(): io.valleria.chat.api.session.space.SpaceService = error("not used")
        override fun userService(): io.valleria.chat.api.session.user.UserService = error("not used")
        override fun fileService(): io.valleria.chat.api.session.file.FileService = error("not used")
        override fun accountService(): io.valleria.chat.api.session.account.AccountService = error("not used")
        override fun systemNotificationService(): io.valleria.chat.api.session.systemnotification.SystemNotificationService = error("not used")
        override val homeServerUrl: String get() = error("not used")
        override fun getServerInfo(): io.valleria.auth.api.session.ServerInfo = error("not used")
        override fun mediaCache(): io.valleria.auth.api.session.MediaCache = error("not used")
        override fun mediaService(): io.valleria.chat.api.session.media.MediaService = error("not used")
        /**
         * Answers only lookups and listener registration; getCallWithId finds no call, and
         * creating an outgoing call throws.
         */
        override fun callSignalingService() = object : io.valleria.chat.api.session.call.CallSignalingService {
            override fun createOutgoingCall(roomId: String, otherUserId: String, isVideoCall: Boolean) = error("not used")
            override fun getCallWithId(callId: String) = null
            override fun addCallListener(listener: io.valleria.chat.api.session.call.CallListener) = Unit
            override fun removeCallListener(listener: io.valleria.chat.api.session.call.CallListener) = Unit
        }
        /**
         * Holds the argument of the last signOut, so true means the sign-out was asked to reach
         * the homeserver.
         */
        var signedOut = false
        /**
         * Set by close, so the test can check that the clear restart also closed the session.
         */
        var closed = false

        override fun close() {
            closed = true
        }

        override suspend fun signOut(signOutFromHomeserver: Boolean) {
            signedOut = signOutFromHomeserver
        }
    }

    /**
     * setup takes the activity through create, start and resume; without an intent, Robolectric
     * supplies its default one.
     */
    private fun start(intent: Intent? = null): MainActivity =
        (if (intent == null) Robolectric.buildActivity(MainActivity::class.java) else Robolectric.buildActivity(MainActivity::class.java, intent))
            .setup().get()

    @Test
    fun signedInSessionRoutesHomeAndClearRestartSignsOut() {
        val session = TestSession("@alice:valleria.io")
        // Both holders know the session: the client holder as last authenticated, the active
        // holder as current; the clear restart is checked against each.
        app.matrixClientHolder.onSessionAuthenticated(session)
        app.activeSessionHolder.setActiveSession(session)
        val first = start()
        assertEquals(MainActivity.Destination.HOME, first.destination)
        assertEquals(io.valleria.app.features.home.HomeActivity::class.java.name, org.robolectric.Shadows.shadowOf(first).nextStartedActivity?.component?.className)
        // A space is being browsed, with none before it.
        first.spaceStateHandler.setCurrentSpace("!garden:valleria.io", null, false, true)
        // A Firebase user is signed in with a custom token, so the clear restart can be seen to
        // sign it out.
        StandInAuthServer.addCustomToken("custom-alice", "uid-alice")
        FirebaseAuth.getInstance().signInWithCustomToken("custom-alice")
        // Posts a notification for the garden room, so the clear restart can be checked to remove
        // it.
        app.notificationDrawerManager.updateEvents { it.onNotifiableEventReceived(io.valleria.core.notification.NotifiableMessageEvent(eventId = "\$1",
            roomId = "!garden:valleria.io", timestamp = 1_000L, senderName = "Ann", senderId = "@ann:valleria.io", body = "hi", roomName = "Garden")) }
        assertTrue(io.valleria.core.notification.postedNotifications(app).isNotEmpty())

        val restart = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_RESTART_OPTIONS, RestartOptions(clear = true))
        val activity = start(restart)
        // Runs the work queued on the main looper, so the clear restart's effects are in place
        // before the assertions.
        ShadowLooper.idleMainLooper()
        assertTrue(session.signedOut)
        assertTrue(session.closed)
        assertFalse(app.activeSessionHolder.hasActiveSession())
        assertNull(app.matrixClientHolder.lastAuthenticatedSession())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(activity.spaceStateHandler.getSpaceId())
        assertTrue(io.valleria.core.notification.postedNotifications(app).isEmpty())
        assertEquals(MainActivity.Destination.SIGN_IN, activity.destination)
        // Signed out, the start hands over to the sign-in screen.
        assertEquals(io.valleria.app.features.onboarding.OnboardingActivity::class.java.name, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /** A PIN is set and the app comes to the foreground: it is locked. */
    private fun lockWithPin(): androidx.lifecycle.LifecycleOwner {
        // The same file PreferenceManager uses by default (package name plus _preferences), which
        // the PIN settings are read from.
        val preferences = app.getSharedPreferences(app.packageName + "_preferences", 0)
        preferences.edit().putBoolean(VectorPreferences.SETTINGS_SECURITY_USE_PIN_CODE_FLAG, true)
            .putString("ENCODED_PIN_CODE_KEY", "encoded").commit()
        val owner = androidx.lifecycle.ProcessLifecycleOwner.get()
        // Calling onStart directly plays the app coming to the foreground; with a PIN set, it
        // locks.
        app.pinLocker.onStart(owner)
        assertEquals(PinLocker.State.LOCKED, app.pinLocker.state)
        return owner
    }

    @Test
    fun pinLockerLocksTheStartUntilUnlocked() {
        val owner = lockWithPin()
        // While locked, the start routes to the lock screen whatever the session state.
        assertEquals(MainActivity.Destination.LOCK_SCREEN, start().destination)

        app.pinLocker.unlock()
        // Back within the grace period: it stays unlocked.
        app.pinLocker.onStop(owner)
        // The clock is not advanced between stop and start, so the gap stays inside the grace
        // period.
        app.pinLocker.onStart(owner)
        assertEquals(PinLocker.State.UNLOCKED, app.pinLocker.state)
        // Back after it (two minutes by default): locked again.
        app.pinLocker.onStop(owner)
        // Three minutes passes the grace period, so the next start locks again.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(3))
        app.pinLocker.onStart(owner)
        assertEquals(PinLocker.State.LOCKED, app.pinLocker.state)
    }

    @Test
    fun aSoftLogoutRestartWhileLockedAsksToSignInAgainOnceUnlocked() {
        lockWithPin()
        // Unlike the first test, only the active holder is told of this session.
        app.activeSessionHolder.setActiveSession(TestSession("@alice:valleria.io"))
        val restart = Intent(app, MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_RESTART_OPTIONS, RestartOptions(signedOut = true, softLogout = true))
        // The controller is kept so the same activity can be paused and resumed after the unlock.
        val controller = Robolectric.buildActivity(MainActivity::class.java, restart).setup()
        assertEquals(MainActivity.Destination.LOCK_SCREEN, controller.get().destination)

        app.pinLocker.unlock()
        // Pausing and resuming the same activity makes it choose again now that the lock is gone,
        // and the soft logout it held back comes next.
        controller.pause().resume()
        assertEquals(MainActivity.Destination.SOFT_LOGOUT, controller.get().destination)
    }

    @Test
    fun activityViewModelsComeThroughTheActivityComponent() {
        val activity = start()
        // Hilt's factory, which the activity component feeds, makes them (it hands plain ones to the default one).
        assertTrue(activity.defaultViewModelProviderFactory is dagger.hilt.android.internal.lifecycle.HiltViewModelFactory)
        // PlainViewModel has no Hilt annotation, yet the factory still creates it, so ordinary
        // view models keep working.
        assertNotNull(ViewModelProvider(activity)[PlainViewModel::class.java])
    }

    /**
     * Public, with a no-argument constructor, so a default factory can build it.
     */
    class PlainViewModel : ViewModel()
}
