/*
 * Tests the other sessions page, reached from the main sessions page's View all buttons, with six
 * extra sessions in server state. main lazily opens settings and the main page and waits until its
 * sessions are read; openOtherSessionsBy clicks a main-page button and builds
 * OtherSessionsActivity from the recorded intent into page, which fragment, list, title, menu and
 * filter then read. Tests drive the toolbar menu, the filter bottom sheet, long-click select mode
 * and password sign-out, then check listed texts, the toolbar title and the server's device set.
 * The main page stays open meanwhile, so the last test can check that the IP address toggle on one
 * page shows on the other.
 */
package io.valleria.app.features.settings.devices.v2.othersessions

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R
import io.valleria.app.features.auth.ReAuthScreen
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.shownDialogMessage
import io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment
import io.valleria.app.features.settings.devices.v2.filter.DeviceManagerFilterBottomSheet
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
import java.util.concurrent.TimeUnit

/** Settings > Security & privacy > Sessions > View all: the other sessions page (devices v2), its filter and its select mode. */
@RunWith(RobolectricTestRunner::class)
class OtherSessionsTest {
    private lateinit var harness: SettingsHarness
    private lateinit var bobId: String
    private lateinit var page: OtherSessionsActivity

    /**
     * Display names of the six extra sessions; their device ids are derived from these in setUp.
     */
    private val others = listOf("Old phone", "Tablet", "Watch", "Desk", "Car", "Tv")

    @Before
    fun setUp() {
        harness = SettingsHarness()
        bobId = harness.signIn("bob").myUserId
        // Bob is signed in on six more sessions (more than the main page shows); the old phone was last seen 91 days ago.
        synchronized(harness.server.state.lock) {
            val bob = harness.server.state.user(bobId)
            // The device id is the name upper-cased without spaces: Old phone becomes OLDPHONE, Tv
            // becomes TV.
            others.forEach { harness.server.state.createSession(bob, it.uppercase().replace(" ", ""), it, false) }
            // 91 days makes the old phone the only inactive session, past the 90-day limit.
            bob.devices.getValue("OLDPHONE").lastSeenTs = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(91)
        }
    }

    @After
    fun tearDown() = harness.close()

    /**
     * toSet copies the ids inside the lock, so callers compare a snapshot.
     */
    private fun serverDevices() = synchronized(harness.server.state.lock) { harness.server.state.user(bobId).devices.keys.toSet() }

    private fun View.texts() = allViews().filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

    /** Settings, Security & privacy, Sessions: the main page, once its sessions are read. */
    private val main: VectorSettingsDevicesFragment by lazy {
        // Built at first use and kept for the rest of the test, so both pages can be read at once.
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        fun shown() = settings.supportFragmentManager.findFragmentById(settings.views.container.id)
        (shown() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_SECURITY_PRIVACY_PREFERENCE_KEY")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (shown() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_SHOW_DEVICES_LIST_PREFERENCE_KEY")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Before the sessions are read, the page shows its recommendations as laid out: wait for them read.
        (shown() as VectorSettingsDevicesFragment).also { devices ->
            awaitThat("the sessions read on the main page") { devices.views.root.texts().any { it.startsWith("Consider signing out") } }
        }
    }

    /**
     * Null until a shown button matches, so callers can poll on it.
     */
    private fun mainButton(text: (String) -> Boolean) = main.views.root.allViews().filterIsInstance<Button>().firstOrNull { it.isShown && text(it.text.toString()) }

    /** The main page's button reading [button] (once shown) opens the other sessions page. */
    private fun openOtherSessionsBy(button: (String) -> Boolean) {
        // Waits for the button first, since mainButton returns null until it is shown.
        awaitThat("the button on the main page") { mainButton(button) != null }
        mainButton(button)!!.performClick()
        // Taken from the list of started activities that ReAuthScreen reads, which holds plain starts too.
        page = Robolectric.buildActivity(OtherSessionsActivity::class.java, shadowOf(main.requireActivity()).nextStartedActivityForResult.intent).setup().get()
    }

    /**
     * single() fails unless exactly one OtherSessionsFragment is attached.
     */
    private fun fragment() = page.supportFragmentManager.fragments.filterIsInstance<OtherSessionsFragment>().single()
    private fun list(): RecyclerView = fragment().views.otherSessions.allViews().filterIsInstance<RecyclerView>().first()
    /**
     * Empty while the list is hidden, as when the empty filter's notice replaces it.
     */
    private fun listed(): List<String> = if (fragment().views.otherSessions.isShown) list().shown<TextView>().map { it.text.toString() } else emptyList()
    private fun title() = fragment().views.toolbar.title.toString()

