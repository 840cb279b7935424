package org.gallarel.android.sdk.internal.crypto.crosssigning

import com.squareup.moshi.JsonClass

/**
 * The update of the users' trust as a queued job: [Params] is what the job keeps (read and written
 * by UpdateTrustWorker_ParamsJsonAdapter). The crypto service works trust out when asked; nothing
 * queues one.
 */
class UpdateTrustWorker {
    @JsonClass(generateAdapter = true)
    data class Params(
        val sessionId: String,
        val lastFailureMessage: String? = null,
        val updatedUserIds: List<String>? = null,
        val filename: String? = null,
    )
}
