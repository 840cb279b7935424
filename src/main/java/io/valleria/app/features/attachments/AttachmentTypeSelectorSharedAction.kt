/*
 * Event that carries an attachment type chosen by the user to other screens.
 */
package io.valleria.app.features.attachments

import io.valleria.core.attachments.AttachmentType
import io.valleria.core.base.BaseTag

sealed interface AttachmentTypeSelectorSharedAction : BaseTag {

    data class SelectAttachmentTypeAction(
        val attachmentType: AttachmentType
    ) : AttachmentTypeSelectorSharedAction

}