    /** Waits for [condition]; on a time-out tells what the page shows. */
    private fun awaitPage(what: String, condition: () -> Boolean) = try {
        // On a time-out the rethrown error adds the page's texts, the list, the title and each
        // menu item's visibility.
        awaitThat(what, condition = condition)
    } catch (e: AssertionError) {
        throw AssertionError("$what; the page shows ${fragment().views.root.texts()}, listed ${list().shown<TextView>().map { it.text }}, " +
            "title ${title()}, menu ${(0 until fragment().views.toolbar.menu.size()).map { fragment().views.toolbar.menu.getItem(it) }.map { "${it.title}:${it.isVisible}" }}", e)
    }

    private fun row(label: String): View {
        // Climbs from the label to the first ancestor that takes a click or long click, which is
        // the row the select mode reacts to.
        var row: View = list().shown<TextView>().first { it.text.toString() == label }
        while (!row.hasOnClickListeners() && !row.isLongClickable) row = row.parent as View
        return row
    }

    /** Taps the toolbar's menu item [itemId] if it shows; whether it showed. */
    private fun menu(itemId: Int): Boolean {
        // Idling first applies any pending menu update, so visibility is read from the current
        // state.
        ShadowLooper.idleMainLooper()
        val item = fragment().views.toolbar.menu.findItem(itemId)
        // A missing or hidden item both give false, which tests use to check that an action is not
        // offered.
        if (item?.isVisible != true) return false
        // Flags 0: a plain menu action, as a tap on the item would be.
        fragment().views.toolbar.menu.performIdentifierAction(itemId, 0)
        ShadowLooper.idleMainLooper()
        return true
    }

