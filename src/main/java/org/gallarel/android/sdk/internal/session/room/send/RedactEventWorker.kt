package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonClass

/**
 * The redaction of an event as a queued job: [Params] is what the job keeps (read and written by
 * RedactEventWorker_ParamsJsonAdapter). The room messenger redacts in coroutines; nothing queues one.
 */
internal class RedactEventWorker {
    @JsonClass(generateAdapter = true)
    internal data class Params(
        val sessionId: String,
        val txID: String,
        val roomId: String,
        val eventId: String,
        val reason: String?,
        val withRelTypes: List<String>? = null,
        val lastFailureMessage: String? = null,
    )
}
