/*
 * Page that shows this device's code so another device can read it, with fixed text and steps.
 * invalidate draws the code from generatedQrCode, which the view model sets before it navigates
 * here. Cancel closes the activity.
 */
package io.valleria.app.features.login.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.QrCodeBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R

/** The code that the other device reads: the homeserver and a one-time login token of this account. */
@AndroidEntryPoint
class QrCodeLoginShowQrCodeFragment : Hilt_QrCodeLoginShowQrCodeFragment<QrCodeBinding>() {

    private val viewModel: QrCodeLoginViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = QrCodeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.qrHeaderView.setTitle(getString(R.string.qr_code_login_shown_title))
        views.qrHeaderView.setDescription(getString(R.string.qr_code_login_shown_description))
        views.qrInstructionsView.setInstructions(resources.getStringArray(R.array.qr_code_login_shown_steps).toList())
        views.button.setText(R.string.action_cancel)
        views.button.setOnClickListener { requireActivity().finish() }
    }

    /**
     * Runs on every state change. While generatedQrCode is null, the image is left as it is.
     */
    override fun invalidate() = withState(viewModel) { state ->
        state.generatedQrCode?.let { views.qrImage.setData(it, 1) }
        // withState returns its block's value, and invalidate must return Unit.
        Unit
    }
}
