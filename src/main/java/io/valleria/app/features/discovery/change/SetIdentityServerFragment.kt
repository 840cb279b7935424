package io.valleria.app.features.discovery.change

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import databinding.SettingsFormBinding
import io.valleria.app.R
import io.valleria.app.features.discovery.DiscoverySettingsAction
import io.valleria.app.features.discovery.DiscoverySettingsViewModel
import io.valleria.app.features.settings_v2.RootSettingsAction
import io.valleria.app.features.settings_v2.RootSettingsViewModel

/**
 * Asks for the address of a new identity server; an empty or malformed one is refused, a good one
 * is kept as the account's identity server and the page goes back.
 */
@AndroidEntryPoint
class SetIdentityServerFragment : Hilt_SetIdentityServerFragment<SettingsFormBinding>() {

    private val discoveryViewModel: DiscoverySettingsViewModel by activityViewModel()
    private val rootViewModel: RootSettingsViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SettingsFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.settingsFormTitle.setText(R.string.s2_identity_server_hint)
        views.settingsFormInput.setText(withState(discoveryViewModel) { it.identityServer()?.serverUrl })
        views.settingsFormSubmit.setText(R.string.s2_submit)
        views.settingsFormSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        val input = views.settingsFormInput.text.toString().trim()
        val url = if (input.startsWith("http://") || input.startsWith("https://")) input else "https://$input"
        val error = when {
            input.isEmpty() -> R.string.s2_identity_server_empty
            !Patterns.WEB_URL.matcher(url).matches() -> R.string.s2_identity_server_invalid
            else -> null
        }
        if (error != null) {
            views.settingsFormError.setText(error)
            return
        }
        views.settingsFormError.text = null
        discoveryViewModel.handle(DiscoverySettingsAction.ChangeIdentityServer(url))
        rootViewModel.handle(RootSettingsAction.OnBackPressed)
    }
}
