package io.valleria.app.features.spaces.manage

import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpaceManageArgs(val spaceId: String, val manageType: ManageType) : Parcelable

data class SpaceManageViewState(
    val spaceId: String,
    val manageType: ManageType,
) : MavericksState {
    constructor(args: SpaceManageArgs) : this(spaceId = args.spaceId, manageType = args.manageType)
}

sealed class SpaceManagedSharedAction : ViewMarker {
    /** The page is done: the screen closes. */
    object HandleBack : SpaceManagedSharedAction()
}

sealed class SpaceManagedSharedViewEvents : BaseMarker {
    object Finish : SpaceManagedSharedViewEvents()
}

/** Shared by the pages of a space's management screen, which close it through [SpaceManagedSharedAction.HandleBack]. */
class SpaceManageSharedViewModel(
    initialState: SpaceManageViewState,
    private val session: Session,
) : EventViewModel<SpaceManageViewState, SpaceManagedSharedAction, SpaceManagedSharedViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<SpaceManageSharedViewModel, SpaceManageViewState> {
        override fun create(initialState: SpaceManageViewState): SpaceManageSharedViewModel
    }

    companion object : MavericksViewModelFactory<SpaceManageSharedViewModel, SpaceManageViewState> by HiltMavericksViewModelFactory(SpaceManageSharedViewModel::class.java)

    override fun handle(action: SpaceManagedSharedAction) {
        when (action) {
            SpaceManagedSharedAction.HandleBack -> _viewEvents.post(SpaceManagedSharedViewEvents.Finish)
        }
    }
}
