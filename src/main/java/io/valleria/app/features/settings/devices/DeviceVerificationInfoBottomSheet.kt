/*
 * Bottom sheet that shows one session's details and offers to verify it. It is created through
 * newInstance, and its arguments become the view state. invalidate feeds each state to the
 * controller. A Verify tap from the controller opens the user verification sheet for that device
 * and closes this sheet.
 */
package io.valleria.app.features.settings.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet

/** A session of the account and its trust; Verify opens the verification sheet on it. */
@AndroidEntryPoint
class DeviceVerificationInfoBottomSheet : Hilt_DeviceVerificationInfoBottomSheet<RecyclerBinding>(), DeviceVerificationInfoBottomSheetController.Callback {

    lateinit var controller: DeviceVerificationInfoBottomSheetController

    private val viewModel: DeviceVerificationInfoBottomSheetViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here and cleared in onDestroyView, so taps reach this sheet only while its view
        // exists.
        controller.callback = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
    }

    override fun onDestroyView() {
        controller.callback = null
        // Detaching the adapter lets the controller's adapter release the destroyed RecyclerView.
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    override fun onVerifyDevice(deviceId: String) = withState(viewModel) { state ->
        UserVerificationBottomSheet.show(parentFragmentManager, state.userId, true, otherDeviceId = deviceId)
        dismiss()
    }

    companion object {
        fun newInstance(userId: String, deviceId: String) = DeviceVerificationInfoBottomSheet().apply {
            // The arguments carry userId and deviceId; the state's secondary constructor reads
            // them back.
            setArguments(DeviceVerificationInfoArgs(userId, deviceId))
        }
    }
}
