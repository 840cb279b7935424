/*
 * Hosts the account settings list and acts on its clicks. State from the activity-scoped
 * RootSettingsViewModel reaches the screen through invalidate, which hands it to
 * AccountSettingController. User actions go back as RootSettingsAction values passed to handle.
 * The identity server from the discovery view model is fed into the same view model. The avatar
 * flow runs through a gallery/camera helper, and the password change runs through a dialog built
 * here. The controller callback and the helper are both set in onViewCreated, and the callback is
 * dropped again in onDestroyView.
 */
package io.valleria.app.features.settings_v2.account

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import databinding.DialogChangePasswordBinding
import databinding.FragmentAccountSettingsBinding
import dialogs.ContentDialogs
import dialogs.EditTextDialog
import io.valleria.app.Layouts
import io.valleria.app.core.discover.DiscoverBridge
import io.valleria.app.features.discovery.DiscoverySettingsState
import io.valleria.app.features.discovery.DiscoverySettingsViewModel
import io.valleria.app.features.settings_v2.RootSettingsAction
import io.valleria.app.features.settings_v2.RootSettingsViewModel
import io.valleria.app.features.workers.signout.SignOutUiWorker
import io.valleria.auth.api.session.Session
import io.valleria.core.base.SimpleTextWatcher
import io.valleria.core.dialogs.GalleryOrCameraDialogHelper
import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import io.valleria.core.extensions.hideKeyboard
import io.valleria.core.extensions.hidePassword
import io.valleria.core.utils.copyToClipboard
import io.valleria.core.utils.showToast
import kotlinx.coroutines.launch
import res.Strings
import app.share.getDisplayName
import java.util.UUID
import javax.inject.Inject

/**
 * Minimum length, in characters, that both the old and the new password need before the update
 * button turns on.
 */
private const val MINIMUM_PASSWORD_LENGTH = 8

