/*
 * Checks how share intents become ShareContent items, and how the MIME type and display name of a
 * shared URI are found. A link sent with a subject gets the subject as its first line, while other
 * text drops the subject. Each clip item takes the described type at its own index, or the first
 * type once the list runs out. The type comes from the content resolver, else from the file
 * extension, lower-cased either way. The display name comes from the provider's cursor, else from
 * the last path segment.
 */
package app.share

import android.content.ClipData
import android.content.ClipDescription
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowContentResolver

@RunWith(RobolectricTestRunner::class)
class ShareTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun sharedLinkGetsTheSubjectAsTitle() {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://example.org/a")
            .putExtra(Intent.EXTRA_SUBJECT, "A page")
        // The subject is joined above the link with a newline.
        assertEquals(listOf(ShareContent.Text("A page\nhttps://example.org/a", null, "text/plain")), fromIntent(intent))
        // Text that is no link keeps no subject.
        assertEquals(listOf(ShareContent.Text("see you", null, "text/plain")), fromIntent(intent.putExtra(Intent.EXTRA_TEXT, "see you")))
    }

    @Test
    fun clipItemsBeyondTheTypesReuseTheFirstType() {
        val uris = listOf("content://x/1", "content://x/2", "content://x/3").map { ClipData.Item(Uri.parse(it)) }
        // Three items but only two described types, so the third item falls back to image/png.
        val clip = ClipData(ClipDescription("files", arrayOf("image/png", "video/mp4")), uris[0])
        clip.addItem(uris[1]); clip.addItem(uris[2])
        val contents = fromIntent(Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").apply { clipData = clip })
        assertEquals(listOf("image/png", "video/mp4", "image/png"), contents.map { (it as ShareContent.ClipItem).mimeType })
        // A single wildcard type names no item's own type.
        val wild = fromIntent(Intent(Intent.ACTION_SEND).setType("image/*").apply { clipData = ClipData(ClipDescription("files", arrayOf("image/*")), uris[0]) })
        assertEquals(listOf(null), wild.map { (it as ShareContent.ClipItem).mimeType })
    }

    @Test
    fun mimeTypeFallsBackToTheExtension() {
        // Registers png so that the extension lookup has a mapping to find.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        // A file URI has no provider type, so the extension decides; neither the upper-case PNG
        // nor the query string stops it from matching png.
        assertEquals("image/png", getMimeType(context, Uri.parse("file:///sdcard/Pictures/A.PNG?x=1")))
        // Another app's provider may report its type in capitals.
        ShadowContentResolver.registerProviderInternal("other.app", object : ContentProvider() {
            override fun onCreate() = true
            override fun getType(uri: Uri) = "Image/PNG"
            // Only getType matters for this lookup; the other provider methods return null or 0.
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
            override fun insert(uri: Uri, values: ContentValues?) = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        assertEquals("image/png", getMimeType(context, Uri.parse("content://other.app/1")))
    }

    @Test
    fun displayNameComesFromTheProviderElseThePath() {
        val uri = Uri.parse("content://files/42")
        // The shadow resolver returns this one-row cursor for the URI, holding only the
        // display-name column.
        shadowOf(context.contentResolver).setCursor(uri, RoboCursor().apply {
            setColumnNames(listOf(OpenableColumns.DISPLAY_NAME))
            setResults(arrayOf(arrayOf<Any>("report.pdf")))
        })
        assertEquals("report.pdf", getDisplayName(context, uri))
        // With a null context no resolver can be queried, so the last path segment becomes the
        // name.
        assertEquals("c.txt", getDisplayName(null, Uri.parse("content://files/a/b/c.txt")))
    }
}
