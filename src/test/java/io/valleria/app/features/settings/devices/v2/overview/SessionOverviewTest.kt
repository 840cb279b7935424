/*
 * Drives the session manager's overview screen through Robolectric against the harness's server.
 * Setup signs Bob in and writes a second device, "Old phone", straight into the server state. Each
 * test opens Settings, walks to the sessions page and taps a session into its
 * SessionOverviewActivity. It then uses the menu, buttons, switch or sheets that screen offers and
 * checks the result both on screen and in the server state, which it always reads under that
 * state's lock. The helpers depend on their order: openSessions builds the settings activity and
 * stores it in settings, and opened() then reads from settings the activity that the sessions page
 * started. Screens fill in their data later, so every check on them waits with awaitThat instead
 * of asserting at once.
 */
package io.valleria.app.features.settings.devices.v2.overview

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerLayoutBinding
import app.binding.SessionDetailBinding
import app.binding.SessionSettingsBinding
import io.valleria.app.R
import io.valleria.app.features.crypto.recover.BootstrapBottomSheet
import io.valleria.app.features.auth.ReAuthScreen
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment
import io.valleria.app.features.settings.devices.v2.details.SessionDetailsActivity
import io.valleria.app.features.settings.devices.v2.details.SessionDetailsFragment
import io.valleria.app.features.settings.devices.v2.more.SessionLearnMoreBottomSheet
import io.valleria.app.features.settings.devices.v2.notification.SetNotificationSettingsAccountDataUseCase
import io.valleria.app.features.settings.devices.v2.rename.RenameSessionActivity
import io.valleria.auth.api.auth.SharingStrategy
import io.valleria.auth.api.auth.StageResult
import io.valleria.auth.api.auth.UserPasswordAuth
import io.valleria.common.auth.model.RegistrationFlowResponse
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind
import io.valleria.lib.core.utils.timer.SystemClock2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import session3.CrossSigningParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Settings > Security & privacy > Sessions, then a session: its overview and what it leads to (session manager v2). */
@RunWith(RobolectricTestRunner::class)
class SessionOverviewTest {
    /**
     * Built fresh in setUp and closed in tearDown, so each test starts with its own server state
     * and signed-in app.
     */
    private lateinit var harness: SettingsHarness
    /**
     * Bob's user id as signIn returns it, used for every lookup of his user in the server state.
     */
    private lateinit var bobId: String
    /**
     * Set by openSessions each time it runs; opened() reads the activity started from it, so it
     * always points at the latest settings activity built.
     */
    private lateinit var settings: VectorSettingsActivity

    @Before
    fun setUp() {
        harness = SettingsHarness()
        bobId = harness.signIn("bob").myUserId
        // Bob's account is signed in on another phone too.
        synchronized(harness.server.state.lock) {
            // The device is added under the same lock every server-state read here takes, before
            // any screen opens, so the sessions list already holds it on its first load.
            harness.server.state.createSession(harness.server.state.user(bobId), "OLDPHONE", "Old phone", false)
            // The details test formats this same LAST_SEEN value to build its expected "Last
            // activity" text, so the two must stay the same constant.
            harness.server.state.user(bobId).devices.getValue("OLDPHONE").lastSeenTs = LAST_SEEN
        }
    }

    @After
    fun tearDown() = harness.close()

    /**
     * Device id to display name for Bob, taken under the state lock; the tests look up "OLDPHONE"
     * in it after a rename and check its keys after a sign-out.
     */
    private fun serverDevices() = synchronized(harness.server.state.lock) {
        harness.server.state.user(bobId).devices.values.associate { it.deviceId to it.displayName }
    }

    /**
     * Only views that are shown count, so text left in hidden views cannot satisfy a wait or a
     * lookup.
     */
    private fun View.texts() = allViews().filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

