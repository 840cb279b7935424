package io.valleria.app.features.settings.crosssigning

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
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
        controller.interactionListener = null
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    override fun didTapInitializeCrossSigning() = viewModel.handle(CrossSigningSettingsAction.InitializeCrossSigning)

    private fun askForPassword(errorMessage: String?) {
        val input = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.s3_password_title)
            .setMessage(errorMessage)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ -> viewModel.handle(CrossSigningSettingsAction.PasswordAuthDone(input.text.toString())) }
            .setNegativeButton(R.string.cancel) { _, _ -> viewModel.handle(CrossSigningSettingsAction.ReAuthCancelled) }
            .setCancelable(false)
            .show()
    }
}
