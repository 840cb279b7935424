package auth

import android.app.Activity
import androidx.lifecycle.LiveData

/** Apple sign-in: results arrive through getState. */
interface AppleAuthProvider {
    fun signIn(activity: Activity)

    fun getState(): LiveData<AuthState>

    fun getProfile(): Map<*, *>?
}
