/*
 * Tests sign-up, password login, logout and session restore of the SDK against the in-process
 * server in SdkHarness, which is closed after each test. Each test runs in runBlocking and reads
 * sdk.server.state directly to confirm what the server recorded, such as users and the sessions
 * looked up by access token.
 */
package org.gallarel.android.sdk

import io.valleria.common.network.failure.Failure
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthTest {
    private val sdk = SdkHarness()

    @After
    fun tearDown() = sdk.close()

    @Test
    fun registrationSignsInAndTheSessionIsRestoredAfterARestart() = runBlocking {
        val session = sdk.register("alice")
        assertEquals("@alice:localhost", session.myUserId)
        assertTrue(sdk.server.state.users.containsKey("@alice:localhost"))

        // The services that sdk.restart() returns must report a last authenticated session with
        // the same user id and device id as the registered one.
        val restored = sdk.restart().authenticationService().getLastAuthenticatedSession()
        assertNotNull(restored)
        assertEquals(session.myUserId, restored!!.myUserId)
        assertEquals(session.deviceId, restored.deviceId)
        // With the token the homeserver gave it: the restored session signs in as the account's device.
        assertEquals(session.deviceId, sdk.server.state.sessionFor(restored.sessionParams.credentials.accessToken)?.deviceId)
    }

    @Test
    fun loginWithThePasswordAndLogout() = runBlocking {
        // Registering and then signing out leaves bob with an account but no session, so the login
        // below creates the only one, which the count of 1 checks.
        sdk.register("bob").signOut(true)
        val auth = sdk.services.authenticationService()
        // getLoginFlow is called before getLoginWizard, as every login in these tests does.
        auth.getLoginFlow(sdk.config)
        val session = auth.getLoginWizard().login("bob", SdkHarness.PASSWORD, "Tablet")
        assertEquals("@bob:localhost", session.myUserId)
        assertEquals(1, sdk.server.state.sessions.values.count { it.user.userId == "@bob:localhost" })

        // Signing out must remove bob's server session and clear the last authenticated session.
        session.signOut(true)
        assertEquals(0, sdk.server.state.sessions.values.count { it.user.userId == "@bob:localhost" })
        assertNull(auth.getLastAuthenticatedSession())
    }

    @Test
    fun aWrongPasswordIsAForbiddenServerError() = runBlocking {
        sdk.register("carol")
        val auth = sdk.services.authenticationService()
        auth.getLoginFlow(sdk.config)
        try {
            // A wrong password must end in Failure.ServerError with code M_FORBIDDEN and HTTP
            // status 403; reaching fail means the login succeeded.
            auth.getLoginWizard().login("carol", "wrong", "Tablet")
            fail("logged in with a wrong password")
        } catch (failure: Failure.ServerError) {
            assertEquals("M_FORBIDDEN", failure.error.code)
            assertEquals(403, failure.httpCode)
        }
    }
}
