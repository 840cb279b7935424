/*
 * Tests the discovery settings page, which shares an account's e-mail address and phone number
 * with an identity server and revokes them. setUp signs one user in, puts an e-mail and a phone
 * number on the server's user record, points the identity server account data at the harness
 * server's base URL, and syncs once; tearDown stops the sync before closing the harness.
 * openDiscovery reaches the page through the push manager's openSettings and RootSettingsActivity.
 * The RecyclerView helpers lay the list out at a fixed size and read its texts in order, so each
 * address is followed by its action or status. Server state is read and changed only under its
 * lock, through server.
 */
package io.valleria.app.features.discovery

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.EntryPoints
import di.AppComponent
import io.valleria.app.core.session.EnsureSessionSyncingUseCase
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.discovery.change.SetIdentityServerFragment
import io.valleria.app.features.settings_v2.RootSettingsActivity
import io.valleria.auth.api.session.Session
import io.valleria.common.event.SolsaFen
import io.valleria.services.ValleRiaServiceFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
    private lateinit var settings: RootSettingsActivity

    @Before
    fun setUp() {
        harness = SettingsHarness()
        session = harness.signIn("carol")
        // Carol's account holds an e-mail address and a phone number, and names the identity server.
        server { user().threepids.addAll(listOf(mutableMapOf<String, Any?>("medium" to "email", "address" to "carol@example.org"), mutableMapOf("medium" to "msisdn", "address" to "33612345678"))) }
        runBlocking {
            // The identity server named in account data is the harness server itself, and the sync
            // that follows brings this into the session.
            session.accountDataService().updateUserAccountData("m.identity_server", mapOf("base_url" to harness.server.baseUrl))
            session.syncService().syncOnce()
        }
    }

    @After
    fun tearDown() {
        // Stops any running sync before the harness closes.
        session.syncService().stopSync()
        harness.close()
    }

    /**
     * Runs block while holding the server state lock and returns its result.
     */
    private fun <T> server(block: () -> T): T = synchronized(harness.server.state.lock) { block() }
    /**
     * getValue throws if the session's user is not on the server.
     */
    private fun user() = harness.server.state.users.getValue(session.myUserId)
    /**
     * A copy of the server's binding keys, which the tests compare with sets of (medium, address)
     * pairs.
     */
    private fun bound() = server { harness.server.state.bindings.keys.toSet() }

    /** The discovery page, as the account page's identity server row opens it. */
    private fun openDiscovery(): RecyclerView {
        // Settings are opened through the push manager from a plain host Activity, and the intent
        // it starts is used to build RootSettingsActivity.
        val navigator = EntryPoints.get(harness.app, AppComponent::class.java).getPushManager()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        navigator.openSettings(host, 11)
        settings = Robolectric.buildActivity(RootSettingsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Idles the main looper so posted work, such as fragment transactions, runs before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // Casts the container's fragment to DiscoverySettingsFragment, so the cast throws if
        // openSettings lands anywhere else.
        return (settings.supportFragmentManager.findFragmentById(settings.views.fragmentContainer.id) as DiscoverySettingsFragment).views.matrixProfileRecyclerView
    }

    /**
     * Depth first, each view before its children; ViewGroups are listed too.
     */
    private fun View.findAll(): List<View> = if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).findAll() } else listOf(this)

    /** The texts the page shows, in order, once laid out. */
    private fun RecyclerView.texts(): List<TextView> {
        shadowOf(Looper.getMainLooper()).idle()
        // A RecyclerView only binds the rows that fit, so the list is measured and laid out at
        // 1080 by 4000 pixels before its texts are read.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        // Empty texts are dropped, so the text after an address is the next non-empty one.
        return findAll().filterIsInstance<TextView>().filter { it.text.isNotEmpty() }
    }

    /** The text that follows the row of [address]: its Share or Revoke button, or what a share in progress waits for. */
    private fun RecyclerView.status(address: String) = texts().map { it.text.toString() }.let { it.getOrNull(it.indexOf(address) + 1) }

    /** Taps the [title] button that follows the row of [address]. */
    private fun RecyclerView.tap(address: String, title: String) {
        val texts = texts()
        // Drops the texts before the first one equal to address and taps the first title after it,
        // so the button tapped is the one for that row; an absent address gives -1, and drop(-1)
        // throws IllegalArgumentException.
        texts.drop(texts.indexOfFirst { it.text.toString() == address }).first { it.text.toString() == title }.performClick()
    }

    /**
     * Throws ClassCastException if the latest dialog is not an androidx AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun sharesAnEmailAfterItsLinkAndAPhoneNumberWithItsCodeThenRevokes() {
        // Gives the identity server one privacy policy, version 1.0, whose url the page is
        // expected to list.
        server { harness.server.state.identityPolicies = mapOf("privacy_policy" to mapOf("version" to "1.0", "en" to mapOf("name" to "Privacy", "url" to "https://identity.example.org/privacy"))) }
        val page = openDiscovery()
        // Both rows start with the Share action, and the phone row shows the number with a leading
        // plus.
        awaitThat("both not shared") { page.status("carol@example.org") == "Share" && page.status("+33612345678") == "Share" }
        // The identity server's policies are listed under it.
        awaitThat("the policy") { page.texts().any { it.text.toString() == "https://identity.example.org/privacy" } }

        page.tap("carol@example.org", "Share")
        awaitThat("the mail sent") { page.status("carol@example.org") == "We sent a mail to carol@example.org. Follow its link, then continue." }
        // Continuing before the mail's link is followed is refused by the homeserver.
        page.tap("carol@example.org", "Continue")
        awaitThat("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The refusal dialog's message is compared exactly with the server's text.
        assertEquals("No validated 3pid session", dialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog().dismiss()
        // The mail status stays after the refusal, so Continue can be tapped again.
        assertTrue(page.status("carol@example.org")!!.startsWith("We sent a mail"))

        // Marks the server's latest validation record for the address as validated.
        server { harness.server.state.validations.values.last { it.address == "carol@example.org" }.validated = true }
        page.tap("carol@example.org", "Continue")
        awaitThat("the address shared") { page.status("carol@example.org") == "Revoke" }
        // Only the e-mail is bound at this point.
        assertEquals(setOf("email" to "carol@example.org"), bound())

        page.tap("+33612345678", "Share")
        awaitThat("the code asked for") { page.status("+33612345678") == "Enter the code sent by text message to +33612345678" }
        // The code is read from the server's outbox entry for the number, which is stored without
        // the plus.
        val code = server { harness.server.state.outbox.last { it.address == "33612345678" }.token }
        // single() holds only while the phone row is the one field on the page waiting for a code.
        page.findAll().filterIsInstance<EditText>().single().setText(code)
        page.tap("+33612345678", "Continue")
        awaitThat("the number shared") { page.status("+33612345678") == "Revoke" }

        page.tap("carol@example.org", "Revoke")
        awaitThat("the address no longer shared") { page.status("carol@example.org") == "Share" }
        // Revoking the e-mail leaves only the phone binding.
        assertEquals(setOf("msisdn" to "33612345678"), bound())
    }

    @Test
    fun disconnectsTheIdentityServerThenSetsItAgainFromThePage() {
        // The page follows the account data as the sync brings it; the home keeps the sync running.
        EnsureSessionSyncingUseCase(harness.app.activeSessionHolder).execute()
        val page = openDiscovery()
        // The page names the identity server by its base URL.
        awaitThat("the identity server") { page.texts().any { it.text.toString() == harness.server.baseUrl } }
        val disconnect = page.texts().first { it.text.toString() == "Disconnect identity server" }
        // The destructive button takes the error colour, apart from the change button's.
        assertNotEquals(page.texts().first { it.text.toString() == "Change identity server" }.currentTextColor, disconnect.currentTextColor)
        disconnect.performClick()
        awaitThat("no identity server") { page.texts().any { it.text.toString().startsWith("You are not using an identity server") } }
        // Disconnecting clears base_url from the identity server account data on the server.
        assertEquals(null, server { user().accountData["m.identity_server"]?.content?.let { (it as Map<*, *>)["base_url"] } })
        // Without an identity server, the addresses are no longer listed.
        assertTrue(page.texts().none { it.text.toString() == "carol@example.org" })

        page.texts().first { it.text.toString() == "Change identity server" }.performClick()
        awaitThat("the change page") { settings.supportFragmentManager.findFragmentById(settings.views.fragmentContainer.id) is SetIdentityServerFragment }
        val change = settings.supportFragmentManager.findFragmentById(settings.views.fragmentContainer.id) as SetIdentityServerFragment
        change.views.settingsFormInput.setText(harness.server.baseUrl)
        change.views.settingsFormSubmit.performClick()
        // Submitting the base URL returns to the discovery page in the same container.
        awaitThat("the discovery page again") { settings.supportFragmentManager.findFragmentById(settings.views.fragmentContainer.id) is DiscoverySettingsFragment }
        assertEquals(harness.server.baseUrl, server { user().accountData["m.identity_server"]?.content?.let { (it as Map<*, *>)["base_url"] } })
        // A new RecyclerView is read from the new fragment, because the old page was replaced.
        val again = (settings.supportFragmentManager.findFragmentById(settings.views.fragmentContainer.id) as DiscoverySettingsFragment).views.matrixProfileRecyclerView
        awaitThat("the addresses listed again") { again.status("carol@example.org") == "Share" && again.status("+33612345678") == "Share" }
    }

    @Test
    fun aValidationStartedBeforeTheAppRestartsIsFinishedAfterIt() = runBlocking {
        val email = SolsaFen.Email("carol@example.org")
        // The bind is started on the original session, and its validation is marked done on the
        // server before any restart.
        session.identityService().startBindThreePid(email)
        server { harness.server.state.validations.values.last { it.address == "carol@example.org" }.validated = true }

        // A second service factory is initialized on the same application, and its last
        // authenticated session is restored; !! throws if no stored session is found.
        val restored = ValleRiaServiceFactory.initialize(harness.app, DeJoyConfiguration()).authenticationService().getLastAuthenticatedSession()!!
        restored.open()
        restored.syncService().syncOnce()
        // The e-mail bind is finalized on the restored session with no code, and the server must
        // then hold the binding.
        restored.identityService().finalizeBindThreePid(email, null)
        assertEquals(setOf("email" to "carol@example.org"), bound())
    }
}
