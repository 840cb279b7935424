/*
 * Signs a user in to Firebase with a custom token, then requests a freshly refreshed ID token and
 * publishes the outcome as an AuthState on a LiveData. signInWithCustomToken starts the chain.
 * onCustomTokenSignIn handles the sign-in task and passes the token task on to onGoogleSignIn.
 * Errors and a missing user go through postResult, and a received token goes through fromIdToken.
 * The FirebaseAuth instance and the LiveData are created lazily on first use and shared by every
 * step.
 */
package auth

import timber.log.Timber
import authstate.AuthStateProvider
import com.google.firebase.Firebase
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult

class FirebaseAuthRepository : AuthStateProvider {
  companion object {
    private fun createFirebaseAuth(): FirebaseAuth {
      return Firebase.auth
    }

    private fun createResultLiveData(): MutableLiveData<AuthState> {
      return MutableLiveData()
    }

    private fun onCustomTokenSignIn(repo: FirebaseAuthRepository, task: Task<*>) {
      if (task.isSuccessful) {
        Timber.tag("CustomAuthImpl").d("signInWithCustomToken:success")
        val user: FirebaseUser? = repo.auth.currentUser
        // getIdToken(true) forces a refresh. The elvis branch runs only when there is no current
        // user, and then posts a null message.
        user?.getIdToken(true)?.addOnCompleteListener { idTokenTask ->
          onGoogleSignIn(repo, idTokenTask)
        } ?: repo.postResult(null)
      } else {
        Timber.tag("CustomAuthImpl").w(task.exception, "signInWithCustomToken:failure")
        repo.postResult(task.exception?.message)
      }
    }

    private fun onGoogleSignIn(repo: FirebaseAuthRepository, it: Task<*>) {
      if (it.isSuccessful) {
        // The token may be null and is passed on unchanged.
        val idToken: String? = (it.result as GetTokenResult).token
        Timber.tag("GoogleAuthImpl").d("signInWithCredential:idToken received")
        repo.resultLiveData.postValue(AuthState.StateFactory.fromIdToken(idToken))
      } else {
        repo.postResult(it.exception?.message)
      }
    }
  }

  /**
   * Default lazy is synchronized, so concurrent first reads create one instance.
   */
  private val authLazy: kotlin.Lazy<FirebaseAuth> = lazy { createFirebaseAuth() }
  private val resultLiveDataLazy: kotlin.Lazy<MutableLiveData<AuthState>> = lazy { createResultLiveData() }

  override fun getExtras(): Map<String, Any?>? {
    return null
  }

  override fun getState(): MutableLiveData<AuthState> {
    return resultLiveData
  }

  private val auth: FirebaseAuth
    get() {
      return authLazy.value
    }
  private val resultLiveData: MutableLiveData<AuthState>
    get() {
      return resultLiveDataLazy.value
    }

  private fun postResult(message: String?) {
    val state: AuthState = AuthState.StateFactory.fromCustomToken(message)
    // postValue can be called from any thread.
    resultLiveData.postValue(state)
  }

  fun signInWithCustomToken(customToken: String) {
    val task = auth.signInWithCustomToken(customToken)
    task.addOnCompleteListener { task ->
      onCustomTokenSignIn(this@FirebaseAuthRepository, task)
    }
  }
}
