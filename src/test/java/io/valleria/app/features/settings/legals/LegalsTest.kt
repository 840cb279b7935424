/*
 * Robolectric tests of the Legals page, reached through Settings, then Help & About, then Legals.
 * openLegals walks there and checks the version and build summaries along the way, then returns
 * the activity together with the LegalsFragment. texts() forces the list to lay out, and tap()
 * polls for a clickable row by its title. The links that open are read back through Robolectric's
 * shadow of the activity. The first test sets identity server policies on the server and points
 * the account at that server, so an identity section appears. The second test checks that the
 * section stays absent without such a server.
 */
package io.valleria.app.features.settings.legals

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import io.valleria.app.R
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import io.valleria.auth.api.session.Session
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

@RunWith(RobolectricTestRunner::class)
class LegalsTest {
    private lateinit var harness: SettingsHarness
    private lateinit var session: Session

    @Before
    fun setUp() {
        harness = SettingsHarness()
        session = harness.signIn("grace")
    }

    @After
    fun tearDown() = harness.close()

    private fun VectorSettingsActivity.page() = supportFragmentManager.findFragmentById(views.container.id)!!

    /**
     * Works only while the current page is a PreferenceFragmentCompat; the !! fails the test if
     * the key is not on it.
     */
    private fun VectorSettingsActivity.preference(key: String) = (page() as PreferenceFragmentCompat).findPreference<Preference>(key)!!

    /** Settings, Help & About, Legals. */
    private fun openLegals(): Pair<VectorSettingsActivity, LegalsFragment> {
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        settings.preference("SETTINGS_HELP_ABOUT_PREFERENCE_KEY").performClick()
        // Idling the main looper runs the pending fragment transaction, so page() then returns the
        // Help & About page.
        shadowOf(Looper.getMainLooper()).idle()
        // The version summary is the version name followed by the version code in brackets.
        assertEquals("1.0.7 [0]", settings.preference("SETTINGS_VERSION_PREFERENCE_KEY").summary)
        // The build: the version code and the day the package was installed or updated (in the device's time zone).
        val updated = settings.packageManager.getPackageInfo(settings.packageName, 0).lastUpdateTime
        // The build summary is the version code, a space, and the update time formatted as
        // yyyy-MM-dd. SimpleDateFormat formats in the default time zone, so the expected text
        // follows the device's zone as the app's text does.
        assertEquals("0 " + java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(java.util.Date(updated)),
            settings.preference("SETTINGS_BUILD_PREFERENCE_KEY").summary)
        settings.preference("SETTINGS_LEGALS_PREFERENCE_KEY").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return settings to settings.page() as LegalsFragment
    }

    private fun LegalsFragment.texts(): List<View> {
        val list = views.matrixProfileRecyclerView
        // This layout pass is needed before allViews can see any bound rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.allViews()
    }

    private fun LegalsFragment.shows(text: String) = texts().any { (it as? TextView)?.text?.toString() == text }

    private fun LegalsFragment.tap(title: String) {
        var row: View? = null
        awaitThat("the row $title") {
            // The match must have a click listener. findViewById also matches the view itself, so
            // only a clickable view whose title matches is taken.
            row = texts().firstOrNull { it.hasOnClickListeners() && it.findViewById<TextView>(R.id.formMenuTitle)?.text?.toString() == title }
            row != null
        }
        // The !! fails the test if no row was found by the time awaitThat returns.
        row!!.performClick()
    }

    @Test
    fun legalsListTheAppsAndTheIdentityServersPoliciesAndOpenThem() {
        // Each policy maps to a version plus per-language entries of name and url. The name
        // "Identity privacy" is the row title tapped below.
        harness.server.state.identityPolicies = mapOf("privacy_policy" to mapOf("version" to "1.0",
            "en" to mapOf("name" to "Identity privacy", "url" to "https://id.example/privacy")))
        runBlocking {
            // Points the account's identity server at the harness server. syncOnce then brings
            // that account data into the session before the page opens.
            session.accountDataService().updateUserAccountData("m.identity_server", mapOf("base_url" to harness.server.baseUrl))
            session.syncService().syncOnce()
        }
        val (settings, legals) = openLegals()

        legals.tap("Identity privacy")
        // nextStartedActivity returns the oldest started intent not yet read, so each tap's intent
        // is checked in turn.
        assertEquals("https://id.example/privacy", shadowOf(settings).nextStartedActivity.dataString)
        legals.tap("Privacy policy")
        // The app's own policy rows open fixed URLs, whatever identity server is set.
        assertEquals("https://www.company.example/en/docs/privacy_policy", shadowOf(settings).nextStartedActivity.dataString)
        legals.tap("Terms of use")
        assertEquals("https://www.company.example/en/docs/terms_of_use", shadowOf(settings).nextStartedActivity.dataString)
        legals.tap("Third-party notices")
        // Third-party notices opens OssLicensesMenuActivity by its component rather than by a URL.
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutAnIdentityServerOnlyTheAppsPoliciesShow() {
        val (_, legals) = openLegals()
        // Both conditions are polled together: the app's rows must show while the identity server
        // section header stays absent.
        awaitThat("the app's policies without an identity server section") {
            legals.shows("Terms of use") && !legals.shows("Identity server policies")
        }
    }
}
