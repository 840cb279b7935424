package io.valleria.chat.api.session.account

/** The account of the user on the homeserver. */
interface AccountService {
    suspend fun changePassword(password: String, newPassword: String, logoutAllDevices: Boolean = true)

    suspend fun deactivateAccount(password: String, eraseAllData: Boolean)
}
