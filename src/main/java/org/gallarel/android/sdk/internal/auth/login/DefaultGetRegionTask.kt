/*
 * Fetches the region content from the homeserver URL given, building a new Retrofit API for each
 * call.
 */
package org.gallarel.android.sdk.internal.auth.login

import dagger.Lazy
import io.valleria.auth.api.auth.login.RegionContent
import io.valleria.common.network.RetrofitFactory
import io.valleria.common.network.executeRequest
import io.valleria.common.task.Task
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.internal.auth.AuthAPI

/** Asks the homeserver at [Params.homeServerUrl] which region it places this client in. */
internal class DefaultGetRegionTask(
        private val okHttpClient: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory
) : Task<DefaultGetRegionTask.Params, RegionContent> {

    /**
     * Used as the Retrofit base URL exactly as given, with no well-known lookup.
     */
    data class Params(val homeServerUrl: String)

    override suspend fun execute(params: Params): RegionContent {
        val authAPI = retrofitFactory.create(okHttpClient, params.homeServerUrl).create(AuthAPI::class.java)
        /**
         * Failures from executeRequest are passed to the caller.
         */
        return executeRequest(null) { authAPI.getRegion() }
    }
}
