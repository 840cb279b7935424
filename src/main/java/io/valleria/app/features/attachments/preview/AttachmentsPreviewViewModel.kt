/*
 * Keeps the current index within the list whenever it is set.
 */
package io.valleria.app.features.attachments.preview

import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel

/** The attachments picked, and which of them shows large. */
class AttachmentsPreviewViewModel(initialState: AttachmentsPreviewViewState) :
    EventViewModel<AttachmentsPreviewViewState, AttachmentsPreviewAction, BaseMarker>(initialState) {

    override fun handle(action: AttachmentsPreviewAction) {
        when (action) {
            is AttachmentsPreviewAction.SetCurrentAttachment -> setState {
                // Clamps the index. With 3 attachments, 5 becomes 2 and -1 becomes 0.
                copy(currentAttachmentIndex = action.index.coerceIn(0, attachments.lastIndex))
            }
        }
    }
}
