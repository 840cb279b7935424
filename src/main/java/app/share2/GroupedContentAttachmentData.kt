/*
 * Pairs two lists of attachment data, named previewables and notPreviewables.
 */
package app.share2

import io.valleria.chat.api.session.content.ContentAttachmentData

data class GroupedContentAttachmentData(val previewables: List<ContentAttachmentData>,
                                        val notPreviewables: List<ContentAttachmentData>)