    /** Settings, Security & privacy, Sessions: the session manager's page. */
    private fun openSessions(): VectorSettingsDevicesFragment {
        // A new settings activity is built on every call, so a test that opens two overviews walks
        // the settings from the top twice.
        settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        fun page() = settings.supportFragmentManager.findFragmentById(settings.views.container.id)
        (page() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_SECURITY_PRIVACY_PREFERENCE_KEY")!!.performClick()
        // Each click posts a fragment change; idling the main looper runs it, so the next page()
        // finds the new page and not the previous one.
        shadowOf(Looper.getMainLooper()).idle()
        (page() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_SHOW_DEVICES_LIST_PREFERENCE_KEY")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if the navigation did not end on the session manager's page.
        return page() as VectorSettingsDevicesFragment
    }

    /** The activity that this one started last, created as the system creates it. */
    private inline fun <reified A : Activity> FragmentActivity.opened(): A {
        // nextStartedActivity takes the start off the shadow's list, so every call returns the
        // next start, not the same one again.
        val intent = shadowOf(this).nextStartedActivity
        // The start is kept in the list of started-for-result activities too, which ReAuthScreen reads.
        shadowOf(this).nextStartedActivityForResult
        // A wrong start fails here with both class names, rather than later with a bad cast or a
        // null component.
        assertEquals(A::class.java.name, intent.component?.className)
        // The activity is built from the started intent itself, so it gets whatever the starter
        // put in that intent.
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** The overview of the other session listed as [name]: a tap on its row. */
    private fun openOverview(name: String): SessionOverviewActivity {
        val page = openSessions().views
        awaitThat("$name listed") { name in page.otherSessions.texts() }
        // The exact, shown TextView with the name is picked first; the loop below climbs from it
        // to the row that handles the tap.
        var row: View = page.otherSessions.allViews().first { it is TextView && it.isShown && it.text.toString() == name }
        // Climbs parents until one has a click listener, which is the view a real tap on the row
        // would reach.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        return settings.opened()
    }

    /** This session's overview: View details under Current session, which shows [name]. */
    private fun openMyOverview(name: String = "Phone"): SessionOverviewActivity {
        val page = openSessions().views
        // The header's name is the check that the current session has loaded; callers pass
        // "Laptop" when another device is the current one.
        awaitThat("this session shown") { name in page.currentHeader.texts() }
        page.currentHeader.findViewById<View>(R.id.sessionInfoDetailsButton)!!.performClick()
        return settings.opened()
    }

    /**
     * Binds anew on each call, over the one SessionOverviewFragment (single() throws on zero or
     * several), so every read sees the view as it is now.
     */
    private fun SessionOverviewActivity.views(): SessionDetailBinding =
        SessionDetailBinding.bind(supportFragmentManager.fragments.filterIsInstance<SessionOverviewFragment>().single().requireView())

    /** Menu Rename session: the renaming screen, its name loaded. */
    private fun openRename(overview: SessionOverviewActivity): Pair<RenameSessionActivity, SessionSettingsBinding> {
        // The shadow delivers the menu item as a tap would, so the overview handles it through its
        // own options handling.
        shadowOf(overview).clickMenuItem(R.id.sessionOverviewRename)
        val rename = overview.opened<RenameSessionActivity>()
        val views = SessionSettingsBinding.bind(rename.supportFragmentManager.fragments.single().requireView())
        // Callers type only after this returns, once the loaded name is already in the field.
        awaitThat("the session's name to edit") { views.inputEdit.text.toString().isNotEmpty() }
        return rename to views
    }

    private fun rename(overview: SessionOverviewActivity, newName: String) {
        val (rename, views) = openRename(overview)
        views.inputEdit.setText(newName)
        // Lets the text change be handled, Save's state included, before the click.
        ShadowLooper.idleMainLooper()
        views.actionButton.performClick()
        // The renaming screen finishing is what marks the save as done; the server's name is
        // checked by the caller.
        awaitThat("the renaming closed") { rename.isFinishing }
    }

    @Test
    fun renamesTheSessionTwiceAndRefusesABlankName() {
        val overview = openOverview("Old phone")
        awaitThat("the session shown") { "Old phone" in overview.views().root.texts() }
        rename(overview, "Tablet")
        assertEquals("Tablet", serverDevices()["OLDPHONE"])
        // Surrounding spaces are dropped: the server gets "Work tablet" with the spaces trimmed.
        rename(overview, "  Work tablet ")
        assertEquals("Work tablet", serverDevices()["OLDPHONE"])

        // A blank name can't be saved: Save stays off and the server keeps the name.
        val (blank, views) = openRename(overview)
        views.inputEdit.setText("   ")
        awaitThat("Save off for a blank name") { !views.actionButton.isEnabled }
        // The click is made anyway to show a disabled Save neither closes the screen nor reaches
        // the server.
        views.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(blank.isFinishing)
        assertEquals("Work tablet", serverDevices()["OLDPHONE"])
    }

    @Test
    fun detailsShowTheSessionsNameIdAndLastActivityAndCopyOne() {
        val overview = openOverview("Old phone")
        awaitThat("the session shown") { "Old phone" in overview.views().root.texts() }
        // The entry row starts SessionDetailsActivity, which opened() checks by class name.
        overview.views().overviewEntry.performClick()
        val details: Activity = overview.opened<SessionDetailsActivity>()
        // Declared as a function so each wait reads again; it is null until the details fragment
        // has a view.
        fun page() = (details as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SessionDetailsFragment>().singleOrNull()?.view
        awaitThat("the details list") { page() != null }
        val list = RecyclerLayoutBinding.bind(page()!!).matrixProfileRecyclerView
        // The expected text comes from the same formatter and format kind, applied to LAST_SEEN,
        // so the test does not depend on the locale or time zone.
        val lastSeen = DateFormatter(harness.app, SystemClock2()).format(LAST_SEEN, DateFormatKind.DEFAULT_DATE_AND_TIME)
        val expected = listOf("Session name", "Old phone", "Session ID", "OLDPHONE", "Last activity", lastSeen)
        // containsAll checks presence only, not the order of the rows.
        awaitThat("the session's details") { list.shown<TextView>().map { it.text.toString() }.containsAll(expected) }
        // A long press copies a detail (the row that the list shows now: a row being replaced may linger beside it).
        val clipboard = harness.app.getSystemService(ClipboardManager::class.java)!!
        // From each shown "OLDPHONE" text, climbs to the nearest long-clickable ancestor, the row
        // that takes a long press.
        val rows = list.shown<TextView>().filter { it.text.toString() == "OLDPHONE" }.map { var row: View = it; while (!row.isLongClickable) row = row.parent as View; row }
        // Tries the rows from the last one back and stops long-pressing as soon as the clipboard
        // holds a clip.
        rows.reversed().forEach { if (clipboard.primaryClip == null) it.performLongClick() }
        ShadowLooper.idleMainLooper()
        // The failure message carries the row count and the latest toast to explain a missing
        // clip.
        assertEquals("rows ${rows.size}, toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}", "OLDPHONE", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    @Test
    fun signsOutThisOtherSessionOnceThePasswordIsGivenButNotThisSession() {
        // This session's overview offers no sign-out.
        val myDevice = harness.app.activeSessionHolder.getActiveSession().deviceId
        val mine = openMyOverview()
        awaitThat("this session shown") { "Phone" in mine.views().root.texts() }
        // isShown is false when the button or any ancestor is hidden, so the check is that the
        // sign-out cannot be seen on one's own session.
        assertFalse(mine.views().revokeButton.isShown)

        val overview = openOverview("Old phone")
        awaitThat("the sign-out offered") { overview.views().revokeButton.isShown }
        overview.views().revokeButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The homeserver wants the password first; a wrong one is refused and asked for again.
        val reAuth = ReAuthScreen(overview)
        // The first submit is a wrong password, which must lead to a second password prompt rather
        // than a sign-out.
        reAuth.submit("wrong password")
        // A new ReAuthScreen on the same overview, so it reads the prompt started after the
        // refusal.
        val again = ReAuthScreen(overview)
        // Wraps the wait so a failure reports the screen's error and notice, any pending start,
        // the server's devices and whether the overview closed.
        runCatching { awaitThat("the password asked for again") { again.error() == "Invalid password" } }.onFailure {
            throw AssertionError("error ${again.error()}, notice ${again.notice()}, another asked ${shadowOf(overview).peekNextStartedActivityForResult() != null}, " +
                "server ${serverDevices().keys}, overview finishing ${overview.isFinishing}", it)
        }
        again.submit(SettingsHarness.PASSWORD)
        // The session is gone from the server before the overview's closing is checked.
        awaitThat("the session signed out on the server") { "OLDPHONE" !in serverDevices() }
        awaitThat("the overview closed") { overview.isFinishing }
        // Signing out the other session leaves exactly this device.
        assertEquals(setOf(myDevice), serverDevices().keys)
    }

    /**
     * Reads "is_silenced" from the account data entry TYPE_PREFIX + deviceId; null when the entry
     * is absent or its content is not a map.
     */
    private fun serverSilenced(deviceId: String) = synchronized(harness.server.state.lock) {
        (harness.server.state.user(bobId).accountData[SetNotificationSettingsAccountDataUseCase.TYPE_PREFIX + deviceId]?.content as? Map<*, *>)?.get("is_silenced")
    }

    @Test
    fun thePushSwitchWritesTheSessionsNotificationSettings() {
        // The old phone keeps its notification settings in the account data; this session keeps none.
        synchronized(harness.server.state.lock) {
            // is_silenced false is seeded, so the old phone's switch should start on.
            harness.server.state.setAccountData(harness.server.state.user(bobId), SetNotificationSettingsAccountDataUseCase.TYPE_PREFIX + "OLDPHONE",
                mapOf("is_silenced" to false))
        }
        val session = harness.app.activeSessionHolder.getActiveSession()
        // One sync brings the seeded account data to the client before any screen reads it.
        runBlocking { session.syncService().syncOnce() }
        val mine = openMyOverview()
        awaitThat("this session shown") { "Phone" in mine.views().root.texts() }
        // The push switch is not shown on this session's own overview.
        assertFalse(mine.views().overviewSwitch.isShown)

        val overview = openOverview("Old phone")
        // A lambda so each call binds the views again and finds the switch as it is now.
        val switch = { overview.views().overviewSwitch.findViewById<SwitchCompat>(R.id.sessionOverviewEntrySwitch)!! }
        awaitThat("the switch on") { overview.views().overviewSwitch.isShown && switch().isChecked }
        switch().performClick()
        // Turning the switch off writes is_silenced true to the server.
        awaitThat("silenced in the account data") { serverSilenced("OLDPHONE") == true }
        // The switch shows off only once a sync has brought the written value back to the client.
        runBlocking { session.syncService().syncOnce() }
        awaitThat("the switch off") { !switch().isChecked }
        switch().performClick()
        // A second tap turns it back on and writes is_silenced false.
        awaitThat("notified again in the account data") { serverSilenced("OLDPHONE") == false }
    }

    private fun learnMore(overview: SessionOverviewActivity): List<String> {
        // A tap on the verification status opens the learn-more sheet.
        overview.views().sessionInfo.findViewById<TextView>(R.id.sessionInfoVerificationStatus)!!.performClick()
        ShadowLooper.idleMainLooper()
        val fragment = overview.supportFragmentManager.fragments.single { it is SessionOverviewFragment }
        // The sheet is shown in the overview fragment's child fragment manager, so it is looked up
        // there and waited for until it has a view.
        awaitThat("the sheet") { fragment.childFragmentManager.fragments.any { it is SessionLearnMoreBottomSheet && it.view != null } }
        return fragment.childFragmentManager.fragments.filterIsInstance<SessionLearnMoreBottomSheet>().single().requireView().texts()
    }

    @Test
    fun learnMoreExplainsTheSessionsStatus() {
        val overview = openOverview("Old phone")
        // The status text is waited for so that the sheet opens for a fully loaded session.
        awaitThat("the session shown") { "No encryption keys" in overview.views().root.texts() }
        assertTrue(learnMore(overview).contains("Sessions without encryption"))
        // This session has its keys: its status is told otherwise.
        val mine = openMyOverview()
        awaitThat("this session shown") { "Phone" in mine.views().root.texts() }
        val texts = learnMore(mine)
        // texts.isNotEmpty() makes sure the sheet showed some other explanation, not nothing.
        assertTrue(texts.toString(), "Sessions without encryption" !in texts && texts.isNotEmpty())
    }

    @Test
    fun verifyingThisSessionThatNoOtherCanVerifyResetsTheSecretsAndVerifiesIt() {
        // Bob's phone set up cross-signing and was signed out; on his laptop no other session is left to verify it with.
        val phone = harness.app.activeSessionHolder.getActiveSession()
        awaitThat("keys published") { phone.cryptoService().isStarted }
        // Answers each authentication stage with Bob's password, so cross-signing setup can go
        // through without a prompt.
        val password = object : SharingStrategy {
            override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<StageResult>) =
                promise.resume(UserPasswordAuth(user = bobId, password = SettingsHarness.PASSWORD))
        }
        // Cross-signing is set up from the phone before it is signed out, so the account has keys
        // that the laptop must verify against.
        runBlocking { phone.cryptoService().bootstrapCrossSigning(CrossSigningParams(password)) }
        // Ends the phone's session on the server, so no other session remains to verify the
        // laptop.
        synchronized(harness.server.state.lock) { harness.server.state.endSessions(harness.server.state.user(bobId), phone.deviceId) }
        val laptop = runBlocking { harness.signInLaptop("bob") }
        awaitThat("laptop keys published") { laptop.cryptoService().isStarted }

        // Waits for "Laptop" under Current session, then opens that session's overview.
        val mine = openMyOverview("Laptop")
        fun info() = mine.views().sessionInfo.texts()
        fun sheet() = mine.supportFragmentManager.fragments.filterIsInstance<BootstrapBottomSheet>().singleOrNull()
        // The sheet swaps its step fragments in fragmentContainer, so every helper looks them up
        // again on each call.
        fun step() = sheet()?.childFragmentManager?.findFragmentById(R.id.fragmentContainer)?.view
        fun title() = step()?.findViewById<TextView>(R.id.bootstrapStepTitle)?.text?.toString()
        fun click(id: Int) = step()!!.findViewById<Button>(id)!!.performClick()
        // Like awaitThat, but a failure reports the step's title and error, the session info and
        // the activity's fragments.
        fun await(what: String, condition: () -> Boolean) = runCatching { awaitThat(what, condition = condition) }.onFailure {
            throw AssertionError("$what: step ${title()}, error ${step()?.findViewById<TextView>(R.id.bootstrapStepError)?.text}, info ${info()}, " +
                "fragments ${mine.supportFragmentManager.fragments}", it)
        }
        await("this session unverified") { info().containsAll(listOf("Laptop", "Unverified session", "Verify session")) }
        mine.views().sessionInfo.findViewById<View>(R.id.sessionInfoVerifyButton)!!.performClick()
        // The secure backup's set-up opens: a generated key, the password for the new keys' upload, the key saved.
        await("the set-up") { title() == harness.app.getString(R.string.bootstrap_title) }
        // The first step is left with its secondary button, which leads to the password step.
        click(R.id.bootstrapStepSecondaryButton)
        await("the password step") { title() == harness.app.getString(R.string.bootstrap_reauth_title) }
        step()!!.findViewById<EditText>(R.id.bootstrapStepInput)!!.setText(SettingsHarness.PASSWORD)
        // The primary button sends the password typed into the step's input.
        click(R.id.bootstrapStepPrimaryButton)
        await("the recovery key") { title() == harness.app.getString(R.string.bootstrap_save_key_title) }
        click(R.id.bootstrapStepPrimaryButton)
        await("the conclusion") { title() == harness.app.getString(R.string.bootstrap_finish_title) }
        click(R.id.bootstrapStepPrimaryButton)
        await("the sheet closed") { sheet() == null }
        // The first two shown texts must be the name and the verified status, in that order.
        await("this session verified") { info().take(2) == listOf("Laptop", "Verified session") }
        // Once verified, the verify button's text is no longer shown.
        assertFalse(info().contains("Verify session"))
    }

    companion object {
        /**
         * Used twice: set as the old phone's lastSeenTs, and formatted as the expected "Last
         * activity" text.
         */
        private const val LAST_SEEN = 1_700_000_000_000L
    }
}
