/*
 * Hosts the cross-signing list. invalidate pushes each view-model state to the controller, and a
 * tap from the controller comes back as InitializeCrossSigning. When the homeserver asks for
 * re-authentication, the view model emits RequestReAuth and the fragment shows a password prompt.
 * The password or the cancel goes back as PasswordAuthDone or ReAuthCancelled, so the pending
 * setup can continue or end. A failure is shown in an error dialog.
 */
package io.valleria.app.features.settings.crosssigning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.valleria.app.features.settings.askForPassword
import app.binding.RecyclerLayoutBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import javax.inject.Inject

/** The cross-signing of the account; sets it up when it isn't, asking for the password when the homeserver wants it. */
@AndroidEntryPoint
class CrossSigningSettingsFragment : Hilt_CrossSigningSettingsFragment<RecyclerLayoutBinding>(), CrossSigningSettingsController.InteractionListener {

    @Inject lateinit var controller: CrossSigningSettingsController

    private val viewModel: CrossSigningSettingsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.s3_cross_signing_title)
        // Set before the list is configured, so taps on its rows reach this fragment.
        controller.interactionListener = this
        views.matrixProfileRecyclerView.configureWith(controller)
        viewModel.observeViewEvents {
            when (it) {
                is CrossSigningSettingsViewEvents.RequestReAuth -> askForPassword(it.errorMessage)
                is CrossSigningSettingsViewEvents.Failure -> displayErrorDialog(it.throwable)
            }
        }
    }

    override fun onDestroyView() {
        // The fragment instance outlives its view while on the back stack, so the listener and the
        // recycler are released here. This keeps the injected controller from holding a destroyed
        // view.
        controller.interactionListener = null
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    override fun didTapInitializeCrossSigning() = viewModel.handle(CrossSigningSettingsAction.InitializeCrossSigning)

    /**
     * errorMessage is non-null only after a rejected password. One of the two callbacks has to
     * run, or the pending setup is left waiting.
     */
    private fun askForPassword(errorMessage: String?) = askForPassword(
        errorMessage,
        onPassword = { viewModel.handle(CrossSigningSettingsAction.PasswordAuthDone(it)) },
        onCancel = { viewModel.handle(CrossSigningSettingsAction.ReAuthCancelled) },
    )
}
