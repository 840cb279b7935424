/*
 * Exercises two session manager use cases directly through their generated factories, without the
 * UI. Sign-out goes through SignoutSessionsUseCase: each auth stage it can't answer reaches the
 * callback as a SignoutSessionsReAuthNeeded and waits until its continuation is resumed, while a
 * password held in ReAuthHelper.data answers without a callback and is cleared afterwards.
 * Filtering goes through FilterDevicesUseCase with hand-built DeviceFullInfo values, checking that
 * the verified and unverified filters depend on whether the current session is cross-signing
 * verified.
 */
package io.valleria.app.features.settings.devices.v2

import io.valleria.app.features.login.ReAuthHelper
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.devices.CurrentSessionCrossSigningInfo
import io.valleria.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import io.valleria.app.features.settings.devices.v2.filter.FilterDevicesUseCase_Factory
import io.valleria.app.features.settings.devices.v2.signout.InterceptSignoutFlowResponseUseCase_Factory
import io.valleria.app.features.settings.devices.v2.signout.SignoutSessionsReAuthNeeded
import io.valleria.app.features.settings.devices.v2.signout.SignoutSessionsUseCase_Factory
import io.valleria.auth.api.auth.UserPasswordAuth
import io.valleria.chat.api.session.crypto.model.DeviceInfo
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionManagerUseCasesTest {
    /**
     * Nullable because the filter test never creates a harness; tearDown closes one only when a
     * test made it.
     */
    private var harness: SettingsHarness? = null

    @After
    fun tearDown() {
        harness?.close()
    }

    @Test
    fun signsOtherSessionsOutOnceThePasswordIsRight() {
        // also stores the local harness in the field, so tearDown closes it even when an assertion
        // fails.
        val harness = SettingsHarness().also { harness = it }
        val bobId = harness.signIn("bob").myUserId
        synchronized(harness.server.state.lock) {
            val bob = harness.server.state.user(bobId)
            harness.server.state.createSession(bob, "TABLET", "Tablet", false)
            harness.server.state.createSession(bob, "LAPTOP", "Laptop", false)
        }
        fun serverDevices() = synchronized(harness.server.state.lock) { harness.server.state.user(bobId).devices.keys.toSet() }
        val reAuthHelper = ReAuthHelper()
        // The intercept use case shares reAuthHelper, so setting its data later changes how the
        // same sign-out is answered.
        val useCase = SignoutSessionsUseCase_Factory.newInstance(harness.app.activeSessionHolder,
            InterceptSignoutFlowResponseUseCase_Factory.newInstance(reAuthHelper, harness.app.activeSessionHolder))

        // No fresh password: the user is asked; a wrong one is refused and asked for again.
        val stages = mutableListOf<SignoutSessionsReAuthNeeded>()
        val result = runBlocking {
            useCase.execute(listOf("TABLET")) { stage ->
                stages += stage
                // The first stage gets the wrong password, every later one the right one.
                val password = if (stages.size == 1) "wrong password" else SettingsHarness.PASSWORD
                // Resuming the continuation lets the suspended sign-out send this answer to the
                // server.
                stage.uiaContinuation.resumeWith(Result.success(UserPasswordAuth(user = bobId, password = password)))
            }
        }
        assertTrue(result.isSuccess)
        // Exactly two stages: the first carries no error code, the second carries the one the
        // server returned for the wrong password.
        assertEquals(listOf(null, stages[1].errorCode), stages.map { it.errorCode })
        assertTrue(stages[1].errorCode != null)
        // TABLET gone from the server's devices after the right password.
        assertTrue("TABLET" !in serverDevices())

        // The password just typed at sign-in answers by itself.
        reAuthHelper.data = SettingsHarness.PASSWORD
        stages.clear()
        assertTrue(runBlocking { useCase.execute(listOf("LAPTOP")) { stages += it } }.isSuccess)
        // No stage reached the callback: the stored password answered the server.
        assertTrue(stages.isEmpty())
        // With the tablet and laptop gone, only the app's own device remains.
        assertEquals(setOf(harness.app.activeSessionHolder.getActiveSession().deviceId), serverDevices())
        // The stored password is used once and then cleared.
        assertNull(reAuthHelper.data)
    }

    @Test
    fun filtersTellVerifiedOnlyFromAVerifiedSession() {
        fun device(id: String, trust: RoomEncryptionTrustLevel?, inactive: Boolean = false) =
            DeviceFullInfo(DeviceInfo(deviceId = id), trust, isInactive = inactive, isCurrentDevice = false)
        val devices = listOf(
            device("ME", RoomEncryptionTrustLevel.Trusted),
            device("GOOD", RoomEncryptionTrustLevel.Trusted),
            device("ODD", RoomEncryptionTrustLevel.Warning, inactive = true),
            device("NOKEYS", null),
        )
        // The current session ME with cross-signing set up and verified; the copy below differs
        // only in being unverified.
        val verified = CurrentSessionCrossSigningInfo("ME", isCrossSigningInitialized = true, isCrossSigningVerified = true)
        val unverified = verified.copy(isCrossSigningVerified = false)
        val filter = FilterDevicesUseCase_Factory.newInstance()
        // ME is excluded, so it never appears, whatever its trust.
        fun ids(info: CurrentSessionCrossSigningInfo, type: DeviceManagerFilterType) =
            filter.execute(info, devices, type, excludedDeviceIds = listOf("ME")).map { it.deviceInfo.deviceId }

        // All sessions keeps the input order minus the excluded ME.
        assertEquals(listOf("GOOD", "ODD", "NOKEYS"), ids(verified, DeviceManagerFilterType.ALL_SESSIONS))
        assertEquals(listOf("GOOD"), ids(verified, DeviceManagerFilterType.VERIFIED))
        // ODD, with a warning trust, counts as unverified; NOKEYS, with no trust level, is in
        // neither list.
        assertEquals(listOf("ODD"), ids(verified, DeviceManagerFilterType.UNVERIFIED))
        // Inactive depends only on the device's flag, not on the current session's verification.
        assertEquals(listOf("ODD"), ids(unverified, DeviceManagerFilterType.INACTIVE))
        assertEquals(emptyList<String>(), ids(unverified, DeviceManagerFilterType.VERIFIED))
        // An unverified current session can't judge the others, so both trust filters come back
        // empty.
        assertEquals(emptyList<String>(), ids(unverified, DeviceManagerFilterType.UNVERIFIED))
    }
}
