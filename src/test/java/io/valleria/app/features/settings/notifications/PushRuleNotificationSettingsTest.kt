/*
 * Robolectric tests of the advanced notifications page, which shows one switch per push rule.
 * openAdvancedPage walks there through the Notifications page. serverRules() and
 * serverRuleEnabled() read the account's m.push_rules on the server while holding its lock, and
 * awaitSwitch polls until a switch shows a state and takes taps again. One test sends a rule off
 * and back on and checks each change on the server and then on screen. The other removes a rule on
 * the server only and expects a toast, with the switch left as it was.
 */
package io.valleria.app.features.settings.notifications

import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.click
import io.valleria.app.features.settings.awaitThat
import io.valleria.auth.api.session.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PushRuleNotificationSettingsTest {
    private lateinit var harness: SettingsHarness
    private lateinit var session: Session

    @Before
    fun setUp() {
        harness = SettingsHarness()
        session = harness.signIn("ida")
    }

    @After
    fun tearDown() = harness.close()

    /**
     * Returns null when the page has no preference with that key; the master rule check relies on
     * this.
     */
    private fun VectorSettingsActivity.preference(key: String) =
        (supportFragmentManager.findFragmentById(views.container.id) as PreferenceFragmentCompat).findPreference<SwitchPreferenceCompat>(key)


    /** The advanced notifications page, opened from the legacy settings' Notifications page. */
    private fun openAdvancedPage() = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get().apply {
        click("SETTINGS_NOTIFICATIONS_PREFERENCE_KEY")
        click("SETTINGS_NOTIFICATION_ADVANCED_PREFERENCE_KEY")
    }

    /**
     * The cast to MutableList lets a test remove server rules in place, which the second test does
     * to make the server refuse a change.
     */
    @Suppress("UNCHECKED_CAST")
    private fun serverRules(kind: String) = synchronized(harness.server.state.lock) {
        ((harness.server.state.user(session.myUserId).accountData["m.push_rules"]!!.content as Map<*, *>)["global"] as Map<*, *>)[kind] as MutableList<Map<*, *>>
    }

    private fun serverRuleEnabled(kind: String, ruleId: String) = synchronized(harness.server.state.lock) {
        // single fails if the rule is missing or appears twice. A rule counts as on only when
        // enabled is exactly true.
        serverRules(kind).single { it["rule_id"] == ruleId }["enabled"] == true
    }

    private fun VectorSettingsActivity.awaitSwitch(key: String, checked: Boolean) = awaitThat("$key shown ${if (checked) "on" else "off"}") {
        // The switch must also be enabled, so the next tap is not made while the switch does not
        // take taps.
        preference(key)?.let { it.isChecked == checked && it.isEnabled } == true
    }

    @Test
    fun aPushRuleSwitchedOffAndOnReachesTheHomeserverAndShowsBack() {
        val settings = openAdvancedPage()
        // This rule is read from the server's underride list.
        val encrypted = ".m.rule.encrypted"
        settings.awaitSwitch(encrypted, true)
        // The first pass taps the switch from on to off and the second taps it back on. Each pass
        // waits for the server, then for the switch.
        for (enabled in listOf(false, true)) {
            settings.preference(encrypted)!!.performClick()
            awaitThat("the rule ${if (enabled) "on" else "off"} on the server") { serverRuleEnabled("underride", encrypted) == enabled }
            settings.awaitSwitch(encrypted, enabled)
        }
        // The master rule stays the notifications page's own switch.
        assertEquals(null, settings.preference(".m.rule.master"))
    }

    @Test
    fun aRuleTheServerNoLongerHoldsIsToldAndItsSwitchStays() {
        val settings = openAdvancedPage()
        val mentions = ".m.rule.contains_user_name"
        settings.awaitSwitch(mentions, true)
        // The rule is removed on the server only, so the page still shows it on and the tap's
        // request then fails.
        synchronized(harness.server.state.lock) { serverRules("content").removeAll { it["rule_id"] == mentions } }
        settings.preference(mentions)!!.performClick()
        awaitThat("the refusal told") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unknown push rule", ShadowToast.getTextOfLatestToast())
        // After the refusal the switch is expected to stay on.
        settings.awaitSwitch(mentions, true)
    }
}
