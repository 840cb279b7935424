package org.gallarel.android.sdk.internal.session.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import io.valleria.chat.api.session.config.AppConfigService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.zhuinden.monarchy.Monarchy
import entity.AppConfigEntity
import entityquery.AppConfigRealmHelper
import io.valleria.chat.api.session.config.AppConfigContent
import io.valleria.chat.api.session.config.Feed
import io.valleria.chat.api.session.room.model.ChainsResponse
import io.valleria.chat.api.session.room.model.TokenPriceInfo
import io.valleria.common.db.awaitTransaction
import io.valleria.common.di.MoshiProvider
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.kotlin.createObject
import io.realm.kotlin.where
import json.JsonUtils
import io.valleria.chat.api.util.Optional
import io.valleria.chat.api.util.toOptional

internal class DefaultAppConfigService(
        private val monarchy: Monarchy,
        private val appConfigTask: GetVersionTask,
        private val checkThirdProfileTask: DefaultCheckThirdProfileTask,
        private val getUserPostsTask: DefaultGetUserPostsTask,
        private val getCryptoNetworkTask: DefaultGetCryptoNetworkTask,
        private val getCryptoConcurrencyTask: DefaultGetCryptoConcurrencyTask,
        private val getCryptoPricesTask: DefaultGetCryptoPricesTask,
        private val getCryptoDexSwapTask: DefaultGetCryptoDexSwapTask,
        private val getMixDexSwapTask: DefaultGetMixDexSwapTask,
        moshi: Moshi
) : AppConfigService {
    /**
     * Used only when reading rows back; rows are written through JsonUtils.
     */
    private val configAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
            io.valleria.common.utils.MoshiTypes.mapType
    )

    override suspend fun getAppConfigRemote(apiUrl: String?): AppConfigContent {
        val result = appConfigTask.execute(GetVersionTask.Params(apiUrl))
        // The row is written before the result is returned, so a failing transaction throws and
        // the caller gets nothing.
        monarchy.awaitTransaction {
            saveAppConfig(result, it)
        }
        return result
    }

    override suspend fun getCryptoNetworkRemote(apiUrl: String?): ChainsResponse {
        val result = getCryptoNetworkTask.fetchCryptoNetwork(GetCapabilitiesTask.Params(apiUrl = apiUrl))
        monarchy.awaitTransaction {
            saveCaNetwork(result, it)
        }
        return result
    }

    override suspend fun checkThirdProfile(
            apiUrl: String?,
            handle: String?
    ): Any? {
        // This result is only returned and never stored, so there is no cached value to observe.
        return checkThirdProfileTask.fetchUserProfile(GetFeedTask.Params(apiUrl, handle = handle))
    }

    override suspend fun getUserPosts(
            apiUrl: String?,
            handle: String?,
            userId: String?
    ): Feed {
        val result = getUserPostsTask.fetchUserPosts(GetUserPostsTask.Params(apiUrl, handle = handle))
        monarchy.awaitTransaction {
            saveSpacePosts(userId, result, it)
        }
        return result
    }

    override suspend fun getCryptoConcurrency(
            apiUrl: String?,
            addr: String?,
            network: String?
    ): Any? {
        return getCryptoConcurrencyTask.executeRequest(GetAssetsTask.Params(apiUrl, addr, network))
    }

    override suspend fun getCryptoPrice(
            apiUrl: String?,
            ids: String?,
            network: String?
    ): TokenPriceInfo {
        val result = getCryptoPricesTask.fetchCryptoPrices(GetTokensTask.Params(apiUrl, ids, network))
        monarchy.awaitTransaction {
            saveTokenPrice(ids, result, it)
        }
        return result
    }

    override suspend fun getMixDexSwap(
            address: String?,
            network: String?
    ): Any? {
        return getMixDexSwapTask.fetchMixDexSwap(GetTransactionsTask.Params(apiUrl = address, addr = network))
    }

    override fun getConfigsLiveData(
            type: String,
            subType: String?
    ): LiveData<Optional<Map<String, Any>>> {
        val config = monarchy.findAllMappedWithChanges(
                { realm ->
                    queryConfig(type, subType, realm)
                },
                {
                    parseConfigData(it)
                })
        return Transformations.map(config) {
            // Only the first matching row is emitted; when no row matches, observers receive an
            // empty Optional.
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
        // A null or empty map deletes the row rather than storing an empty object, so readers then
        // get an empty Optional.
        if (data.isNullOrEmpty()) {
            AppConfigRealmHelper.clear(
                    AppConfigEntity.Companion,
                    realm,
                    type,
                    subType
            )
        } else {
            val query = realm.where<AppConfigEntity>()
            query.equalTo(AppConfigEntity::type.name, type)
            // With a null subType the lookup matches any row of this type, so the first one found
            // is overwritten whatever its subType.
            if (subType != null) {
                query.equalTo(AppConfigEntity::subType.name, subType)
            }
            val entity = query.findFirst()
            if (entity == null) {
                realm.createObject<AppConfigEntity>().apply {
                    this.type = type
                    this.subType = subType
                    this.data = JsonUtils.toJson(data)
                }
            } else {
                entity.data = JsonUtils.toJson(data)
            }
        }
    }

    private fun parseConfigData(entity: AppConfigEntity): Map<String, Any> {
        return entity.data?.let {
            // A row with null data, or JSON that parses to null, is exposed as an empty map.
            configAdapter.fromJson(it)
        } ?: emptyMap()
    }

    private fun saveAppConfig(
            data: AppConfigContent,
            realm: Realm
    ) {
        // The cast assumes the content serializes to a JSON object; toJsonValue returns a Map only
        // in that case.
        val map = MoshiProvider.moshi.adapter(AppConfigContent::class.java).toJsonValue(data) as Map<String, Any>
        upsertConfig(realm, "m.application", null, map)
    }

    private fun saveCaNetwork(
            data: ChainsResponse,
            realm: Realm
    ) {
        val map = MoshiProvider.moshi.adapter(ChainsResponse::class.java).toJsonValue(data) as Map<String, Any>
        upsertConfig(realm, "m.ca_network", null, map)
    }

    private fun saveTokenPrice(
            ids: String?,
            data: TokenPriceInfo,
            realm: Realm
    ) {
        val map = MoshiProvider.moshi.adapter(TokenPriceInfo::class.java).toJsonValue(data) as Map<String, Any>
        // Each ids string gets its own row, so prices for different id sets never overwrite each
        // other.
        upsertConfig(realm, "m.token_price", ids, map)
    }

    private fun saveSpacePosts(
            userId: String?,
            data: Feed,
            realm: Realm
    ) {
        val map = MoshiProvider.moshi.adapter(Feed::class.java).toJsonValue(data) as Map<String, Any>
        // Posts are keyed by userId, one row per user under the same type.
        upsertConfig(realm, "m.space_posts", userId, map)
    }

    companion object {

        private fun queryConfig(
                type: String,
                subType: String?,
                realm: Realm
        ): RealmQuery<AppConfigEntity> {
            return AppConfigRealmHelper.query(AppConfigEntity.Companion, realm, type, subType)
        }
    }
}
