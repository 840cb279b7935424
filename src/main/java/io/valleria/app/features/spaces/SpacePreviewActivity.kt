package io.valleria.app.features.spaces

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.spaces.preview.SpacePreviewArgs
import io.valleria.app.features.spaces.preview.SpacePreviewFragment
import io.valleria.core.extensions.toArgsBundle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Previews a space the user may not have joined ([SpacePreviewFragment]), with the loading, errors and closing its page asks for. */
@AndroidEntryPoint
class SpacePreviewActivity : Hilt_SpacePreviewActivity<ContainerBinding>() {

    private val sharedActionViewModel by lazy { viewModelProvider[SpacePreviewSharedActionViewModel::class.java] }

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        if (isFirstCreation()) {
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, SpacePreviewFragment::class.java, intent.getParcelableExtra<SpacePreviewArgs>(Mavericks.KEY_ARG).toArgsBundle())
                .commitNow()
        }
        sharedActionViewModel.stream()
            .onEach { action ->
                when (action) {
                    SpacePreviewSharedAction.DismissAction -> finish()
                    SpacePreviewSharedAction.ShowModalLoading -> showWaitingView()
                    SpacePreviewSharedAction.HideModalLoading -> hideWaitingView()
                    is SpacePreviewSharedAction.ShowErrorMessage -> displayErrorDialog(Exception(action.error))
                    else -> Unit
                }
            }
            .launchIn(lifecycleScope)
    }

    companion object {
        fun newIntent(context: Context, spaceId: String): Intent =
            Intent(context, SpacePreviewActivity::class.java).putExtra(Mavericks.KEY_ARG, SpacePreviewArgs(spaceId))
    }
}
