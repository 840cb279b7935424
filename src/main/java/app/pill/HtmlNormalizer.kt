/*
 * Compresses HTML with htmlcompressor, then removes one space directly after each br and p opening
 * tag.
 */
package app.pill

import com.googlecode.htmlcompressor.compressor.Compressor
import com.googlecode.htmlcompressor.compressor.HtmlCompressor

class HtmlNormalizer {

    private val converter: Compressor = HtmlCompressor()

    fun normalizeHtml(html: String): String {
        var result = converter.compress(html)

        // Each replace drops a single space, so a tag followed by two spaces keeps one.
        result = result
            .replace("<br> ", "<br>")
            .replace("<br/> ", "<br/>")
            .replace("<p> ", "<p>")

        return result
    }
}
