package io.valleria.app.features.crypto.verification

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import io.valleria.app.R
import io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.devices.VectorSettingsDevicesFragment
import io.valleria.chat.api.session.crypto.verification.VerificationMethod
import io.valleria.chat.api.session.crypto.verification.VerificationState
import io.valleria.common.network.config.HomeServerConnectionConfig
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OutgoingVerificationTest {
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    @Test
    fun verifyOnAnotherSessionOfTheSessionsListShowsItVerified() = runBlocking {
        val app = harness.app
        val phone = harness.signIn("alice")
        val auth = app.matrixClientHolder.authenticationService()
        auth.getLoginFlow(HomeServerConnectionConfig(homeServerUri = Uri.parse(harness.server.baseUrl)))
        val (laptop, tablet) = listOf("Laptop", "Tablet").map { name ->
            auth.getLoginWizard().login("alice", SettingsHarness.PASSWORD, name).also {
                it.open()
                it.syncService().syncOnce()
            }
        }
        phone.syncService().syncOnce()
        awaitThat("keys published") { listOf(phone, laptop, tablet).all { it.cryptoService().isStarted } }
        assertEquals(3, (phone.cryptoService().downloadKeys(phone.myUserId, null, mutableSetOf<Any?>(phone.myUserId)) as List<*>).size)

        // Settings > Security & privacy > Sessions, the laptop's row, Verify.
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        fun page() = settings.supportFragmentManager.findFragmentById(settings.views.container.id)
        (page() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_SECURITY_PRIVACY_PREFERENCE_KEY")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (page() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_SHOW_DEVICES_LIST_PREFERENCE_KEY")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = (page() as VectorSettingsDevicesFragment).views.matrixProfileRecyclerView
        awaitThat("the laptop listed") { list.shown<TextView>().any { it.text.toString() == "Laptop" } }
        var row: View = list.shown<TextView>().first { it.text.toString() == "Laptop" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val actions = (ShadowDialog.getLatestDialog() as AlertDialog).listView as ListView
        assertEquals(app.getString(R.string.verify), actions.adapter.getItem(2))
        shadowOf(actions).performItemClick(2)

        // The sheet on this account's other session; its request reaches the laptop.
        awaitThat("the sheet") { settings.supportFragmentManager.fragments.any { it is UserVerificationBottomSheet && it.view != null } }
        val sheet = settings.supportFragmentManager.fragments.filterIsInstance<UserVerificationBottomSheet>().single()
        val start = app.getString(R.string.verification_self_request_start)
        awaitThat("the request action") { sheet.view!!.allViews().any { it is TextView && it.text.toString() == start } }
        var action: View = sheet.view!!.allViews().first { it is TextView && it.text.toString() == start }
        while (!action.hasOnClickListeners()) action = action.parent as View
        action.performClick()
        awaitThat("the request sent") { phone.cryptoService().verificationService().getPendingRequests(phone.myUserId).any { !it.isIncoming } }
        // It went to the session chosen, not to the account's other one.
        val tabletInbox = synchronized(harness.server.state.lock) { harness.server.state.users.getValue(phone.myUserId).devices.getValue(tablet.deviceId).inbox.toList() }
        assertTrue(tabletInbox.none { it.second["type"] == "m.key.verification.request" })
        laptop.syncService().syncOnce()
        val request = laptop.cryptoService().verificationService().getPendingRequests(phone.myUserId).single()
        assertTrue(request.isIncoming && request.otherDeviceId == phone.deviceId && request.state == VerificationState.REQUEST)

        // The laptop accepts and compares emojis; once both sides confirm, the list shows the laptop verified.
        with(laptop.cryptoService().verificationService()) {
            acceptVerificationRequest(listOf(VerificationMethod.SAS), phone.myUserId, request.transactionId)
            phone.syncService().syncOnce()
            startSas(phone.myUserId, request.transactionId)
            repeat(3) { phone.syncService().syncOnce(); laptop.syncService().syncOnce() }
            confirmSas(phone.myUserId, request.transactionId)
        }
        // The two sessions of one account share their store here, so their sync token: each syncs before the other sends.
        // The phone's sheet shows the emojis; the user says they match.
        phone.syncService().syncOnce()
        val match = app.getString(R.string.verification_sas_match)
        awaitThat("the emojis to compare") { sheet.view!!.allViews().any { it is TextView && it.text.toString() == match } }
        var matchAction: View = sheet.view!!.allViews().first { it is TextView && it.text.toString() == match }
        while (!matchAction.hasOnClickListeners()) matchAction = matchAction.parent as View
        matchAction.performClick()
        awaitThat("the match sent") { sheet.view!!.allViews().none { it is TextView && it.text.toString() == match } }
        laptop.syncService().syncOnce()
        assertTrue((laptop.cryptoService() as DefaultCryptoService).isVerified(phone.myUserId, phone.deviceId))
        val verified = app.getString(R.string.s3_device_verified)
        awaitThat("the laptop shown verified") {
            var item: View = list.shown<TextView>().first { it.text.toString() == "Laptop" }
            while (item.parent != list) item = item.parent as View
            item.allViews().any { it is TextView && it.text.toString() == verified }
        }
    }
}
