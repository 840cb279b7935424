// Stand-in for the composer model inside the native rich-text composer library (see
// ComposerNativeLibrary): the text as characters, each with its inline formatting and link; the
// selection; formatting waiting for the next text typed; undo and redo; the suggestion being typed
// (@user, #room, /command at the start); and the content as HTML, both ways.
package uniffi.wysiwyg_composer

internal enum class InlineFormat(val tag: String, val action: ComposerAction) {
    BOLD("strong", ComposerAction.BOLD),
    ITALIC("em", ComposerAction.ITALIC),
    UNDERLINE("u", ComposerAction.UNDERLINE),
    STRIKE_THROUGH("del", ComposerAction.STRIKE_THROUGH),
    INLINE_CODE("code", ComposerAction.INLINE_CODE),
}

internal data class Cell(val char: Char, val formats: Set<InlineFormat>, val link: String?)

internal class ComposerCore {
    private data class Snapshot(val cells: List<Cell>, val anchor: Int, val focus: Int)

    private var cells = ArrayList<Cell>()
    private var anchor = 0
    private var focus = 0
    private var pending: Set<InlineFormat>? = null
    private val undoStack = ArrayDeque<Snapshot>()
    private val redoStack = ArrayDeque<Snapshot>()
    private var lastUpdate: ComposerUpdate = ComposerUpdate.KeepSelection
    private var lastMenu: MenuUpdate? = null

    private val start get() = minOf(anchor, focus)
    private val end get() = maxOf(anchor, focus)

    private fun snapshot() = Snapshot(cells.toList(), anchor, focus)

    private fun restore(snapshot: Snapshot) {
        cells = ArrayList(snapshot.cells)
        anchor = snapshot.anchor
        focus = snapshot.focus
        pending = null
    }

    private fun record() {
        undoStack.addLast(snapshot())
        redoStack.clear()
    }

    private fun done(update: ComposerUpdate) = update.also { lastUpdate = it }

    private fun changed() = done(if (cells.isEmpty()) ComposerUpdate.Empty else ComposerUpdate.Text(html()))

    // New text takes the formatting waiting for it, else that of the text before it; it joins a
    // link only inside one.
    private fun formatsAtCursor(): Set<InlineFormat> = pending ?: cells.getOrNull(start - 1)?.formats ?: emptySet()

    private fun linkInside(): String? = cells.getOrNull(start - 1)?.link?.takeIf { it == cells.getOrNull(end)?.link }

    private fun replace(from: Int, to: Int, text: String, formats: Set<InlineFormat>, link: String?): ComposerUpdate {
        record()
        cells.subList(from, to).clear()
        cells.addAll(from, text.map { Cell(it, formats, link) })
        anchor = from + text.length
        focus = anchor
        pending = null
        return changed()
    }

    private fun remove(from: Int, to: Int): ComposerUpdate {
        if (from == to) return done(ComposerUpdate.KeepSelection)
        return replace(from, to, "", emptySet(), null)
    }

    fun replaceText(text: String) = replace(start, end, text, formatsAtCursor(), linkInside())

    /** Formatting waiting for the next text typed stays while the selection does not move. */
    fun select(newStart: Int, newEnd: Int): ComposerUpdate {
        val newAnchor = newStart.coerceIn(0, cells.size)
        val newFocus = newEnd.coerceIn(0, cells.size)
        if (newAnchor == anchor && newFocus == focus) return done(ComposerUpdate.KeepSelection)
        anchor = newAnchor
        focus = newFocus
        pending = null
        return done(ComposerUpdate.UpdateSelection)
    }

    // A surrogate pair is removed whole.
    fun backspace(): ComposerUpdate = when {
        start < end -> remove(start, end)
        start >= 2 && cells[start - 1].char.isLowSurrogate() && cells[start - 2].char.isHighSurrogate() -> remove(start - 2, start)
        else -> remove(maxOf(start - 1, 0), start)
    }

    fun delete(): ComposerUpdate = when {
        start < end -> remove(start, end)
        end + 1 < cells.size && cells[end].char.isHighSurrogate() && cells[end + 1].char.isLowSurrogate() -> remove(end, end + 2)
        else -> remove(end, minOf(end + 1, cells.size))
    }

