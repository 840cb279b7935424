package link.preview

/** The preview of a link as the homeserver sees the page: its Open Graph data. */
data class PreviewUrlData(
    val url: String,
    val siteName: String?,
    val title: String?,
    val description: String?,
    val mxcUrl: String?,
    val imageWidth: Int?,
    val imageHeight: Int?,
)
