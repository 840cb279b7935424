package auth

import Vj.AppleAuthProvider
import Vj.AuthState
import android.app.Activity
import androidx.lifecycle.F_2
import androidx.lifecycle.J_2
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import ed.h_2
import ed.i_2
import ed.p_2
import ed.z_2
import java.util.Locale
import timber.log.Timber

class AppleAuthImpl : AppleAuthProvider {

    val auth: FirebaseAuth by lazy { h_2.a(Wc.c_2.a) }

    /**
     * Requests the email and name scopes. The lang parameter is fixed at the device language on
     * first use, because the builder is lazy.
     */
    val authOptionsBuilder by lazy {
        z_2.b("apple.com").apply {
            c(listOf("email", "name"))
            a("lang", Locale.getDefault().language)

        }
    }

    val stateLiveData: J_2<AuthState> by lazy { J_2() }

    override fun getProfile(): Map<*, *>? {
        return null
    }

    /**
     * A pending sign-in result is checked first. The activity flow starts only when there is none.
     * Exceptions thrown synchronously become error states.
     */
    override fun signIn(activity: Activity) {
        stateLiveData.r(AuthState(0, null))
        try {
            val pendingTask = auth.f()

            // When a pending task exists, its outcome alone decides the state, and no new activity
            // sign-in is started.
            pendingTask?.addOnSuccessListener { result ->
                onPendingSuccess(result)
            }?.addOnFailureListener { exception ->
                onPendingFailure(exception)
            } ?: run {
                // There is no pending result, so the sign-in activity is opened with a freshly
                // built provider.
                Timber.tag(TAG).d("pending: null")
                auth.m(activity, authOptionsBuilder.b())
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

    private fun onPendingSuccess(result: i_2) {
        Timber.tag(TAG).d("checkPending:onSuccess:$result")
        // Forces a token refresh. With no current user an error with a null message is posted.
        auth.c()?.b3(true)
            ?.addOnCompleteListener { task ->
                onPendingIdTokenComplete(task)
            } ?: run { postError(null) }
    }

    private fun onPendingIdTokenComplete(task: Task<p_2>) {
        if (task.isSuccessful) {
            val idToken = task.result.c()
            Timber.tag("GoogleAuthImpl").d("signInWithCredential:idToken received")
            // Code 200 marks success, with the refreshed token.
            stateLiveData.p(AuthState(code = 200, token = idToken))
        } else {
            postError(task.exception?.message)
        }
    }

    private fun onPendingFailure(exception: Exception) {
        Timber.tag(TAG).w(exception, "checkPending:onFailure")
        postError(exception.message)
    }

    private fun onActivitySignInSuccess(result: i_2) {
        Timber.tag(TAG).d("activitySignIn:onSuccess:${result.o()}")
        // The success path of the activity flow is handled here; failures arrive in
        // onActivitySignInComplete.
        auth.c()?.b3(true)
            ?.addOnCompleteListener { task ->
                onIdTokenComplete(task)
            } ?: run { postError(null) }
    }

    private fun onIdTokenComplete(task: Task<p_2>) {
        if (task.isSuccessful) {
            val idToken = task.result.c()
            Timber.tag("GoogleAuthImpl").d("signInWithCredential:idToken received")
            stateLiveData.p(AuthState(code = 200, token = idToken))
        } else {
            postError(task.exception?.message)
        }
    }

    private fun onActivitySignInComplete(task: Task<i_2>) {
        // Success is already handled by the success listener, so this only reports failure. The
        // message is posted as null and the exception is only logged.
        if (!task.isSuccessful) {
            postError(null)
            Timber.tag(TAG).w(task.exception, "activitySignIn:onFailure")
        }
    }

    override fun getState(): F_2<AuthState> {
        // Resets to code 0 on every call, so earlier results are not delivered to new observers.
        stateLiveData.r(AuthState(0, null))
        return stateLiveData
    }

    fun postError(message: String?) {
        stateLiveData.p(AuthState.error(message = message))
    }

    companion object {
        private const val TAG = "AppleAuthImpl"
    }

}
