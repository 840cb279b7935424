package uniffi.wysiwyg_composer

import com.sun.jna.Pointer

private val CLEANER: Cleaner2 = UniffiHelpersKt.createCleaner(Cleaner2.Companion)

// The free actions are made outside the objects, so that they hold the pointer and not the object.
private fun freeComposerModel(pointer: Pointer) = Runnable {
    rustCall { UniffiLib.instance.uniffi_uniffi_wysiwyg_composer_fn_free_composermodel(pointer, it) }
}

private fun freeMentionDetector(pointer: Pointer) = Runnable {
    rustCall { UniffiLib.instance.uniffi_uniffi_wysiwyg_composer_fn_free_mentiondetector(pointer, it) }
}

/**
 * The rich-text composer model that the library holds: the text with its formatting, links and
 * mentions, the selection, and undo history. Every change returns what the view has to do.
 */
class ComposerHandle(private val pointer: Pointer) : AutoCloseable {
    private val cleanable = CLEANER.register(this, freeComposerModel(pointer))

    fun pointer(): Pointer = pointer

    override fun close() = cleanable.clean()

    private inline fun update(call: UniffiLib.(UniffiRustCallStatus) -> RustBuffer.ByValue): ComposerUpdate =
        ComposerUpdateConverter.lift(rustCall { UniffiLib.instance.call(it) })

    fun replaceText(newText: String) = update {
        uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text(pointer, RustBufferStringConverter.lower(newText), it)
    }

    fun select(start: Int, end: Int) = update { uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_select(pointer, start, end, it) }

    fun backspace() = update { uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_backspace(pointer, it) }

    fun delete() = update { uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete(pointer, it) }

    fun enter() = update { uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_enter(pointer, it) }

    fun bold() = update { uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_bold(pointer, it) }

    fun italic() = update { uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_italic(pointer, it) }

    fun underline() = update { uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_underline(pointer, it) }

    fun strikeThrough() = update { uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_strike_through(pointer, it) }

    fun inlineCode() = update { uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_inline_code(pointer, it) }

    fun undo() = update { uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_undo(pointer, it) }

    fun redo() = update { uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_redo(pointer, it) }

    fun clear() = update { uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_clear(pointer, it) }

    fun removeLinks() = update { uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_remove_links(pointer, it) }

    fun setLink(url: String) = update {
        uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link(pointer, RustBufferStringConverter.lower(url), it)
    }

    fun setLinkWithText(url: String, text: String) = update {
        uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link_with_text(
            pointer, RustBufferStringConverter.lower(url), RustBufferStringConverter.lower(text), it)
    }

    /** Replaces the content with [html]; throws DomCreationException.HtmlParseException when it can't be read. */
    fun setContentFromHtml(html: String): ComposerUpdate = ComposerUpdateConverter.lift(rustCall(DomCreationException.ErrorHandler) {
        UniffiLib.instance.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_html(
            pointer, RustBufferStringConverter.lower(html), it)
    })

    fun getContentAsHtml(): String = RustBufferStringConverter.lift(
        rustCall { UniffiLib.instance.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_html(pointer, it) })

    fun getContentAsPlainText(): String = RustBufferStringConverter.lift(
        rustCall { UniffiLib.instance.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_plain_text(pointer, it) })

    fun getCurrentDomState(): TextState = TextStateConverter.lift(
        rustCall { UniffiLib.instance.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_current_dom_state(pointer, it) })

    /** The formatting that is on at the selection. */
    fun actionStates(): List<ComposerAction> = ComposerActionListConverter.lift(
        rustCall { UniffiLib.instance.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_action_states(pointer, it) })

    fun getLinkAction(): LinkAction = LinkActionConverter.lift(
        rustCall { UniffiLib.instance.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_link_action(pointer, it) })

    fun menuState(): MenuState = MenuStateConverter.lift(
        rustCall { UniffiLib.instance.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_menu_state(pointer, it) })

    /** Replaces the suggestion being typed with [newText]. */
    fun replaceTextSuggestion(newText: String): ReplaceResult = ReplaceResultConverter.lift(rustCall {
        UniffiLib.instance.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_suggestion(
            pointer, RustBufferStringConverter.lower(newText), it)
    })

    /** Replaces the suggestion being typed with a mention of [url] that shows [text]. */
    fun insertMentionAtSuggestion(url: String, text: String): ReplaceResult = ReplaceResultConverter.lift(rustCall {
        UniffiLib.instance.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_mention_at_suggestion(
            pointer, RustBufferStringConverter.lower(url), RustBufferStringConverter.lower(text), it)
    })
}

/** A snapshot of a composer's document that the library holds. */
class DomHandle(private val pointer: Pointer) {
    fun pointer(): Pointer = pointer
}

/** Tells whether a link is a mention of a user or a room. */
class MentionDetector(private val pointer: Pointer) : AutoCloseable {
    private val cleanable = CLEANER.register(this, freeMentionDetector(pointer))

    fun pointer(): Pointer = pointer

    override fun close() = cleanable.clean()

    fun isMention(url: String): Boolean = rustCall {
        UniffiLib.instance.uniffi_uniffi_wysiwyg_composer_fn_method_mentiondetector_is_mention(
            pointer, RustBufferStringConverter.lower(url), it)
    }.toInt() != 0
}
