package app.share

import android.content.ClipData
import android.net.Uri

/** One piece of content that another app shared with this one, as read by [fromIntent]. */
sealed class ShareContent {
    data class Text(val text: String, val htmlText: String?, val mimeType: String?) : ShareContent()

    data class ClipItem(val item: ClipData.Item, val mimeType: String?) : ShareContent()

    data class UriItem(val uri: Uri) : ShareContent()
}
