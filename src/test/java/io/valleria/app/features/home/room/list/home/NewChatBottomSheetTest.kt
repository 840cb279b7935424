/*
 * Drives the home's messages tab through its new-chat sheet against an in-process homeserver
 * harness and checks what each of the sheet's three rows starts. The choose helper opens the sheet
 * from the tab's button, taps a row and returns the intent the home recorded. Robolectric records
 * started activities rather than launching them, so the test builds each recorded activity itself.
 * A direct chat with bob, picked in the user list, is checked on the server state for an is_direct
 * invite. A room named in the create form is checked for alice's join, and the explore row only
 * has its target class compared.
 */
package io.valleria.app.features.home.room.list.home

import android.content.Intent
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.createdirect.CreateDirectRoomActivity
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.NewHomeDetailFragment
import io.valleria.app.features.roomdirectory.RoomDirectoryActivity
import io.valleria.app.features.roomdirectory.createroom.CreateRoomActivity
import io.valleria.app.features.roomdirectory.createroom.CreateRoomFragment
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.userdirectory.UserListFragment
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The new-chat sheet, opened from the button of the home's messages tab. */
@RunWith(RobolectricTestRunner::class)
class NewChatBottomSheetTest {
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * Kept so tearDown can take the home through pause, stop and destroy; it stays null if the
     * test fails before building it, which the safe calls allow.
     */
    private var home: ActivityController<HomeActivity>? = null

    @After
    fun tearDown() {
        // The home's lifecycle is ended before the harness is closed.
        home?.pause()?.stop()?.destroy()
        sdk.close()
    }

    /** Taps the messages tab's new-chat button, then the sheet's row [row]: the screen it starts. */
    private fun choose(activity: HomeActivity, row: Int): Intent {
        // The detail fragment owns the sheet, so its child fragment manager is where the sheet is
        // looked up below.
        val detail = activity.supportFragmentManager.findFragmentById(R.id.homeFragmentContainer) as NewHomeDetailFragment
        detail.requireView().findViewById<android.view.View>(R.id.homeNewChat)!!.performClick()
        // DialogFragment.show commits its transaction later, so without idling the main looper
        // findFragmentByTag would find no sheet.
        ShadowLooper.idleMainLooper()
        val sheet = detail.childFragmentManager.findFragmentByTag(NewChatBottomSheet.TAG) as NewChatBottomSheet
        // Row ids are looked up in the sheet's dialog window rather than in a fragment view.
        sheet.dialog!!.findViewById<TextView>(row)!!.performClick()
        ShadowLooper.idleMainLooper()
        // nextStartedActivity takes the oldest recorded intent off the list, so each call returns
        // the intent of its own tap as long as nothing else was started in between.
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Reads the room map under the state's lock, as the direct-chat lookup does. It returns every
     * room whose m.room.name state carries that name, so an empty list means none has been made
     * yet.
     */
    private fun rooms(name: String) = synchronized(sdk.server.state.lock) {
        sdk.server.state.rooms.values.filter { it.stateEvent("m.room.name")?.content?.get("name") == name }
    }

    @Test
    fun aDirectChatAndANewRoomStartFromTheMessagesTab() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob").myUserId
        app.activeSessionHolder.setActiveSession(alice)
        app.analyticsService.setDidAskUserConsent()
        // setup() takes the activity through create, start and resume; the controller is stored
        // for tearDown.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup().also { home = it }.get()
        val newChat = { activity.findViewById<android.view.View>(R.id.homeNewChat) }
        awaitThat("the home's tabs") { activity.findViewById<BottomNavigationView>(R.id.homeBottomNavigation) != null }
        activity.findViewById<BottomNavigationView>(R.id.homeBottomNavigation)!!.selectedItemId = R.id.home_tab_messages
        // isShown is true only when the button and every ancestor are visible, so this waits until
        // the tab switch has taken effect.
        awaitThat("the new-chat button on the messages tab") { newChat()?.isShown == true }

        // A direct chat with bob, picked in the user list.
        val direct = Robolectric.buildActivity(CreateDirectRoomActivity::class.java, choose(activity, R.id.newChatStartChat)).setup().get()
        // single() fails if the activity holds any number of fragments other than one.
        val list = (direct.supportFragmentManager.fragments.single() as UserListFragment).views
        list.searchView.setQuery("bob", false)
        // A lambda, so each poll re-reads the recycled rows; a row matches only when its user-id
        // text equals bob's full id, not the typed query.
        val bobRow = { list.listView.shown<TextView>().firstOrNull { it.id == R.id.userDirectoryUserId && it.text.toString() == bob } }
        awaitThat("bob in the results") { bobRow() != null }
        (bobRow()!!.parent.parent as android.view.View).performClick()
        // The row's grandparent is the clickable item. Its selected marker showing confirms the
        // pick before the action button is pressed.
        awaitThat("bob picked") { (bobRow()?.parent?.parent as? android.view.ViewGroup)?.findViewById<android.view.View>(R.id.userDirectoryUserSelected)?.isShown == true }
        list.actionButton.performClick()
        // The activity finishing is taken as the sign that the chat was made.
        awaitThat("the chat with bob made") { direct.isFinishing }
        // single() also checks that exactly one room on the server holds a pending invite for bob.
        val dm = synchronized(sdk.server.state.lock) { sdk.server.state.rooms.values.single { it.membership(bob) == "invite" } }
        // is_direct on bob's member event is what marks the invite as a direct chat.
        assertEquals(true, dm.stateEvent("m.room.member", bob)?.content?.get("is_direct"))

        // A new room, named in the form.
        val create = Robolectric.buildActivity(CreateRoomActivity::class.java, choose(activity, R.id.newChatCreateRoom)).setup().get()
        val form = (create.supportFragmentManager.fragments.single() as CreateRoomFragment).views
        // The form is a recycler, so its name field exists only once its row is bound.
        awaitThat("the name field") { form.recyclerView.shown<TextInputLayout>().isNotEmpty() }
        // The first text input shown in the form is taken as the name field.
        form.recyclerView.shown<TextInputLayout>()[0].editText!!.setText("Book Club")
        // Lets the text change run through before the form is submitted.
        ShadowLooper.idleMainLooper()
        form.button.performClick()
        // Polled by name, because the test does not know the new room's id.
        awaitThat("the room made") { rooms("Book Club").size == 1 }
        // A join membership for alice shows that she made the room and is in it.
        assertEquals("join", rooms("Book Club").single().membership(alice.myUserId))

        // Only the target class is checked; the room directory is never built here.
        assertEquals(RoomDirectoryActivity::class.java.name, choose(activity, R.id.newChatExploreRooms).component?.className)
    }
}