@AndroidEntryPoint
class AccountSettingsFragment : Hilt_AccountSettingsFragment<FragmentAccountSettingsBinding>(),
    AccountSettingController.Callback,
    GalleryOrCameraDialogHelper.Listener {

    /**
     * Scoped to the activity, not the fragment, so its state outlives this fragment's view when
     * the view is recreated.
     */
    private val viewModel: RootSettingsViewModel by activityViewModel()
    private val discoveryViewModel: DiscoverySettingsViewModel by activityViewModel()

    @Inject lateinit var discoverBridge: DiscoverBridge
    @Inject lateinit var session: Session
    @Inject lateinit var accountSettingsController: AccountSettingController
    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory

    /**
     * Created in onViewCreated because the factory takes this fragment as its listener.
     * onAvatarClicked depends on that step having run.
     */
    private lateinit var galleryOrCameraDialogHelper: GalleryOrCameraDialogHelper

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAccountSettingsBinding {
        return FragmentAccountSettingsBinding.inflate(inflater, container,false)
    }

    /**
     * Each state change hands the whole current state to the controller, which rebuilds the list.
     */
    override fun invalidate() = withState(viewModel) {
        super.invalidate()
        accountSettingsController.setData(it)
    }

    override fun onDestroyView() {
        // Drops the controller's reference to this fragment together with the view.
        // setupRecyclerView sets it again when a new view is created.
        accountSettingsController.callback = null
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        galleryOrCameraDialogHelper = galleryOrCameraDialogHelperFactory.create(this)

        // Each identity server value from discovery is forwarded as its server URL, or as null
        // when there is none.
        discoveryViewModel.onEach(DiscoverySettingsState::identityServer) { identityServer ->
            viewModel.handle(RootSettingsAction.UpdateIdentify(identityServer()?.serverUrl))
        }

        setupWaitingView()
        setupRecyclerView()
    }

    // ------------------------------------------------------------
    // Account Callback
    // ------------------------------------------------------------

    override fun onAvatarClicked() {
        galleryOrCameraDialogHelper.show()
    }

    override fun onProfileClicked(userId: String?) {
        // A userProfileDid in the state takes priority. Otherwise one is derived from the given
        // id: keep the part before the first colon, remove every @ and append .x.example. For
        // example, "@user:host" becomes "user.x.example".
        val profileDid = withState(viewModel) { it.userProfileDid } ?: userId?.split(":")?.get(0)?.replace("@", "") + ".x.example"
        discoverBridge.openProfile(requireContext(), profileDid)
    }

    override fun onLoggedClicked(userId: String?) {
        // A null id copies nothing.
        userId?.let {
            copyToClipboard(requireContext(), it, true)
        }
    }

    override fun onNameClicked() {
        EditTextDialog.show(
            requireActivity(),
            text = withState(viewModel) { it.myMatrixItem?.displayName.orEmpty() },
            titleId = Strings.settings_display_name,
            submitId= Strings.settings_display_name_submit,
        ) { value ->
            value ?: return@show
            // A null result sends nothing. Otherwise whitespace around the text is trimmed before
            // the name is sent.
            viewModel.handle(RootSettingsAction.ChangeDisplayName(value.trim().toString()))
        }
    }

    override fun onIdentityClicked() {
        // No dialog is shown here. The action and its number go straight to the view model, as
        // onDeleteAccountClicked does with a different number.
        viewModel.handle(RootSettingsAction.OpenDirectAccessSettings(11))
    }

    override fun onDeleteAccountClicked() {
        viewModel.handle(RootSettingsAction.OpenDirectAccessSettings(9))
    }

    override fun onSignOutClicked() {
        SignOutUiWorker(requireActivity()).perform()
    }

    private fun updateUi(views: DialogChangePasswordBinding, updateButton: Button) {
        // Called from both text watchers, so the button state always reflects the current text of
        // both fields, whichever one changed.
        updateButton.isEnabled = canSubmit(views.changePasswordOldPwdText.text.toString(), views.changePasswordNewPwdText.text.toString())
    }
    private fun canSubmit(oldPwd: CharSequence, newPwd: CharSequence): Boolean {
        // Both passwords need at least 8 characters
        return oldPwd.length >= MINIMUM_PASSWORD_LENGTH && newPwd.length >= MINIMUM_PASSWORD_LENGTH
    }

    /**
     * Locks both fields and both buttons while a request runs and unlocks all of them afterwards.
     * Unlocking turns the update button back on without checking canSubmit again, because the
     * fields could not change while they were locked.
     */
    private fun showPasswordLoadingView(views: DialogChangePasswordBinding, updateButton: Button, cancelButton: Button, isLoading: Boolean) {
        if (isLoading) {
            views.changePasswordOldPwdText.isEnabled = false
            views.changePasswordNewPwdText.isEnabled = false
            views.changePasswordLoader.isVisible = true
            updateButton.isEnabled = false
            cancelButton.isEnabled = false
        } else {
            views.changePasswordOldPwdText.isEnabled = true
            views.changePasswordNewPwdText.isEnabled = true
            views.changePasswordLoader.isGone = true
            updateButton.isEnabled = true
            cancelButton.isEnabled = true
        }
    }

    override fun onPasswordClicked() {
        // Does nothing once the fragment is no longer attached to an activity.
        val activity = activity ?: return
        // Inflated without a parent because setView makes the dialog its container.
        val dialogLayout = activity.layoutInflater.inflate(Layouts.dialog_change_password, null) as ViewGroup
        val views = DialogChangePasswordBinding.bind(dialogLayout)
        views.buttonPositive.setText(Strings.ml_change_email)
        views.buttonNegative.setText(Strings.settings_delete_forgot_password)
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so it
        // closes only through the cancel button or a successful update. Dismissing it hides the
        // keyboard from the dialog layout.
        val dialog = ContentDialogs.createContentDialog(
            activity,
        )
            .setView(dialogLayout)
            .setCancelable(false)
            .setOnDismissListener { dialogLayout.hideKeyboard() }
            .create()
        ContentDialogs.applyTransparentBackground(dialog)
        // Wiring happens once the dialog is shown. The update button starts disabled and turns on
        // only when both fields pass canSubmit.
        dialog.setOnShowListener {
            val updateButton: Button = views.buttonPositive
            val cancelButton: Button = views.buttonNegative
            updateButton.isEnabled = false
            views.changePasswordOldPwdText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // Editing the old password clears any error shown on its layout; the
                    // new-password field has no such reset.
                    views.passwordLayout.error = null
                    updateUi(views, updateButton)
                }
            })

            views.changePasswordNewPwdText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    updateUi(views, updateButton)
                }
            })
            debouncedClicks(cancelButton) {
                dialog.dismiss()
            }

            debouncedClicks(updateButton) {
                views.changePasswordOldPwdText.hidePassword()
                views.changePasswordNewPwdText.hidePassword()
                dialogLayout.hideKeyboard()
                // The texts are read before the loading view disables the fields and are kept in
                // locals for the coroutine.
                val oldPwd = views.changePasswordOldPwdText.text.toString()
                val newPwd = views.changePasswordNewPwdText.text.toString()
                showPasswordLoadingView(views, updateButton, cancelButton, isLoading = true)
                // Runs in the fragment's lifecycleScope. runCatching sends any thrown error to the
                // failure branch instead of letting it escape.
                lifecycleScope.launch {
                    runCatching {
                        session.accountService().changePassword(oldPwd, newPwd)
                    }.onSuccess {
                        // If the fragment was removed while the request ran, the result is ignored
                        // and the dialog is left as it is.
                        if (!isAdded) return@launch
                        showPasswordLoadingView(views, updateButton, cancelButton, isLoading = false)
                        dialog.dismiss()
                        showToast(activity, (Strings.settings_password_updated))
                    }.onFailure {
                        if (!isAdded) return@launch
                        showPasswordLoadingView(views, updateButton, cancelButton, isLoading = false)
                        // On failure the dialog stays open with its fields unlocked so the user
                        // can try again, and the error is shown as a toast.
                        showToast(requireContext(), errorFormatter.toHumanReadable(it))
                    }
                }
            }
        }

        dialog.show()
    }

    // ------------------------------------------------------------
    // Avatar Callback
    // ------------------------------------------------------------

    override fun onImageReady(uri: Uri?) {
        if (uri != null) {
            // The upload carries a file name taken from the uri's display name, or a random UUID
            // string when no name can be read.
            viewModel.handle(
                RootSettingsAction.UploadAvatar(
                    uri,
                    getDisplayName(context, uri) ?: UUID.randomUUID().toString()
                )
            )
        } else {
            // A null uri means no image came back, so nothing is uploaded and only a toast
            // appears.
            showToast(requireContext(), "Cannot retrieve cropped value")
        }
    }

    private fun setupWaitingView() = with(views) {
        waitingView.waitingStatusText.setText(Strings.settings_waiting)
        waitingView.waitingStatusText.isVisible = true
    }

    private fun setupRecyclerView() = with(views) {
        // The callback is set before the controller is attached to the list, so clicks on the
        // first rows built already reach this fragment.
        accountSettingsController.callback = this@AccountSettingsFragment
        matrixProfileRecyclerView.configureWith(accountSettingsController, hasFixedSize = true, disableItemAnimation = false)
    }
}
