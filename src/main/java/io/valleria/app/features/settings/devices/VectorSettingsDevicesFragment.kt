/*
 * Hosts the older sessions list: it feeds each new DevicesViewModel state to DevicesController and
 * turns the controller's row taps into dialogs. Each dialog choice becomes a DevicesAction sent to
 * the view model or opens a verification sheet. The view model's events come back as a password
 * prompt or an error dialog. The controller's callback points at this fragment only between
 * onViewCreated and onDestroyView.
 */
package io.valleria.app.features.settings.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import io.valleria.app.features.settings.askForPassword
import app.binding.RecyclerLayoutBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet
import io.valleria.chat.api.session.crypto.model.DeviceInfo
import io.valleria.core.platform.VectorBaseActivity2
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import javax.inject.Inject

/** The sessions of the account; tapping one offers to rename it, or to sign it out, verify it or show its details if it isn't this one. */
@AndroidEntryPoint
class VectorSettingsDevicesFragment : Hilt_VectorSettingsDevicesFragment<RecyclerLayoutBinding>(), DevicesController.Callback {

    @Inject lateinit var devicesController: DevicesController

    private val viewModel: DevicesViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.s3_devices_title)
        // Cleared again in onDestroyView, so row taps never reach this fragment while it has no
        // view.
        devicesController.callback = this
        views.matrixProfileRecyclerView.configureWith(devicesController)
        // RequestReAuth opens the password prompt, and its answer goes back as PasswordAuthDone or
        // ReAuthCancelled.
        viewModel.observeViewEvents {
            when (it) {
                is DevicesViewEvents.RequestReAuth -> askForPassword(it.errorMessage)
                is DevicesViewEvents.Failure -> displayErrorDialog(it.throwable)
            }
        }
    }

    override fun onDestroyView() {
        // The callback is cleared and the list detached before super tears the view down.
        devicesController.callback = null
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    /**
     * Mavericks calls this on each state change, and setData makes the controller rebuild its
     * rows.
     */
    override fun invalidate() = withState(viewModel) { devicesController.setData(it) }

    override fun retry() = viewModel.handle(DevicesAction.Refresh)

    override fun onDeviceClicked(deviceInfo: DeviceInfo) {
        // A device without an id opens no dialog, so every branch below has a non-null id.
        val deviceId = deviceInfo.deviceId ?: return
        val isCurrent = deviceId == withState(viewModel) { it.myDeviceId }
        // The current session offers only rename; any other session offers rename, sign out,
        // verify and details, in that order. which indexes this same list, so the labels and the
        // branches stay aligned, and the else branch is sign out.
        val actions = listOfNotNull(R.string.s3_device_rename, R.string.s3_device_sign_out.takeUnless { isCurrent }, R.string.verify.takeUnless { isCurrent },
            R.string.deviceinfo_open.takeUnless { isCurrent })
        AlertDialog.Builder(requireActivity())
            .setTitle(deviceInfo.displayName ?: deviceId)
            .setItems(actions.map { getString(it) }.toTypedArray()) { _, which ->
                when (actions[which]) {
                    R.string.s3_device_rename -> askForName(deviceInfo)
                    // Verification starts for this account's own user and is aimed at the tapped
                    // device.
                    R.string.verify -> UserVerificationBottomSheet.show(parentFragmentManager,
                        (requireActivity() as VectorBaseActivity2<*>).activeSessionHolder.getActiveSession().myUserId, true, otherDeviceId = deviceId)
                    R.string.deviceinfo_open -> DeviceVerificationInfoBottomSheet.newInstance(
                        (requireActivity() as VectorBaseActivity2<*>).activeSessionHolder.getActiveSession().myUserId, deviceId)
                        .show(parentFragmentManager, DeviceVerificationInfoBottomSheet::class.java.name)
                    else -> confirmSignOut(deviceId)
                }
            }
            .show()
    }

    private fun askForName(deviceInfo: DeviceInfo) {
        // Prefilled with the current name. The text is sent as typed, and the view model trims it
        // and refuses a blank one.
        val input = EditText(requireContext()).apply { setText(deviceInfo.displayName) }
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.s3_device_rename)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ -> viewModel.handle(DevicesAction.Rename(deviceInfo.deviceId.orEmpty(), input.text.toString())) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun confirmSignOut(deviceId: String) {
        // Nothing is sent unless the user confirms; the prompt names the device by its id.
        AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.s3_device_sign_out_prompt, deviceId))
            .setPositiveButton(R.string.s3_device_sign_out) { _, _ -> viewModel.handle(DevicesAction.Delete(deviceId)) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * The call with named lambdas resolves to the imported askForPassword, not to this
     * one-argument function. errorMessage is null unless a previous password was refused.
     */
    private fun askForPassword(errorMessage: String?) = askForPassword(
        errorMessage,
        onPassword = { viewModel.handle(DevicesAction.PasswordAuthDone(it)) },
        onCancel = { viewModel.handle(DevicesAction.ReAuthCancelled) },
    )
}
