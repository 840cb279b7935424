package io.valleria.app.features.settings.devices

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.features.auth.ReAuthScreen
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import io.valleria.auth.api.auth.SharingStrategy
import io.valleria.auth.api.auth.StageResult
import io.valleria.auth.api.auth.UserPasswordAuth
import io.valleria.common.auth.model.RegistrationFlowResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import session3.CrossSigningParams
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

@RunWith(RobolectricTestRunner::class)
class DevicesSettingsTest {
    private lateinit var harness: SettingsHarness
    private lateinit var bobId: String
    private lateinit var settings: VectorSettingsActivity

    @Before
    fun setUp() {
        harness = SettingsHarness()
        bobId = harness.signIn("bob").myUserId
        // Bob's account is signed in on another phone too.
        synchronized(harness.server.state.lock) {
            harness.server.state.createSession(harness.server.state.user(bobId), "OLDPHONE", "Old phone", false)
        }
    }

    @After
    fun tearDown() = harness.close()

    private fun serverDevices() = synchronized(harness.server.state.lock) {
        harness.server.state.user(bobId).devices.values.associate { it.deviceId to it.displayName }
    }

    private fun RecyclerView.texts() = shown<TextView>().map { it.text.toString() }

    private fun RecyclerView.tapRow(label: String) {
        var row: View = shown<TextView>().first { it.text.toString() == label }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /** Settings, Security & privacy, Sessions: the list of bob's sessions. */
    private fun openSessions(): RecyclerView {
        settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        fun page() = settings.supportFragmentManager.findFragmentById(settings.views.container.id)
        (page() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_SECURITY_PRIVACY_PREFERENCE_KEY")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (page() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_SHOW_DEVICES_LIST_PREFERENCE_KEY")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return (page() as VectorSettingsDevicesFragment).views.matrixProfileRecyclerView
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun chooseAction(index: Int) = shadowOf(latestDialog().listView as ListView).performItemClick(index)

    private fun typeAndConfirm(text: String) {
        val dialog = latestDialog()
        dialog.window!!.decorView.allViews().filterIsInstance<EditText>().single().setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun listsRenamesAndSignsOutAnotherSession() {
        val list = openSessions()
        val myDevice = harness.app.activeSessionHolder.getActiveSession().deviceId
        awaitThat("both sessions listed") { list.texts().containsAll(listOf("Current session", "Other sessions", myDevice, "Old phone", "OLDPHONE")) }

        list.tapRow("Old phone")
        chooseAction(0)
        typeAndConfirm("Tablet")
        awaitThat("the new name on the server") { serverDevices()["OLDPHONE"] == "Tablet" }
        awaitThat("the new name listed") { "Tablet" in list.texts() }

        list.tapRow("Tablet")
        chooseAction(1)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The homeserver wants the password first; a wrong one is refused and asked for again.
        val reAuth = ReAuthScreen(settings)
        assertEquals(null, reAuth.error())
        reAuth.submit("wrong password")
        val again = ReAuthScreen(settings)
        awaitThat("the password asked for again") { again.error() == "Invalid password" }
        again.submit(SettingsHarness.PASSWORD)
        awaitThat("the session signed out on the server") { "OLDPHONE" !in serverDevices() }
        awaitThat("only this session listed") { "Tablet" !in list.texts() && "Other sessions" !in list.texts() }
        assertEquals(setOf(myDevice), serverDevices().keys)
    }

    @Test
    fun emptyNameIsRefusedAndTheCurrentSessionCannotBeSignedOutHere() {
        val list = openSessions()
        val myDevice = harness.app.activeSessionHolder.getActiveSession().deviceId
        awaitThat("the sessions listed") { "Old phone" in list.texts() }

        list.tapRow(myDevice)
        val actions = latestDialog().listView
        assertEquals(1, actions.adapter.count)
        chooseAction(0)
        typeAndConfirm("  ")
        awaitThat("the error") { latestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString() == "The session name must not be empty" }
        // A rename sent after it has landed: a blank name's request, had one gone, would have landed first.
        list.tapRow("Old phone")
        chooseAction(0)
        typeAndConfirm("Tablet")
        awaitThat("the later name on the server") { serverDevices()["OLDPHONE"] == "Tablet" }
        assertEquals("Phone", serverDevices()[myDevice])
    }

    @Test
    fun aSessionNotSeenForNinetyDaysIsListedAsInactive() {
        synchronized(harness.server.state.lock) {
            harness.server.state.user(bobId).devices.getValue("OLDPHONE").lastSeenTs = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(91)
            // and on a tablet seen 60 days ago: not inactive yet.
            harness.server.state.createSession(harness.server.state.user(bobId), "TABLET", "Tablet", false)
            harness.server.state.user(bobId).devices.getValue("TABLET").lastSeenTs = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(60)
        }
        val list = openSessions()
        awaitThat("the sessions listed") { list.texts().containsAll(listOf("Old phone", "Tablet")) }
        val lastSeen = list.texts().filter { it.startsWith("Inactive, last seen ") }
        assertEquals(1, lastSeen.size)
        assertTrue(lastSeen.single() in list.rowTexts("Old phone"))
    }

    /** Bob's phone makes the account's cross-signing keys. */
    private fun setUpCrossSigning() {
        val bob = harness.app.activeSessionHolder.getActiveSession()
        awaitThat("keys published") { bob.cryptoService().isStarted }
        val password = object : SharingStrategy {
            override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<StageResult>) =
                    promise.resume(UserPasswordAuth(user = bobId, password = SettingsHarness.PASSWORD))
        }
        runBlocking { bob.cryptoService().bootstrapCrossSigning(CrossSigningParams(password)) }
    }

    /** The texts of the listed session whose row shows [label]. */
    private fun RecyclerView.rowTexts(label: String): List<String> = shown<TextView>().firstOrNull { it.text.toString() == label }?.let { text ->
        var item: View = text
        while (item.parent != this) item = item.parent as View
        item.allViews().filterIsInstance<TextView>().map { it.text.toString() }
    }.orEmpty()

    @Test
    fun theSessionThatSetsUpCrossSigningIsListedVerified() {
        setUpCrossSigning()
        val list = openSessions()
        val myDevice = harness.app.activeSessionHolder.getActiveSession().deviceId
        awaitThat("this session listed verified") { "Verified" in list.rowTexts(myDevice) }
    }

    @Test
    fun aSecondSessionReadsTheAccountsCrossSigningAsItStartsAndIsListedNotVerified() {
        setUpCrossSigning()
        val phone = harness.app.activeSessionHolder.getActiveSession().deviceId
        val laptop = runBlocking { harness.signInLaptop("bob") }
        awaitThat("laptop keys published") { laptop.cryptoService().isStarted }
        // The laptop marks the phone verified; while the laptop itself is not, the phone is not listed verified either.
        runBlocking { laptop.cryptoService().markAsVerified(bobId, phone) }
        val list = openSessions()
        awaitThat("the laptop listed not verified") { "Not verified" in list.rowTexts(laptop.deviceId) }
        assertTrue("Not verified" in list.rowTexts("Phone"))
    }
}