    /** With nothing selected the format waits for the next text typed; else the selection gets it, or loses it if all of it has it. */
    fun toggle(format: InlineFormat): ComposerUpdate {
        if (start == end) {
            val formats = formatsAtCursor()
            pending = if (format in formats) formats - format else formats + format
            return done(ComposerUpdate.KeepSelection)
        }
        record()
        val allHaveIt = (start until end).all { format in cells[it].formats }
        for (i in start until end) {
            val formats = cells[i].formats
            cells[i] = cells[i].copy(formats = if (allHaveIt) formats - format else formats + format)
        }
        return changed()
    }

    // The run of text around position [at] that has the same link as the text just before it.
    private fun linkRun(at: Int): IntRange? {
        val link = cells.getOrNull(at - 1)?.link ?: return null
        var from = at - 1
        while (from > 0 && cells[from - 1].link == link) from--
        var to = at
        while (to < cells.size && cells[to].link == link) to++
        return from until to
    }

    private fun setLinkOn(range: IntRange, url: String?): ComposerUpdate {
        record()
        range.forEach { cells[it] = cells[it].copy(link = url) }
        return changed()
    }

    fun setLink(url: String): ComposerUpdate =
        if (start < end) setLinkOn(start until end, url) else linkRun(start)?.let { setLinkOn(it, url) } ?: done(ComposerUpdate.KeepSelection)

    fun setLinkWithText(url: String, text: String) = replace(start, end, text, formatsAtCursor(), url)

    fun removeLinks(): ComposerUpdate {
        var from = start
        var to = end
        linkRun(start)?.let { from = minOf(from, it.first) }
        if (start < end) linkRun(end)?.let { to = maxOf(to, it.last + 1) } else linkRun(start)?.let { to = it.last + 1 }
        if ((from until to).none { cells[it].link != null }) return done(ComposerUpdate.KeepSelection)
        return setLinkOn(from until to, null)
    }

    fun undo(): ComposerUpdate {
        val previous = undoStack.removeLastOrNull() ?: return done(ComposerUpdate.KeepSelection)
        redoStack.addLast(snapshot())
        restore(previous)
        return done(ComposerUpdate.ReplaceText)
    }

    fun redo(): ComposerUpdate {
        val next = redoStack.removeLastOrNull() ?: return done(ComposerUpdate.KeepSelection)
        undoStack.addLast(snapshot())
        restore(next)
        return done(ComposerUpdate.ReplaceText)
    }

    fun clear(): ComposerUpdate {
        record()
        cells.clear()
        anchor = 0
        focus = 0
        pending = null
        return changed()
    }

    fun setContentFromHtml(html: String): ComposerUpdate {
        val parsed = parseHtml(html)
        record()
        cells = parsed
        anchor = cells.size
        focus = anchor
        pending = null
        return done(ComposerUpdate.ReplaceText)
    }

    fun plainText() = String(CharArray(cells.size) { cells[it].char })

    fun textState() = TextState(start, end, focus, plainText())

    private fun formatsAtSelection(): Set<InlineFormat> =
        if (start < end) (start until end).map { cells[it].formats }.reduce { a, b -> a intersect b } else formatsAtCursor()

    private fun linkAtSelection(): String? =
        if (start < end) (start until end).map { cells[it].link }.distinct().singleOrNull() else cells.getOrNull(start - 1)?.link

    fun actionStates(): List<ComposerAction> {
        val formats = formatsAtSelection()
        return InlineFormat.entries.filter { it in formats }.map { it.action } +
            listOfNotNull(ComposerAction.LINK.takeIf { linkAtSelection() != null })
    }

    fun linkAction(): LinkAction = when {
        InlineFormat.INLINE_CODE in formatsAtSelection() -> LinkAction.Disabled
        linkAtSelection() != null -> LinkAction.Edit(linkAtSelection()!!)
        start < end -> LinkAction.Create
        else -> LinkAction.CreateWithText
    }

