/*
 * Turns an incoming share Intent into ShareContent entries by checking three sources in a fixed
 * order: the plain-text extras, then ClipData, then the single data URI. The first source that
 * yields anything returns at once, so a text share with non-empty text never reports its clip
 * items.
 */
package app.share

import android.content.ClipDescription
import android.content.Intent
import android.util.Patterns

/**
 * 将系统 [Intent] 中携带的分享数据解析为 [ShareContent] 列表，支持：
 * - text/plain：提取 EXTRA_TEXT / EXTRA_SUBJECT，文本为链接时拼接标题与链接
 * - ClipData：遍历每项，按 ClipDescription 的 MimeType 还原
 * - intent.data：单 URI
 */
fun fromIntent(intent: Intent): List<ShareContent> {
    val result = mutableListOf<ShareContent>()
    if ("text/plain" == intent.type) {
        // EXTRA_TEXT may arrive as a String or as a styled CharSequence, so both forms are read.
        var text = intent.getStringExtra(Intent.EXTRA_TEXT)
            ?: intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
        val subject = intent.getStringExtra(Intent.EXTRA_SUBJECT)
        if (!subject.isNullOrEmpty()) {
            text = when {
                text.isNullOrEmpty() -> subject
                Patterns.WEB_URL.matcher(text).matches() -> "$subject\n$text"
                else -> text
            }
        }
        // Empty or missing text falls through to the ClipData check instead of producing an empty
        // Text item.
        if (!text.isNullOrEmpty()) {
            result += ShareContent.Text(text, null, intent.type)
            return result
        }
    }
    val clip = intent.clipData
    if (clip != null) {
        // ClipData：逐项按 ClipDescription 的 MIME 类型还原
        val mimes = clip.description?.takeIf { it.mimeTypeCount != 0 }?.let { desc ->
            ArrayList<String>(desc.mimeTypeCount).apply {
                for (i in 0 until desc.mimeTypeCount) add(desc.getMimeType(i))
            }
        }
        val singleAssumed = mimes?.size == 1 && mimes[0].endsWith("/*")
        val realMimes = if (singleAssumed) null else mimes
        val size = clip.itemCount
        for (i in 0 until size) {
            val item = clip.getItemAt(i)
            val mime: String? = when {
                realMimes == null -> null
                // Items beyond the listed types reuse the first type. For example, three items
                // with types [a, b] map to a, b, a.
                i < realMimes.size -> realMimes[i]
                else -> realMimes[0]
            }
            // 避免把 text/uri-list 当成真实 MIME 类型处理
            val effectiveMime = mime.takeIf { it != ClipDescription.MIMETYPE_TEXT_URILIST }
            result += ShareContent.ClipItem(item = item, mimeType = effectiveMime)
        }
        // When ClipData is present, intent.data is never consulted.
        return result
    }
    val uri = intent.data
    if (uri != null) {
        result += ShareContent.UriItem(uri = uri)
    }
    return result
}
