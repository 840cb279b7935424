package io.valleria.app.features.spaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerScreenBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.home.HomeActivitySharedAction
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.app.features.home.space.SpaceHomeAction
import io.valleria.app.features.home.space.SpaceHomeViewModel
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.extensions.setupEpoxyController
import io.valleria.core.extensions.teardownEpoxyController
import javax.inject.Inject

/** The list of the user's spaces that the space home shows when its content is pulled down, and the spaces sheet (`SpaceListBottomSheet`) holds. */
@AndroidEntryPoint
class SpaceListFragment : Hilt_SpaceListFragment<RecyclerScreenBinding>(), SimpleSpaceSummaryController.Callback {

    @Inject lateinit var spaceController: SpaceSummaryController
    @Inject lateinit var newSpaceController: NewSpaceSummaryController

    /** In the spaces sheet the list is [spaceController]'s, in the space home [newSpaceController]'s. */
    private val inSheet get() = parentFragment is SpaceListBottomSheet

    private val viewModel: SpaceListViewModel by activityViewModel()
    private val spaceHomeViewModel: SpaceHomeViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerScreenBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (inSheet) spaceController.callback = this else newSpaceController.callback = this
        views.recyclerView.setupEpoxyController(if (inSheet) spaceController else newSpaceController)
    }

    override fun invalidate() = withState(viewModel) { if (inSheet) spaceController.update(it) else newSpaceController.update(it) }

    override fun onDestroyView() {
        views.recyclerView.teardownEpoxyController()
        spaceController.callback = null
        newSpaceController.callback = null
        super.onDestroyView()
    }

    private fun postHomeAction(action: HomeActivitySharedAction) =
        activityViewModelProvider[HomeSharedActionViewModel::class.java].post(action)

    override fun onSpaceSelected(spaceSummary: RoomSummary?, isSubSpace: Boolean) =
        spaceHomeViewModel.handle(SpaceHomeAction.SpaceSelect(spaceSummary?.roomId))

    override fun onMessageHomeItemSelected() = spaceHomeViewModel.handle(SpaceHomeAction.SpaceSelect(null))

    override fun onSpaceInviteSelected(spaceSummary: RoomSummary) = postHomeAction(HomeActivitySharedAction.OpenSpaceInvite(spaceSummary.roomId))

    override fun onSpaceSettings(spaceSummary: RoomSummary) = postHomeAction(HomeActivitySharedAction.ShowSpaceSettings(spaceSummary.roomId))

    override fun onAddSpaceSelected() = postHomeAction(HomeActivitySharedAction.AddSpace)

    override fun onToggleExpand(spaceSummary: RoomSummary) = viewModel.handle(SpaceListAction.ToggleExpand(spaceSummary))

    override fun sendFeedBack() = postHomeAction(HomeActivitySharedAction.SendSpaceFeedBack)
}
