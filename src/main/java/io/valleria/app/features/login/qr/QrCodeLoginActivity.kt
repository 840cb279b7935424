/*
 * Hosts the QR code sign-in pages in one container and switches between them when
 * QrCodeLoginViewModel posts navigation events. Each page shares the activity's view model, whose
 * initial state comes from the QrCodeLoginArgs extra that newIntent sets. On NavigateToHomeScreen
 * it opens the app's start and closes.
 */
package io.valleria.app.features.login.qr

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.platform.collectViewEvents

/** Hosts the QR code sign-in's pages: the instructions, the code shown, and the sign-in's status. */
@AndroidEntryPoint
class QrCodeLoginActivity : Hilt_QrCodeLoginActivity<ContainerBinding>() {

    private val viewModel: QrCodeLoginViewModel by viewModel()

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Shows the first page only on first creation. After a recreation the fragment manager
        // restores the page that was showing.
        if (isFirstCreation()) show(QrCodeLoginInstructionsFragment::class.java)
        viewModel.collectViewEvents(this) { event ->
            when (event) {
                QrCodeLoginViewEvents.NavigateToShowQrCodeScreen -> show(QrCodeLoginShowQrCodeFragment::class.java)
                QrCodeLoginViewEvents.NavigateToStatusScreen -> show(QrCodeLoginStatusFragment::class.java)
                QrCodeLoginViewEvents.NavigateToInitialScreen -> show(QrCodeLoginInstructionsFragment::class.java)
                // Reached after the new session has been made active and started. The activity is
                // finished so Back does not return to the sign-in pages.
                QrCodeLoginViewEvents.NavigateToHomeScreen -> {
                    navigator.openStart(this)
                    finish()
                }
            }
        }
    }

    private fun show(fragment: Class<out Fragment>) {
        // The page is replaced with nothing added to the back stack, so Back does not step through
        // earlier pages.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment, null).commit()
    }

    companion object {
        /**
         * The args go under Mavericks.KEY_ARG, which viewModel() reads to build
         * QrCodeLoginViewState through its QrCodeLoginArgs constructor.
         */
        fun newIntent(context: Context, loginType: QrCodeLoginType): Intent =
            Intent(context, QrCodeLoginActivity::class.java).putExtra(Mavericks.KEY_ARG, QrCodeLoginArgs(loginType))
    }
}
