package io.valleria.app.features.spaces

import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.spaces.explore.SpaceDirectoryArgs
import io.valleria.app.features.spaces.explore.SpaceDirectoryFragment
import io.valleria.app.features.spaces.explore.SpaceDirectoryViewModel

/** Explores the rooms of a space: [SpaceDirectoryFragment] over the space's directory. */
@AndroidEntryPoint
class SpaceExploreActivity : Hilt_SpaceExploreActivity<ContainerBinding>() {

    val sharedViewModel: SpaceDirectoryViewModel by viewModel()

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        sharedViewModel
        if (supportFragmentManager.findFragmentById(views.fragmentContainer.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, SpaceDirectoryFragment::class.java, null)
                .commit()
        }
    }

    companion object {
        fun newIntent(context: Context, spaceId: String): Intent =
            Intent(context, SpaceExploreActivity::class.java).putExtra(Mavericks.KEY_ARG, SpaceDirectoryArgs(spaceId))
    }
}
