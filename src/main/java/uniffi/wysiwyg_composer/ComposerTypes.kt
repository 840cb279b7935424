package uniffi.wysiwyg_composer

/** The formatting actions of the composer, reported by actionStates() when they are on. */
enum class ComposerAction {
    BOLD,
    ITALIC,
    STRIKE_THROUGH,
    UNDERLINE,
    INLINE_CODE,
    LINK,
}

/** What an action on the composer asks of the view that shows it. */
sealed class ComposerUpdate {
    /** The content was replaced as a whole (new HTML, undo, redo): show the model's text state again. */
    object ReplaceText : ComposerUpdate()

    /** Only the selection moved. */
    object UpdateSelection : ComposerUpdate()

    /** Nothing that shows changed, such as formatting set for the next text typed. */
    object KeepSelection : ComposerUpdate()

    /** The content changed at the selection; [text] is the new content as HTML. */
    data class Text(val text: String) : ComposerUpdate()

    /** The content is now empty. */
    object Empty : ComposerUpdate()
}

/** What the editor tells the app about its content. */
sealed class ComposerEvent {
    object Empty : ComposerEvent()

    object Cleared : ComposerEvent()

    data class Text(val text: String) : ComposerEvent()

    object Ignored : ComposerEvent()
}

sealed class ComposerResult {
    object None : ComposerResult()

    data class Updated(val event: ComposerEvent) : ComposerResult()
}

/** The suggestion being typed ([text], such as "@ali") at [start] until [end], and the update that led to it. */
data class MenuUpdate(val update: ComposerUpdate, val text: String, val start: UInt, val end: UInt)

/** The suggestion menu: none at the cursor, the same as last asked, or a new one. */
sealed class MenuState {
    object Empty : MenuState()

    object Unchanged : MenuState()

    data class Updated(val menuUpdate: MenuUpdate) : MenuState()
}

/** The composer's plain text, its selection from [start] to [end] and the [cursor] end of it. */
data class TextState(val start: Int, val end: Int, val cursor: Int, val text: String)

data class ReplacementUpdate(val update: ComposerUpdate, val state: TextState)

sealed class ReplaceResult {
    /** No suggestion is being typed at the cursor. */
    object NotFound : ReplaceResult()

    data class Replaced(val update: ReplacementUpdate) : ReplaceResult()
}

/** What a link button does at the selection. */
sealed class LinkAction {
    /** Nothing is selected: a link is inserted with its text. */
    object CreateWithText : LinkAction()

    /** The selected text becomes a link. */
    object Create : LinkAction()

    /** The selection is in the link to [url]. */
    data class Edit(val url: String) : LinkAction()

    /** Links can't be made here (inline code). */
    object Disabled : LinkAction()
}

sealed class DomCreationException : Exception() {
    class HtmlParseException : DomCreationException()

    class MarkdownParseException : DomCreationException()

    object ErrorHandler : ErrorBufferLifter {
        override fun liftError(errorBuf: RustBuffer.ByValue): Any = DomCreationExceptionConverter.lift(errorBuf)
    }
}
