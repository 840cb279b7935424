/*
 * Sign-in contract: an activity is registered, outcomes are observed as LiveData of AuthState, and
 * a profile map is read.
 */
package auth

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData

/** Google sign-in: results arrive through getState. */
interface AuthProvider {
    fun registerActivity(activity: ComponentActivity)

    fun signOut2(context: Context)

    fun getState(): LiveData<AuthState>

    fun getProfile(): Map<*, *>?
}
