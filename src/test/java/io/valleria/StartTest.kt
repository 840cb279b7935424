package io.valleria

import com.facebook.react.bridge.ReadableMap
import io.valleria.app.R
import io.valleria.app.features.MainActivity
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
        assertEquals(R.id.mainRoot, activity.views.root.id)
        // No account is signed in, so the state calls for the sign-in.
        assertEquals(MainActivity.Destination.SIGN_IN, activity.destination)
        assertEquals(activity.getString(R.string.main_destination_sign_in), activity.views.mainStatus.text.toString())
    }

    @Test
    fun loginStateReachesReactNative() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val react = RecordingReactContext(app)
        app.notifyLoginState(true)
        assertTrue(react.events.isEmpty())
        app.reactApplicationContext = react
        app.notifyLoginState(true)
        val (name, map) = react.events.single()
        assertEquals("LoginStateChanged", name)
        assertTrue((map as ReadableMap).getBoolean("is_login"))
    }
}
