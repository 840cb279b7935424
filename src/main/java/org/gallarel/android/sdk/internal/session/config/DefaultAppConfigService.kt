/*
 * Fetches app config, a chain list, user posts, token prices and other data through injected
 * tasks, and caches some results in Realm as JSON maps keyed by a type string and an optional
 * subType. Each fetching method uses the caller's URL or falls back to defaultApiUrl and runs its
 * task. For the cached kinds, it converts the result to a map and upserts it before returning.
 * getConfigsLiveData reads the same rows back, parses the stored JSON and emits the first match,
 * using the same queryConfig filter as the writers.
 */
package org.gallarel.android.sdk.internal.session.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import io.valleria.chat.api.session.config.AppConfigService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.internal.database.model.AppConfigEntity
import io.valleria.chat.api.session.config.AppConfigContent
import io.valleria.chat.api.session.config.Feed
import io.valleria.chat.api.session.room.model.ChainsResponse
import io.valleria.chat.api.session.room.model.TokenPriceInfo
import io.valleria.common.db.AppConfigTask
import io.valleria.common.di.MoshiProvider
import io.realm.Realm
import io.realm.RealmQuery
import io.valleria.chat.api.util.Optional
import io.valleria.chat.api.util.toOptional

internal class DefaultAppConfigService(
        private val monarchy: Monarchy,
        /** The server the calls go to when the caller names none (the homeserver). */
        private val defaultApiUrl: String,
        private val appConfigTask: GetVersionTask,
        private val checkThirdProfileTask: DefaultCheckThirdProfileTask,
        private val getUserPostsTask: DefaultGetUserPostsTask,
        private val getCryptoNetworkTask: DefaultGetCryptoNetworkTask,
        private val getCryptoConcurrencyTask: DefaultGetCryptoConcurrencyTask,
        private val getCryptoPricesTask: DefaultGetCryptoPricesTask,
        private val getMixDexSwapTask: DefaultGetMixDexSwapTask,
        moshi: Moshi
) : AppConfigService {
    /**
     * One adapter writes maps into the data column and reads them back, so the stored text
     * round-trips through the same JSON rules.
     */
    private val configAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
            io.valleria.common.utils.MoshiTypes.mapType
    )

    override suspend fun getAppConfigRemote(apiUrl: String?): AppConfigContent {
        // The app's config URL settings (app_config_url, bps_transactions_server) may be empty: then the homeserver serves it.
        val result = appConfigTask.execute(GetVersionTask.Params(apiUrl?.takeIf { it.isNotBlank() } ?: defaultApiUrl))
        // The result is saved under "m.application" with no subType before it is returned; if the
        // task throws, nothing is saved and the exception propagates.
        AppConfigTask.execute(monarchy) {
            saveAppConfig(result, it)
        }
        return result
    }

    override suspend fun getCryptoNetworkRemote(apiUrl: String?): ChainsResponse {
        val result = getCryptoNetworkTask.execute(GetCapabilitiesTask.Params(url = apiUrl ?: defaultApiUrl))
        AppConfigTask.execute(monarchy) {
            saveCaNetwork(result, it)
        }
        return result
    }

    override suspend fun checkThirdProfile(
            apiUrl: String?,
            handle: String?
    ): io.valleria.chat.api.session.config.DidHandleContent {
        // Nothing is cached for this call; a null handle is sent as an empty string.
        return checkThirdProfileTask.execute(GetFeedTask.Params(apiUrl ?: defaultApiUrl, handle = handle.orEmpty()))
    }

    override suspend fun getUserPosts(
            apiUrl: String?,
            handle: String?,
            userId: String?
    ): Feed {
        // userId is not sent to the server; it only serves as the subType the feed is cached
        // under, so a null userId stores under "m.space_posts" with no subType filter.
        val result = getUserPostsTask.execute(GetUserPostsTask.Params(apiUrl ?: defaultApiUrl, handle = handle.orEmpty()))
        AppConfigTask.execute(monarchy) {
            saveSpacePosts(userId, result, it)
        }
        return result
    }

    override suspend fun getCryptoConcurrency(
            apiUrl: String?,
            addr: String?,
            network: String?
    ): Any? {
        return getCryptoConcurrencyTask.execute(GetAssetsTask.Params(apiUrl ?: defaultApiUrl, addr.orEmpty(), network.orEmpty()))
    }

    override suspend fun getCryptoPrice(
            apiUrl: String?,
            ids: String?,
            network: String?
    ): TokenPriceInfo {
        // ids is both sent to the server and used as the cache subType, so each distinct ids
        // string gets its own "m.token_price" row.
        val result = getCryptoPricesTask.execute(GetTokensTask.Params(apiUrl ?: defaultApiUrl, ids.orEmpty(), network.orEmpty()))
        AppConfigTask.execute(monarchy) {
            saveTokenPrice(ids, result, it)
        }
        return result
    }

    override suspend fun getMixDexSwap(
            address: String?,
            network: String?
    ): Any? {
        // No URL is passed to this task, so defaultApiUrl plays no part in this call.
        return getMixDexSwapTask.execute(GetTransactionsTask.Params(addresses = address.orEmpty(), chain = network.orEmpty()))
    }

    override fun getConfigsLiveData(
            type: String,
            subType: String?
    ): LiveData<Optional<Map<String, Any>>> {
        // The query is rerun when Realm changes, and each matching entity is mapped through
        // parseConfigData.
        val config = monarchy.findAllMappedWithChanges(
                { realm: Realm ->
                    queryConfig(type, subType, realm)
                },
                { entity: AppConfigEntity ->
                    parseConfigData(entity)
                })
        // Only the first matching row is emitted; with no rows the Optional is empty.
        return config.map {
            it.firstOrNull().toOptional()
        }
    }

    // Stores the map as JSON under type/subType, or removes the entry when there is nothing to store.
    private fun upsertConfig(
            realm: Realm,
            type: String,
            subType: String?,
            data: Map<String, Any>?
    ) {
        // A null or empty map deletes every row matched by queryConfig instead of storing "{}".
        if (data.isNullOrEmpty()) {
            queryConfig(type, subType, realm).findAll().deleteAllFromRealm()
        } else {
            val query = realm.where(AppConfigEntity::class.java)
            query.equalTo("type", type)
            if (subType != null) {
                query.equalTo("subType", subType)
            }
            // With subType null the lookup filters on type alone, so the first row of that type is
            // updated whatever its subType; a new row is created only when nothing matches.
            val entity = query.findFirst()
            if (entity == null) {
                realm.createObject(AppConfigEntity::class.java).apply {
                    this.type = type
                    this.subType = subType
                    this.data = configAdapter.toJson(data)
                }
            } else {
                entity.data = configAdapter.toJson(data)
            }
        }
    }

    private fun parseConfigData(entity: AppConfigEntity): Map<String, Any> {
        // A null data column yields an empty map, as does stored JSON that the adapter reads as
        // null.
        return entity.data?.let {
            configAdapter.fromJson(it)
        } ?: emptyMap()
    }

    private fun saveAppConfig(
            data: AppConfigContent,
            realm: Realm
    ) {
        // toJsonValue yields a JSON-shaped tree of maps and lists; the cast relies on the content
        // serializing to a JSON object.
        val map = MoshiProvider.providesMoshi().adapter(AppConfigContent::class.java).toJsonValue(data) as Map<String, Any>
        upsertConfig(realm, "m.application", null, map)
    }

    private fun saveCaNetwork(
            data: ChainsResponse,
            realm: Realm
    ) {
        val map = MoshiProvider.providesMoshi().adapter(ChainsResponse::class.java).toJsonValue(data) as Map<String, Any>
        upsertConfig(realm, "m.ca_network", null, map)
    }

    private fun saveTokenPrice(
            ids: String?,
            data: TokenPriceInfo,
            realm: Realm
    ) {
        val map = MoshiProvider.providesMoshi().adapter(TokenPriceInfo::class.java).toJsonValue(data) as Map<String, Any>
        upsertConfig(realm, "m.token_price", ids, map)
    }

    private fun saveSpacePosts(
            userId: String?,
            data: Feed,
            realm: Realm
    ) {
        val map = MoshiProvider.providesMoshi().adapter(Feed::class.java).toJsonValue(data) as Map<String, Any>
        upsertConfig(realm, "m.space_posts", userId, map)
    }

    companion object {

        private fun queryConfig(
                type: String,
                subType: String?,
                realm: Realm
        ): RealmQuery<AppConfigEntity> {
            val query = realm.where(AppConfigEntity::class.java).equalTo("type", type)
            // A null subType leaves subType unfiltered, so it matches rows of any subType rather
            // than only rows whose subType is null.
            return if (subType != null) query.equalTo("subType", subType) else query
        }
    }
}
