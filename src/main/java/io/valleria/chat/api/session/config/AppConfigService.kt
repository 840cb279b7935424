package io.valleria.chat.api.session.config

import androidx.lifecycle.LiveData
import io.valleria.chat.api.session.room.model.ChainsResponse
import io.valleria.chat.api.session.room.model.TokenPriceInfo
import io.valleria.chat.api.util.Optional

/**
 * The app's own configuration and market data: the app config, chains, token prices and swaps,
 * the user's social posts, and the configs the session keeps.
 */
interface AppConfigService {
    suspend fun getAppConfigRemote(apiUrl: String?): AppConfigContent

    suspend fun getCryptoNetworkRemote(apiUrl: String?): ChainsResponse

    suspend fun checkThirdProfile(apiUrl: String?, handle: String?): DidHandleContent

    suspend fun getUserPosts(apiUrl: String?, handle: String?, userId: String?): Feed

    suspend fun getCryptoConcurrency(apiUrl: String?, addr: String?, network: String?): Any?

    suspend fun getCryptoPrice(apiUrl: String?, ids: String?, network: String?): TokenPriceInfo

    suspend fun getMixDexSwap(address: String?, network: String?): Any?

    /** The stored config of [type] (and [subType]), as it changes. */
    fun getConfigsLiveData(type: String, subType: String?): LiveData<Optional<Map<String, Any>>>
}
