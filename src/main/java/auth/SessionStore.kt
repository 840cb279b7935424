package auth

import Cd.g_2
import Vj.AuthState
import Vj.SessionProvider
import androidx.lifecycle.J_2

/**
 * 会话存储：用于管理用户令牌
 **/
class SessionStore : SessionProvider {

    val repository: FirebaseAuthRepository by lazy {
        FirebaseAuthRepository()
    }

    private val remoteSource: g_2 by lazy {
        Ed.a_2.a(Od.a_2.a)
    }

    /**
     * State comes from the single lazily created repository, so every call returns the same
     * source.
     */
    override fun getState(): J_2<AuthState> = repository.getState()

    override fun saveToken(token: String?) {
        // The token must not be null: the !! throws NullPointerException before the repository is
        // called.
        repository.signInWithCustomToken(token!!)
    }

    override fun getProfile(): Map<*, *>? = null
}
