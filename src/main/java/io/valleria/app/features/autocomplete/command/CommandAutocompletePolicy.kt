package io.valleria.app.features.autocomplete.command

import android.text.Spannable

/** Slash commands complete only at the start of the message, while its first word is typed. */
class CommandAutocompletePolicy {

    var enabled: Boolean = true

    fun shouldShowPopup(text: Spannable, cursorPos: Int): Boolean =
        enabled && text.startsWith("/") && cursorPos > 0 && text.subSequence(0, cursorPos).none { it.isWhitespace() }

    /** The command's name typed so far, without its slash. */
    fun getQuery(text: Spannable, cursorPos: Int): CharSequence = text.subSequence(1, cursorPos)
}
