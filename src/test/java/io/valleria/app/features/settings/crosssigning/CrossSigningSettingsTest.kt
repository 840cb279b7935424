package io.valleria.app.features.settings.crosssigning

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.features.auth.ReAuthScreen
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrossSigningSettingsTest {
    private lateinit var harness: SettingsHarness

    @Before
    fun setUp() {
        harness = SettingsHarness()
        harness.signIn("bob")
    }

    @After
    fun tearDown() = harness.close()

    private fun RecyclerView.texts() = shown<TextView>().map { it.text.toString() }

    @Test
    fun crossSigningIsSetUpFromSecurityAfterThePassword() {
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        fun page() = settings.supportFragmentManager.findFragmentById(settings.views.container.id)
        (page() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_SECURITY_PRIVACY_PREFERENCE_KEY")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (page() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_CROSS_SIGNING_PREFERENCE_KEY")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = (page() as CrossSigningSettingsFragment).views.matrixProfileRecyclerView
        awaitThat("the state") { list.texts().containsAll(listOf("Cross-signing is not set up", "Set up cross-signing")) }

        var row: View = list.shown<TextView>().first { it.text.toString() == "Set up cross-signing" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        ReAuthScreen(settings).submit("wrong password")
        val again = ReAuthScreen(settings)
        awaitThat("the password asked for again") { again.error() == "Invalid password" }
        again.submit(SettingsHarness.PASSWORD)
        awaitThat("cross-signing set up") { list.texts().containsAll(listOf("Cross-signing is set up", "Master key")) && "Set up cross-signing" !in list.texts() }
    }
}
