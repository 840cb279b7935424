/*
 * Keeps one WalletClient as the wallet session and serves balance, balance history and currencies
 * through the injected tasks, caching each non-null response as JSON in Realm through Monarchy.
 * createSession has to succeed before any read; until then, and after expiry, reads return
 * Result.failure without calling a task. A network failure or an ApiException with code 401 clears
 * the client and posts true on authExpired, which observeSession exposes. Each read returns a
 * kotlin.Result typed as Any.
 */
package io.valleria.wallet.openweb3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.valleria.common.db.AppConfigTask
import io.valleria.common.di.MoshiProvider
import io.valleria.common.network.failure.Failure
import io.valleria.common.network.failure.isNetworkFailure
import io.valleria.wallet.api.BalanceDto
import io.valleria.wallet.api.CurrencyResponse
import io.valleria.wallet.api.ListBalanceHistoryDto
import io.openweb3.wallet.exceptions.ApiException
import io.realm.Realm
import com.zhuinden.monarchy.Monarchy
import io.valleria.auth.database.model.UserAccountDataEntity
import io.valleria.auth.database.query.delete
import session2.SessionRepository
import wallet.WalletClient
import wallet.WalletConfig

class DefaultWalletService(
    private val monarchy: Monarchy,
    private val walletBalanceTask: BalanceTask,
    private val walletHistoryListTask: PagedBalanceHistoryTask,
    private val currenciesListTask: PagedCurrencyTask
) : SessionRepository {
    /**
     * Null means no session: set by createSession, cleared by expireSession and tested by
     * isSessionActive.
     */
    private var client: WalletClient? = null
    /**
     * Starts false, turns true on expiry and is reset to false by the next createSession;
     * postValue delivers on the main thread, so observers may see the change after client is
     * already set.
     */
    private val authExpired = MutableLiveData(false)

    override suspend fun createSession(
        baseUrl: String?,
        callbackUrl: String?,
        appId: String?
    ): Any {
        val config = WalletConfig()
        config.debugMode = true
        config.baseUrl = baseUrl
        config.appId = appId
        config.callbackUrl = callbackUrl
        return try {
            authExpired.postValue(false)
            // If the constructor throws, client keeps its earlier value, false is returned, and
            // authExpired has already been posted false.
            client = WalletClient(config)
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

    override fun isSessionActive(): Boolean = client != null

    override fun observeSession(): LiveData<Boolean> = authExpired

    override suspend fun getListBalanceHistory(): Any {
        if (!isSessionActive()) return Result.failure<Any?>(Failure.Unknown())
        return try {
            val response = walletHistoryListTask.execute(client)
            // A null response yields Result.success(null) and leaves the cached entry unchanged.
            if (response != null) {
                AppConfigTask.execute(monarchy) { realm -> storeBalanceHistory(response, realm) }
            }
            Result.success(response)
        } catch (throwable: Throwable) {
            // Failures from the task and from the cache write both land here; other errors, such
            // as an ApiException with another code, return failure but keep the session.
            if (throwable.isNetworkFailure() || throwable.isUnauthorized()) {
                expireSession()
            }
            Result.failure<Any?>(Failure.Unknown())
        }
    }

    override suspend fun getBalance(): Any {
        if (!isSessionActive()) return Result.failure<Any?>(Failure.Unknown())
        return try {
            val response = walletBalanceTask.execute(client)
            if (response != null) {
                AppConfigTask.execute(monarchy) { realm -> storeBalance(response, realm) }
            }
            Result.success(response)
        } catch (throwable: Throwable) {
            if (throwable.isNetworkFailure() || throwable.isUnauthorized()) {
                expireSession()
            }
            Result.failure<Any?>(Failure.Unknown())
        }
    }

    override suspend fun getCurrencies(): Any {
        if (!isSessionActive()) return Result.failure<Any?>(Failure.Unknown())
        return try {
            val response = currenciesListTask.execute(client)
            if (response != null) {
                AppConfigTask.execute(monarchy) { realm -> storeCurrencies(response, realm) }
            }
            Result.success(response)
        } catch (throwable: Throwable) {
            if (throwable.isNetworkFailure() || throwable.isUnauthorized()) {
                expireSession()
            }
            Result.failure<Any?>(Failure.Unknown())
        }
    }

    /**
     * Only a 401 from an ApiException counts; other codes and other exception types do not expire
     * the session.
     */
    private fun Throwable.isUnauthorized(): Boolean = this is ApiException && code == 401

    private fun expireSession() {
        authExpired.postValue(true)
        // Once client is null, isSessionActive is false and every read fails until createSession
        // runs again.
        client = null
    }

    companion object {
        // Stores the map as JSON under the given type; an empty or missing map removes the entry.
        private fun upsertCache(realm: Realm, type: String, map: Map<String, Any?>?) {
            // Null and empty maps are handled alike: the row for this type is deleted rather than
            // stored as an empty object.
            if (map.isNullOrEmpty()) {
                UserAccountDataEntity.delete(realm, type)
                return
            }
            // A row is created only when none matches, so each type keeps a single row that later
            // writes overwrite.
            val cache = realm.where(UserAccountDataEntity::class.java)
                .equalTo("type", type)
                .findFirst()
            if (cache != null) {
                cache.contentStr = JsonSerializer.toJson(map)
            } else {
                realm.createObject(UserAccountDataEntity::class.java).apply {
                    this.type = type
                    contentStr = JsonSerializer.toJson(map)
                }
            }
        }

        /**
         * Moshi turns the DTO into a JSON-object map; the fixed type keys m.wallet_balance,
         * m.wallet_currencies and m.wallet_history give each kind of data its own row.
         */
        fun storeBalance(dto: BalanceDto, realm: Realm) {
            upsertCache(
                realm = realm,
                type = "m.wallet_balance",
                map = MoshiProvider.providesMoshi()
                    .adapter(BalanceDto::class.java)
                    .toJsonValue(dto) as Map<String, Any>,
            )
        }

        fun storeCurrencies(dto: CurrencyResponse, realm: Realm) {
            upsertCache(
                realm = realm,
                type = "m.wallet_currencies",
                map = MoshiProvider.providesMoshi()
                    .adapter(CurrencyResponse::class.java)
                    .toJsonValue(dto) as Map<String, Any>,
            )
        }

        fun storeBalanceHistory(dto: ListBalanceHistoryDto, realm: Realm) {
            upsertCache(
                realm = realm,
                type = "m.wallet_history",
                map = MoshiProvider.providesMoshi()
                    .adapter(ListBalanceHistoryDto::class.java)
                    .toJsonValue(dto) as Map<String, Any>,
            )
        }
    }
}
