/*
 * Checks the application's start under Robolectric. The application arrives injected, and the
 * launcher activity shares the application's singletons. With no account, the activity routes to
 * sign-in. A second test follows the active-session holder's changes into a React Native context,
 * which hears of them only once it is set on the application.
 */
package io.valleria

import com.facebook.react.bridge.ReadableMap
import io.valleria.app.R
import io.valleria.app.features.MainActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reacttest.RecordingReactContext

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun appStartsInjectedAndMainActivityOpensWithItsLayout() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        assertTrue(app.injected)
        // The component's singletons are shared: the activity gets the application's instances.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertSame(app.activeSessionHolder, activity.activeSessionHolder)
        assertSame(app.matrixClientHolder, activity.matrix)
        // The activity's view binding is inflated from the layout whose root carries the id
        // mainRoot.
        assertEquals(R.id.mainRoot, activity.views.root.id)
        // No account is signed in, so the state calls for the sign-in.
        assertEquals(MainActivity.Destination.SIGN_IN, activity.destination)
        // The status line shows the string resource that matches the chosen destination.
        assertEquals(activity.getString(R.string.main_destination_sign_in), activity.views.mainStatus.text.toString())
        // ... and the sign-in screen opens.
        assertEquals(io.valleria.app.features.onboarding.OnboardingActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun signingInAndOutReachesReactNative() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val react = RecordingReactContext(app)
        // use closes the SDK harness even when an assertion throws.
        SdkHarness().use { sdk ->
            val alice = sdk.register("alice")
            app.activeSessionHolder.setActiveSession(alice)
            // Alice's session is set before any React context is attached, so that change is
            // reported to no one.
            assertTrue(react.events.isEmpty())
            app.reactApplicationContext = react
            app.activeSessionHolder.clearActiveSession()
            app.activeSessionHolder.setActiveSession(sdk.register("bob"))
            // Only the two changes made after attaching are recorded, in order: clearing reports
            // is_login false, and setting Bob's session reports true.
            assertEquals(listOf("LoginStateChanged" to false, "LoginStateChanged" to true),
                react.events.map { (name, map) -> name to (map as ReadableMap).getBoolean("is_login") })
        }
    }
}
