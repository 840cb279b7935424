/*
 * The attachments handed to the preview, made Parcelable so they can travel in the start intent.
 */
package io.valleria.app.features.attachments.preview

import android.os.Parcelable
import io.valleria.chat.api.session.content.ContentAttachmentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttachmentsPreviewArgs(
    val attachments: List<ContentAttachmentData>
) : Parcelable
