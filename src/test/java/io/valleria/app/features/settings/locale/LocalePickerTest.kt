/*
 * Robolectric test of the interface language picker, reached through Settings, then Preferences,
 * then the language row. row() lays the picker's list out tall enough to bind every language, then
 * polls for a row by title. Picking the language already in use starts nothing. Picking French
 * applies it, finishes the activity, and starts it again. The test rebuilds the activity from that
 * started intent and checks that French now heads the list just once.
 */
package io.valleria.app.features.settings.locale

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import io.valleria.app.R
import io.valleria.app.features.roomdirectory.allViews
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

@RunWith(RobolectricTestRunner::class)
class LocalePickerTest {
    private lateinit var harness: SettingsHarness

    @Before
    fun setUp() {
        harness = SettingsHarness()
        harness.signIn("erin")
    }

    @After
    fun tearDown() = harness.close()

    private fun VectorSettingsActivity.page() = supportFragmentManager.findFragmentById(views.container.id)!!

    /** Settings, Preferences: the language row. */
    private fun languageRow(settings: VectorSettingsActivity): Preference {
        (settings.page() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_PREFERENCES_KEY")!!.performClick()
        // Idling the main looper runs the fragment transaction, so the Preferences page is in
        // place before it is searched.
        shadowOf(Looper.getMainLooper()).idle()
        return (settings.page() as PreferenceFragmentCompat).findPreference("SETTINGS_INTERFACE_LANGUAGE_PREFERENCE_KEY")!!
    }

    /** The picker's row titled [title], once the languages are listed. */
    private fun LocalePickerFragment.row(title: String): View {
        var found: View? = null
        awaitThat("the row $title") {
            val list = views.matrixProfileRecyclerView
            // At 40,000 px tall the whole list of languages is laid out and bound at once. A
            // shorter height binds only the rows that fit, and lookups for later languages would
            // then fail.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40_000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 40_000)
            found = list.allViews().firstOrNull { it.findViewById<TextView>(R.id.locale_item_title)?.text?.toString() == title }
            found != null
        }
        return found!!
    }

    @Test
    fun choosingALanguageFromThePreferencesAppliesItAndRestarts() {
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        val row = languageRow(settings)
        // The summary names the language in use in its own language, as "English (United States)"
        // here and "français" after the switch.
        assertEquals("English (United States)", row.summary)
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = settings.page() as LocalePickerFragment
        // The language in use heads the list and picking it changes nothing.
        picker.row("English (United States)").performClick()
        // A null intent means no activity was started, so choosing the current language does not
        // restart anything.
        assertEquals(null, shadowOf(settings).nextStartedActivity)

        // While English is in use, the French row shows its own name as the title and the English
        // name as the subtitle.
        assertEquals("French", picker.row("français").findViewById<TextView>(R.id.locale_item_subtitle)!!.text.toString())
        picker.row("français").performClick()
        // The activity finishing is the sign that the restart began.
        awaitThat("the settings restarted") { settings.isFinishing }
        assertEquals("fr", harness.app.vectorLocale.applicationLocale.language)
        // The new activity is built from the intent the old one started, so it gets what the
        // restart passes along.
        val restarted = Robolectric.buildActivity(VectorSettingsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val frenchRow = languageRow(restarted)
        assertEquals("français", frenchRow.summary)
        // French, now in use, heads the list and is not offered again among the others.
        frenchRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Waiting for the English (United Kingdom) row makes sure the list is bound before the
        // titles are counted.
        val list = (restarted.page() as LocalePickerFragment).apply { row("English (United Kingdom)") }.views.matrixProfileRecyclerView
        // Exactly one title reads "français": the head entry for the language in use, with no
        // second entry among the others.
        assertEquals(1, list.allViews().filterIsInstance<TextView>().count { it.id == R.id.locale_item_title && it.text.toString() == "français" })
    }
}
