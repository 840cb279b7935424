package io.valleria.app.features.spaces.manage

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.roomprofile.RoomProfileArgs
import io.valleria.app.features.spaces.manage.agents.SpaceAiAgentsFragment
import io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppFragment
import io.valleria.core.extensions.toArgsBundle

/** Manages a space: the page its [ManageType] names, over the space's id. */
@AndroidEntryPoint
class SpaceManageActivity : Hilt_SpaceManageActivity<ContainerBinding>() {

    val sharedViewModel: SpaceManageSharedViewModel by viewModel()

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        sharedViewModel.observeViewEvents { event ->
            when (event) {
                SpaceManagedSharedViewEvents.Finish -> finish()
            }
        }
        if (supportFragmentManager.findFragmentById(views.fragmentContainer.id) == null) {
            val args = intent.getParcelableExtra<SpaceManageArgs>(Mavericks.KEY_ARG) ?: return finish()
            val page = when (args.manageType) {
                ManageType.Settings -> SpaceSettingsFragment::class.java
                ManageType.AIAgents -> SpaceAiAgentsFragment::class.java
                ManageType.AutoLaunchApp -> SpaceAutoLaunchAppFragment::class.java
                ManageType.ManageRooms -> SpaceManageRoomsFragment::class.java
            }
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, page, RoomProfileArgs(args.spaceId).toArgsBundle())
                .commit()
        }
    }

    companion object {
        fun newIntent(context: Context, spaceId: String, manageType: ManageType): Intent =
            Intent(context, SpaceManageActivity::class.java).putExtra(Mavericks.KEY_ARG, SpaceManageArgs(spaceId, manageType))
    }
}
