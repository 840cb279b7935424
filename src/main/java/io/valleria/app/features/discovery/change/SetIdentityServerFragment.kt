/*
 * Shows a one-field form for the identity server address and wires it to
 * SetIdentityServerViewModel. The field is filled once from the state when the view is created,
 * and Submit sends the typed text as UseThisIdentityServer. invalidate copies the state's error
 * message under the field on each state change. When the view model posts IdentityServerSet, the
 * screen asks the activity-scoped RootSettingsViewModel to go back, and a Failure is shown in an
 * error dialog.
 */
package io.valleria.app.features.discovery.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import databinding.SettingsFormBinding
import io.valleria.app.R
import io.valleria.app.features.settings_v2.RootSettingsAction
import io.valleria.app.features.settings_v2.RootSettingsViewModel
import io.valleria.core.resources.ColorProvider
import javax.inject.Inject

/**
 * Asks for the address of a new identity server; an empty or malformed one is refused, a good one
 * is kept as the account's identity server and the page goes back.
 */
@AndroidEntryPoint
class SetIdentityServerFragment : Hilt_SetIdentityServerFragment<SettingsFormBinding>() {

    @Inject lateinit var colorProvider: ColorProvider

    private val viewModel: SetIdentityServerViewModel by fragmentViewModel()
    /**
     * Scoped to the activity rather than to this fragment, so the back action reaches the instance
     * the hosting activity holds.
     */
    private val rootViewModel: RootSettingsViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SettingsFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.settingsFormTitle.setText(R.string.s2_identity_server_hint)
        // Read once with withState rather than in invalidate, so later state changes, such as
        // identityServerUrl being set after a save, do not overwrite what the user is typing.
        views.settingsFormInput.setText(withState(viewModel) { it.identityServerUrl })
        views.settingsFormError.setTextColor(colorProvider.getColorFromAttribute(com.google.android.material.R.attr.colorError))
        views.settingsFormSubmit.setText(R.string.s2_submit)
        views.settingsFormSubmit.setOnClickListener {
            viewModel.handle(SetIdentityServerAction.UseThisIdentityServer(views.settingsFormInput.text.toString()))
        }
        viewModel.observeViewEvents {
            when (it) {
                is SetIdentityServerViewEvents.IdentityServerSet -> rootViewModel.handle(RootSettingsAction.OnBackPressed)
                is SetIdentityServerViewEvents.Failure -> displayErrorDialog(it.throwable)
            }
        }
    }

    /**
     * A null errorMessage clears the error text, so a valid submit removes an earlier message.
     */
    override fun invalidate() = withState(viewModel) { views.settingsFormError.text = it.errorMessage }
}
