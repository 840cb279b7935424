// Stand-in for the composer model inside the native rich-text composer library (see
// ComposerNativeLibrary): the text, the selection, what the link button does there, and the
// content as HTML. Nothing in the tree formats text or sets a link, so the text is plain.
package uniffi.wysiwyg_composer

internal class ComposerCore {
    private val text = StringBuilder()
    private var anchor = 0
    private var focus = 0

    private val start get() = minOf(anchor, focus)
    private val end get() = maxOf(anchor, focus)

    private fun changed() = if (text.isEmpty()) ComposerUpdate.Empty else ComposerUpdate.Text(html())

    fun replaceText(newText: String): ComposerUpdate {
        text.replace(start, end, newText)
        anchor = start + newText.length
        focus = anchor
        return changed()
    }

    fun select(newStart: Int, newEnd: Int): ComposerUpdate {
        val newAnchor = newStart.coerceIn(0, text.length)
        val newFocus = newEnd.coerceIn(0, text.length)
        if (newAnchor == anchor && newFocus == focus) return ComposerUpdate.KeepSelection
        anchor = newAnchor
        focus = newFocus
        return ComposerUpdate.UpdateSelection
    }

    fun plainText() = text.toString()

    fun textState() = TextState(start, end, focus, plainText())

    fun linkAction(): LinkAction = if (start < end) LinkAction.Create else LinkAction.CreateWithText

    fun html(): String = buildString {
        text.forEach {
            when (it) {
                '&' -> append("&amp;")
                '<' -> append("&lt;")
                '>' -> append("&gt;")
                '\n' -> append("<br />")
                else -> append(it)
            }
        }
    }
}
