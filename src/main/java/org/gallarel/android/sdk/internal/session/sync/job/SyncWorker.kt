package org.gallarel.android.sdk.internal.session.sync.job

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The background sync's parameters, which the first commit's [SyncWorker_ParamsJsonAdapter] reads
 * and writes. The worker itself is not in the tree: nothing schedules a background sync.
 */
internal class SyncWorker {

    @Keep
    @JsonClass(generateAdapter = true)
    internal data class Params(
            val sessionId: String,
            val timeout: Long = DEFAULT_LONG_POOL_TIMEOUT_SECONDS,
            val delay: Long = DEFAULT_DELAY_SECONDS,
            val periodic: Boolean = false,
            val forceImmediate: Boolean = false,
            val lastFailureMessage: String? = null
    )

    companion object {
        const val DEFAULT_LONG_POOL_TIMEOUT_SECONDS = 6L
        const val DEFAULT_DELAY_SECONDS = 60L
    }
}
