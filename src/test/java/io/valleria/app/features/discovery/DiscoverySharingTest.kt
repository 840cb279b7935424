package io.valleria.app.features.discovery

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.EntryPoints
import di.AppComponent
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings_v2.RootSettingsActivity
import io.valleria.auth.api.session.Session
import io.valleria.common.event.SolsaFen
import io.valleria.services.ValleRiaServiceFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import config.DeJoyConfiguration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DiscoverySharingTest {
    private lateinit var harness: SettingsHarness
    private lateinit var session: Session

    @Before
    fun setUp() {
        harness = SettingsHarness()
        session = harness.signIn("carol")
        // Carol's account holds an e-mail address and a phone number, and names the identity server.
        server { user().threepids.addAll(listOf(mutableMapOf<String, Any?>("medium" to "email", "address" to "carol@example.org"), mutableMapOf("medium" to "msisdn", "address" to "33612345678"))) }
        runBlocking {
            session.accountDataService().updateUserAccountData("m.identity_server", mapOf("base_url" to harness.server.baseUrl))
            session.syncService().syncOnce()
        }
    }

    @After
    fun tearDown() = harness.close()

    private fun <T> server(block: () -> T): T = synchronized(harness.server.state.lock) { block() }
    private fun user() = harness.server.state.users.getValue(session.myUserId)
    private fun bound() = server { harness.server.state.bindings.keys.toSet() }

    /** The discovery page, as the account page's identity server row opens it. */
    private fun openDiscovery(): RecyclerView {
        val navigator = EntryPoints.get(harness.app, AppComponent::class.java).getPushManager()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        navigator.openSettings(host, 11)
        val settings = Robolectric.buildActivity(RootSettingsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return (settings.supportFragmentManager.findFragmentById(settings.views.fragmentContainer.id) as DiscoverySettingsFragment).views.matrixProfileRecyclerView
    }

    private fun View.findAll(): List<View> = if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).findAll() } else listOf(this)

    /** The texts the page shows, in order, once laid out. */
    private fun RecyclerView.texts(): List<TextView> {
        shadowOf(Looper.getMainLooper()).idle()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findAll().filterIsInstance<TextView>().filter { it.text.isNotEmpty() }
    }

    /** The text shown next to [address]: whether it is shared. */
    private fun RecyclerView.status(address: String) = texts().map { it.text.toString() }.let { it.getOrNull(it.indexOf(address) + 1) }

    /** Taps the [title] row that follows the row of [address]. */
    private fun RecyclerView.tap(address: String, title: String) {
        val texts = texts()
        var row: View = texts.drop(texts.indexOfFirst { it.text.toString() == address }).first { it.text.toString() == title }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun sharesAnEmailAfterItsLinkAndAPhoneNumberWithItsCodeThenRevokes() {
        val page = openDiscovery()
        awaitThat("both not shared") { page.status("carol@example.org") == "Not shared" && page.status("+33612345678") == "Not shared" }

        page.tap("carol@example.org", "Share")
        awaitThat("the mail sent") { page.status("carol@example.org") == "Check your mail" }
        // Continuing before the mail's link is followed is refused by the homeserver.
        page.tap("carol@example.org", "Continue")
        awaitThat("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("No validated 3pid session", dialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog().dismiss()
        assertEquals("Check your mail", page.status("carol@example.org"))

        server { harness.server.state.validations.values.last { it.address == "carol@example.org" }.validated = true }
        page.tap("carol@example.org", "Continue")
        awaitThat("the address shared") { page.status("carol@example.org") == "Shared" }
        assertEquals(setOf("email" to "carol@example.org"), bound())

        page.tap("+33612345678", "Share")
        awaitThat("the code sent") { page.status("+33612345678") == "Enter the code" }
        page.tap("+33612345678", "Continue")
        val code = server { harness.server.state.outbox.last { it.address == "33612345678" }.token }
        dialog().window!!.decorView.findAll().filterIsInstance<EditText>().single().setText(code)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitThat("the number shared") { page.status("+33612345678") == "Shared" }

        page.tap("carol@example.org", "Revoke")
        awaitThat("the address no longer shared") { page.status("carol@example.org") == "Not shared" }
        assertEquals(setOf("msisdn" to "33612345678"), bound())
    }

    @Test
    fun aValidationStartedBeforeTheAppRestartsIsFinishedAfterIt() = runBlocking {
        val email = SolsaFen.Email("carol@example.org")
        session.identityService().startBindThreePid(email)
        server { harness.server.state.validations.values.last { it.address == "carol@example.org" }.validated = true }

        val restored = ValleRiaServiceFactory.initialize(harness.app, DeJoyConfiguration()).authenticationService().getLastAuthenticatedSession()!!
        restored.open()
        restored.syncService().syncOnce()
        restored.identityService().finalizeBindThreePid(email, null)
        assertEquals(setOf("email" to "carol@example.org"), bound())
    }
}
