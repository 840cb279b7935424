/*
 * Builds the custom event form from the state's sendEventDraft: a field for the type, one for the
 * state key (state events only) and one for the JSON content, then a Send button. Every edit goes
 * to the listener as an action, the view model copies it into the draft, and the next build shows
 * that value again. Fixed ids keep each field the same model across rebuilds.
 */
package io.valleria.app.features.devtools

import android.text.InputType
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.FormEditTextItem_
import io.valleria.app.features.form.FormSubmitButtonItem_
import io.valleria.core.resources.StringProvider

/** The form of a custom event: its type, its state key for a state event, its content as JSON, and Send. */
class RoomDevToolSendFormController(private val stringProvider: StringProvider) : TypedEpoxyController<RoomDevToolViewState>() {

    var interactionListener: RoomDevToolRootController.InteractionListener? = null

    override fun buildModels(data: RoomDevToolViewState?) {
        // No draft means nothing is built; the view model creates one on SendCustomEvent and drops
        // it when the form is left.
        val draft = data?.sendEventDraft ?: return
        FormEditTextItem_().id("type")
                .hint(stringProvider.getString(R.string.dev_tools_form_hint_type))
                .value(draft.type)
                .onTextChange { text -> interactionListener?.processAction(RoomDevToolAction.CustomEventTypeChange(text.toString())) }
                .addTo(this)
        // Example: SendCustomEvent(true) gives four models (type, state_key, content and send);
        // false gives three.
        if (draft.isStateEvent) {
            FormEditTextItem_().id("state_key")
                    .hint(stringProvider.getString(R.string.dev_tools_form_hint_state_key))
                    .value(draft.stateKey)
                    .onTextChange { text -> interactionListener?.processAction(RoomDevToolAction.CustomEventStateKeyChange(text.toString())) }
                    .addTo(this)
        }
        FormEditTextItem_().id("content")
                .hint(stringProvider.getString(R.string.dev_tools_form_hint_event_content))
                .value(draft.content)
                .singleLine(false)
                .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                .onTextChange { text -> interactionListener?.processAction(RoomDevToolAction.CustomEventContentChange(text.toString())) }
                .addTo(this)
        // The button only asks for the draft to be sent; the view model checks the type and parses
        // the JSON.
        FormSubmitButtonItem_().id("send")
                .buttonTitle(stringProvider.getString(R.string.dev_tools_send_event))
                .buttonClickListener { interactionListener?.processAction(RoomDevToolAction.SendCustomEventDraft) }
                .addTo(this)
    }
}
