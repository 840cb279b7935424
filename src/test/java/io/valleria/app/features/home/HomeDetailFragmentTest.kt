/*
 * Checks that HomeDetailFragment remembers its bottom tab. A first fragment is put into the home's
 * content view and switched to the me tab, and a second fragment that replaces it must open on
 * that tab. The one home controller is kept in home so tearDown can destroy it before the harness
 * closes.
 */
package io.valleria.app.features.home

import com.google.android.material.bottomnavigation.BottomNavigationView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.me.MeHomeFragment
import io.valleria.app.features.home.room.list.home.HomeRoomListFragment
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The old home screen, injected through the app's component, in the home of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class HomeDetailFragmentTest {
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * Null until the test builds the home; tearDown's safe calls skip the lifecycle steps in that
     * case.
     */
    private var home: ActivityController<HomeActivity>? = null

    @After
    fun tearDown() {
        // The home goes back through pause, stop and destroy before the harness closes on the next
        // line.
        home?.pause()?.stop()?.destroy()
        sdk.close()
    }

    /** It opens on the messages, and opened again, on the tab that the user picked last. */
    @Test
    fun theOldHomeScreenOpensAgainOnTheTabPickedLast() = runBlocking {
        app.activeSessionHolder.setActiveSession(sdk.register("alice"))
        // setup runs the whole lifecycle up to visible, and the controller is stored before get
        // hands out the activity.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup().also { home = it }.get()
        // Each call replaces whatever sits in android.R.id.content with a new fragment. commitNow
        // runs the transaction at once, so the fragment is attached when the call returns.
        fun open() = HomeDetailFragment().also { activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, it).commitNow() }
        // A tab counts as shown when a child fragment of that class exists and is not hidden.
        // Hidden fragments stay in the manager, so existing alone is not enough.
        fun HomeDetailFragment.shows(screen: Class<*>) = childFragmentManager.fragments.any { screen.isInstance(it) && !it.isHidden }

        val first = open()
        awaitThat("the messages tab shown") { first.shows(HomeRoomListFragment::class.java) }
        // Setting selectedItemId goes through the navigation view's selection listener, as a tap
        // on the tab would.
        first.requireView().findViewById<BottomNavigationView>(R.id.homeBottomNavigation)!!.selectedItemId = R.id.home_tab_me
        // The messages list must also be hidden or gone, so both tabs showing at once fails the
        // wait.
        awaitThat("the me tab shown") { first.shows(MeHomeFragment::class.java) && !first.shows(HomeRoomListFragment::class.java) }

        // The new fragment shares no instance with the first, so only the stored choice can make
        // it open on the me tab.
        val second = open()
        awaitThat("the screen opened again shows the me tab") { second.shows(MeHomeFragment::class.java) }
    }
}
