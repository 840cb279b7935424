package auth

import android.content.Context

/** The signed-in user's ID token: cached, refreshed and dropped on sign-out. */
interface AuthManager2 {
    fun checkPlayServices(context: Context): Boolean

    fun getIdToken(): String?

    fun getToken(force: Boolean, callback: (authState: AuthState) -> Unit)

    fun refreshIdToken(callback: (idToken: String?) -> Unit)

    fun init()

    fun signOut()
}
