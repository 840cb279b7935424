/*
 * Edits the selected state event's content. The text starts from the view model's editedContent,
 * every change is written back to it, and the submit button asks the view model to send it as the
 * room's new state. The helper text names the event's type and state key.
 */
package io.valleria.app.features.devtools

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import app.binding.EditTextBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R

/** The content of a state event as JSON, to edit and send back as the room's new state. */
@AndroidEntryPoint
class RoomDevToolEditFragment : Hilt_RoomDevToolEditFragment<EditTextBinding>() {

    private val sharedViewModel: RoomDevToolViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = EditTextBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.inputText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        // Set once, before the change listener is attached, so filling the field sends no update;
        // setting it in invalidate would reset the text and cursor on every keystroke.
        withState(sharedViewModel) { views.inputText.setText(it.editedContent) }
        views.inputText.doAfterTextChanged { sharedViewModel.handle(RoomDevToolAction.UpdateContentText(it?.toString().orEmpty())) }
        views.submitButton.setText(R.string.dev_tools_send_event)
        views.submitButton.setOnClickListener { sharedViewModel.handle(RoomDevToolAction.CommitEditedEvent) }
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        val event = state.selectedEvent ?: return@withState
        // A missing state key shows as an empty string.
        views.helperText.text = getString(R.string.dev_tools_event_of_type, event.type, event.stateKey.orEmpty())
    }
}
