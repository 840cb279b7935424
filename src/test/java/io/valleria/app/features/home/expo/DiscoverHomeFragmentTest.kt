/*
 * Opens the home's discover tab for a signed-in carol. Through the React context that the app's
 * host holds, it checks that the discover app runs and that calls to the app's native module hide
 * and show the home's tab bar. openDiscoverTab does the sign-in, the tab switch and the waits, and
 * returns the home together with the React context, so both tests start from the same state.
 */
package io.valleria.app.features.home.expo

import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.runtime.StandInReactContext
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home screen's discover tab shows the discover React screen over React Native's host stand-in. */
@RunWith(RobolectricTestRunner::class)
class DiscoverHomeFragmentTest {
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    /** Signs carol in and shows the home's discover tab, once its React app runs. */
    private fun openDiscoverTab(): Pair<HomeActivity, StandInReactContext> = runBlocking {
        // Carol is handed to the matrix client holder and to the active session holder, both
        // before the home is built.
        val carol = sdk.register("carol")
        app.matrixClientHolder.onSessionAuthenticated(carol)
        app.activeSessionHolder.setActiveSession(carol)

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup().get()
        // The bar is looked up before it is used, and the !! below relies on this wait.
        awaitThat("the tab bar") { home.findViewById<BottomNavigationView>(R.id.homeBottomNavigation) != null }
        // Setting the selected item goes through the bar's listener as a tap would.
        home.findViewById<BottomNavigationView>(R.id.homeBottomNavigation)!!.selectedItemId = R.id.home_tab_discover
        // The React fragment is reached through the app's discoverBridge. isShown needs the
        // fragment's view and all of its parents to be visible.
        awaitThat("the discover screen") { app.discoverBridge.reactFragment.view?.isShown == true }
        // Cast to the test context type so that the calls JavaScript received can be read.
        val react = app.reactHost.currentReactContext as StandInReactContext
        // Each received entry holds the called method second and its arguments third. A
        // runApplication call whose first argument is main means the discover app was started.
        awaitThat("the discover app runs") { react.javaScript.received.any { it.second == "runApplication" && it.third[0] == "main" } }
        home to react
    }

    @Test
    fun discoverTabRunsTheDiscoverAppInsideTheHomeScreen() {
        // Passes as soon as openDiscoverTab returns, because every check lies in its waits.
        openDiscoverTab()
    }

    @Test
    fun theDiscoverAppHidesAndShowsTheHomesTabBar() {
        val (home, react) = openDiscoverTab()
        val tabBar = home.findViewById<BottomNavigationView>(R.id.homeBottomNavigation)!!
        // Calls ValleRiaModuleBridge as JavaScript would. The promise's resolve does nothing and
        // it has no reject callback.
        react.javaScript.callNativeModule("ValleRiaModuleBridge", "hideNavigationTabBar", PromiseImpl({}, null))
        // isShown turns false once the bar or any of its parents is hidden.
        awaitThat("the tab bar hides") { !tabBar.isShown }
        react.javaScript.callNativeModule("ValleRiaModuleBridge", "showNavigationTabBar", PromiseImpl({}, null))
        awaitThat("the tab bar shows again") { tabBar.isShown }
    }
}
