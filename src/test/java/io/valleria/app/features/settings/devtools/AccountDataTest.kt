/*
 * Checks the developer account-data page under Advanced settings. It writes two account-data types
 * for Hedy and syncs, then opens the page from Settings and waits for both types to be listed. A
 * tap on one type shows its content in a dialog, and the dialog's positive button deletes it. The
 * test then checks that the server holds an empty map for that type, and that after the next sync
 * the list drops only that row. The server's state is read under its lock.
 */
package io.valleria.app.features.settings.devtools

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.click
import io.valleria.app.features.settings.awaitThat
import io.valleria.auth.api.session.Session
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountDataTest {
    private lateinit var harness: SettingsHarness
    /**
     * The session signed in for each test; its account-data service writes the two types and its
     * sync service brings them back.
     */
    private lateinit var session: Session

    @Before
    fun setUp() {
        harness = SettingsHarness()
        session = harness.signIn("hedy")
    }

    @After
    fun tearDown() = harness.close()

    /**
     * The fragment in the settings container is whichever page the last click opened; the !! fails
     * if there is none.
     */
    private fun VectorSettingsActivity.page() = supportFragmentManager.findFragmentById(views.container.id)!!


    /**
     * Shown texts only, so rows already taken out of the list do not count.
     */
    private fun AccountDataFragment.rows() = views.matrixProfileRecyclerView.shown<TextView>().map { it.text.toString() }

    /**
     * The type's content on the server, or null when the type is absent.
     */
    private fun serverContent(type: String) = synchronized(harness.server.state.lock) {
        harness.server.state.user(session.myUserId).accountData[type]?.content
    }

    @Test
    fun advancedSettingsListTheAccountDataShowItsContentAndDeleteIt() {
        runBlocking {
            session.accountDataService().updateUserAccountData("io.example.notes", mapOf("text" to "remember the milk"))
            session.accountDataService().updateUserAccountData("io.example.theme", mapOf("dark" to true))
            // The sync brings both types to the client before the page opens, so the list can show
            // them.
            session.syncService().syncOnce()
        }
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        settings.click("SETTINGS_ADVANCED_SETTINGS_PREFERENCE_KEY")
        settings.click("SETTINGS_ACCOUNT_DATA_PREFERENCE_KEY")
        val page = settings.page() as AccountDataFragment
        awaitThat("both types listed") { page.rows().containsAll(listOf("io.example.notes", "io.example.theme")) }

        // A tap shows the content; Delete empties it on the server, and the next sync takes the row away.
        var row: View = page.views.matrixProfileRecyclerView.shown<TextView>().first { it.text.toString() == "io.example.notes" }
        // Climbs from the text to the ancestor with a click listener, the row a tap reaches.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The value appears with its quotes, so the dialog shows the content as serialized text,
        // not as the bare value.
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("\"remember the milk\""))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deleting leaves the type on the server with empty content; it is not taken out of the
        // server's account data.
        awaitThat("the content emptied on the server") { serverContent("io.example.notes") == emptyMap<String, Any>() }
        // The row disappears only after a sync has brought the emptied content back to the client.
        runBlocking { session.syncService().syncOnce() }
        awaitThat("the row gone, the other kept") { "io.example.notes" !in page.rows() && "io.example.theme" in page.rows() }
    }
}
