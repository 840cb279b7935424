/*
 * Hosts the analytics opt-in fragment in a plain container and locks phones to portrait. The
 * fragment is added only on the first creation, and the intent carries no extras.
 */
package io.valleria.app.features.analytics.ui.consent

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.base.OrientationLocker
import io.valleria.core.extensions.addFragment

/**
 * Asks the user whether the app may send analytics.
 */
@AndroidEntryPoint
class AnalyticsOptInActivity : Hilt_AnalyticsOptInActivity<ContainerBinding>() {

    lateinit var orientationLocker: OrientationLocker

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        orientationLocker.lockPhonesToPortrait(this)
        // Guarded so that a recreated activity does not stack a second fragment on top of the one
        // the fragment manager restores.
        if (isFirstCreation()) {
            addFragment(views.fragmentContainer, AnalyticsOptInFragment::class.java)
        }
    }

    companion object {
        /**
         * The activity reads nothing from its intent, so only the target class is needed.
         */
        fun newIntent(context: Context): Intent = Intent(context, AnalyticsOptInActivity::class.java)
    }
}
