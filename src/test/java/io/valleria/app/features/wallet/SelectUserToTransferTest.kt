/*
 * Drives a mini app's request to send a transfer to a user, from the page's bridge event through
 * the user picker and back to the relaunched mini app. Each test signs users in through a shared
 * harness, which is closed after every test. The first test follows the whole path in the UI. The
 * second checks that another action starts nothing. The third drives the picker's view model
 * directly and checks the transfer event it emits for a room.
 */
package io.valleria.app.features.wallet

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import io.miniapp.core.openplatform.miniapp.IMiniApp
import io.miniapp.core.openplatform.miniapp.MiniAppServiceImpl
import io.miniapp.core.openplatform.miniapp.WebAppLaunchWithDialogParameters
import io.miniapp.core.openplatform.miniapp.ui.DefaultWebViewFragment
import io.miniapp.core.openplatform.miniapp.ui.proxy.WebAppEventProxy
import io.valleria.app.R
import android.util.Base64
import dagger.hilt.EntryPoints
import di.ComponentBuilderProvider
import di.ViewModelFactoryMap
import io.miniapp.core.openplatform.miniapp.Peer
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.user.DirectoryUser
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.app.features.userdirectory.UserListFragment
import io.valleria.miniapp.PlatformTestRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SelectUserToTransferTest {
    /**
     * The platform rule supplies the mini app launcher and a recording server. `launch` and
     * `await` are called through it.
     */
    @get:Rule
    val platform = PlatformTestRule()
    /**
     * One harness per test instance, so each test starts with fresh accounts and server state.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Builds and fully sets up a plain FragmentActivity to host the mini app, then launches mini
     * app "app-1" through it as a dialog. The `!!` fails the test at once if the launch returns
     * null.
     */
    private fun openMiniApp(): Pair<FragmentActivity, IMiniApp> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return host to platform.launch(WebAppLaunchWithDialogParameters.Builder().context(host).owner(host).miniAppId("app-1").build())!!
    }

    /**
     * Runs `attachWithAction` on the main dispatcher and blocks until it completes. Assertions
     * made after this call therefore see every activity start the call made. `appDelegate!!`
     * requires a delegate to be registered with the service first.
     */
    private fun askForTransfer(app: IMiniApp, action: String, payload: String) =
        platform.await(CoroutineScope(Dispatchers.Main).async { MiniAppServiceImpl.getInstance().appDelegate!!.attachWithAction(app, action, payload) })

    /**
     * Depth-first search of the view tree. It returns the view itself if it is a WebView,
     * otherwise the first WebView found among its children, or null if there is none.
     */
    private fun View.webView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    @Test
    fun aMiniAppsTransferPicksTheUserAndOpensTheMiniAppAgainWithItsParameters() {
        // Bob is registered before Alice signs in, so the session the app uses is Alice's.
        val bob = harness.register("bob").myUserId
        harness.signIn("alice")
        val (_, app) = openMiniApp()

        // The page asks, through its bridge, for the user the transfer goes to.
        val bridge = shadowOf((app as DefaultWebViewFragment).webViewHolder.webView!!).getJavascriptInterface(WebAppEventProxy.NAME)
        (bridge as WebAppEventProxy).postEvent("attachWithAction", """{"action":"users","payload":"amount=5"}""")
        // `peek` leaves the intent queued, so the next step can still take it.
        awaitThat("the picker") { shadowOf(harness.app).peekNextStartedActivity() != null }

        // The picker is started from the application context, so its intent is read from the
        // application's shadow and used to build the activity.
        val picker = Robolectric.buildActivity(SelectUserToTransferActivity::class.java, shadowOf(harness.app).nextStartedActivity).setup().get()
        // `single()` requires the picker to hold exactly one fragment.
        val list = (picker.supportFragmentManager.fragments.single() as UserListFragment).views
        // Types "bo" without submitting. Rows appear only after the search finishes, hence the
        // wait that follows.
        list.searchView.setQuery("bo", false)
        awaitThat("bob") { list.listView.shown<TextView>().any { it.id == R.id.userDirectoryUserId && it.text.toString() == bob } }
        (list.listView.shown<TextView>().first { it.id == R.id.userDirectoryUserId }.parent.parent as View).performClick()
        // The selection mark appearing confirms that the click registered before the action button
        // is pressed.
        awaitThat("bob to be picked") { list.listView.shown<View>().any { it.id == R.id.userDirectoryUserSelected && it.isShown } }
        list.actionButton.performClick()

        // The mini app opens again over the picker, with the parameters it gave.
        awaitThat("the mini app with its parameters") {
            val page = ShadowDialog.getLatestDialog()?.window?.decorView?.webView()?.let { shadowOf(it).lastLoadedUrl }
            // The payload "amount=5" arrives URL-encoded as the start parameter, with "=" written
            // as "%3D".
            page?.contains("app_id=app-1") == true && page.contains("start_param=amount%3D5")
        }
        // It opens for the picked user.
        assertEquals(bob, synchronized(platform.server) { (platform.server.launches.last()["peer"] as Map<*, *>)["user_id"] })
        // The mini app closes, and the picker with it.
        val page = shadowOf(ShadowDialog.getLatestDialog().window!!.decorView.webView())
        (page.getJavascriptInterface(WebAppEventProxy.NAME) as WebAppEventProxy).postEvent("close", null)
        awaitThat("the picker to close") { picker.isFinishing }
    }

    @Test
    fun anotherActionOfAMiniAppOpensNoPicker() {
        harness.signIn("alice")
        val (_, app) = openMiniApp()

        // The action "share" is not a transfer request, so no activity may be started.
        askForTransfer(app, "share", "amount=5")
        assertNull(shadowOf(harness.app).nextStartedActivity)
    }

    @Test
    fun aRoomsTransferNamesTheRoomAndThePickedUserInItsParameters() {
        val bob = harness.register("bob").myUserId
        val alice = harness.signIn("alice")
        // The room is named "Shop"; that name must come back in the peer.
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Shop")) }
        // Syncs Alice so the new room is known to her session before the view model looks it up.
        harness.sync(alice)
        // Builds the app's component and takes the picker view model's factory from its factory
        // map. The cast fails if a different factory type is registered.
        val component = EntryPoints.get(harness.app, ComponentBuilderProvider::class.java).getComponentBuilder().build()
        val factory = EntryPoints.get(component, ViewModelFactoryMap::class.java).getFactories()[SelectUserToTransferViewModel::class.java]
            as SelectUserToTransferViewModel.Factory
        // Events are appended by a collector running on Dispatchers.Default while the test thread
        // reads them, so a thread-safe list is used.
        val events = CopyOnWriteArrayList<SelectUserToTransferViewEvents>()
        // Each call makes a fresh view model for app "app-1" and the given room. It starts
        // collecting that model's events, then asks it to transfer to Bob.
        fun pickBobIn(room: String) = factory.create(SelectUserToTransferViewState(SelectUserToTransferArgs("app-1", null, room))).apply {
            _viewEvents.stream().onEach { events += it }.launchIn(CoroutineScope(Dispatchers.Default))
            handle(SelectUserToTransferAction.TransferSelectedUsers(listOf(DirectoryUser(bob))))
        }

        // A room the user is not in gives nothing to transfer in.
        pickBobIn("!unknown:localhost")
        // The unknown room goes first, so any event it emitted would already be in the list when
        // the real room's event arrives.
        pickBobIn(roomId)

        awaitThat("the transfer") { events.isNotEmpty() }
        // `single()` proves the unknown room emitted nothing and the real room emitted exactly one
        // transfer.
        val transfer = events.single() as SelectUserToTransferViewEvents.TransferToUser
        assertEquals("app-1", transfer.appId)
        // The start parameters are Base64 without line wrapping. Decoded, they carry the action,
        // the room ID and Bob's user ID as a query string.
        assertEquals("action=transfer&room_id=$roomId&to_user_id=$bob", String(Base64.decode(transfer.startParams, Base64.NO_WRAP)))
        // The peer carries a null first field, the room ID and the room's name "Shop".
        assertEquals(Peer(null, roomId, "Shop"), transfer.peer)
    }
}
