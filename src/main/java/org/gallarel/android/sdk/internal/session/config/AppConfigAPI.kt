/*
 * Declares Retrofit GET calls for handle lookup, author feeds, a global config file and crypto
 * token, chain, price and swap data, each a suspend function returning its parsed model.
 */
package org.gallarel.android.sdk.internal.session.config

import io.valleria.chat.api.session.config.AppConfigContent
import io.valleria.chat.api.session.config.DidHandleContent
import io.valleria.chat.api.session.config.Feed
import io.valleria.chat.api.session.room.model.ChainsResponse
import io.valleria.chat.api.session.room.model.DexSwapResponse
import io.valleria.chat.api.session.room.model.TokenPriceResponse
import io.valleria.chat.api.session.room.model.TokensResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * in the base URL.
 */
interface AppConfigAPI {

    @GET("/xrpc/com.atproto.identity.resolveHandle")
    suspend fun resolveHandle(@Query("handle") handle: String): DidHandleContent

    /**
     * Defaults request one post without replies, pins included, whenever Kotlin callers omit them.
     */
    @GET("/xrpc/app.bsky.feed.getAuthorFeed")
    suspend fun getAuthorFeed(@Query("actor") did: String,
                              @Query("filter") filter: String = "posts_no_replies",
                              @Query("includePins") includePins: Boolean = true,
                              @Query("limit") limit: Int = 1): Feed

    @GET("/app/global_config.json")
    suspend fun config(): AppConfigContent

    /**
     * Each query value is one string, sent by Retrofit as a single parameter.
     */
    @GET("/api/v1/crypto/tokens")
    suspend fun getCryptoConcurrency(@Query("addresses") contractAddress: String, @Query("chains") ids: String): TokensResponse

    @GET("/api/v1/crypto/dex/swap")
    suspend fun getCryptoDexSwap(@Query("address") contractAddress: String, @Query("chain") ids: String): DexSwapResponse

    @GET("/api/v1/crypto/chains")
    suspend fun getCryptoNetwork(): ChainsResponse

    @GET("/api/v1/crypto/prices")
    suspend fun getCryptoPrices(@Query("addresses") contractAddress: String, @Query("chains") ids: String): TokenPriceResponse

    /**
     * Same query names and response model as getCryptoDexSwap, but a different path.
     */
    @GET("/_matrix/client/v3/crypto/swap_url")
    suspend fun getMixDexSwap(@Query("address") contractAddress: String, @Query("chain") ids: String): DexSwapResponse
}
