package io.valleria.chat.api.session.account

/** The account of the user on the homeserver. */
interface AccountService {
    suspend fun changePassword(password: String, newPassword: String, logoutAllDevices: Boolean = true)

    suspend fun deactivateAccount(password: String, eraseAllData: Boolean)

    /** A one-time login token for this account, with which another device signs in (a QR code login). */
    suspend fun getLoginToken(): String
}
