package session2

import androidx.lifecycle.LiveData

/**
 * The wallet backend session: created from the wallet's base URL, callback URL and app id; the
 * three reads fetch and cache the balance history, the balance and the currencies.
 */
interface SessionRepository {
    suspend fun getListBalanceHistory(): Any

    fun isSessionActive(): Boolean

    fun observeSession(): LiveData<Boolean>

    suspend fun getBalance(): Any

    suspend fun createSession(baseUrl: String?, callbackUrl: String?, appId: String?): Any

    suspend fun getCurrencies(): Any
}
