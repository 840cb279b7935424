/*
 * Three tasks fetch app data from a server whose base URL comes with each call's parameters, not
 * from the session. Each execute builds a Retrofit client through RetrofitFactory on the shared
 * lazy OkHttpClient, then creates AppConfigAPI. It then runs a single request through
 * executeRequest, passing null as the error listener. Nothing is cached, so each call builds a new
 * client.
 */
package org.gallarel.android.sdk.internal.session.config

import dagger.Lazy
import io.valleria.chat.api.session.config.AppConfigContent
import io.valleria.chat.api.session.config.DidHandleContent
import io.valleria.chat.api.session.room.model.ChainsResponse
import io.valleria.common.network.RetrofitFactory
import io.valleria.common.network.executeRequest
import okhttp3.OkHttpClient

/** Reads the app's global config from the server at [GetVersionTask.Params.url]. */
internal class DefaultGetVersionTask(
        private val okHttpClient: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory
) : GetVersionTask {
    override suspend fun execute(params: GetVersionTask.Params): AppConfigContent {
        // A new Retrofit client is built on every call, so params.url can change between calls.
        val api = retrofitFactory.create(okHttpClient, params.url).create(AppConfigAPI::class.java)
        return executeRequest(null) { api.config() }
    }
}

/** Reads the chains the app's crypto endpoints know. */
internal class DefaultGetCryptoNetworkTask(
        private val okHttpClient: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory
) : GetCapabilitiesTask {
    /**
     * The same pattern as the config task, against the crypto network endpoint.
     */
    override suspend fun execute(params: GetCapabilitiesTask.Params): ChainsResponse {
        val api = retrofitFactory.create(okHttpClient, params.url).create(AppConfigAPI::class.java)
        return executeRequest(null) { api.getCryptoNetwork() }
    }
}

/** Resolves a third-party (AT protocol) handle to its DID, which tells that the profile exists. */
internal class DefaultCheckThirdProfileTask(
        private val okHttpClient: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory
) : GetFeedTask {
    /**
     * params.handle is resolved at the server given by params.url.
     */
    override suspend fun execute(params: GetFeedTask.Params): DidHandleContent {
        val api = retrofitFactory.create(okHttpClient, params.url).create(AppConfigAPI::class.java)
        return executeRequest(null) { api.resolveHandle(params.handle) }
    }
}
