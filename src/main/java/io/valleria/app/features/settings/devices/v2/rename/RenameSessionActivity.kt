/*
 * Hosts RenameSessionFragment in a plain container and passes it the RenameSessionArgs that
 * newIntent put under Mavericks.KEY_ARG, so the fragment's view model gets its deviceId.
 */
package io.valleria.app.features.settings.devices.v2.rename

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.extensions.addFragment

/** Renames one session of the account, opened from its overview. */
@AndroidEntryPoint
class RenameSessionActivity : Hilt_RenameSessionActivity<ContainerBinding>() {

    override fun getBinding() = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        setTitle(R.string.s3_device_rename)
        // After a recreation the fragment manager restores the fragment itself. Adding it again
        // would stack a second copy.
        if (isFirstCreation()) {
            addFragment((views as ContainerBinding).fragmentContainer, RenameSessionFragment::class.java,
                intent.getParcelableExtra<RenameSessionArgs>(Mavericks.KEY_ARG))
        }
    }

    companion object {
        /**
         * The deviceId travels as RenameSessionArgs, the form the fragment's view model state is
         * built from.
         */
        fun newIntent(context: Context, deviceId: String): Intent =
            Intent(context, RenameSessionActivity::class.java).putExtra(Mavericks.KEY_ARG, RenameSessionArgs(deviceId))
    }
}
