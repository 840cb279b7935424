/*
 * Hosts SessionDetailsFragment for one session, whose id travels in the intent under
 * Mavericks.KEY_ARG as SessionDetailsArgs.
 */
package io.valleria.app.features.settings.devices.v2.details

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.extensions.addFragment

/** The details of one session of the account, opened from its overview. */
@AndroidEntryPoint
class SessionDetailsActivity : Hilt_SessionDetailsActivity() {

    override fun getBinding() = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        setTitle(R.string.session_details_title)
        // On recreation the fragment manager restores the fragment already added, so it is added
        // only on first creation to avoid a second copy.
        if (isFirstCreation()) {
            addFragment((views as ContainerBinding).fragmentContainer, SessionDetailsFragment::class.java,
                intent.getParcelableExtra<SessionDetailsArgs>(Mavericks.KEY_ARG))
        }
    }

    companion object {
        /**
         * Wraps deviceId in SessionDetailsArgs, the form the fragment's view model builds its
         * state from.
         */
        fun newIntent(context: Context, deviceId: String): Intent =
            Intent(context, SessionDetailsActivity::class.java).putExtra(Mavericks.KEY_ARG, SessionDetailsArgs(deviceId))
    }
}
