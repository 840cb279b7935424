package io.valleria.app.features.workers.signout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.SignOutSheetBinding
import app.resources.ResourceIds
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.platform.appComponent
import kotlinx.coroutines.launch

/**
 * Asks the user to confirm signing out of the account shown in its header; the confirmation
 * runs the callback that [setOnSignOut] gives.
 */
@AndroidEntryPoint
class SignOutBottomSheetDialogFragment : Hilt_SignOutBottomSheetDialogFragment<SignOutSheetBinding>() {
    private var onSignOut: (() -> Unit)? = null

    fun setOnSignOut(callback: () -> Unit) {
        onSignOut = callback
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): SignOutSheetBinding =
        SignOutSheetBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listOf(views.optionOneButton, views.optionTwoButton, views.optionThreeButton).forEach { it.isVisible = false }
        views.cancelButton.setText(ResourceIds.str_cancel)
        views.cancelButton.setOnClickListener { dismiss() }
        views.confirmButton.setText(ResourceIds.str_sign_out)
        views.confirmButton.setOnClickListener {
            dismiss()
            onSignOut?.invoke()
        }
        showAccount()
    }

    /** Shows who is signed in: the user id at once, the display name once the homeserver gives it. */
    private fun showAccount() {
        val session = requireContext().appComponent().getStore().getSafeActiveSession() ?: return
        views.nameText.text = session.myUserId
        views.emailText.text = session.myUserId
        views.loadingIndicator.isVisible = true
        viewLifecycleOwner.lifecycleScope.launch {
            val displayName = runCatching { session.profileService().getProfileAsUser(session.myUserId).displayName }.getOrNull()
            views.loadingIndicator.isVisible = false
            if (!displayName.isNullOrEmpty()) views.nameText.text = displayName
        }
    }

    companion object {
        fun newInstance() = SignOutBottomSheetDialogFragment()
    }
}
