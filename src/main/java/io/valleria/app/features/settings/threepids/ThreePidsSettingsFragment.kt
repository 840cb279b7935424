/*
 * Shows the account's e-mail addresses and phone numbers, and turns every controller tap into a
 * dialog whose answer goes to the view model as an action. Adding asks for the address or number.
 * Tapping a pending e-mail offers continue or cancel, tapping a pending phone number asks for its
 * code, and deleting asks for confirmation first. When the view model needs the password again it
 * sends RequestReAuth, which a masked text dialog answers; other failures open an error dialog.
 */
package io.valleria.app.features.settings.threepids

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
import io.valleria.common.event.SolsaFen
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import javax.inject.Inject

/** The e-mail addresses and phone numbers of the account; each one added is validated by mail or text message first. */
@AndroidEntryPoint
class ThreePidsSettingsFragment : Hilt_ThreePidsSettingsFragment<RecyclerLayoutBinding>(), ThreePidsSettingsController.InteractionListener {

    @Inject lateinit var epoxyController: ThreePidsSettingsController

    private val viewModel: ThreePidsSettingsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.s3_threepid_title)
        // Set before the list is configured, so the first build already reports taps here; it is
        // cleared again in onDestroyView.
        epoxyController.interactionListener = this
        views.matrixProfileRecyclerView.configureWith(epoxyController)
        viewModel.observeViewEvents {
            // The re-auth prompt shows the view model's message and must end in either
            // PasswordAuthDone or ReAuthCancelled, since the dialog cannot be dismissed any other
            // way.
            when (it) {
                is ThreePidsSettingsViewEvents.RequestReAuth -> askForText(getString(R.string.s3_password_title), it.errorMessage, password = true,
                    onCancel = { viewModel.handle(ThreePidsSettingsAction.ReAuthCancelled) }) { password ->
                    viewModel.handle(ThreePidsSettingsAction.PasswordAuthDone(password))
                }
                is ThreePidsSettingsViewEvents.Failure -> displayErrorDialog(it.throwable)
            }
        }
    }

    override fun onDestroyView() {
        epoxyController.interactionListener = null
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    /**
     * Each state goes to the controller whole, and the controller rebuilds both sections.
     */
    override fun invalidate() = withState(viewModel) { epoxyController.setData(it) }

    override fun addEmail() = askForText(getString(R.string.s3_threepid_add_email), null) { viewModel.handle(ThreePidsSettingsAction.AddEmail(it)) }

    /**
     * Unlike the e-mail prompt, the phone prompt carries a hint as its message.
     */
    override fun addMsisdn() = askForText(getString(R.string.s3_threepid_add_phone), getString(R.string.s3_threepid_phone_hint)) {
        viewModel.handle(ThreePidsSettingsAction.AddMsisdn(it))
    }

    override fun onPendingThreePidClicked(threePid: SolsaFen) {
        // Cancel here drops the pending entry through CancelThreePid. The e-mail dialog can still
        // be dismissed with back and no action, but the code dialog cannot.
        when (threePid) {
            is SolsaFen.Email -> AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.s3_threepid_email_sent, threePid.email))
                .setPositiveButton(R.string.s3_threepid_continue) { _, _ -> viewModel.handle(ThreePidsSettingsAction.ContinueThreePid(threePid)) }
                .setNegativeButton(R.string.cancel) { _, _ -> viewModel.handle(ThreePidsSettingsAction.CancelThreePid(threePid)) }
                .show()
            is SolsaFen.Msisdn -> askForText(getString(R.string.s3_threepid_code_title), getString(R.string.s3_threepid_code_sent, "+${threePid.msisdn}"),
                onCancel = { viewModel.handle(ThreePidsSettingsAction.CancelThreePid(threePid)) }) { code ->
                viewModel.handle(ThreePidsSettingsAction.SubmitCode(threePid, code))
            }
        }
    }

    override fun deleteThreePid(threePid: SolsaFen) {
        // Removal happens only after confirmation; cancel just closes the dialog.
        AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.s3_threepid_remove_prompt, threePid.value))
            .setPositiveButton(R.string.s3_threepid_remove) { _, _ -> viewModel.handle(ThreePidsSettingsAction.DeleteThreePid(threePid)) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Shared text prompt: the positive button sends the typed text, possibly empty, to onText, and
     * the negative button calls onCancel if one is given. When onCancel is given the dialog is not
     * cancelable, so back or an outside tap cannot close it without one of the two buttons.
     */
    private fun askForText(title: String, message: String?, password: Boolean = false, onCancel: (() -> Unit)? = null, onText: (String) -> Unit) {
        val input = EditText(requireContext())
        // Masks the typed text, for the password prompt only.
        if (password) input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ -> onText(input.text.toString()) }
            .setNegativeButton(R.string.cancel) { _, _ -> onCancel?.invoke() }
            .setCancelable(onCancel == null)
            .show()
    }
}
