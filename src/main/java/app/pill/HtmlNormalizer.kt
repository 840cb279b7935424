package app.pill

import app.compress.a_2
import app.compress.b_2

internal class HtmlNormalizer {

    private val converter: a_2 = b_2()

    fun normalizeHtml(html: String): String {
        var result = converter.a(html)

        // Removes one space right after these exact tag forms. Other spellings and further spaces
        // are kept.
        result = result
            .replace("<br> ", "<br>")
            .replace("<br/> ", "<br/>")
            .replace("<p> ", "<p>")

        return result
    }
}
