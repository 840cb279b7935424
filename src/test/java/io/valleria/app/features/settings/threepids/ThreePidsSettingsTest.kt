/*
 * Robolectric tests of the page for email addresses and phone numbers. They drive its dialogs and
 * check the server's state. server() runs a block while holding the server state's lock and
 * returns the result. lastDelivery() takes the mail or text the server sent most recently to an
 * address, which gives the test the validation session id and the code. Adding an item goes
 * through input checks, then a pending row, then validation on the server, then a password prompt,
 * and only after that is the item stored on the account. The email test also removes the address
 * that was just added.
 */
package io.valleria.app.features.settings.threepids

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ThreePidsSettingsTest {
    private lateinit var harness: SettingsHarness
    private lateinit var bobId: String

    @Before
    fun setUp() {
        harness = SettingsHarness()
        bobId = harness.signIn("bob").myUserId
    }

    @After
    fun tearDown() = harness.close()

    /**
     * Every read and write of the server's state in these tests goes through this lock.
     */
    private fun <T> server(block: () -> T): T = synchronized(harness.server.state.lock) { block() }

    /**
     * Addresses come back in the server's order, so the list comparisons below also check that new
     * items are appended.
     */
    private fun serverThreePids() = server { harness.server.state.user(bobId).threepids.map { it["address"] } }

    /**
     * Takes the most recent delivery to the address; last throws if nothing was sent to it.
     */
    private fun lastDelivery(address: String) = server { harness.server.state.outbox.last { it.address == address } }

    private fun RecyclerView.texts() = shown<TextView>().map { it.text.toString() }

    private fun RecyclerView.tapRow(label: String) {
        // Climbs from the label to the first ancestor that has a click listener, so the tap
        // reaches the row rather than the bare text.
        var row: View = shown<TextView>().first { it.text.toString() == label }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /** Settings, then "Email addresses and phone numbers". */
    private fun openThreePids(): RecyclerView {
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        fun page() = settings.supportFragmentManager.findFragmentById(settings.views.container.id)
        (page() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_EMAILS_AND_PHONE_NUMBERS_PREFERENCE_KEY")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return (page() as ThreePidsSettingsFragment).views.matrixProfileRecyclerView
    }

    /**
     * The cast fails the test if the latest dialog is not an AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Null when the dialog has no message view.
     */
    private fun dialogMessage() = latestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun typeAndConfirm(text: String) {
        val dialog = latestDialog()
        // The dialog must contain exactly one text field, or single fails the test.
        dialog.window!!.decorView.allViews().filterIsInstance<EditText>().single().setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun emailIsAddedOnceItsLinkIsFollowedThenRemoved() {
        // An address already on the account before the page opens, to check that it is listed and
        // that it survives the removal later.
        server { harness.server.state.user(bobId).threepids += mutableMapOf<String, Any?>("medium" to "email", "address" to "bob@home.org") }
        val list = openThreePids()
        awaitThat("the page") { list.texts().containsAll(listOf("Email addresses", "bob@home.org", "Add email address", "Phone numbers", "Add phone number")) }

        list.tapRow("Add email address")
        typeAndConfirm("bob at example")
        // A malformed address is refused with a message in the dialog, and no request is expected.
        awaitThat("the format refused") { dialogMessage() == "This is not a valid email address" }

        list.tapRow("Add email address")
        typeAndConfirm("bob@example.org")
        // "Check your mail" marks the address as pending until its link is followed.
        awaitThat("the address pending") { "Check your mail" in list.texts() }
        // Bob follows the link of the mail the homeserver sent.
        val mail = lastDelivery("bob@example.org")
        // Marking the delivery's validation session as validated on the server plays the part of
        // following the link.
        server { harness.server.state.validations.getValue(mail.sid).validated = true }

        list.tapRow("bob@example.org")
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The password dialog is the one that has no message text.
        awaitThat("the password asked for") { dialogMessage().isNullOrEmpty() && latestDialog().isShowing }
        typeAndConfirm(SettingsHarness.PASSWORD)
        // The new address comes after the one the account already had.
        awaitThat("the address on the account") { serverThreePids() == listOf("bob@home.org", "bob@example.org") }
        awaitThat("the address listed") { "bob@example.org" in list.texts() && "Check your mail" !in list.texts() }

        // Its own row's Remove: the other address stays.
        (list.shown<TextView>().first { it.text.toString() == "bob@example.org" }.parent as View).allViews().filterIsInstance<Button>().single().performClick()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitThat("the address removed") { serverThreePids() == listOf("bob@home.org") }
        awaitThat("the address gone from the page") { "bob@example.org" !in list.texts() && "bob@home.org" in list.texts() }
    }

    @Test
    fun phoneNumberNeedsAValidNumberAndTheRightCode() {
        val list = openThreePids()
        awaitThat("the page") { "Add phone number" in list.texts() }

        list.tapRow("Add phone number")
        typeAndConfirm("0612")
        // A number without its + and country code is refused.
        awaitThat("the number refused") { dialogMessage() == "This is not a valid phone number; give it with its + and country code" }
        list.tapRow("Add phone number")
        typeAndConfirm("+33 6 12")
        // A number with its country code but too few digits is refused as well.
        awaitThat("the too short number refused") { dialogMessage() == "This is not a valid phone number; give it with its + and country code" }

        list.tapRow("Add phone number")
        typeAndConfirm("+33 6 12 34 56 78")
        awaitThat("the number pending") { "Enter the code" in list.texts() && "+33612345678" in list.texts() }
        // The server records the delivery under the digits without the +, and its token is the
        // code to type.
        val code = lastDelivery("33612345678").token

        list.tapRow("+33612345678")
        // This picks a six-digit code that is sure to differ from the real one.
        typeAndConfirm("000000".takeIf { it != code } ?: "111111")
        awaitThat("the wrong code refused") { dialogMessage()?.contains("Invalid token") == true }
        // A wrong code leaves nothing on the account.
        assertEquals(emptyList<String>(), serverThreePids())

        list.tapRow("+33612345678")
        typeAndConfirm(code)
        awaitThat("the password asked for") { latestDialog().isShowing && dialogMessage().isNullOrEmpty() }
        typeAndConfirm(SettingsHarness.PASSWORD)
        // The server stores the number as digits without the +, while the page shows it with the +
        // in front.
        awaitThat("the number on the account") { serverThreePids() == listOf("33612345678") }
        awaitThat("the number listed") { "+33612345678" in list.texts() && "Enter the code" !in list.texts() }
    }
}
