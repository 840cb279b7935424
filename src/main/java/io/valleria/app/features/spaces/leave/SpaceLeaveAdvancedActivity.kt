/*
 * Activity hosting the advanced leave-space screen. It owns the SpaceLeaveAdvancedViewModel, which
 * its fragment shares through activityViewModel, and it places SpaceLeaveAdvancedFragment in its
 * container.
 */
package io.valleria.app.features.spaces.leave

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.spaces.SpaceBottomSheetSettingsArgs

/** Leaving a space, and with it the rooms of it that the user picks. */
@AndroidEntryPoint
class SpaceLeaveAdvancedActivity : Hilt_SpaceLeaveAdvancedActivity<ContainerBinding>() {

    /**
     * Scoped to the activity. Its state is built from the SpaceBottomSheetSettingsArgs extra.
     */
    val leaveViewModel: SpaceLeaveAdvancedViewModel by viewModel()

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // The fragment is added only when the container is empty, so after recreation the restored
        // fragment is kept rather than replaced.
        if (supportFragmentManager.findFragmentById(views.fragmentContainer.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, SpaceLeaveAdvancedFragment::class.java, null)
                .commit()
        }
    }

    companion object {
        /**
         * The args go under Mavericks.KEY_ARG, so viewModel() builds the state through the state's
         * args constructor.
         */
        fun newIntent(context: Context, spaceId: String): Intent =
            Intent(context, SpaceLeaveAdvancedActivity::class.java).putExtra(Mavericks.KEY_ARG, SpaceBottomSheetSettingsArgs(spaceId))
    }
}
