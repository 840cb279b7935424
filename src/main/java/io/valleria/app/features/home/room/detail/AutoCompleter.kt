/*
 * Watches the composer's text after every change. While no presenter is active it asks, in a fixed
 * order (commands, members, rooms, emojis), whether a popup should show at the cursor, and the
 * first that says yes becomes active with the index of its trigger. While one is active, each
 * change sends it the text between trigger and cursor as its query, until the cursor falls to or
 * before the trigger, the trigger character is gone or whitespace enters the word, which dismisses
 * it. A tapped row calls complete, which dismisses and then rewrites the text. setup must run
 * before text changes are handled.
 */
package io.valleria.app.features.home.room.detail

import android.text.Editable
import android.text.Spannable
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import io.valleria.app.features.autocomplete.RecyclerViewPresenter
import io.valleria.app.features.autocomplete.command.AutocompleteCommandPresenter
import io.valleria.app.features.autocomplete.command.CommandAutocompletePolicy
import io.valleria.app.features.autocomplete.emoji.AutocompleteEmojiPresenter
import io.valleria.app.features.autocomplete.member.AutocompleteMemberPresenter
import io.valleria.app.features.autocomplete.room.AutocompleteRoomPresenter
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.auth.api.session.Session

/**
 * The completions of the composer's text: "/" at its start lists the slash commands, "@" the
 * room's members, "#" the rooms, ":" the emojis. The list shows in a popup above the text while
 * the word after the trigger is typed; a tapped row replaces that word.
 */
class AutoCompleter(
    private val lifecycleOwner: LifecycleOwner,
    private val roomId: String,
    private val isThread: Boolean,
    private val session: Session,
    private val avatarRenderer: AvatarRenderer,
    private val commandAutocompletePolicy: CommandAutocompletePolicy,
    autocompleteCommandPresenterFactory: AutocompleteCommandPresenter.Factory,
    autocompleteMemberPresenterFactory: AutocompleteMemberPresenter.Factory,
    private val autocompleteRoomPresenter: AutocompleteRoomPresenter,
    private val autocompleteEmojiPresenter: AutocompleteEmojiPresenter,
) {

    interface Factory {
        fun create(lifecycleOwner: LifecycleOwner, roomId: String, isThread: Boolean): AutoCompleter
    }

    /**
     * The thread flag is copied here once, at construction.
     */
    private val autocompleteCommandPresenter = autocompleteCommandPresenterFactory.create(lifecycleOwner, roomId, false)
        .also { it.isInThreadTimeline = isThread }
    private val autocompleteMemberPresenter = autocompleteMemberPresenterFactory.create(roomId)

    private var editText: EditText? = null
    private var popup: PopupWindow? = null

    /** The presenter whose list shows, and where its trigger stands in the text. */
    private var active: RecyclerViewPresenter<*>? = null
    /**
     * Only read while active is set; dismiss leaves it as it was.
     */
    private var triggerIndex = 0

    fun setup(editText: EditText) {
        this.editText = editText
        // The trailing space ends the completed word.
        autocompleteCommandPresenter.clickHandler = { complete("${it.command} ") }
        // A bot's command is sent at once, as the room's Menu sends it, and the "/" typed goes.
        autocompleteCommandPresenter.botCommandClickHandler = { command ->
            complete("")
            session.roomService.get(roomId)?.getRead()?.sendCommand(command.command, command.params.copy(botId = command.botId), null)
        }
        // A blank or missing display name falls back to the user id: " " gives the id.
        autocompleteMemberPresenter.clickHandler = { complete("${it.displayName?.takeIf { name -> name.isNotBlank() } ?: it.userId} ") }
        autocompleteRoomPresenter.clickHandler = { complete("${it.canonicalAlias ?: it.roomId} ") }
        autocompleteEmojiPresenter.clickHandler = { complete(it) }
        // This also fires for the replacement that complete makes.
        editText.doAfterTextChanged { it?.let(::onTextChanged) }
    }

    fun clear() {
        dismiss()
        editText = null
        autocompleteCommandPresenter.clear()
        autocompleteMemberPresenter.clear()
        autocompleteRoomPresenter.clear()
        autocompleteEmojiPresenter.clear()
    }

    private fun onTextChanged(text: Editable) {
        // selectionEnd is -1 when the field has no selection; the text's end stands in for the
        // cursor then.
        val cursor = editText?.selectionEnd?.takeIf { it >= 0 } ?: text.length
        // Commands take the text's start as trigger; the others take the character just before the
        // cursor, the one just typed. Example: "hi @" with the cursor at 4 makes the member
        // presenter active with trigger 3.
        if (active == null) {
            val spannable = text as Spannable
            when {
                commandAutocompletePolicy.shouldShowPopup(spannable, cursor) -> show(autocompleteCommandPresenter, 0)
                autocompleteMemberPresenter.shouldShowPopup(spannable, cursor) -> show(autocompleteMemberPresenter, cursor - 1)
                autocompleteRoomPresenter.shouldShowPopup(spannable, cursor) -> show(autocompleteRoomPresenter, cursor - 1)
                autocompleteEmojiPresenter.shouldShowPopup(spannable, cursor) -> show(autocompleteEmojiPresenter, cursor - 1)
            }
        }
        // Right after show this runs at once: for "hi @" the cursor 4 is past the trigger 3, so
        // the presenter gets the empty query.
        val presenter = active ?: return
        // The word after the trigger ends at a space, or when the trigger itself is erased.
        if (cursor <= triggerIndex || triggerIndex >= text.length || text[triggerIndex] != TRIGGERS.getValue(presenter.javaClass) ||
            text.subSequence(triggerIndex, cursor).any { it.isWhitespace() }) {
            // Example: in "hi @al", typing a space after "al" or erasing the "@" closes the list.
            dismiss()
            return
        }
        // Example: "hi @al" with the cursor at 6 and trigger 3 queries "al".
        presenter.onQuery(text.subSequence(triggerIndex + 1, cursor))
    }

    private fun show(presenter: RecyclerViewPresenter<*>, at: Int) {
        val anchor = editText ?: return
        active = presenter
        triggerIndex = at
        (presenter.view.parent as? ViewGroup)?.removeView(presenter.view)
        popup = PopupWindow(presenter.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            showAsDropDown(anchor)
        }
    }

    /**
     * Clearing active makes the next text change look for a trigger again.
     */
    private fun dismiss() {
        popup?.dismiss()
        popup = null
        active = null
    }

    /** Puts [completion] in place of the trigger and the word typed after it. */
    private fun complete(completion: String) {
        val text = editText?.text ?: return
        // A cursor before the trigger, or none, replaces up to the text's end. Example: "hi @al"
        // with trigger 3 and cursor 6 becomes "hi Alice " for the completion "Alice ".
        val end = editText?.selectionEnd?.takeIf { it >= triggerIndex } ?: text.length
        val start = triggerIndex
        // Dismissing before the replace means the text change it fires finds no active presenter,
        // so the old list gets no query made of the completed text.
        dismiss()
        text.replace(start, end, completion)
    }

    private companion object {
        /**
         * Each presenter's character, checked against the text at the trigger index on every
         * change.
         */
        val TRIGGERS: Map<Class<*>, Char> = mapOf(
            AutocompleteCommandPresenter::class.java to '/',
            AutocompleteMemberPresenter::class.java to '@',
            AutocompleteRoomPresenter::class.java to '#',
            AutocompleteEmojiPresenter::class.java to ':',
        )
    }
}
