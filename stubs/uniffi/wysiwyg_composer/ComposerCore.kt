// Stand-in for the composer model inside the native rich-text composer library (see
// ComposerNativeLibrary): the text as characters, each with its inline formatting and link; the
// selection; formatting waiting for the next text typed; what the link button does there; and the
// content as HTML.
package uniffi.wysiwyg_composer

internal enum class InlineFormat(val tag: String) {
    BOLD("strong"),
    ITALIC("em"),
    UNDERLINE("u"),
    STRIKE_THROUGH("del"),
    INLINE_CODE("code"),
}

internal data class Cell(val char: Char, val formats: Set<InlineFormat>, val link: String?)

internal class ComposerCore {
    private val cells = ArrayList<Cell>()
    private var anchor = 0
    private var focus = 0
    private var pending: Set<InlineFormat>? = null

    private val start get() = minOf(anchor, focus)
    private val end get() = maxOf(anchor, focus)

    private fun changed() = if (cells.isEmpty()) ComposerUpdate.Empty else ComposerUpdate.Text(html())

    // New text takes the formatting waiting for it, else that of the text before it; it joins a
    // link only inside one.
    private fun formatsAtCursor(): Set<InlineFormat> = pending ?: cells.getOrNull(start - 1)?.formats ?: emptySet()

    private fun linkInside(): String? = cells.getOrNull(start - 1)?.link?.takeIf { it == cells.getOrNull(end)?.link }

    private fun replace(text: String, formats: Set<InlineFormat>, link: String?): ComposerUpdate {
        val from = start
        cells.subList(from, end).clear()
        cells.addAll(from, text.map { Cell(it, formats, link) })
        anchor = from + text.length
        focus = anchor
        pending = null
        return changed()
    }

    fun replaceText(newText: String) = replace(newText, formatsAtCursor(), linkInside())

    /** Formatting waiting for the next text typed stays while the selection does not move. */
    fun select(newStart: Int, newEnd: Int): ComposerUpdate {
        val newAnchor = newStart.coerceIn(0, cells.size)
        val newFocus = newEnd.coerceIn(0, cells.size)
        if (newAnchor == anchor && newFocus == focus) return ComposerUpdate.KeepSelection
        anchor = newAnchor
        focus = newFocus
        pending = null
        return ComposerUpdate.UpdateSelection
    }

    /** With nothing selected the format waits for the next text typed; else the selection gets it, or loses it if all of it has it. */
    fun toggle(format: InlineFormat): ComposerUpdate {
        if (start == end) {
            val formats = formatsAtCursor()
            pending = if (format in formats) formats - format else formats + format
            return ComposerUpdate.KeepSelection
        }
        val allHaveIt = (start until end).all { format in cells[it].formats }
        for (i in start until end) {
            val formats = cells[i].formats
            cells[i] = cells[i].copy(formats = if (allHaveIt) formats - format else formats + format)
        }
        return changed()
    }

    /** The selected text becomes a link to [url]. */
    fun setLink(url: String): ComposerUpdate {
        if (start == end) return ComposerUpdate.KeepSelection
        for (i in start until end) cells[i] = cells[i].copy(link = url)
        return changed()
    }

    fun setLinkWithText(url: String, text: String) = replace(text, formatsAtCursor(), url)

    fun plainText() = String(CharArray(cells.size) { cells[it].char })

    fun textState() = TextState(start, end, focus, plainText())

    fun linkAction(): LinkAction = if (start < end) LinkAction.Create else LinkAction.CreateWithText

    fun html(): String {
        val html = StringBuilder()
        var i = 0
        while (i < cells.size) {
            val link = cells[i].link
            var linkEnd = i
            while (linkEnd < cells.size && cells[linkEnd].link == link) linkEnd++
            link?.let { html.append("<a href=\"").append(escape(it, inAttribute = true)).append("\">") }
            while (i < linkEnd) {
                val formats = InlineFormat.entries.filter { it in cells[i].formats }
                formats.forEach { html.append('<').append(it.tag).append('>') }
                val runStart = i
                while (i < linkEnd && cells[i].formats == cells[runStart].formats) {
                    val char = cells[i++].char
                    html.append(if (char == '\n') "<br />" else escape(char.toString(), inAttribute = false))
                }
                formats.asReversed().forEach { html.append("</").append(it.tag).append('>') }
            }
            link?.let { html.append("</a>") }
        }
        return html.toString()
    }

    private companion object {
        fun escape(text: String, inAttribute: Boolean) = buildString {
            text.forEach {
                when (it) {
                    '&' -> append("&amp;")
                    '<' -> append("&lt;")
                    '>' -> append("&gt;")
                    '"' -> append(if (inAttribute) "&quot;" else "\"")
                    else -> append(it)
                }
            }
        }
    }
}
