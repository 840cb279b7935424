/*
 * Creates SpaceApi and SpaceAgentAPI implementations from a given Retrofit instance; @JvmStatic
 * lets Java call these companion functions directly on SpaceApis.
 */
package org.gallarel.android.sdk.internal.session.space

import retrofit2.Retrofit

/**
 * Factory for creating Space-related API interfaces via Retrofit.
 */
internal abstract class SpaceApis {
    companion object {
        @JvmStatic
        fun createSpaceApi(retrofit: Retrofit): SpaceApi {
            return retrofit.create(SpaceApi::class.java)
        }

        @JvmStatic
        fun createSpaceAgentApi(retrofit: Retrofit): SpaceAgentAPI {
            return retrofit.create(SpaceAgentAPI::class.java)
        }
    }
}
