/*
 * Shows the self-verification steps in a RecyclerView. Clicks from SelfVerificationController go
 * to SelfVerificationViewModel, except the scan action, which opens UserCodeActivity; the scanned
 * text comes back as QrCodeScanned. View events either show an error as a toast or dismiss the
 * sheet, and each state change pushes the name, the scan ability and the request into the
 * controller.
 */
package io.valleria.app.features.crypto.verification.self

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerBinding
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import io.valleria.app.features.crypto.verification.VerificationAction
import io.valleria.app.features.usercode.UserCodeActivity
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.crypto.verification.VerificationViewEvents
import io.valleria.core.extensions.configureWith
import io.valleria.core.utils.ToastUtils
import javax.inject.Inject

/** The steps of verifying this account's other session, in the verification sheet. */
@AndroidEntryPoint
class SelfVerificationFragment : Hilt_SelfVerificationFragment<RecyclerBinding>() {

    @Inject lateinit var controller: SelfVerificationController

    private val viewModel: SelfVerificationViewModel by fragmentViewModel()

    /** The other device's QR code, read by the scanner. */
    private val scanner = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        UserCodeActivity.getResultText(result.data)?.let { viewModel.handle(VerificationAction.QrCodeScanned(it)) }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scanning needs an activity launch, so it is handled here instead of in the view model; a
        // scanner result without text sends nothing.
        controller.listener = { action ->
            if (action == VerificationAction.ScanQrCode) scanner.launch(UserCodeActivity.newIntent(requireContext(), "", scan = true)) else viewModel.handle(action)
        }
        views.recyclerView.configureWith(controller, hasFixedSize = false)
        viewModel.observeViewEvents { event ->
            when (event) {
                is VerificationViewEvents.ShowError -> ToastUtils.showToast(requireContext(), event.message)
                // Dismiss closes the parent dialog only when the fragment sits in one; otherwise
                // nothing happens.
                VerificationViewEvents.Dismiss -> (parentFragment as? DialogFragment)?.dismiss()
            }
        }
    }

    /**
     * otherName and canScan are set before request, because setting request is what rebuilds the
     * list, and that build reads both.
     */
    override fun invalidate() = withState(viewModel) { state ->
        controller.otherName = getString(io.valleria.app.R.string.verification_other_session)
        controller.canScan = state.canScan
        controller.request = state.request
    }
}
