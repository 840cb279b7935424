/*
 * The only action: show the attachment at index large.
 */
package io.valleria.app.features.attachments.preview

import io.valleria.core.base.ViewMarker

sealed class AttachmentsPreviewAction : ViewMarker {
    data class SetCurrentAttachment(val index: Int) : AttachmentsPreviewAction()
}
