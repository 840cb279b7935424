package org.gallarel.android.sdk.internal.session.content

import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoIdentifiers

/**
 * The upload of an attachment as a queued job: [Params] is what the job keeps (read and written by
 * UploadContentWorker_ParamsJsonAdapter). The room messenger uploads in coroutines; nothing queues one.
 */
internal class UploadContentWorker {
    @JsonClass(generateAdapter = true)
    internal data class Params(
        val sessionId: String,
        val localEchoIds: List<LocalEchoIdentifiers>,
        val attachment: ContentAttachmentData,
        val isEncrypted: Boolean,
        val compressBeforeSending: Boolean,
        val lastFailureMessage: String? = null,
    )
}
