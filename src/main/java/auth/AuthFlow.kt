package auth

import android.app.Activity
import androidx.lifecycle.LiveData

/**
 * One identity provider's sign-in as the sign-in screen uses it: the provider type that goes with
 * its token to the homeserver, the outcomes it posts, and how an activity starts it.
 */
class AuthFlow(val providerType: String, val results: LiveData<AuthState>, private val start: (Activity) -> Unit) {
    fun login(activity: Activity) = start(activity)
}
