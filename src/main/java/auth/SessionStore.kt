/*
 * Implements SessionProvider by handing state and sign-in to a lazily created
 * FirebaseAuthRepository; saveToken signs in with the given custom token, and the profile is
 * always null.
 */
package auth

import androidx.lifecycle.MutableLiveData
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.functions
import com.google.firebase.Firebase

/**
 * 会话存储：用于管理用户令牌
 **/
class SessionStore : SessionProvider {

    val repository: FirebaseAuthRepository by lazy {
        FirebaseAuthRepository()
    }

    private val remoteSource: FirebaseFunctions by lazy {
        Firebase.functions
    }

    override fun getState(): MutableLiveData<AuthState> = repository.getState()

    override fun saveToken(token: String?) {
        // A null token throws NullPointerException here before reaching the repository.
        repository.signInWithCustomToken(token!!)
    }

    override fun getProfile(): Map<*, *>? = null
}
