package io.miniapp.core.openplatform

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.display.AuthStore
import io.miniapp.core.openplatform.common.data.OpenServiceRepository
import kotlinx.coroutines.flow.first

/**
 * Holds the open platform's session token. A new token is got by trading an id token from the
 * host's provider, which the [verifier] checks, on the platform's "auth" endpoint.
 */
object AuthManager {
    private var store: AuthStore? = null
    private var verifier: String? = null
    private var idTokenProvider: (suspend () -> String?)? = null
    private val authState = MutableLiveData(false)

    /** True while a session token that has not expired is held. */
    val authStatus: LiveData<Boolean> get() = authState

    fun init(context: Context, verifier: String, idTokenProvider: suspend () -> String?) {
        store = store ?: AuthStore(context.applicationContext)
        this.verifier = verifier
        this.idTokenProvider = idTokenProvider
        authState.postValue(hasValidToken())
    }

    fun hasValidToken(): Boolean = store?.isLoggedIn() == true

    fun token(): String? = store?.token

    fun clearToken() {
        store?.token = null
        store?.expiresAt = null
        authState.postValue(false)
    }

    /**
     * Signs in again. Throws when sign-in was never set up, when the provider gives no id token,
     * or when the platform refuses it.
     */
    suspend fun refreshToken() {
        val store = store ?: throw IllegalStateException("AuthManager not initialized")
        val idToken = idTokenProvider?.invoke()
        if (idToken.isNullOrBlank()) throw IllegalStateException("No id token to sign in with")
        val session = OpenServiceRepository.getInstance().sendRequest(verifier.orEmpty(), idToken).first()
        store.token = session.accessToken
        store.expiresAt = session.expiresAt
        authState.postValue(hasValidToken())
    }
}
