/*
 * Fetches a server's client discovery document. Each call builds a Retrofit API against the given
 * base URL, and the result is null when anything fails.
 */
package org.gallarel.android.sdk.internal.wellknown

import dagger.Lazy
import io.valleria.auth.api.auth.data.DiscoveryInformation
import io.valleria.common.network.RetrofitFactory
import io.valleria.common.network.executeRequest
import io.valleria.common.task.Task
import okhttp3.OkHttpClient
import retrofit2.http.GET

/** Reads the client discovery data (".well-known/matrix/client") that a server publishes, if any. */
internal class DefaultGetWellknownTask(
        private val okHttpClient: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory
) : Task<DefaultGetWellknownTask.Params, DiscoveryInformation?> {

    data class Params(val serverUrl: String)

    internal interface WellKnownAPI {
        @GET(".well-known/matrix/client")
        suspend fun getWellKnown(): DiscoveryInformation
    }

    /**
     * runCatching turns every failure into null instead of an exception, including a bad URL, a
     * missing document or an unparsable body.
     */
    override suspend fun execute(params: Params): DiscoveryInformation? = runCatching {
        // A new API instance is built per call because the base URL comes from params.serverUrl.
        val api = retrofitFactory.create(okHttpClient, params.serverUrl).create(WellKnownAPI::class.java)
        executeRequest(null) { api.getWellKnown() }
    }.getOrNull()
}
