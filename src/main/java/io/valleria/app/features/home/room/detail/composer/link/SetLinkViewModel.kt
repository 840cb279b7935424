/*
 * Keeps saveEnabled in step with the link field and, on save, posts one event for the fragment. It
 * posts SavedLinkAndText when the dialog also takes a text and SavedLink otherwise, both with the
 * trimmed link.
 */
package io.valleria.app.features.home.room.detail.composer.link

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.withState
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.core.base.EventViewModel

/** The link dialog: it can save once a link is written, and then tells whether to set the link on the selection or insert it with its text. */
class SetLinkViewModel(
    initialState: SetLinkViewState,
) : EventViewModel<SetLinkViewState, SetLinkAction, SetLinkViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<SetLinkViewModel, SetLinkViewState> {
        override fun create(initialState: SetLinkViewState): SetLinkViewModel
    }

    companion object : MavericksViewModelFactory<SetLinkViewModel, SetLinkViewState> by HiltMavericksViewModelFactory(SetLinkViewModel::class.java)

    /**
     * LinkChanged only recomputes saveEnabled; Save only posts an event and leaves the state
     * unchanged.
     */
    override fun handle(action: SetLinkAction) {
        when (action) {
            is SetLinkAction.LinkChanged -> setState { copy(saveEnabled = isSaveEnabled(action.newLink)) }
            is SetLinkAction.Save -> save(action)
        }
    }

    /**
     * Whitespace counts as empty, so "  " disables save.
     */
    private fun isSaveEnabled(link: String) = link.isNotBlank()

    /**
     * Checks the link again at save time, so a blank link posts nothing even if the button was
     * enabled.
     */
    private fun save(action: SetLinkAction.Save) = withState(this) { state ->
        if (!isSaveEnabled(action.link)) return@withState
        // For example, link " abc " with a blank text posts link "abc" and text "abc". A non-blank
        // text is passed untrimmed.
        _viewEvents.post(
            if (state.isTextSupported) SetLinkViewEvents.SavedLinkAndText(action.link.trim(), action.text.ifBlank { action.link.trim() })
            else SetLinkViewEvents.SavedLink(action.link.trim())
        )
    }
}
