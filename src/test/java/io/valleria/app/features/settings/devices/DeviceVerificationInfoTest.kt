package io.valleria.app.features.settings.devices

import android.net.Uri
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R
import io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.openSecurityPreference
import io.valleria.chat.api.session.crypto.verification.VerificationState
import io.valleria.common.network.config.HomeServerConnectionConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.DateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DeviceVerificationInfoTest {
    private val harness = SettingsHarness()
    private lateinit var settings: VectorSettingsActivity
    private lateinit var list: RecyclerView

    @After
    fun tearDown() = harness.close()

    /** Settings, Security & privacy, Sessions. */
    private fun openSessions() {
        // The legacy session list, as the Sessions row opened it before the session manager v2.
        settings = openSecurityPreference("SETTINGS_SHOW_DEVICES_LIST_PREFERENCE_KEY", VectorSettingsDevicesFragment::class.java.name)
        awaitThat("the sessions page") { settings.supportFragmentManager.findFragmentById(settings.views.container.id) is VectorSettingsDevicesFragment }
        list = (settings.supportFragmentManager.findFragmentById(settings.views.container.id) as VectorSettingsDevicesFragment).views.matrixProfileRecyclerView
    }

    /** Taps the session [name] in the list, then Details in its dialog; the sheet that opens. */
    private fun details(name: String): DeviceVerificationInfoBottomSheet {
        awaitThat("$name listed") { list.shown<TextView>().any { it.text.toString() == name } }
        list.tap(name)
        val actions = (ShadowDialog.getLatestDialog() as AlertDialog).listView as ListView
        shadowOf(actions).performItemClick((0 until actions.adapter.count).first { actions.adapter.getItem(it) == "Details" })
        awaitThat("the sheet") { settings.supportFragmentManager.fragments.any { it is DeviceVerificationInfoBottomSheet && it.view != null } }
        return settings.supportFragmentManager.fragments.filterIsInstance<DeviceVerificationInfoBottomSheet>().single()
    }

    private fun DeviceVerificationInfoBottomSheet.texts() = views.recyclerView.shown<TextView>().map { it.text.toString() }

    @Test
    fun detailsShowAVerifiedAndAnUnverifiedSessionAndVerifyStartsTheVerificationOfTheLatter() = runBlocking {
        val phone = harness.signIn("bob")
        val auth = harness.app.matrixClientHolder.authenticationService()
        auth.getLoginFlow(HomeServerConnectionConfig(homeServerUri = Uri.parse(harness.server.baseUrl)))
        val (laptop, tablet) = listOf("Laptop", "Tablet").map { name ->
            auth.getLoginWizard().login("bob", SettingsHarness.PASSWORD, name).also {
                it.open()
                it.syncService().syncOnce()
            }
        }
        phone.syncService().syncOnce()
        awaitThat("keys published") { listOf(phone, laptop, tablet).all { it.cryptoService().isStarted } }
        // The phone verified the laptop before, not the tablet; the laptop was last seen at [seen].
        phone.cryptoService().markAsVerified(phone.myUserId, laptop.deviceId)
        val seen = 1_700_000_000_000L
        synchronized(harness.server.state.lock) { harness.server.state.user(phone.myUserId).devices.getValue(laptop.deviceId).lastSeenTs = seen }
        openSessions()

        val laptopSheet = details("Laptop")
        val lastSeen = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(seen))
        awaitThat("the laptop's facts") {
            laptopSheet.texts() == listOf("Laptop", "Session ID", laptop.deviceId, "Last seen", lastSeen, "Verification", "Verified", "Your current session", "Not verified")
        }
        laptopSheet.dismissNow()

        val tabletSheet = details("Tablet")
        awaitThat("the tablet's facts") { tabletSheet.texts().containsAll(listOf("Tablet", tablet.deviceId, "Verify")) }
        assertEquals(listOf("Not verified", "Not verified"), tabletSheet.texts().filter { it.endsWith("erified") })
        tabletSheet.views.recyclerView.tap("Verify")
        // The verification sheet of the list's Verify opens on the tablet, and its request reaches the tablet.
        awaitThat("the verification sheet") { settings.supportFragmentManager.fragments.any { it is UserVerificationBottomSheet && it.view != null } }
        val verification = settings.supportFragmentManager.fragments.filterIsInstance<UserVerificationBottomSheet>().single()
        val start = harness.app.getString(R.string.verification_self_request_start)
        fun startRow() = verification.view!!.allViews().firstOrNull { it is TextView && it.text.toString() == start && it.isShown }
        awaitThat("the request action") { startRow() != null }
        var row = startRow()!!
        while (!row.hasOnClickListeners()) row = row.parent as android.view.View
        row.performClick()
        awaitThat("the request sent") { phone.cryptoService().verificationService().getPendingRequests(phone.myUserId).any { !it.isIncoming && it.state == VerificationState.REQUEST } }
        tablet.syncService().syncOnce()
        val request = tablet.cryptoService().verificationService().getPendingRequests(phone.myUserId).single()
        assertTrue(request.isIncoming && request.otherDeviceId == phone.deviceId)
        assertTrue(settings.supportFragmentManager.fragments.none { it is DeviceVerificationInfoBottomSheet })
    }

    @Test
    fun aSessionSignedOutAfterTheListShowedItNoLongerExists() {
        val bobId = harness.signIn("bob").myUserId
        val state = harness.server.state
        synchronized(state.lock) { state.createSession(state.user(bobId), "OLDPHONE", "Old phone", false) }
        openSessions()
        awaitThat("the old phone listed") { list.shown<TextView>().any { it.text.toString() == "Old phone" } }
        // It is signed out elsewhere while the list still shows it.
        synchronized(state.lock) { state.endSessions(state.user(bobId), "OLDPHONE") }
        val sheet = details("Old phone")
        awaitThat("the answer") { sheet.texts() == listOf("This session no longer exists") }
    }
}
