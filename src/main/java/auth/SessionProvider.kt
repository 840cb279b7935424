package auth

import androidx.lifecycle.LiveData

/** Signs in with a session token from the app's backend; outcomes arrive through getState. */
interface SessionProvider {
    fun saveToken(token: String?)

    fun getState(): LiveData<AuthState>

    fun getProfile(): Map<*, *>?
}
