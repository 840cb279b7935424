package files

import android.content.Context
import android.net.Uri
import java.io.InputStream

/**
 * Tells files of the device (content and file URIs, such as an attachment still being sent) from
 * files of the homeserver, and opens them.
 */
class LocalFilesHelper(private val context: Context) {
    fun isLocalFile(fileUri: String?): Boolean =
        fileUri != null && Uri.parse(fileUri).scheme in setOf("content", "file")

    fun openInputStream(fileUri: String?): InputStream? =
        fileUri?.takeIf { isLocalFile(it) }?.let { context.contentResolver.openInputStream(Uri.parse(it)) }
}
