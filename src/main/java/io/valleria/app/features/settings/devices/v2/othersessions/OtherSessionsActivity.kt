/*
 * Opens the other sessions page. newIntent packs the args under Mavericks.KEY_ARG, and on first
 * creation the activity reads them back under the same key and adds the fragment with them.
 */
package io.valleria.app.features.settings.devices.v2.othersessions

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import io.valleria.core.extensions.addFragmentWithArgs

/** Hosts the other sessions page ([OtherSessionsFragment]) with the [OtherSessionsArgs] it was opened with. */
@AndroidEntryPoint
class OtherSessionsActivity : Hilt_OtherSessionsActivity() {

    override fun getBinding() = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (isFirstCreation()) {
            addFragmentWithArgs(this, (views as ContainerBinding).fragmentContainer, OtherSessionsFragment::class.java,
                intent.getParcelableExtra<OtherSessionsArgs>(Mavericks.KEY_ARG))
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            @StringRes titleResourceId: Int,
            defaultFilter: DeviceManagerFilterType,
            excludeCurrentDevice: Boolean,
        ): Intent = Intent(context, OtherSessionsActivity::class.java)
            .putExtra(Mavericks.KEY_ARG, OtherSessionsArgs(titleResourceId, defaultFilter, excludeCurrentDevice))
    }
}
