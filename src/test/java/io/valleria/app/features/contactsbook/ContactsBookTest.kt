/*
 * Drives the new-chat screen's contacts book end to end under Robolectric. A test content provider
 * answers the app's contacts queries, and the test server's identity bindings tie two of its
 * entries to accounts. openNewChat seeds the server and bob's account data before the activity is
 * built, so the book can resolve contacts once it opens. Picks made in the book show up as
 * selected rows in the user list it returns to, and the list's action button turns them into a
 * room on the server. Permission is granted or denied on the application before each book is
 * opened.
 */
package io.valleria.app.features.contactsbook

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.TextView
import io.valleria.app.R
import io.valleria.app.features.createdirect.CreateDirectRoomActivity
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.app.features.userdirectory.UserListFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The user list's contacts book, in the new-chat screen: the phone's contacts, matched to accounts by the identity server. */
@RunWith(RobolectricTestRunner::class)
class ContactsBookTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own harness, and tearDown
     * closes it.
     */
    private val harness = SpacesHarness()

    /** The phone's contacts book: a row per e-mail address or phone number (contact id, name, kind, value). */
    class PhoneContacts : ContentProvider() {
        override fun onCreate() = true
        // Ignores the URI, selection, arguments and sort order, so every query returns all of
        // ROWS. Each requested column is filled from the row by name, and any column outside the
        // four known ones comes back null. A null projection makes the !! throw.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                ROWS.forEach { row ->
                    addRow(projection!!.map { column -> mapOf(ContactsContract.Data.CONTACT_ID to row[0], ContactsContract.Data.DISPLAY_NAME to row[1],
                        ContactsContract.Data.MIMETYPE to row[2], ContactsContract.Data.DATA1 to row[3])[column] })
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        /**
         * Three contacts with one entry each: Alice's address and Carol's number get bound to
         * accounts in openNewChat, while Dave's address is bound to nothing.
         */
        val ROWS = listOf(
            arrayOf<Any>(1L, "Alice Archer", Email.CONTENT_ITEM_TYPE, "alice@example.org"),
            arrayOf<Any>(2L, "Carol Cole", Phone.CONTENT_ITEM_TYPE, "+44 7700 900123"),
            arrayOf<Any>(3L, "Dave Dunn", Email.CONTENT_ITEM_TYPE, "dave@example.org")
        )
    }

    @Before
    fun setUp() {
        // Registers PhoneContacts under the contacts authority before each test, so the app's
        // queries to the contacts provider reach it.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
    }

    @After
    fun tearDown() = harness.close()

    /** Bob, whose identity server binds alice's address and carol's number; the new-chat screen. */
    private fun openNewChat(): Triple<CreateDirectRoomActivity, String, String> {
        val alice = harness.register("alice").myUserId
        val carol = harness.register("carol").myUserId
        val bob = harness.signIn("bob")
        // The bindings map is shared server state, so it is changed under the state's lock, as the
        // other server-state writes in these tests are.
        synchronized(harness.server.state.lock) {
            harness.server.state.bindings["email" to "alice@example.org"] = alice
            // The key is Carol's number with the plus sign and spaces dropped. Carol only matches
            // if the book looks her number up in that form, and the expected list below relies on
            // it.
            harness.server.state.bindings["msisdn" to "447700900123"] = carol
        }
        // Points bob's identity server at the harness server. The sync that follows carries this
        // account data into bob's session before the screen is built.
        runBlocking { bob.accountDataService().updateUserAccountData("m.identity_server", mapOf("base_url" to harness.server.baseUrl)) }
        harness.sync(bob)
        // setup() takes the activity through create, start and resume, so its first fragment is in
        // place when the activity is returned.
        return Triple(Robolectric.buildActivity(CreateDirectRoomActivity::class.java, CreateDirectRoomActivity.getIntent(harness.app)).setup().get(), alice, carol)
    }

    /**
     * The fragment in the container: the user list at first, the book after openBook, and the list
     * again after a pick or back.
     */
    private fun CreateDirectRoomActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** Opens the contacts book from the user list's row. */
    private fun CreateDirectRoomActivity.openBook(): ContactsBookFragment {
        (shown() as UserListFragment).views.listView.tap("Contacts book")
        // Runs the pending fragment transaction. Without it, shown() would still return the user
        // list and the cast would fail.
        ShadowLooper.idleMainLooper()
        return shown() as ContactsBookFragment
    }

    /**
     * Texts of the list's shown TextViews, in list order.
     */
    private fun ContactsBookFragment.texts() = views.listView.shown<TextView>().map { it.text.toString() }

    /**
     * Names of the user-list rows whose selected mark is shown. The name view's grandparent is
     * taken as the row, and the !! fails if a row lacks the mark view.
     */
    private fun CreateDirectRoomActivity.picked(): List<String> = (shown() as UserListFragment).views.listView.shown<TextView>()
        .filter { it.id == R.id.userDirectoryUserName && (it.parent.parent as View).findViewById<View>(R.id.userDirectoryUserSelected)!!.isShown }
        .map { it.text.toString() }

    @Test
    fun contactsPickedInTheBookStartTheChatWithTheirAccounts() {
        // Granted up front so the book reads contacts without asking.
        shadowOf(harness.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val (screen, alice, carol) = openNewChat()

        // Alice, matched by her e-mail address.
        val book = screen.openBook()
        // Account lookups finish after the book opens, so this waits for alice's id before
        // checking the full list.
        awaitThat("alice's account") { alice in book.texts() }
        // Each contact gives its name, its address or number, and then the bound account id, or
        // "No account" for Dave. The order follows ROWS.
        assertEquals(listOf("Alice Archer", "alice@example.org", alice, "Carol Cole", "+44 7700 900123", carol, "Dave Dunn", "dave@example.org", "No account"), book.texts())
        // Tapping the account id picks that user and closes the book; idling the looper applies
        // the change before the wait.
        book.views.listView.tap(alice)
        ShadowLooper.idleMainLooper()
        awaitThat("alice picked") { screen.shown() is UserListFragment && screen.picked() == listOf(alice) }

        // Carol, found by the search field and matched by her phone number.
        val again = screen.openBook()
        // The query "car" leaves only Carol's three lines.
        again.views.searchView.setQuery("car", false)
        awaitThat("carol's account alone") { again.texts() == listOf("Carol Cole", "+44 7700 900123", carol) }
        again.views.listView.tap(carol)
        ShadowLooper.idleMainLooper()
        // Alice stays picked after a second trip into the book, so picks add up across visits.
        awaitThat("carol picked too") { screen.shown() is UserListFragment && screen.picked() == listOf(alice, carol) }

        (screen.shown() as UserListFragment).views.actionButton.performClick()
        awaitThat("the chat") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result intent carries the new room's id, which is then looked up among the server's
        // rooms.
        val room = harness.server.state.rooms.getValue(shadowOf(screen).resultIntent.getStringExtra(CreateDirectRoomActivity.RESULT_ROOM_ID)!!)
        assertEquals(setOf(alice, carol), room.members("invite").toSet())
    }

    @Test
    fun aContactWithoutAccountIsNotPickedAndARefusedPermissionClosesTheBook() {
        shadowOf(harness.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val (screen, alice, _) = openNewChat()
        val book = screen.openBook()
        awaitThat("alice's account") { alice in book.texts() }
        // Dave's address is bound to no account: his row says so, and a tap picks nothing.
        book.views.listView.tap("dave@example.org")
        ShadowLooper.idleMainLooper()
        assertEquals(book, screen.shown())
        // Back leaves the book without a pick.
        screen.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<String>(), screen.picked())

        shadowOf(harness.app).denyPermissions(Manifest.permission.READ_CONTACTS)
        // openBook's cast succeeds here too, so the book is shown before the permission is asked
        // for. The request is then read off the activity.
        screen.openBook()
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), request.requestedPermissions.toList())
        // Answers the request as the system would on refusal, with every permission denied.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        ShadowLooper.idleMainLooper()
        assertEquals("The app needs the contacts permission to show your contacts.", ShadowToast.getTextOfLatestToast())
        // After the refusal, the screen shows a toast and puts the user list back.
        assertEquals(true, screen.shown() is UserListFragment)
    }
}
