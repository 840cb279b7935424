/*
 * Shows the initial sync's progress from HomeActivityViewModel, which it shares with the activity,
 * formatted by the activity's InitSyncStepFormatter. Only an InitialSyncProgressing state changes
 * the text; any other sync state leaves the last text as it was.
 */
package io.valleria.app.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.databinding.ActivityMainBinding
import sync.SyncRequestState

/** Shown while the first sync of a new session runs: a spinner and how far it got. */
@AndroidEntryPoint
class LoadingFragment : Hilt_LoadingFragment<ActivityMainBinding>() {
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityMainBinding =
        ActivityMainBinding.inflate(inflater, container, false)

    override fun invalidate() = withState(homeActivityViewModel) { state ->
        val progress = state.syncRequestState as? SyncRequestState.InitialSyncProgressing ?: return@withState
        // The cast ties this fragment to HomeActivity as its host.
        views.mainStatus.text = (requireActivity() as HomeActivity).initSyncStepFormatter.format(progress)
    }
}
