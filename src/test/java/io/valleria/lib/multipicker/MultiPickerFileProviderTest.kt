/*
 * Checks that a file written to the app's cache directory can be shared through the FileProvider
 * registered under the multipicker authority. getUriForFile maps the file to a content URI under
 * the multipicker path, and a query on that URI through the content resolver reports the file's
 * name and size.
 */
package io.valleria.lib.multipicker

import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiPickerFileProviderTest {
    @Test
    fun sharesAPickedCacheFileThroughTheRegisteredProvider() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "photo.jpg").apply { writeText("pixels") }
        // getUriForFile throws IllegalArgumentException when the authority is not registered or
        // the file lies outside the provider's configured paths.
        val uri = FileProvider.getUriForFile(context, "io.valleria.app.multipicker.fileprovider", file)
        // "multipicker" is the name the provider's path configuration gives this cache location,
        // followed by the file name.
        assertEquals("content://io.valleria.app.multipicker.fileprovider/multipicker/photo.jpg", uri.toString())
        // With a null projection, FileProvider returns its DISPLAY_NAME and SIZE columns. The !!
        // fails if the query gives no cursor, and use closes the cursor.
        context.contentResolver.query(uri, null, null, null, null)!!.use { cursor ->
            cursor.moveToFirst()
            assertEquals("photo.jpg", cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            // "pixels" is written as six bytes, so SIZE is 6.
            assertEquals(6L, cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }
}
