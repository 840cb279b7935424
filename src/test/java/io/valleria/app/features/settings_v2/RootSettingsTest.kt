/*
 * Drives the settings screens end to end under Robolectric against the harness's in-process
 * homeserver. Each test signs carol in through setUp, opens RootSettingsActivity through the app's
 * navigator with a page index, then finds list rows by their title, taps them, and checks the page
 * shown, the intent started, or the user record the homeserver holds. The helpers share one
 * pattern: they lay the page's RecyclerView out at a fixed size so its rows exist, poll with
 * awaitThat until a condition holds, and idle the main looper after each tap so posted work runs
 * before the next check. tearDown closes the harness after every test.
 */
package io.valleria.app.features.settings_v2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import app.display.ManagedWebView
import app.display.WebViewCache
import dagger.hilt.EntryPoints
import di.AppComponent
import io.valleria.app.R
import io.valleria.app.features.discovery.change.SetIdentityServerFragment
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.VectorSettingsRootFragment
import io.valleria.app.features.settings.account.deactivation.DeactivateAccountFragment
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.ignored.VectorSettingsIgnoredUsersFragment
import io.valleria.app.features.settings_v2.account.AccountSessionItem
import io.valleria.app.features.settings_v2.account.AccountSessionItem_
import io.valleria.app.features.settings_v2.account.AccountSettingsFragment
import io.valleria.app.features.settings_v2.legals.LegalsSettingsFragment
import io.valleria.app.features.settings_v2.notifications.NotificationsSettingsFragment
import io.valleria.app.features.settings_v2.theme.ThemeSettingsFragment
import io.valleria.app.features.workers.signout.SignOutBottomSheetDialogFragment
import io.valleria.auth.api.session.Session
import io.valleria.core.base.VectorSettingsNotificationViewState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RootSettingsTest {
    /**
     * Built fresh in setUp for every test, so no server or app state carries over between tests.
     */
    private lateinit var harness: SettingsHarness
    /**
     * Carol's signed-in session; tests use it for sync, account data and her user id.
     */
    private lateinit var session: Session

    @Before
    fun setUp() {
        harness = SettingsHarness()
        session = harness.signIn("carol")
    }

    @After
    fun tearDown() = harness.close()

    /**
     * Read again on each access, so assertions always see the homeserver's latest record for her;
     * getValue throws if the server holds no user with that id.
     */
    private val user get() = harness.server.state.users.getValue(session.myUserId)

    /** Opens the settings on [directAccess] as the app's navigator does (the "me" page's header opens 1). */
    private fun open(directAccess: Int): RootSettingsActivity {
        // The navigator is taken from the Hilt entry point on the app component, so the test goes
        // through the same route the app uses to open settings.
        val navigator = EntryPoints.get(harness.app, AppComponent::class.java).getPushManager()
        // A plain host activity gives the navigator a context whose started intents Robolectric
        // records.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        navigator.openSettings(host, directAccess)
        // nextStartedActivity pops the recorded intent; the class check right after fails here if
        // the navigator started anything but the settings.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(RootSettingsActivity::class.java.name, intent.component?.className)
        // Building from that intent passes its extras, and with them the page index, to the
        // activity; idling lets the first fragment transaction run before the caller looks at the
        // page.
        return Robolectric.buildActivity(RootSettingsActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Runs the main looper's tasks that are due now without moving the clock; delayed tasks need
     * idleFor.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /**
     * The fragment in the container is the page shown; the !! throws while no page has been added
     * yet.
     */
    private fun RootSettingsActivity.page(): Fragment = supportFragmentManager.findFragmentById(views.fragmentContainer.id)!!

    /** The value shown in the row titled [title]; null while it is hidden. */
    private fun RootSettingsActivity.value(title: String): String? =
        row(title).findViewById<TextView>(R.id.formMenuValue)?.takeIf { it.isShown }?.text?.toString()

    /** The row of the page's list whose title reads [title]. */
    private fun RootSettingsActivity.row(title: String): View {
        var found: View? = null
        // Polls because rows bind only after the page's data arrives.
        awaitThat("the row $title") {
            // Pages use one of two list ids; the second !! fails when the page has neither.
            val list: RecyclerView = page().requireView().findViewById<RecyclerView>(R.id.matrixProfileRecyclerView)
                ?: page().requireView().findViewById(R.id.recyclerView)!!
            // Nothing draws in a test, so the list is measured and laid out at 1080 by 4000 by
            // hand to make it bind its rows; the tall height lets most rows fit at once.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            // Only views with click listeners count, which picks the row's root rather than its
            // inner text; the title comes from formMenuTitle, or from ignored_user_id on the
            // ignored-users page, and the first match in depth-first order wins.
            found = list.findAll().firstOrNull { it.hasOnClickListeners() && (it.findViewById<TextView>(R.id.formMenuTitle) ?: it.findViewById(R.id.ignored_user_id))?.text?.toString() == title }
            found != null
        }
        return found!!
    }

    /**
     * Pre-order walk: each view before its children, the starting view included.
     */
    private fun View.findAll(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).findAll() } else listOf(this)

    /**
     * Collects compound buttons in tree order; it does not search inside one it has found.
     */
    private fun View.switches(): List<android.widget.CompoundButton> = when (this) {
        is android.widget.CompoundButton -> listOf(this)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).switches() }
        else -> emptyList()
    }

    /**
     * Every tap is followed by idle so the click's posted work, such as a fragment change, runs
     * before the test checks it.
     */
    private fun RootSettingsActivity.click(title: String) {
        row(title).performClick()
        idle()
    }

    @Test
    fun rootPageRowsOpenTheirPagesAndBackReturns() {
        // Index 0 opens the root page, as the next line asserts.
        val settings = open(0)
        awaitThat("the page RootSettingsFragment") { settings.page() is RootSettingsFragment }
        assertEquals("Settings", settings.supportActionBar?.title)
        settings.click("Legals")
        awaitThat("the page LegalsSettingsFragment") { settings.page() is LegalsSettingsFragment }
        assertEquals("Legals", settings.supportActionBar?.title)
        // Back pops the page off the back stack; idle runs the pop before the check.
        settings.onBackPressed()
        idle()
        awaitThat("the page RootSettingsFragment") { settings.page() is RootSettingsFragment }
        settings.click("Theme")
        awaitThat("the page ThemeSettingsFragment") { settings.page() is ThemeSettingsFragment }
        assertEquals("Theme", settings.supportActionBar?.title)
        settings.onBackPressed()
        idle()
        awaitThat("the page RootSettingsFragment") { settings.page() is RootSettingsFragment }
        // Back on the root page, with nothing left to pop, finishes the activity.
        settings.onBackPressed()
        awaitThat("the settings closed") { settings.isFinishing }
    }

    @Test
    fun appMasterRowOpensTheLegacySettingsAndTheirPages() {
        val settings = open(0)
        settings.click("App master")
        // The row leaves the new settings and starts the legacy settings activity.
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(VectorSettingsActivity::class.java.name, intent.component?.className)
        val legacy = Robolectric.buildActivity(VectorSettingsActivity::class.java, intent).setup().get()
        // Casts the legacy container's fragment; a cast failure means the page is not a preference
        // page.
        fun page() = legacy.supportFragmentManager.findFragmentById(legacy.views.container.id) as PreferenceFragmentCompat
        awaitThat("the legacy root page") { page() is VectorSettingsRootFragment }
        assertNotNull(page().findPreference<Preference>("SETTINGS_EMAILS_AND_PHONE_NUMBERS_PREFERENCE_KEY"))
        // The preference click swaps in the security page, detected by the PIN preference it
        // holds.
        page().findPreference<Preference>("SETTINGS_SECURITY_PRIVACY_PREFERENCE_KEY")!!.performClick()
        awaitThat("the security and privacy page") { page().findPreference<Preference>("SETTINGS_SECURITY_PIN") != null }
        assertNotNull(page().findPreference<Preference>("SETTINGS_SHOW_DEVICES_LIST_PREFERENCE_KEY"))
    }

    @Test
    fun accountPageChangesTheDisplayNameOnTheHomeserver() {
        // Index 1 opens the account page.
        val settings = open(1)
        awaitThat("the page AccountSettingsFragment") { settings.page() is AccountSettingsFragment }
        // Two changes in a row show the row follows more than one update, not just the first.
        for (name in listOf("Carol Danvers", "Captain")) {
            settings.click("Display name")
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // Uses the standard edit id when the dialog has one, else the first EditText in its
            // view tree.
            dialog.findViewById<EditText>(android.R.id.edit)?.setText(name) ?: dialog.window!!.decorView.findAll().filterIsInstance<EditText>().first().setText(name)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // The server's record is checked before the page, so a failure tells which side
            // lagged.
            awaitThat("the new name on the homeserver") { user.displayName == name }
            // She is in no room, so no membership brings the name back: the page reads the user again on the sync's next turn.
            session.syncService().startSync(true)
            awaitThat("the new name shown") { settings.value("Display name") == name }
            // Sync is stopped each turn so the next name is picked up by a fresh start.
            session.syncService().stopSync()
        }
    }

    @Test
    fun accountPageShowsTheNameTheHomeserverKeepsForAUserInNoRoom() {
        // No membership of hers tells the session her profile: the page asks the homeserver for it.
        val settings = open(1)
        // The only name she has is the one she signed in with, which the homeserver returns when
        // asked.
        awaitThat("her name shown") { settings.value("Display name") == "carol" }
    }

    @Test
    fun accountPageAvatarGoesUpWithItsContentTypeAndShowsFromTheHomeserver() {
        // A room of hers: her profile reaches the session through her membership in it.
        runBlocking { session.roomService.createRoom(io.valleria.chat.api.session.room.model.create.CreateRoomParams(name = "Plans")) }
        // Sync runs before the page opens so the new room's membership delivers her profile to the
        // session.
        session.syncService().startSync(true)
        val settings = open(1)
        awaitThat("the page AccountSettingsFragment") { settings.page() is AccountSettingsFragment }
        // An 8 by 8 PNG written to the cache directory stands in for the picked image.
        val picture = java.io.File(harness.app.cacheDir, "carol.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The picker's answer.
        (settings.page() as AccountSettingsFragment).onImageReady(android.net.Uri.fromFile(picture))
        // The upload and profile update are asynchronous, hence the wait on the server's record.
        awaitThat("the avatar on the homeserver") { user.avatarUrl != null }
        // The media id is the last path segment of the avatar's mxc address; the server must have
        // stored it with the PNG content type.
        assertEquals("image/png", harness.server.state.media.getValue(user.avatarUrl!!.substringAfterLast('/')).contentType)
        // Its mxc:// address is downloaded from the homeserver into the page's avatar row.
        awaitThat("the avatar shown") { settings.row("Avatar").findViewById<android.widget.ImageView>(R.id.formMenuIcon)?.drawable is android.graphics.drawable.BitmapDrawable }
        // Stops the sync started above so it does not outlive the test's checks.
        session.syncService().stopSync()
    }

    @Test
    fun accountPagePasswordChangeRefusesAWrongPasswordThenChangesIt() {
        // Added under the server state's lock, which guards that state against the server's own
        // threads.
        synchronized(harness.server.state.lock) { user.threepids += io.valleria.testserver.jsonOf("medium" to "email", "address" to "carol@example.org") }
        val settings = open(1)
        settings.click("Password")
        val dialog = ShadowDialog.getLatestDialog()
        // The first two EditTexts in tree order are taken as old then new password; fewer than two
        // throws.
        val (old, new) = dialog.window!!.decorView.findAll().filterIsInstance<EditText>()
        // Wrong password first, then the right one, against the same open dialog.
        for (password in listOf("wrong horse", SettingsHarness.PASSWORD)) {
            old.setText(password)
            new.setText("battery staple")
            dialog.findViewById<View>(R.id.buttonPositive)!!.performClick()
            // Any toast is taken as the sign that the server has answered.
            awaitThat("the homeserver's answer") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
            // Moves the paused clock one second so delayed work after the answer runs.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            if (password != SettingsHarness.PASSWORD) {
                // A refused change leaves the server's password as it was and the dialog open.
                assertEquals(SettingsHarness.PASSWORD, user.password)
                assertTrue(dialog.isShowing)
                // Clears the toast so the next turn's wait needs a fresh answer.
                org.robolectric.shadows.ShadowToast.reset()
            }
        }
        // Only the second, correct attempt changed the password, and the dialog closed on it.
        assertEquals("battery staple", user.password)
        assertEquals("Your password has been updated", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun accountPagePasswordChangeStaysOffUntilBothPasswordsHaveEightCharacters() {
        synchronized(harness.server.state.lock) { user.threepids += io.valleria.testserver.jsonOf("medium" to "email", "address" to "carol@example.org") }
        val settings = open(1)
        settings.click("Password")
        val dialog = ShadowDialog.getLatestDialog()
        val (old, new) = dialog.window!!.decorView.findAll().filterIsInstance<EditText>()
        val submit = dialog.findViewById<View>(R.id.buttonPositive)!!
        // Both pairs have one side under eight characters: an old password of 7, then a new one of
        // 5 ("short"); the button must stay off for each.
        for ((o, n) in listOf("1234567" to "battery staple", SettingsHarness.PASSWORD to "short")) {
            old.setText(o)
            new.setText(n)
            assertFalse(submit.isEnabled)
        }
        // Exactly eight characters, with the real old password, turns the button on, so eight is
        // the lowest length accepted.
        new.setText("12345678")
        assertTrue(submit.isEnabled)
    }

    @Test
    fun accountPageSignOutButtonOpensTheSignOutSheet() {
        val settings = open(1)
        var button: View? = null
        awaitThat("the sign-out button") {
            // Finding a row first forces the list to bind, so the button inside it exists.
            settings.row("Display name")
            button = settings.page().requireView().findViewById(R.id.signedOutBtn)
            button != null
        }
        button!!.performClick()
        // Signed in and online: the sheet, not the offline confirmation.
        awaitThat("the sign-out sheet") {
            (settings.supportFragmentManager.findFragmentByTag("SO") as? SignOutBottomSheetDialogFragment)?.view != null
        }
    }

    @Test
    fun accountPageButtonsRowTellsItsVisibilityListenerAndResets() {
        val heights = mutableListOf<Int>()
        // The listener records its fifth argument, the visible height.
        val row = AccountSessionItem_().onVisibilityChanged { _, _, _, _, height, _ -> heights += height }
        // The third argument, 48, is the visible height and must reach the listener unchanged.
        row.onVisibilityChanged(100f, 100f, 48, 1080, AccountSessionItem.Holder())
        assertEquals(listOf(48), heights)
        // After reset and the same id, the row must equal a new one, so reset clears the listener
        // and every other set value.
        assertEquals(AccountSessionItem_().id("account_actions"), row.reset().id("account_actions"))
    }

    @Test
    fun accountPageUserIdRowCopiesTheUserIdAndProfileRowOpensHerProfile() {
        val settings = open(1)
        // Tapping User ID copies it; the clipboard's first item must be her full user id.
        settings.click("User ID")
        val clipboard = settings.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals(session.myUserId, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        // No handle service answers for her: the profile is named after her user id's local part.
        settings.click("Profile")
        val profile = shadowOf(settings).nextStartedActivity
        // The profile opens in the discovery router, with a data address built from the local part
        // carol and a fixed suffix.
        assertEquals(io.valleria.app.features.home.expo.DiscoverRouterActivity::class.java.name, profile?.component?.className)
        assertEquals("bluesky:///profile/carol.x.example", profile?.dataString)
    }

    @Test
    fun identityServerIsRefusedWhenEmptyAndKeptInTheAccountData() {
        // Index 12 opens the identity-server page; the cast fails otherwise.
        val settings = open(12)
        val page = settings.page() as SetIdentityServerFragment
        page.views.settingsFormInput.setText("")
        page.views.settingsFormSubmit.performClick()
        // An empty address is refused before any request, with its own message.
        awaitThat("the empty address refused") { page.views.settingsFormError.text.toString() == "Enter an address" }
        page.views.settingsFormInput.setText("not an address")
        page.views.settingsFormSubmit.performClick()
        awaitThat("the malformed address refused") { page.views.settingsFormError.text.toString() == "This is not a valid address" }
        page.views.settingsFormInput.setText("identity.example.org")
        page.views.settingsFormSubmit.performClick()
        awaitThat("the identity server in the account data") {
            user.accountData["m.identity_server"]?.content?.let { (it as Map<*, *>)["base_url"] } == "https://identity.example.org"
        }
    }

    @Test
    fun ignoredUserIsShownAndUnIgnored() {
        runBlocking {
            // Two users are ignored through account data, and one sync brings the list into the
            // session before the page opens.
            session.accountDataService().updateUserAccountData("m.ignored_user_list", mapOf("ignored_users" to mapOf("@dave:localhost" to emptyMap<String, Any>(), "@erin:localhost" to emptyMap())))
            session.syncService().syncOnce()
        }
        val settings = open(13)
        awaitThat("the page VectorSettingsIgnoredUsersFragment") { settings.page() is VectorSettingsIgnoredUsersFragment }
        // The ignored-user rows are matched through ignored_user_id in row().
        settings.click("@dave:localhost")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Only the tapped user leaves the server's list; the other must stay.
        awaitThat("the ignored list without dave, erin kept") {
            ((user.accountData["m.ignored_user_list"]?.content as? Map<*, *>)?.get("ignored_users") as? Map<*, *>)?.keys == setOf("@erin:localhost")
        }
    }

    @Test
    fun deactivationNeedsThePasswordThenEndsTheAccount() {
        // Index 9 opens the deactivation page.
        val settings = open(9)
        val page = settings.page() as DeactivateAccountFragment
        // An empty password is refused at once, with no server call, so the check needs no wait.
        page.views.settingsFormSubmit.performClick()
        assertEquals("Enter your password", page.views.settingsFormError.text.toString())
        page.views.settingsFormInput.setText("wrong password")
        page.views.settingsFormSubmit.performClick()
        // Any refusal text will do; the server's wording is not checked.
        awaitThat("the refusal") { page.views.settingsFormError.text.isNotEmpty() }
        assertFalse(user.deactivated)

        page.views.settingsFormInput.setText(SettingsHarness.PASSWORD)
        page.views.settingsFormSubmit.performClick()
        awaitThat("the account deactivated") { user.deactivated }
        // Deactivation ends in a started activity, the app's restart.
        awaitThat("the restart") { shadowOf(settings).nextStartedActivity != null }
    }

    @Test
    fun notificationsSwitchTurnsThisDeviceOffAndOnAgain() {
        // Index 2 opens the notifications page.
        val settings = open(2)
        val preferences = settings.vectorPreferences
        assertTrue(preferences.areNotificationEnabledForDevice())
        // The per-device setting lives in account data under a type that ends in this session's
        // device id.
        val type = "org.matrix.msc3890.local_notification_settings." + session.deviceId
        // Off first, since notifications start on, then on again.
        for (enabled in listOf(false, true)) {
            settings.click("Enable notifications for this device")
            // Each turn needs both the local preference and the server's is_silenced flag, which
            // is the inverse of enabled.
            awaitThat("notifications ${if (enabled) "on" else "off"}", timeoutMillis = 30_000) {
                preferences.areNotificationEnabledForDevice() == enabled &&
                    (user.accountData[type]?.content as? Map<*, *>)?.get("is_silenced") == !enabled
            }
            // The row's next tap acts on the state it was built from (a tapped switch turns at once, and the
            // account change may end first): wait for the list's data to hold the change, the waiting line gone.
            awaitThat("the switch ${if (enabled) "on" else "off"}") {
                ((settings.page() as NotificationsSettingsFragment).notificationsSettingsController.currentData as? VectorSettingsNotificationViewState)
                    ?.let { it.isPushBlocked == !enabled && !it.showWaiting } == true &&
                    settings.row("Enable notifications for this device").switches().singleOrNull()?.isChecked == enabled &&
                    settings.page().requireView().findViewById<View>(R.id.progress_message)?.visibility == View.GONE
            }
        }
    }

    @Test
    fun notificationsTurnedOnWithNoPushDistributorAskTheUserForOne() {
        // Calls the page's handler directly, with no push distributor set up in the test.
        val settings = open(2)
        (settings.page() as NotificationsSettingsFragment).onNotificationsClicked(true)
        awaitThat("the distributor selection") {
            // Drains every started intent until one opens the system's app notification settings.
            generateSequence { shadowOf(settings).nextStartedActivity }.any { it.action == android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS }
        }
    }

    @Test
    fun themePageSavesTheChosenThemeAndRestarts() {
        // Day themes: a night one makes AppCompat recreate every activity, those of earlier tests (signed out) too.
        for ((title, theme) in listOf("Light" to "light", "Follow the system" to "system")) {
            // Index 4 opens the theme page; it is opened anew each turn because choosing a theme
            // restarts it.
            val settings = open(4)
            settings.click(title)
            // The chosen theme's saved name must match the row tapped.
            assertEquals(theme, io.valleria.core.utils.ThemeManager.getThemeName(harness.app))
            assertEquals(RootSettingsActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
            // A freshly opened theme page must show the check icon on the row just chosen.
            assertEquals(View.VISIBLE, open(4).row(title).findViewById<View>(R.id.formMenuIcon)!!.visibility)
        }
    }

    @Test
    fun languagePageSavesTheChosenLanguageAndRestarts() {
        // Index 3 opens the language page.
        val settings = open(3)
        fun View.marked() = findViewById<View>(R.id.formMenuIcon)!!.visibility == View.VISIBLE
        // The language in use at the start is marked and the other is not.
        awaitThat("the language in use marked") { settings.row("English (United States)").marked() && !settings.row("Français").marked() }
        settings.click("Français")
        // The app's locale must switch to French at once, before the restart.
        assertEquals("fr", harness.app.vectorLocale.applicationLocale.language)
        assertEquals(RootSettingsActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
    }

    @Test
    fun legalsPageOpensEachPolicyOnceATap() {
        // Index 7 opens the legal page.
        val settings = open(7)
        // The page's throttle counts from the device's boot, long past on a device.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        settings.click("Privacy policy")
        assertEquals("https://www.company.example/en/docs/privacy_policy", shadowOf(settings).nextStartedActivity?.dataString)
        // A second tap within the second is dropped.
        settings.click("Terms of use")
        assertEquals(null, shadowOf(settings).nextStartedActivity)
        // Two seconds lets the throttle's window pass, so the next tap opens its policy.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        settings.click("Terms of use")
        assertEquals("https://www.company.example/en/docs/terms_of_use", shadowOf(settings).nextStartedActivity?.dataString)
    }

    @Test
    fun helpPageShowsTheAppsVersionAndATapToastsItAndItsReportRowLikeFeedbackOpensTheReportScreen() {
        // Index 6 opens the help page.
        val settings = open(6)
        // The row is bound before the view model's state holds the version: wait for it.
        awaitThat("the version shown") { settings.value("Version") == "1.0.7" }
        settings.click("Version")
        // Tapping the version row toasts the same version text.
        assertEquals("1.0.7", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // Help opens the help page in the app's language and theme (the throttle counts from the device's boot).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        settings.click("Help")
        assertEquals("https://help.example/en/help?theme=light", shadowOf(settings).nextStartedActivity?.dataString)
        // Report a bug here, Feedback on the root page: the report screen opens for a bug, then for a suggestion.
        for ((page, title, screenTitle) in listOf(Triple(6, "Report a bug", "Report a bug"), Triple(0, "Feedback", "Send a suggestion"))) {
            val from = open(page)
            // Moves the clock past the tap throttle each turn, as on the help page.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            from.click(title)
            val intent = shadowOf(from).nextStartedActivity
            assertEquals(io.valleria.app.features.rageshake.BugReportActivity::class.java.name, intent?.component?.className)
            val report = Robolectric.buildActivity(io.valleria.app.features.rageshake.BugReportActivity::class.java, intent).setup().get()
            assertEquals(screenTitle, report.views.titleView.text.toString())
        }
    }

    @Test
    fun cachePageShowsTheCacheSizeAndClearingRestarts() {
        // One 4096-byte file in the image cache; the page must show it as "4.00 kB".
        java.io.File(harness.app.cacheDir, "image_manager_disk_cache").apply { mkdirs() }.resolve("a").writeBytes(ByteArray(4096))
        // A mini app's page kept for reuse: clearing the cache releases it.
        val kept = ManagedWebView(harness.app, 1).apply { inUse = false }
        // Registered under "kept" so the cache clearing can find and release it.
        WebViewCache.putWebView("kept", kept)
        val settings = open(5)
        awaitThat("the cache size") { settings.value("Cache size") == "4.00 kB" }
        settings.click("Cache size")
        // Clearing restarts the app into MainActivity.
        assertEquals(io.valleria.app.features.MainActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
        assertFalse(kept.isReusable())
    }
}