    // The word before the cursor, if it starts a suggestion: @ or # anywhere, / at the very start.
    private fun suggestion(): MenuUpdate? {
        if (start != end) return null
        var from = start
        while (from > 0 && !cells[from - 1].char.isWhitespace()) from--
        if (from == start || cells[from].link != null) return null
        val trigger = cells[from].char
        if (trigger != '@' && trigger != '#' && !(trigger == '/' && from == 0)) return null
        return MenuUpdate(lastUpdate, plainText().substring(from, start), from.toUInt(), start.toUInt())
    }

    fun menuState(): MenuState {
        val now = suggestion()
        val previous = lastMenu
        lastMenu = now
        return when {
            now == null -> MenuState.Empty
            previous != null && previous.text == now.text && previous.start == now.start -> MenuState.Unchanged
            else -> MenuState.Updated(now)
        }
    }

    /** Replaces the suggestion with [text]; with a [url] the text becomes a mention of it, and a space follows. */
    fun replaceSuggestion(text: String, url: String?): ReplaceResult {
        val found = suggestion() ?: return ReplaceResult.NotFound
        val from = found.start.toInt()
        val formats = cells.getOrNull(from - 1)?.formats ?: emptySet()
        val update = if (url == null) {
            replace(from, found.end.toInt(), text, formats, null)
        } else {
            replace(from, found.end.toInt(), text, emptySet(), url)
            undoStack.removeLast()
            cells.add(anchor, Cell(' ', formats, null))
            anchor++
            focus = anchor
            changed()
        }
        return ReplaceResult.Replaced(ReplacementUpdate(update, textState()))
    }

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
        val TOKEN = Regex("<(/?)([a-zA-Z]+)([^<>]*)>|([^<]+)|<")
        val HREF = Regex("href\\s*=\\s*(\"([^\"]*)\"|'([^']*)')")
        val ENTITY = Regex("&(#[xX][0-9a-fA-F]+|#[0-9]+|amp|lt|gt|quot|apos|nbsp);")
        val TAG_FORMATS = mapOf(
            "strong" to InlineFormat.BOLD, "b" to InlineFormat.BOLD,
            "em" to InlineFormat.ITALIC, "i" to InlineFormat.ITALIC,
            "u" to InlineFormat.UNDERLINE,
            "del" to InlineFormat.STRIKE_THROUGH, "s" to InlineFormat.STRIKE_THROUGH,
            "code" to InlineFormat.INLINE_CODE,
        )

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

        fun unescape(text: String) = ENTITY.replace(text) {
            when (val name = it.groupValues[1]) {
                "amp" -> "&"
                "lt" -> "<"
                "gt" -> ">"
                "quot" -> "\""
                "apos" -> "'"
                "nbsp" -> "\u00a0"
                else -> String(Character.toChars(if (name[1] == 'x' || name[1] == 'X') name.substring(2).toInt(16) else name.substring(1).toInt()))
            }
        }

        // The inline HTML that html() writes, and the tags that mean the same; anything else, or
        // tags that don't close in order, can't be read.
        fun parseHtml(html: String): ArrayList<Cell> {
            val cells = ArrayList<Cell>()
            val open = ArrayList<Pair<String, String?>>()
            for (token in TOKEN.findAll(html)) {
                val (closing, tagName, attributes, text) = token.destructured
                val formats = open.mapNotNull { TAG_FORMATS[it.first] }.toSet()
                val link = open.lastOrNull { it.first == "a" }?.second
                val name = tagName.lowercase()
                when {
                    text.isNotEmpty() -> unescape(text).forEach { cells.add(Cell(it, formats, link)) }
                    name == "br" -> cells.add(Cell('\n', formats, link))
                    name != "a" && name !in TAG_FORMATS -> throw DomCreationException.HtmlParseException()
                    closing.isEmpty() -> open.add(name to HREF.find(attributes)?.let { unescape(it.groupValues[2] + it.groupValues[3]) })
                    open.lastOrNull()?.first == name -> open.removeAt(open.size - 1)
                    else -> throw DomCreationException.HtmlParseException()
                }
            }
            if (open.isNotEmpty()) throw DomCreationException.HtmlParseException()
            return cells
        }
    }
}
