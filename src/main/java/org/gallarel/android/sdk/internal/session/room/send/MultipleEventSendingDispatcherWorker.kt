package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonClass

/**
 * The sending of local echoes as a queued job: [Params] is what the job keeps (read and written by
 * MultipleEventSendingDispatcherWorker_ParamsJsonAdapter). The room messenger sends in coroutines;
 * nothing queues one.
 */
internal class MultipleEventSendingDispatcherWorker {
    @JsonClass(generateAdapter = true)
    internal data class Params(
        val sessionId: String,
        val localEchoIds: List<LocalEchoIdentifiers>,
        val isEncrypted: Boolean,
        val lastFailureMessage: String? = null,
    )
}
