/*
 * Stand-in for the multipicker library (im.vector.lib.multipicker, not served by a registry): only
 * what the app calls, which reads the files that another app shares with an intent (one file, or
 * several with ACTION_SEND_MULTIPLE), each with its name, size, type and, for an image, its size.
 */
package im.vector.lib.multipicker

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.IntentCompat
import java.io.File

/** A file read from an intent; [kind] is the reader that read it (MultiPicker.IMAGE, ...). */
data class MultiPickerBaseType(
    val contentUri: Uri,
    val displayName: String?,
    val size: Long,
    val mimeType: String?,
    val kind: String,
    val width: Int = 0,
    val height: Int = 0,
)

class MultiPicker private constructor(private val kind: String) {

    fun getIncomingFiles(context: Context, data: Intent): List<MultiPickerBaseType> {
        val uris = when (data.action) {
            Intent.ACTION_SEND_MULTIPLE -> IntentCompat.getParcelableArrayListExtra(data, Intent.EXTRA_STREAM, Uri::class.java).orEmpty()
            Intent.ACTION_SEND -> listOfNotNull(IntentCompat.getParcelableExtra(data, Intent.EXTRA_STREAM, Uri::class.java))
            else -> listOfNotNull(data.data)
        }
        return uris.map { uri -> read(context, uri, data.type) }
    }

    private fun read(context: Context, uri: Uri, intentType: String?): MultiPickerBaseType {
        val resolver = context.contentResolver
        var name: String? = null
        var size = -1L
        if (uri.scheme == "content") {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    name = cursor.getString(0)
                    if (!cursor.isNull(1)) size = cursor.getLong(1)
                }
            }
        }
        if (uri.scheme == "file") {
            uri.path?.let { size = File(it).length() }
        }
        val mimeType = resolver.getType(uri) ?: intentType?.takeUnless { it.endsWith("/*") }
        var width = 0
        var height = 0
        if (kind == IMAGE) {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            width = bounds.outWidth.coerceAtLeast(0)
            height = bounds.outHeight.coerceAtLeast(0)
        }
        return MultiPickerBaseType(uri, name ?: uri.lastPathSegment, size.coerceAtLeast(0), mimeType, kind, width, height)
    }

    companion object {
        const val IMAGE = "image"
        const val VIDEO = "video"
        const val AUDIO = "audio"
        const val FILE = "file"

        fun get(kind: String): MultiPicker = MultiPicker(kind)
    }
}
