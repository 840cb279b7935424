/*
 * Derives a display name for a URI, preferring the content provider's record and falling back to
 * the last path segment.
 */
package app.share

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.database.getColumnIndexOrNull

/** 获取 URI 的显示名：content URI 查询到记录时取 DISPLAY_NAME，否则取路径末段 */
fun getDisplayName(context: Context?, uri: Uri): String? {
    if (context != null && uri.scheme == "content") {
        val resolver = context.contentResolver
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrNull(OpenableColumns.DISPLAY_NAME)
                // A row with a missing or null name column returns null without trying the path
                // fallback.
                return if (index != null && !cursor.isNull(index)) cursor.getString(index) else null
            }
        }
    }
    // Example: the path /docs/a.pdf gives "a.pdf".
    return uri.path?.substringAfterLast('/')
}
