package auth

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData

/** Twitter sign-in: the hosting activity passes its results on; outcomes arrive through getState. */
interface TwitterAuthProvider {
    fun login(activity: Activity)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun getState(): LiveData<AuthState>

    fun getProfile(): Map<*, *>?
}
