/*
 * The preview's list and the index of the attachment shown large.
 */
package io.valleria.app.features.attachments.preview

import com.airbnb.mvrx.MavericksState
import io.valleria.chat.api.session.content.ContentAttachmentData

data class AttachmentsPreviewViewState(
    val attachments: List<ContentAttachmentData>,
    val currentAttachmentIndex: Int = 0,
) : MavericksState {

    /**
     * Mavericks builds the first state from the args passed under KEY_ARG, so the first attachment
     * starts out large.
     */
    constructor(args: AttachmentsPreviewArgs) : this(attachments = args.attachments)
}
