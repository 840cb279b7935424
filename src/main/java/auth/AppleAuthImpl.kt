/*
 * Signs a user in to Firebase Auth through the apple.com OAuth provider and reports progress
 * through a LiveData of AuthState. signIn resets the state to code 0, then either resumes a
 * sign-in that FirebaseAuth already holds as pending or starts the provider's web flow from the
 * given activity. Both success paths ask the current user for a forced, freshly issued ID token
 * and post code 200 with it. Each failure along either path ends in postError.
 */
package auth

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.auth
import java.util.Locale
import timber.log.Timber

class AppleAuthImpl : AppleAuthProvider {

    val auth: FirebaseAuth by lazy { Firebase.auth }

    /**
     * Built lazily once, so the lang parameter takes the default locale's language at first use
     * and does not follow later locale changes.
     */
    val authOptionsBuilder by lazy {
        OAuthProvider.newBuilder("apple.com").apply {
            setScopes(listOf("email", "name"))
            addCustomParameter("lang", Locale.getDefault().language)

        }
    }

    val stateLiveData: MutableLiveData<AuthState> by lazy { MutableLiveData() }

    override fun getProfile(): Map<*, *>? {
        return null
    }

    override fun signIn(activity: Activity) {
        // Set with value rather than postValue, so signIn must be called on the main thread;
        // results arrive later through postValue from task callbacks.
        stateLiveData.value = AuthState(0, null)
        try {
            val pendingTask = auth.pendingAuthResult

            // A non-null pending result means an earlier provider flow is still running, so
            // listeners are attached to it instead of starting a second flow; the elvis branch
            // runs only when there is no pending result, because the chained calls return a
            // non-null Task otherwise.
            pendingTask?.addOnSuccessListener { result ->
                onPendingSuccess(result)
            }?.addOnFailureListener { exception ->
                onPendingFailure(exception)
            } ?: run {
                Timber.tag(TAG).d("pending: null")
                // Only the success listener continues to the token step; the complete listener
                // acts only on failure, so each outcome is handled exactly once.
                auth.startActivityForSignInWithProvider(activity, authOptionsBuilder.build())
                    .addOnSuccessListener { result ->
                        onActivitySignInSuccess(result)
                    }
                    .addOnCompleteListener { task ->
                        onActivitySignInComplete(task)
                    }
            }

        } catch (e: Throwable) {
            postError(e.message)
            e.printStackTrace()
        }
    }

    private fun onPendingSuccess(result: AuthResult) {
        Timber.tag(TAG).d("checkPending:onSuccess:$result")
        // If Firebase reports no current user despite the success, no token is requested and an
        // error with a null message is posted instead.
        auth.currentUser?.getIdToken(true)
            ?.addOnCompleteListener { task ->
                onPendingIdTokenComplete(task)
            } ?: run { postError(null) }
    }

    private fun onPendingIdTokenComplete(task: Task<GetTokenResult>) {
        if (task.isSuccessful) {
            val idToken = task.result.token
            Timber.tag("GoogleAuthImpl").d("signInWithCredential:idToken received")
            stateLiveData.postValue(AuthState(code = 200, token = idToken))
        } else {
            postError(task.exception?.message)
        }
    }

    private fun onPendingFailure(exception: Exception) {
        Timber.tag(TAG).w(exception, "checkPending:onFailure")
        postError(exception.message)
    }

    private fun onActivitySignInSuccess(result: AuthResult) {
        Timber.tag(TAG).d("activitySignIn:onSuccess:${result.user}")
        auth.currentUser?.getIdToken(true)
            ?.addOnCompleteListener { task ->
                onIdTokenComplete(task)
            } ?: run { postError(null) }
    }

    private fun onIdTokenComplete(task: Task<GetTokenResult>) {
        if (task.isSuccessful) {
            val idToken = task.result.token
            Timber.tag("GoogleAuthImpl").d("signInWithCredential:idToken received")
            stateLiveData.postValue(AuthState(code = 200, token = idToken))
        } else {
            postError(task.exception?.message)
        }
    }

    /**
     * Runs for successful tasks too but ignores them, since onActivitySignInSuccess already covers
     * that case.
     */
    private fun onActivitySignInComplete(task: Task<AuthResult>) {
        if (!task.isSuccessful) {
            postError(null)
            Timber.tag(TAG).w(task.exception, "activitySignIn:onFailure")
        }
    }

    /**
     * Resets to code 0 on every call, so an observer attached through this method does not receive
     * a result left over from an earlier sign-in.
     */
    override fun getState(): LiveData<AuthState> {
        stateLiveData.value = AuthState(0, null)
        return stateLiveData
    }

    /**
     * Uses postValue, so it can be called from task callbacks on any thread.
     */
    fun postError(message: String?) {
        stateLiveData.postValue(AuthState.error(message = message))
    }

    companion object {
        private const val TAG = "AppleAuthImpl"
    }

}
