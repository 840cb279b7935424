package org.gallarel.android.sdk.api.auth.login

import io.valleria.auth.api.auth.login.RegionContent
import io.valleria.auth.api.session.Session

/** Logs in on the homeserver chosen with AuthenticationService.getLoginFlow, or resets the password. */
interface LoginWizard {

    /** The region the homeserver places this client in, and whether sign-up may go on from it. */
    suspend fun getRegion(homeserverUrl: String): RegionContent

    suspend fun login(login: String, password: String, initialDeviceName: String, deviceId: String? = null): Session

    /** Asks the homeserver to mail a password reset link to [email]. */
    suspend fun resetPassword(email: String)

    /** Sets the new password once the mailed link has been followed. */
    suspend fun resetPasswordMailConfirmed(newPassword: String, logoutAllDevices: Boolean = true)
}
