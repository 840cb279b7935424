/*
 * Robolectric tests of the legacy notifications page and its troubleshooter. The device switch and
 * the account switch are tapped off and on, and each change is checked in local preferences, in
 * server account data, and back on the switch. serverAccountData reads the server's account data
 * while holding its lock. One test removes the master rule on the server so that the account
 * change is refused. The troubleshooter test reads each check's status as the text that follows
 * its title. It then revokes the notification permission and resumes the activity to see that
 * check flip.
 */
package io.valleria.app.features.settings.notifications

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.click
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.notifications.troubleshoot.VectorSettingsNotificationsTroubleshootFragment
import io.valleria.auth.api.session.Session
import io.valleria.core.settings.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VectorSettingsNotificationTest {
    private lateinit var harness: SettingsHarness
    private lateinit var session: Session

    @Before
    fun setUp() {
        harness = SettingsHarness()
        session = harness.signIn("ida")
    }

    @After
    fun tearDown() = harness.close()

    private fun VectorSettingsActivity.page() = supportFragmentManager.findFragmentById(views.container.id)!!

    /**
     * Works only while the current page is a PreferenceFragmentCompat; the !! fails the test if
     * the key is missing.
     */
    private fun VectorSettingsActivity.preference(key: String) = (page() as PreferenceFragmentCompat).findPreference<Preference>(key)!!


    private fun serverAccountData(type: String) = synchronized(harness.server.state.lock) {
        // Null when the account has no data of that type or its content is not a map.
        harness.server.state.user(session.myUserId).accountData[type]?.content as? Map<*, *>
    }

    /** Whether the account's master rule (which silences the account) is on, on the server. */
    private fun serverMasterRuleOn() = ((serverAccountData("m.push_rules")?.get("global") as Map<*, *>)["override"] as List<*>)
        .map { it as Map<*, *> }.single { it["rule_id"] == ".m.rule.master" }["enabled"] == true

    /** Waits until [key]'s switch shows [checked] and takes taps again. */
    private fun VectorSettingsActivity.awaitSwitch(key: String, checked: Boolean) = awaitThat("$key shown ${if (checked) "on" else "off"}") {
        (preference(key) as SwitchPreferenceCompat).let { it.isChecked == checked && it.isEnabled }
    }

    @Test
    fun legacyNotificationSettingsSwitchTheDeviceAndTheAccountOffAndOn() {
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        settings.click("SETTINGS_NOTIFICATIONS_PREFERENCE_KEY")
        assertTrue(settings.page() is VectorSettingsNotificationFragment)
        // Two switches are used: one for this device's notifications and one for the whole
        // account, which the server keeps as the master rule.
        val device = AppSettings.SETTINGS_ENABLE_THIS_DEVICE
        val account = VectorSettingsNotificationFragment.ENABLE_ALL_KEY
        settings.awaitSwitch(device, true)
        settings.awaitSwitch(account, true)

        // Per-device account data, keyed by this session's device id. Its is_silenced field is the
        // inverse of the device switch.
        val silencedType = "org.matrix.msc3890.local_notification_settings." + session.deviceId
        // With enabled false, the tap turns the device off: the preference must then read false
        // and is_silenced true. The second pass reverses both.
        for (enabled in listOf(false, true)) {
            settings.click(device)
            // This wait allows 30 seconds because it needs both the local preference and the
            // server's account data to change.
            awaitThat("this device's notifications ${if (enabled) "on" else "off"}", timeoutMillis = 30_000) {
                settings.vectorPreferences.areNotificationEnabledForDevice() == enabled && serverAccountData(silencedType)?.get("is_silenced") == !enabled
            }
            settings.awaitSwitch(device, enabled)

            settings.click(account)
            // The account switch is the inverse of the master rule. Turning the account off is
            // expected to turn the rule on, and turning it back on to turn the rule off.
            awaitThat("the account's master rule ${if (enabled) "off" else "on"}") { serverMasterRuleOn() == !enabled }
            settings.awaitSwitch(account, enabled)
        }
        // Switched on, this device asks Android for the right to post notifications, which it grants only to what the app declares.
        val declared = settings.packageManager.getPackageInfo(settings.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        // Only the requested permissions that the app declares are kept, and POST_NOTIFICATIONS
        // must be the only one left.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(settings).lastRequestedPermission.requestedPermissions.filter { it in declared })
    }

    @Test
    fun anAccountChangeTheServerRefusesIsToldAndLeavesTheSwitch() {
        // The server lost the account's master rule: switching the account off is refused.
        synchronized(harness.server.state.lock) {
            // The rule is removed before the activity is built, while the server's lock is held.
            @Suppress("UNCHECKED_CAST")
            ((serverAccountData("m.push_rules")!!["global"] as Map<*, *>)["override"] as MutableList<Map<*, *>>).removeAll { it["rule_id"] == ".m.rule.master" }
        }
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        settings.click("SETTINGS_NOTIFICATIONS_PREFERENCE_KEY")
        val account = VectorSettingsNotificationFragment.ENABLE_ALL_KEY
        // Even with the master rule gone, the account switch is expected to show on.
        settings.awaitSwitch(account, true)
        // This tap asks to turn the account off, which needs the master rule that the server no
        // longer has.
        settings.click(account)
        awaitThat("the refusal told") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unknown push rule", ShadowToast.getTextOfLatestToast())
        // After the refusal the switch is expected to stay on.
        settings.awaitSwitch(account, true)
    }

    @Test
    fun troubleshootTellsThatThisDeviceIsSwitchedOff() {
        // Granting the permission first makes the permission check read OK.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val screen = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup()
        val settings = screen.get()
        // The device switch is turned off in the preferences before the page opens, so its check
        // reads Off.
        settings.vectorPreferences.setNotificationEnabledForDevice(false)
        settings.click("SETTINGS_NOTIFICATIONS_PREFERENCE_KEY")
        settings.click("SETTINGS_NOTIFICATION_TROUBLESHOOT_PREFERENCE_KEY")
        val list = (settings.page() as VectorSettingsNotificationsTroubleshootFragment).views.matrixProfileRecyclerView
        // Waits for at least four shown texts, so the titles and statuses of the checks read below
        // are present.
        awaitThat("the checks shown") { list.shown<TextView>().size >= 4 }
        // Blank texts are dropped so that each check's title is followed directly by its status.
        val texts = list.shown<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }
        assertEquals("OK", texts[texts.indexOf("Permission to post notifications") + 1])
        assertEquals("Off", texts[texts.indexOf("Notifications on this device") + 1])

        // The permission taken back in the system's settings: back on the page, its check is off.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Pausing and resuming the activity stands in for leaving the page and coming back, which
        // makes the checks run again.
        screen.pause().resume()
        awaitThat("the permission's check off") { list.shown<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }.let { it[it.indexOf("Permission to post notifications") + 1] == "Off" } }
    }
}
