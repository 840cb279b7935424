package io.valleria.app.features.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import app.binding.LoginScreenBinding
import app.binding.ScrollDialogBinding
import app.binding.SettingsBinding3
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.StandInAuthServer
import io.valleria.app.R
import io.valleria.app.ViewIds
import io.valleria.app.features.MainActivity
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment
import io.valleria.app.features.onboarding.ftueauth.hosts.HostProviderBottomSheet
import io.valleria.app.features.onboarding.ftueauth.region.RegionProtocolBottomSheet
import io.valleria.MainApplication
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.closeAppHomeserver
import io.valleria.app.features.settings.startAppHomeserver
import io.valleria.app.features.settings.closeHoldingPort
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.MavericksViewModelWrapper
import io.valleria.app.features.login.SignMode
import app.binding.LoginBinding
import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment
import io.valleria.core.platform.VectorBaseFragment
import io.valleria.testserver.TestHomeserver
import io.valleria.testserver.User
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChooseHomeserverAndSignInTest {
    /**
     * Cast so the tests can read and clear the session through `activeSessionHolder`.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * JUnit builds a new instance for every test method, so each test starts its own second
     * server, and `tearDown` closes it.
     */
    private val other = TestHomeserver().start()

    @After
    fun tearDown() {
        // Several tests assert that no session exists, so each test must begin signed out.
        app.activeSessionHolder.clearActiveSession()
        other.close()
    }

    companion object {
        /**
         * Set in `startHomeserver` before any test runs. Its state carries over from test to test,
         * which is why most tests first reset `identityProviders`.
         */
        private lateinit var home: TestHomeserver

        @BeforeClass @JvmStatic
        fun startHomeserver() { home = startAppHomeserver() }

        @AfterClass @JvmStatic
        fun stopHomeserver() = home.closeAppHomeserver()
    }

    /**
     * For example, `provider("apple")` gives id "oidc-apple", with name and brand both "apple".
     */
    private fun provider(brand: String) = mapOf("id" to "oidc-$brand", "name" to brand, "brand" to brand)

    /**
     * Advances the main looper by one second of fake time so delayed tasks run. The tests call it
     * before clicking a provider button or submitting again.
     */
    private fun afterDebounce() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The tags of the provider buttons, in order. They are compared with brand lists, so each
     * button is tagged with its brand.
     */
    private fun LoginScreenBinding.brands() = socialLoginButtons.children.map { it.tag }.toList()

    /** The homeserver offered first, then "I already have an account". */
    private fun OnboardingActivity.openSignIn(homeserverUrl: String): FtueAuthCombinedLoginFragment {
        val viewModel = ViewModelProvider(this)[OnboardingViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as OnboardingViewModel
        viewModel.handle(OnboardingAction.HomeServerChange.SelectHomeServer(homeserverUrl))
        // Waits for the server's answer before changing the sign mode, so sign-in is set on a
        // known homeserver.
        awaitThat("the homeserver") { com.airbnb.mvrx.withState(viewModel) { it.selectedHomeserver.upstreamUrl } != null }
        viewModel.handle(OnboardingAction.UpdateSignMode(SignMode.SignIn))
        awaitThat("the sign-in screen") { (supportFragmentManager.fragments.lastOrNull() as? FtueAuthCombinedLoginFragment)?.view != null }
        return supportFragmentManager.fragments.last() as FtueAuthCombinedLoginFragment
    }

    @Test
    fun pickAnotherHomeserverThenSignInWithItsIdentityProvider() {
        // The app's homeserver offers Google alone, so the later change to apple and twitter shows
        // the switch took effect.
        synchronized(home.state.lock) { home.state.identityProviders.apply { clear(); add(provider("google")) } }
        val userId = synchronized(other.state.lock) {
            other.state.identityProviders += listOf(provider("apple"), provider("twitter"))
            // Adds gina with the password "unused" and links the provider uid "uid-gina" to her.
            // `also` returns her id out of the synchronized block.
            other.state.userId("gina").also { other.state.users[it] = User(it, "unused"); other.state.identityLinks["uid-gina"] = it }
        }
        // The apple.com account uses the uid "uid-gina", the same one the server links, so signing
        // in with apple resolves to gina.
        StandInAuthServer.addProviderAccount("apple.com", "uid-gina", emptyMap())
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val login = activity.openSignIn(home.baseUrl)
        val screen = (login as VectorBaseFragment<*>).views as LoginScreenBinding
        awaitThat("the default homeserver's providers") { screen.brands() == listOf("google") }
        assertEquals(activity.getString(R.string.host_provider_label) + " " + java.net.URI(home.baseUrl).host, screen.textView4.text.toString())

        // Clicking the homeserver label opens `HostProviderBottomSheet` in the login fragment's
        // child fragment manager, under its TAG.
        screen.layout2.performClick()
        awaitThat("the homeserver sheet") { (login.childFragmentManager.findFragmentByTag(HostProviderBottomSheet.TAG))?.view != null }
        val sheet = login.childFragmentManager.findFragmentByTag(HostProviderBottomSheet.TAG) as VectorBaseBottomSheetDialogFragment<*>
        val hosts = sheet.views as SettingsBinding3
        // The second option switches the sheet to a typed address, which the field and summary
        // checks below rely on.
        hosts.optionTwo.performClick()
        // Under the field, what to type, with its "Learn more" link.
        assertEquals(activity.getString(R.string.host_input_description) + " " + activity.getString(R.string.host_input_learn_more), hosts.summaryText.text.toString())
        // The field holds the homeserver in use; emptied, the sheet asks for an address.
        assertEquals(home.baseUrl, hosts.inputField.text.toString())
        // An empty field is refused before any request: `inputLayout` gets
        // `host_missing_homeserver_url` as its error.
        hosts.inputField.setText("")
        hosts.submitButton.performClick()
        assertEquals(activity.getString(R.string.host_missing_homeserver_url), hosts.inputLayout.error)

        // Pasted with spaces around it, the address is taken trimmed.
        hosts.inputField.setText("  ${other.baseUrl}  ")
        hosts.submitButton.performClick()
        // The sheet closes only once the address has been accepted.
        awaitThat("the sheet closed") { !sheet.isAdded }
        // The provider buttons are rebuilt from the new homeserver's list, in the order the server
        // gives them.
        awaitThat("the other homeserver's providers") { screen.brands() == listOf("apple", "twitter") }

        afterDebounce()
        // Signing in with apple finishes onboarding, starts `MainActivity` and opens gina's
        // session.
        screen.socialLoginButtons.children.first { it.tag == "apple" }.let { (it as Button).performClick() }
        awaitThat("the start") { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertEquals(userId, app.activeSessionHolder.getActiveSession().myUserId)
    }

    /** "I already have an account" on the splash: the sign-in screen of the app's homeserver. */
    private fun OnboardingActivity.signInFromSplash(): FtueAuthCombinedLoginFragment {
        ((supportFragmentManager.fragments.last() as VectorBaseFragment<*>).views as LoginBinding).loginButton.performClick()
        // The splash's login button leads to the combined login fragment, and the wait lasts until
        // its view exists.
        awaitThat("the sign-in screen") { (supportFragmentManager.fragments.lastOrNull() as? FtueAuthCombinedLoginFragment)?.view != null }
        return supportFragmentManager.fragments.last() as FtueAuthCombinedLoginFragment
    }

    /** The sign-in screen's homeserver label: the sheet that chooses the homeserver. */
    private fun FtueAuthCombinedLoginFragment.openSheet(): Pair<HostProviderBottomSheet, SettingsBinding3> {
        // Runs delayed main-thread work first, because callers open the sheet right after other
        // clicks.
        afterDebounce()
        ((this as VectorBaseFragment<*>).views as LoginScreenBinding).layout2.performClick()
        awaitThat("the homeserver sheet") { (childFragmentManager.findFragmentByTag(HostProviderBottomSheet.TAG))?.view != null }
        val sheet = childFragmentManager.findFragmentByTag(HostProviderBottomSheet.TAG) as HostProviderBottomSheet
        // Returns the sheet along with its binding so callers can check `isAdded` once they
        // submit.
        return sheet to (sheet as VectorBaseBottomSheetDialogFragment<*>).views as SettingsBinding3
    }

    @Test
    fun aHomeserverTypedInIsOfferedAgainOnTheNextSignIn() {
        synchronized(home.state.lock) { home.state.identityProviders.apply { clear(); add(provider("google")) } }
        synchronized(other.state.lock) { other.state.identityProviders += provider("apple") }
        // The first activity picks `other` by typing its address.
        Robolectric.buildActivity(OnboardingActivity::class.java).setup().get().signInFromSplash().openSheet().let { (sheet, hosts) ->
            hosts.optionTwo.performClick()
            hosts.inputField.setText(other.baseUrl)
            hosts.submitButton.performClick()
            awaitThat("the other homeserver") { !sheet.isAdded }
        }
        // The next sign-in lists it among the homeservers typed in before; picking it fills the address in.
        val hosts = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get().signInFromSplash().openSheet().second
        // `single` fails if the address is missing from the history grid or listed twice.
        hosts.gridLayout.children.single { it.requireViewById<TextView>(ViewIds.historyLink).text == other.baseUrl }.performClick()
        assertEquals(other.baseUrl, hosts.inputField.text.toString())
    }

    @Test
    fun theDefaultHomeserverPickedAgainIsTheOneTheSheetShowsChosen() {
        synchronized(home.state.lock) { home.state.identityProviders.apply { clear(); add(provider("google")) } }
        val login = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get().signInFromSplash()
        fun openSheet() = login.openSheet()
        // Another homeserver, then the default one again: the sheet shows the default as chosen.
        openSheet().let { (sheet, hosts) ->
            assertTrue(hosts.optionOne.isChecked)
            assertEquals(home.baseUrl.substringAfter("://").trimEnd('/'), hosts.optionOne.text.toString())
            hosts.optionTwo.performClick()
            hosts.inputField.setText(other.baseUrl)
            hosts.submitButton.performClick()
            awaitThat("the other homeserver") { !sheet.isAdded }
        }
        openSheet().let { (sheet, hosts) ->
            assertFalse(hosts.optionOne.isChecked)
            hosts.optionOne.performClick()
            hosts.submitButton.performClick()
            awaitThat("the default homeserver") { !sheet.isAdded }
        }
        // Opened a third time, the sheet ticks the default again because it was chosen last.
        assertTrue(openSheet().second.optionOne.isChecked)
    }

    @Test
    fun aHomeserverThatDoesNotAnswerIsToldUnderTheSheetsFieldAlone() {
        synchronized(home.state.lock) { home.state.identityProviders.apply { clear(); add(provider("google")) } }
        val gone = TestHomeserver().start()
        // The server is closed while its port stays held until `port.close()` at the end, so the
        // address gets no answer.
        val port = gone.closeHoldingPort()
        val (sheet, hosts) = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get().signInFromSplash().openSheet()
        hosts.optionTwo.performClick()
        hosts.inputField.setText(gone.baseUrl)
        hosts.submitButton.performClick()
        // The failure shows up as the field's error, not as a separate message.
        awaitThat("the failure under the field") { hosts.inputLayout.error != null }
        afterDebounce()
        // The sheet stays open, and no dialog tells the failure a second time over it.
        assertTrue(sheet.isAdded)
        // The sheet's own dialog must be the only one still showing.
        assertEquals(listOf(sheet.dialog), ShadowDialog.getShownDialogs().filter { it.isShowing })
        port.close()
    }

    @Test
    fun anAddressWithNoHomeserverOrNoChoiceMadeGetsTheSheetsOwnAnswer() {
        synchronized(home.state.lock) { home.state.identityProviders.apply { clear(); add(provider("google")) } }
        val login = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get().signInFromSplash()
        login.openSheet().let { (sheet, hosts) ->
            // A server that answers, but has no homeserver at that address.
            hosts.optionTwo.performClick()
            // `other` answers at this address, but no homeserver lives under "nowhere/", so the
            // field gets `host_homeserver_failure_message`.
            hosts.inputField.setText(other.baseUrl + "nowhere/")
            hosts.submitButton.performClick()
            awaitThat("the failure under the field") { hosts.inputLayout.error != null }
            assertEquals(login.getString(R.string.host_homeserver_failure_message), hosts.inputLayout.error)
            // The debounce is let pass before the corrected address is submitted.
            hosts.inputField.setText(other.baseUrl)
            afterDebounce()
            hosts.submitButton.performClick()
            awaitThat("the other homeserver") { !sheet.isAdded }
        }
        // The default tab, its homeserver not ticked: the sheet asks for a choice and stays.
        val (sheet, hosts) = login.openSheet()
        // `other` was chosen last, so the default option is unticked, and submitting asks for a
        // choice with a toast.
        assertFalse(hosts.optionOne.isChecked)
        hosts.submitButton.performClick()
        assertEquals(login.getString(R.string.host_no_default_homeserver_selected), ShadowToast.getTextOfLatestToast())
        // Given the time a homeserver takes to answer, the sheet still stays.
        repeat(8) { Thread.sleep(250); afterDebounce() }
        assertTrue(sheet.isAdded)
    }

    @Test
    fun aRegionTheHomeserverTurnsAwayAsksBeforeSigningIn() {
        val userId = synchronized(other.state.lock) {
            other.state.identityProviders += provider("apple")
            // Blocking the client's own region makes `other` turn this sign-in away until the
            // client answers the region question.
            other.state.app.blockedRegions += other.state.app.region!!
            other.state.userId("hal").also { other.state.users[it] = User(it, "unused"); other.state.identityLinks["uid-hal"] = it }
        }
        StandInAuthServer.addProviderAccount("apple.com", "uid-hal", emptyMap())
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val screen = (activity.openSignIn(other.baseUrl) as VectorBaseFragment<*>).views as LoginScreenBinding
        awaitThat("the providers") { screen.brands() == listOf("apple") }

        afterDebounce()
        (screen.socialLoginButtons.getChildAt(0) as Button).performClick()
        // The question comes before any session exists.
        awaitThat("the region question") { activity.supportFragmentManager.findFragmentByTag(RegionProtocolBottomSheet.TAG)?.view != null }
        assertFalse(app.activeSessionHolder.hasActiveSession())
        val question = activity.supportFragmentManager.findFragmentByTag(RegionProtocolBottomSheet.TAG) as VectorBaseBottomSheetDialogFragment<*>
        (question.views as ScrollDialogBinding).buttonYes.performClick()
        awaitThat("the start") { activity.isFinishing }
        assertEquals(userId, app.activeSessionHolder.getActiveSession().myUserId)
    }

    @Test
    fun aRegionCheckThatCannotBeMadeSaysSoAndLeavesTheScreenUsable() {
        val gone = TestHomeserver().start()
        // With no region, the server cannot place the client and answers "Unable to determine your
        // region", which is shown as a toast.
        synchronized(gone.state.lock) { gone.state.identityProviders += provider("apple"); gone.state.app.region = null }
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val screen = (activity.openSignIn(gone.baseUrl) as VectorBaseFragment<*>).views as LoginScreenBinding
        awaitThat("the providers") { screen.brands() == listOf("apple") }
        // The homeserver can't place the client: its own message is shown.
        afterDebounce()
        (screen.socialLoginButtons.getChildAt(0) as Button).performClick()
        awaitThat("the server's answer") { ShadowToast.getTextOfLatestToast() == "Unable to determine your region" }
        // With the server gone, the second attempt fails with `error_no_network`. The loading
        // dialog must then close, so the screen stays usable.
        val port = gone.closeHoldingPort()

        afterDebounce()
        (screen.socialLoginButtons.getChildAt(0) as Button).performClick()
        awaitThat("the failure") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error_no_network) }
        val loading = ShadowDialog.getLatestDialog()
        assertNotNull(loading)
        awaitThat("the loading to end") { !loading.isShowing }
        assertFalse(app.activeSessionHolder.hasActiveSession())
        port.close()
    }

    @Test
    fun signInWithGoogleTakesTheAccountOfItsSignInScreen() {
        val userId = synchronized(home.state.lock) {
            home.state.identityProviders.apply { clear(); add(provider("google")) }
            home.state.userId("gus").also { home.state.users[it] = User(it, "unused"); home.state.identityLinks["uid-gus"] = it }
        }
        // The Google credential made from "g-token" is tied to "uid-gus", which the server links
        // to gus.
        StandInAuthServer.addAccount(GoogleAuthProvider.getCredential("g-token", null), "uid-gus", emptyMap())
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val screen = (activity.openSignIn(home.baseUrl) as VectorBaseFragment<*>).views as LoginScreenBinding
        awaitThat("the providers") { screen.brands() == listOf("google") }

        // Google's sign-in screen opens once the region is let through; the test answers for it.
        fun signInOnGoogle(resultCode: Int, data: Intent?) {
            afterDebounce()
            (screen.socialLoginButtons.getChildAt(0) as Button).performClick()
            var page: Intent? = null
            awaitThat("Google's sign-in screen") { page = shadowOf(activity).nextStartedActivityForResult?.intent; page != null }
            shadowOf(activity).receiveResult(page!!, resultCode, data)
        }
        // A cancelled Google screen shows `login_failed` and opens no session.
        signInOnGoogle(Activity.RESULT_CANCELED, null)
        awaitThat("the failure") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.login_failed) }
        assertFalse(app.activeSessionHolder.hasActiveSession())

        // The account carries "g-token", the token the credential above was made with.
        signInOnGoogle(Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(
            "g-1", "g-token", "gus@example.com", "Gus", null, null, null, 4_000_000_000L, "obfuscated", emptySet<Scope>())))
        awaitThat("the start") { activity.isFinishing }
        assertEquals(userId, app.activeSessionHolder.getActiveSession().myUserId)
        // Only the cancelled screen was told as a failure.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun aProviderTokenTheHomeserverRefusesShowsItsAnswer() {
        synchronized(home.state.lock) { home.state.identityProviders.apply { clear(); add(provider("google")) } }
        // Google knows the account; the homeserver links no account to it, so it refuses the token.
        StandInAuthServer.addAccount(GoogleAuthProvider.getCredential("g-unlinked", null), "uid-nobody", emptyMap())
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val screen = (activity.openSignIn(home.baseUrl) as VectorBaseFragment<*>).views as LoginScreenBinding
        awaitThat("the providers") { screen.brands() == listOf("google") }
        afterDebounce()
        (screen.socialLoginButtons.getChildAt(0) as Button).performClick()
        var page: Intent? = null
        awaitThat("Google's sign-in screen") { page = shadowOf(activity).nextStartedActivityForResult?.intent; page != null }
        shadowOf(activity).receiveResult(page!!, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(
            "g-2", "g-unlinked", "nobody@example.com", "Nobody", null, null, null, 4_000_000_000L, "obfuscated", emptySet<Scope>())))
        // The homeserver's own refusal text is shown, and no session opens.
        awaitThat("the homeserver's answer") { ShadowToast.getTextOfLatestToast() == "Invalid login token" }
        assertFalse(app.activeSessionHolder.hasActiveSession())
    }
}
