/*
 * Shows the rename form and connects it to RenameSessionViewModel. Each text change goes in as
 * EditLocally and Save goes in as SaveModifications. The view model's events fill the field, close
 * the screen after a rename, or show an error, and invalidate enables Save from state.canSave.
 */
package io.valleria.app.features.settings.devices.v2.rename

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import app.binding.SessionSettingsBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import javax.inject.Inject

/** The session's name in an editable field and Save, which stays off while the name is blank. */
@AndroidEntryPoint
class RenameSessionFragment : Hilt_RenameSessionFragment<SessionSettingsBinding>() {

    @Inject lateinit var viewNavigator: RenameSessionViewNavigator

    private val viewModel: RenameSessionViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SessionSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.titleText.setText(R.string.s3_device_rename)
        views.actionButton.setText(R.string.session_rename_save)
        // Every keystroke updates the state's edited name, so Save's enabled state follows it
        // through invalidate.
        views.inputEdit.doOnTextChanged { text, _, _, _ -> viewModel.handle(RenameSessionAction.EditLocally(text.toString())) }
        views.actionButton.setOnClickListener { viewModel.handle(RenameSessionAction.SaveModifications) }
        // Setting the text for ShowDeviceName also fires the text listener above, which writes the
        // same name back as EditLocally.
        viewModel.observeViewEvents {
            when (it) {
                is RenameSessionViewEvent.ShowDeviceName -> views.inputEdit.setText(it.name)
                RenameSessionViewEvent.SessionRenamed -> viewNavigator.goBack(requireActivity())
                is RenameSessionViewEvent.Error -> displayErrorDialog(it.error)
            }
        }
        // This is sent once the listeners and the event observer are in place. On a recreated
        // view, the name still being edited is shown again instead of the homeserver's.
        viewModel.handle(RenameSessionAction.InitWithLastEditedName)
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.actionButton.isEnabled = state.canSave
    }
}
