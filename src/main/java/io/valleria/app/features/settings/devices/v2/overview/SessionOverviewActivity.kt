/*
 * Hosts the overview fragment for one session. Its intent carries the session's id as Mavericks
 * arguments, which the fragment's view model reads.
 */
package io.valleria.app.features.settings.devices.v2.overview

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.extensions.addFragment

/** The overview of one session of the account, opened from the session manager's list. */
@AndroidEntryPoint
class SessionOverviewActivity : Hilt_SessionOverviewActivity() {

    override fun getBinding() = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        setTitle(R.string.session_overview_title)
        // After recreation the fragment manager restores the fragment, so adding it again would
        // put two copies on screen.
        if (isFirstCreation()) {
            addFragment((views as ContainerBinding).fragmentContainer, SessionOverviewFragment::class.java,
                intent.getParcelableExtra<SessionOverviewArgs>(Mavericks.KEY_ARG))
        }
    }

    companion object {
        /**
         * Stores the arguments under Mavericks.KEY_ARG, the key initUiAndData reads them back
         * from.
         */
        fun newIntent(context: Context, deviceId: String): Intent =
            Intent(context, SessionOverviewActivity::class.java).putExtra(Mavericks.KEY_ARG, SessionOverviewArgs(deviceId))
    }
}