    private fun filter(option: Int) {
        assertTrue("the Filter menu item", menu(R.id.otherSessionsFilter))
        // The filter sheet opened by the menu item; single() fails if none or several are
        // attached.
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<DeviceManagerFilterBottomSheet>().single()
        // option is the id of one radio button in the sheet; clicking it picks that filter.
        sheet.requireView().findViewById<RadioButton>(option)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theInactiveRecommendationListsTheOldPhoneAndTheFilterShowsAllOrSaysNoneIsUnverified() {
        // The recommendation's button reads View all without a count; the list's reads View all
        // (6), which this predicate excludes.
        openOtherSessionsBy { it.startsWith("View all") && !it.startsWith("View all (") }
        // Opened from the inactive recommendation, the page lists only the old phone.
        awaitPage("only the inactive session listed") { "Old phone" in listed() && "Tablet" !in listed() }
        assertEquals("Inactive sessions", title())
        assertTrue(fragment().views.securityRecommendation.texts().contains("Inactive sessions"))

        filter(R.id.deviceManagerFilterAllSessions)
        awaitPage("all other sessions listed") { listed().containsAll(others) }
        val myDevice = harness.app.activeSessionHolder.getActiveSession().deviceId
        // Neither the app's own device id nor its name Phone is listed: the page holds other
        // sessions only.
        assertFalse(listed().any { it == myDevice || it == "Phone" })
        // The recommendation header is hidden once the filter is no longer Inactive.
        assertFalse(fragment().views.securityRecommendation.isShown)

        // This session is not verified, so it can't tell which of the others are unverified: none is listed.
        filter(R.id.deviceManagerFilterUnverified)
        awaitPage("the empty filter's notice") { fragment().views.frame.isShown && fragment().views.title.text.toString() == "No unverified sessions found." }
        assertEquals(emptyList<String>(), listed())
        // The notice's action button brings all sessions back.
        fragment().views.actionButton.performClick()
        awaitPage("all other sessions again") { listed().containsAll(others) }
    }

    @Test
    fun twoSelectedSessionsAreSignedOutOnceThePasswordIsRight() {
        openOtherSessionsBy { it == "View all (6)" }
        awaitPage("the other sessions listed") { listed().containsAll(others) }
        assertEquals("Other sessions", title())
        // Multi sign-out is not offered before select mode.
        assertFalse(menu(R.id.otherSessionsMultiSignout))
        // A long click on a row enters select mode with that row selected.
        row("Old phone").performLongClick()
        awaitPage("one selected") { title() == "1 selected" }
        // In select mode a plain tap toggles a row's selection.
        row("Tablet").performClick()
        awaitPage("two selected") { title() == "2 selected" }
        // Select all selects every listed session, Deselect all none; then the two again.
        assertFalse(menu(R.id.otherSessionsDeselectAll))
        assertTrue(menu(R.id.otherSessionsSelectAll))
        awaitPage("all selected") { title() == "6 selected" }
        // With all six selected, Select all is no longer offered.
        assertFalse(menu(R.id.otherSessionsSelectAll))
        assertTrue(menu(R.id.otherSessionsDeselectAll))
        awaitPage("none selected") { title() == "0 selected" }
        row("Old phone").performClick()
        row("Tablet").performClick()
        awaitPage("two selected again") { title() == "2 selected" }

        assertTrue(menu(R.id.otherSessionsMultiSignout))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The homeserver wants the password first; a wrong one is refused and asked for again.
        val reAuth = ReAuthScreen(page)
        // The first password screen shows no error.
        assertEquals(null, reAuth.error())
        reAuth.submit("wrong password")
        val again = ReAuthScreen(page)
        try {
            awaitThat("the password asked for again") { again.error() == "Invalid password" }
        } catch (e: AssertionError) {
            throw AssertionError("error ${again.error()}, dialog ${shownDialogMessage()}, server ${serverDevices()}, " +
                "another screen ${shadowOf(page).peekNextStartedActivityForResult()?.intent?.extras?.keySet()}, title ${title()}", e)
        }
        // Seven devices: the app's own plus six others; the wrong password removed none.
        assertEquals(7, serverDevices().size)
        again.submit(SettingsHarness.PASSWORD)
        awaitThat("both sessions signed out on the server") { "OLDPHONE" !in serverDevices() && "TABLET" !in serverDevices() }
        // Five left: the other four and the app's own.
        assertEquals(5, serverDevices().size)
        awaitPage("the rest listed, the select mode left") {
            // After sign-out the page leaves select mode, so the title is Other sessions again.
            listed().none { it == "Old phone" || it == "Tablet" } && listed().containsAll(others - "Old phone" - "Tablet") && title() == "Other sessions"
        }
    }

    @Test
    fun theAddressesShowOnBothPagesOnceShownAndHidingThemOnTheOtherPageHidesThemOnTheMainPage() {
        // Gives two of the sessions a last-seen address in server state, keyed by device id.
        val ips = mapOf("TABLET" to "198.51.100.7", "WATCH" to "203.0.113.9")
        synchronized(harness.server.state.lock) { ips.forEach { (id, ip) -> harness.server.state.user(bobId).devices.getValue(id).lastSeenIp = ip } }
        fun mainListed() = main.views.otherSessions.allViews().filterIsInstance<RecyclerView>().first().shown<TextView>().map { it.text.toString() }
        fun toggleTitle() = fragment().views.toolbar.menu.findItem(R.id.otherSessionsToggleIpAddress).title.toString()
        awaitThat("the sessions on the main page") { mainListed().containsAll(listOf("Tablet", "Watch")) }
        // Addresses are hidden by default on the main page.
        assertTrue(mainListed().none { it in ips.values })
        mainButton { it == "Show IP address" }!!.performClick()
        // The button turns into Hide IP address once the addresses show.
        awaitThat("the addresses on the main page") { mainListed().containsAll(ips.values) && mainButton { it == "Hide IP address" } != null }

        openOtherSessionsBy { it == "View all (6)" }
        // The setting chosen on the main page carries over to the other sessions page.
        awaitPage("the addresses on the other sessions page") { listed().containsAll(ips.values) && toggleTitle() == "Hide IP address" }
        // Toggles the addresses off from the other sessions page's toolbar.
        assertTrue(menu(R.id.otherSessionsToggleIpAddress))
        awaitPage("the addresses hidden") { listed().containsAll(others) && listed().none { it in ips.values } && toggleTitle() == "Show IP address" }
        // One setting: the main page hides them too.
        try {
            // Hiding on the other page also hides them on the main page, which stays open.
            awaitThat("the addresses hidden on the main page") { mainListed().none { it in ips.values } && mainButton { it == "Show IP address" } != null }
        } catch (e: AssertionError) {
            throw AssertionError("the main page lists ${mainListed()}, its buttons ${main.views.root.allViews().filterIsInstance<Button>().map { it.text }}", e)
        }
    }
}
