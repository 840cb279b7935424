/*
 * Robolectric test of the push rules page. The session fetches the account's rules, takes the
 * first override rule, and switches it off on the server before the page opens. The test then
 * checks that the list shows the rule kinds and rule ids, with each rule's status text in the row
 * that follows its id.
 */
package io.valleria.app.features.settings.push

import android.os.Looper
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushRulesTest {
    private lateinit var harness: SettingsHarness

    @Before
    fun setUp() {
        harness = SettingsHarness()
        harness.signIn("bob")
    }

    @After
    fun tearDown() = harness.close()

    @Test
    fun pushRulesPageShowsTheAccountsRulesAsTheHomeserverHoldsThem() {
        val session = harness.app.activeSessionHolder.getActiveSession()
        // fetchPushRules runs first so that getPushRules has the server's rules to return. The
        // rule disabled here is the one the page must show as off.
        val rule = runBlocking {
            session.pushRuleService().fetchPushRules()
            session.pushRuleService().getPushRules("override").first().also {
                session.pushRuleService().updatePushRuleEnableStatus("override", it.ruleId, false)
            }
        }

        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        fun page() = settings.supportFragmentManager.findFragmentById(settings.views.container.id)
        (page() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_PUSH_RULES_PREFERENCE_KEY")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = (page() as PushRulesFragment).views.matrixProfileRecyclerView

        fun rows() = list.shown<TextView>().map { it.text.toString() }
        // The rows include the kind names, override and underride, as well as the rule ids.
        awaitThat("the rules by kind") { rows().containsAll(listOf("override", "underride", rule.ruleId)) }
        // The rule switched off is shown off; the others stay on.
        awaitThat("the rule shown off") { rows()[rows().indexOf(rule.ruleId) + 1].startsWith("Off:") }
        // An enabled rule's status reads "On:" followed by its action, as ".m.rule.message" shows
        // "On: notify".
        assertEquals("On: notify", rows()[rows().indexOf(".m.rule.message") + 1])
    }
}
