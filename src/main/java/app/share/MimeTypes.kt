/*
 * Resolves a URI's MIME type. Any exception during lookup is logged and not rethrown, and the
 * value resolved before the failure is returned.
 */
package app.share

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import timber.log.Timber
import io.valleria.core.utils.getFileExtension

/** 解析 URI 的 MIME：ContentResolver 优先，扩展名兜底，结果转为小写。 */
fun getMimeType(context: Context, uri: Uri): String? {
    var mime: String? = null
    try {
        mime = context.contentResolver.getType(uri)
        if (mime == null) {
            // The extension is taken from the whole URI string, not only from its path.
            val ext = uri.toString().getFileExtension()
            if (ext != null) {
                mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            }
        }
        mime = mime?.lowercase()
    } catch (e: Exception) {
        Timber.e(e, "Failed to open resource input stream")
    }
    // Null when neither the resolver nor the extension table knows the type.
    return mime
}
