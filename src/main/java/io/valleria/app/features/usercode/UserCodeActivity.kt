/*
 * Hosts either the user's own card or a QR scanner in one container, chosen by the scan extra, and
 * turns each parsed code into this activity's result. Callers start it through newIntent or
 * startForResult and read the result back with getResultText and isWebUrl, which use the same
 * private extra keys. A failed parse only shows a toast and does not finish the activity.
 */
package io.valleria.app.features.usercode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import app.binding.ActivityUserCodeBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.qrcode.QrCodeScannerEvents
import io.valleria.app.features.qrcode.QrCodeScannerFragment
import io.valleria.app.features.qrcode.QrCodeScannerViewModel

/**
 * The user's code (their card, [ShowUserCodeFragment]), or the reader of someone else's: the code read (a user or room link, a web
 * link or plain text) goes back to the caller as the result.
 */
@AndroidEntryPoint
class UserCodeActivity : Hilt_UserCodeActivity<ActivityUserCodeBinding>() {

    private val qrViewModel: QrCodeScannerViewModel by viewModel()

    override fun getBinding() = ActivityUserCodeBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        views.userCodeMine.text = intent.getStringExtra(EXTRA_USER_ID)
        // Added only on first creation, so a page restored with the activity is not replaced by a
        // new one.
        if (isFirstCreation()) {
            // The card gets the user id as its Mavericks argument.
            val page = if (intent.getBooleanExtra(EXTRA_SCAN, false)) QrCodeScannerFragment() else
                ShowUserCodeFragment().apply { arguments = bundleOf(Mavericks.KEY_ARG to intent.getStringExtra(EXTRA_USER_ID)) }
            // commitNow adds the page at once, before the event observer below is set up.
            supportFragmentManager.beginTransaction().replace(R.id.userCodeScanner, page).commitNow()
        }
        qrViewModel.observeViewEvents { event ->
            when (event) {
                is QrCodeScannerEvents.CodeParsed -> returnCode(event.result)
                QrCodeScannerEvents.ParseFailed -> Toast.makeText(this, R.string.qr_code_not_read, Toast.LENGTH_SHORT).show()
                QrCodeScannerEvents.SwitchMode -> Unit
            }
        }
    }

    private fun returnCode(text: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_TEXT, text).putExtra(RESULT_IS_WEB_URL, isWebLink(text)))
        finish()
    }

    companion object {
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        private const val EXTRA_SCAN = "EXTRA_SCAN"
        private const val RESULT_TEXT = "RESULT_TEXT"
        private const val RESULT_IS_WEB_URL = "RESULT_IS_WEB_URL"

        private fun isWebLink(text: String) = text.startsWith("https://") || text.startsWith("http://")

        fun startForResult(context: Context, userId: String, launcher: ActivityResultLauncher<Intent>, scan: Boolean) {
            launcher.launch(newIntent(context, userId, scan))
        }

        /** The screen with [userId]'s code; with [scan], it reads another code too. */
        fun newIntent(context: Context, userId: String, scan: Boolean = false): Intent =
            Intent(context, UserCodeActivity::class.java).putExtra(EXTRA_USER_ID, userId).putExtra(EXTRA_SCAN, scan)

        /**
         * False when there is no result intent or the flag is missing.
         */
        fun isWebUrl(data: Intent?): Boolean = data?.getBooleanExtra(RESULT_IS_WEB_URL, false) == true

        fun getResultText(data: Intent?): String? = data?.getStringExtra(RESULT_TEXT)
    }
}
