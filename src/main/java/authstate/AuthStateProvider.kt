package authstate

import androidx.lifecycle.LiveData
import auth.AuthState

/** A source of sign-in outcomes. */
interface AuthStateProvider {
    fun getState(): LiveData<AuthState>

    fun getExtras(): Map<String, Any?>?
}
