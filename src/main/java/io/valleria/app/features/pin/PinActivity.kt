package io.valleria.app.features.pin

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.extensions.addFragment
import io.valleria.core.pin.PinMarker

/**
 * Hosts the PIN screen. Opened to create or change the PIN from the settings, and over the app
 * while it is locked.
 */
@AndroidEntryPoint
class PinActivity : Hilt_PinActivity<ContainerBinding>(), PinMarker {

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        if (supportFragmentManager.findFragmentById(views.fragmentContainer.id) == null) {
            val args = intent.getParcelableExtra<PinArgs>(Mavericks.KEY_ARG) ?: PinArgs(PinMode.AUTH)
            addFragment(views.fragmentContainer, PinFragment::class.java, args)
        }
    }

    @Deprecated("The locked app can't be left through its PIN screen")
    override fun onBackPressed() {
        val args = intent.getParcelableExtra<PinArgs>(Mavericks.KEY_ARG)
        // Unlocking can't be skipped: back leaves the app instead.
        if (args?.pinMode == PinMode.AUTH) moveTaskToBack(true) else @Suppress("DEPRECATION") super.onBackPressed()
    }

    companion object {
        fun newIntent(context: Context, args: PinArgs): Intent =
            Intent(context, PinActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
