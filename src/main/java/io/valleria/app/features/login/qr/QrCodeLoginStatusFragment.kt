/*
 * Status page of the QR code sign-in. invalidate turns connectionStatus into the title, subtitle
 * and Try again button. Try again sends TryAgain, which clears the status and the generated code
 * and returns to the instructions page. Cancel closes the activity.
 */
package io.valleria.app.features.login.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.QrLoginBinding2
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R

/** How the sign-in goes: signing in, or why it failed, with Try again. */
@AndroidEntryPoint
class QrCodeLoginStatusFragment : Hilt_QrCodeLoginStatusFragment<QrLoginBinding2>() {

    private val viewModel: QrCodeLoginViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = QrLoginBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cancelButton.setText(R.string.action_cancel)
        views.cancelButton.setOnClickListener { requireActivity().finish() }
        views.submitButton.setText(R.string.qr_code_login_try_again)
        views.submitButton.setOnClickListener { viewModel.handle(QrCodeLoginAction.TryAgain) }
    }

    /**
     * Runs on every state change, so the page follows each change of status.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val status = state.connectionStatus
        views.qrHeader.setTitle(getString(if (state.loginType == QrCodeLoginType.LOGIN) R.string.qr_code_login_title_sign_in else R.string.qr_code_login_title_link))
        // Only SigningIn shows the signing-in title. Failed, InvalidCode and a null status all
        // show the failure title.
        views.titleText.setText(if (status == QrCodeLoginConnectionStatus.SigningIn) R.string.qr_code_login_signing_in else R.string.qr_code_login_failed)
        // Failed shows its error through errorFormatter, InvalidCode shows a fixed message, and
        // SigningIn or null leave the subtitle empty.
        views.subtitleText.text = when (status) {
            is QrCodeLoginConnectionStatus.Failed -> errorFormatter.toHumanReadable(status.error)
            QrCodeLoginConnectionStatus.InvalidCode -> getString(R.string.qr_code_login_invalid_code)
            else -> ""
        }
        // Try again is hidden only while signing in, so every other status, null included, offers
        // it.
        views.submitButton.isVisible = status != QrCodeLoginConnectionStatus.SigningIn
    }
}
