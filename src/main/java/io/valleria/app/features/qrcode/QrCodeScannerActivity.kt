/*
 * Runs the code reader for a caller and returns what it reads as the activity result. The reader
 * fragment shares this activity's QrCodeScannerViewModel, and the activity collects that view
 * model's events. A parsed code goes into the result intent and the screen closes; a failed read
 * shows a toast and the reader stays open. The caller builds the intent with newIntent and reads
 * the text back with getResultText.
 */
package io.valleria.app.features.qrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.platform.collectViewEvents

/** The code reader ([QrCodeScannerFragment]) on a screen of its own: the code read goes back to the caller as the result. */
@AndroidEntryPoint
class QrCodeScannerActivity : Hilt_QrCodeScannerActivity<ContainerBinding>() {

    private val qrViewModel: QrCodeScannerViewModel by viewModel()

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // The title comes from the args when they are present; otherwise the default title stays.
        intent.getParcelableExtra<QrScannerArgs>(Mavericks.KEY_ARG)?.let { setTitle(it.titleRes) }
        // The fragment is added only on first creation, since the fragment manager restores it
        // after recreation. commitNow attaches it at once rather than later.
        if (isFirstCreation()) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, QrCodeScannerFragment::class.java, null)
                .commitNow()
        }
        qrViewModel.collectViewEvents(this) { event ->
            when (event) {
                is QrCodeScannerEvents.CodeParsed -> {
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT_TEXT, event.result).putExtra(EXTRA_RESULT_IS_QR_CODE, event.isQrCode))
                    finish()
                }
                QrCodeScannerEvents.ParseFailed -> Toast.makeText(this, R.string.qr_code_not_read, Toast.LENGTH_SHORT).show()
                // Switching mode needs nothing from the activity.
                QrCodeScannerEvents.SwitchMode -> Unit
            }
        }
    }

    companion object {
        private const val EXTRA_RESULT_TEXT = "EXTRA_RESULT_TEXT"
        private const val EXTRA_RESULT_IS_QR_CODE = "EXTRA_RESULT_IS_QR_CODE"

        fun newIntent(context: Context, args: QrScannerArgs): Intent =
            Intent(context, QrCodeScannerActivity::class.java).putExtra(Mavericks.KEY_ARG, args)

        /** The code read, from the result that the reader hands back. */
        fun getResultText(data: Intent?): String? = data?.getStringExtra(EXTRA_RESULT_TEXT)
    }
}
