/*
 * Tests the discover router and the app's native modules as JavaScript sees them. A settings
 * harness signs a user in, then the router or the React host is started, and calls go in through
 * the React context's JavaScript side with promises that store their answers in local variables.
 * The first test follows a path from the push manager's openSettings through the account settings'
 * Profile row to the router's intent, then through the deep link's life in JavaScript until the
 * router closes. The other tests ask the module for a login token and for the user's info, and
 * check what happens to a back press.
 */
package io.valleria.app.features.home.expo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.runtime.StandInReactContext
import dagger.hilt.EntryPoints
import di.AppComponent
import io.valleria.app.R
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings_v2.RootSettingsActivity
import io.valleria.app.features.settings_v2.account.AccountSettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The discover router, opened from the account settings' profile row; its React host runs over React Native's host stand-in. */
@RunWith(RobolectricTestRunner::class)
class DiscoverRouterActivityTest {
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Lists the view and all its descendants in pre-order; a view that is not a ViewGroup gives
     * itself alone.
     */
    private fun View.findAll(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).findAll() } else listOf(this)

    @Test
    fun accountProfileRowOpensTheRouterWithTheProfileDeepLinkForJavaScript() {
        harness.signIn("carol")
        // A plain Activity serves only as the host that receives the intent openSettings starts.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        EntryPoints.get(harness.app, AppComponent::class.java).getPushManager().openSettings(host, 1)
        // The settings screen is built from the intent that the host's shadow recorded.
        val settings = Robolectric.buildActivity(RootSettingsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        var profile: View? = null
        awaitThat("the profile row") {
            // The page must be an AccountSettingsFragment. Until it is, page is null and the wait
            // goes on.
            val page = settings.supportFragmentManager.findFragmentById(settings.views.fragmentContainer.id) as? AccountSettingsFragment
            // Looks for matrixProfileRecyclerView first and falls back to recyclerView.
            val list = page?.view?.findViewById<RecyclerView>(R.id.matrixProfileRecyclerView) ?: page?.view?.findViewById(R.id.recyclerView)
            // The list is measured at exactly 1080 by 4000 pixels and laid out by hand, because a
            // RecyclerView makes its row views only during a layout pass.
            list?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list?.layout(0, 0, 1080, 4000)
            // The row is the clickable view whose formMenuTitle reads Profile. findViewById
            // searches the view itself and its descendants.
            profile = list?.findAll()?.firstOrNull { it.hasOnClickListeners() && it.findViewById<TextView>(R.id.formMenuTitle)?.text?.toString() == "Profile" }
            profile != null
        }
        // The !! holds because the wait ends only once profile is set.
        profile!!.performClick()
        awaitThat("the router opens") { shadowOf(settings).peekNextStartedActivity() != null }
        val started = shadowOf(settings).nextStartedActivity
        assertEquals(DiscoverRouterActivity::class.java.name, started.component?.className)
        // The intent's data must be exactly this link for carol.
        assertEquals("bluesky:///profile/carol.x.example", started.dataString)

        harness.app.reactHost.start() // the discover tab's React app already runs
        // The controller is kept so that the router can be taken down at the end of the test.
        val controller = Robolectric.buildActivity(DiscoverRouterActivity::class.java, started).setup()
        val router = controller.get()
        val react = harness.app.reactHost.currentReactContext as StandInReactContext
        // Only the arguments of runApplication are checked here: its first argument must be main.
        awaitThat("the router's app runs") { react.javaScript.received.any { it.second == "runApplication" && it.third[0] == "main" } }
        // JavaScript reads the deep link as Linking.getInitialURL does.
        var link: Any? = null
        // The resolve callback stores the first value that JavaScript's promise is given.
        react.javaScript.callNativeModule("IntentAndroid", "getInitialURL", PromiseImpl({ link = it[0] }, null))
        assertEquals(started.dataString, link)

        // The page's close button: JavaScript asks the app's module to close the deep link page.
        react.javaScript.callNativeModule("ValleRiaModuleBridge", "closeDeeplinkPage", PromiseImpl({}, null))
        // isFinishing turns true once finish has been called, before the activity is destroyed.
        awaitThat("the router closes") { router.isFinishing }
        // The router is taken down before the received events are read, so the events its
        // lifecycle sends up to destroy are in the list.
        controller.pause().stop().destroy()
        // JavaScript heard that a deep link's page became the entry, then stopped being it.
        assertEquals(listOf(true, false), react.javaScript.received.filter { it.second == "emit" && it.third[0] == "NativeDeeplinkEntryChanged" }
            .map { (it.third[1] as ReadableMap).getBoolean("isEntry") })
    }

    @Test
    fun javaScriptGetsTheLoginTokenThatTheHomeserverIssuedToTheUser() {
        val session = harness.signIn("dave")
        // Starting the host creates the React context that the module call goes through.
        harness.app.reactHost.start()
        val react = harness.app.reactHost.currentReactContext as StandInReactContext
        var token: Any? = null
        react.javaScript.callNativeModule("ValleRiaModuleBridge", "getLoginJwtToken", PromiseImpl({ token = it[0] }, null))
        awaitThat("the token") { token != null }
        // Looked up under the server state's lock. The cast throws if the token JavaScript got is
        // not a String.
        assertEquals(session.myUserId, synchronized(harness.server.state.lock) { harness.server.state.app.idTokens[token as String] })
    }

    @Test
    fun javaScriptGetsTheSignedInUsersInfoWithTheirName() {
        val session = harness.signIn("erin")
        // The display name is set before the host starts, so the info JavaScript gets has to carry
        // it.
        runBlocking { session.profileService().setDisplayName(session.myUserId, "Erin") }
        harness.app.reactHost.start()
        val react = harness.app.reactHost.currentReactContext as StandInReactContext
        var info: ReadableMap? = null
        // The resolved value is cast to ReadableMap, so any other type fails the test at this
        // point.
        react.javaScript.callNativeModule("ValleRiaModuleBridge", "getCurrentUserInfo", PromiseImpl({ info = it[0] as ReadableMap }, null))
        awaitThat("the user's info") { info != null }
        // Compared as one pair, so a mismatch shows both fields.
        assertEquals(session.myUserId to "Erin", info!!.getString("userId") to info!!.getString("displayName"))
    }

    @Test
    fun backThatJavaScriptLeavesToTheAppClosesTheRouter() {
        harness.signIn("frank")
        harness.app.reactHost.start()
        // Built straight from an intent with a profile link rather than through settings.
        val router = Robolectric.buildActivity(DiscoverRouterActivity::class.java,
            Intent(harness.app, DiscoverRouterActivity::class.java).setData(Uri.parse("bluesky:///profile/frank.x.example"))).setup().get()
        val react = harness.app.reactHost.currentReactContext as StandInReactContext
        awaitThat("the router's app runs") { react.javaScript.received.any { it.second == "runApplication" && it.third[0] == "main" } }
        // JavaScript reports that it can go back, so the press below is offered to JavaScript
        // before the router acts on it.
        react.javaScript.callNativeModule("ValleRiaModuleBridge", "setCanGoBack", true, PromiseImpl({}, null))
        // JavaScript handles no back of its own, so it hands the press back to the app.
        router.onBackPressed()
        // The wait shows that the press handed back from JavaScript ended in finish.
        awaitThat("the router closes") { router.isFinishing }
    }
}
