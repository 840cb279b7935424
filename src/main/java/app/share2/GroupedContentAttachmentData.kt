package app.share2

/**
 * Attachments split into two lists by whether they can be previewed.
 */
data class GroupedContentAttachmentData(val previewables: List<ContentAttachmentData>,
                                        val notPreviewables: List<ContentAttachmentData>)
