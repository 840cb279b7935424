/*
 * First page of the QR code sign-in, and its text depends on the login type. A LOGIN device
 * launches the scanner and passes the text it reads to the view model. A LINK_A_DEVICE device asks
 * the view model to show its own code. Cancel closes the whole activity.
 */
package io.valleria.app.features.login.qr

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.QrLoginBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.qrcode.QrCodeScannerActivity
import io.valleria.app.features.qrcode.QrScannerArgs

/** What to do on each device; its button reads the other device's code, or shows this device's. */
@AndroidEntryPoint
class QrCodeLoginInstructionsFragment : Hilt_QrCodeLoginInstructionsFragment<QrLoginBinding>() {

    /**
     * Uses the activity's view model, so the login type and later states are shared with the other
     * pages.
     */
    private val viewModel: QrCodeLoginViewModel by activityViewModel()

    /**
     * Registered when the fragment is constructed, because androidx requires activity result
     * launchers to be registered before the fragment is started.
     */
    private val scanQrCode = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val code = QrCodeScannerActivity.getResultText(result.data)
        // A cancelled scan, or one that returns no text, is ignored and the user stays on this
        // page.
        if (result.resultCode == Activity.RESULT_OK && code != null) viewModel.handle(QrCodeLoginAction.OnQrCodeScanned(code))
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = QrLoginBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The login type is read once, since it comes from the activity's args and never changes
        // in the state.
        val loginType = withState(viewModel) { it.loginType }
        val isLogin = loginType == QrCodeLoginType.LOGIN
        views.qrHeaderView.setTitle(getString(if (isLogin) R.string.qr_code_login_title_sign_in else R.string.qr_code_login_title_link))
        views.qrHeaderView.setDescription(getString(if (isLogin) R.string.qr_code_login_sign_in_description else R.string.qr_code_login_link_description))
        views.titleView.setText(R.string.qr_code_login_steps)
        // Every item of the step array becomes one numbered line in QrCodeLoginInstructionsView.
        views.qrInstructionsView.setInstructions(resources.getStringArray(if (isLogin) R.array.qr_code_login_sign_in_steps else R.array.qr_code_login_link_steps).toList())
        views.primaryButton.setText(if (isLogin) R.string.qr_code_login_scan else R.string.qr_code_login_show)
        views.primaryButton.setOnClickListener {
            if (isLogin) {
                scanQrCode.launch(QrCodeScannerActivity.newIntent(requireContext(), QrScannerArgs(showExtraButtons = false, titleRes = R.string.qr_code_login_scan)))
            } else {
                // The view model fetches a login token first and navigates to the code page, or to
                // the status page on failure.
                viewModel.handle(QrCodeLoginAction.ShowQrCode)
            }
        }
        views.secondaryButton.setText(R.string.action_cancel)
        views.secondaryButton.setOnClickListener { requireActivity().finish() }
    }
}
