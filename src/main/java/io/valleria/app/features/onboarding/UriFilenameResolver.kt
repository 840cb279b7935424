/*
 * Gives a file name for a picked URI: content URIs come from the resolver's display-name column,
 * and all other URIs come from the last path segment.
 */
package io.valleria.app.features.onboarding

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** Finds the file name behind a picked content or file URI. */
class UriFilenameResolver(private val context: Context) {
    fun getFilenameFromUri(fileUri: Uri): String? =
        if (fileUri.scheme == "content") {
            // Returns null when there is no cursor or no row; use closes the cursor.
            context.contentResolver.query(fileUri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        } else {
            fileUri.lastPathSegment
        }
}
