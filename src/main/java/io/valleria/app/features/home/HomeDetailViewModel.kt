/*
 * The initial tab is read from UiStateRepository when the view model is made, and it replaces the
 * state's default. Each SwitchTab first writes the new tab to the repository and then puts it in
 * the state, which HomeDetailFragment renders. Nothing else changes the state.
 */
package io.valleria.app.features.home

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.SpaceManager
import io.valleria.app.features.VectorOverrides
import io.valleria.app.features.call.CallManager
import io.valleria.app.features.createdirect.DirectRoomHelper
import io.valleria.auth.api.session.Session
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.notification.NotificationStatus
import io.valleria.core.settings.VectorDataStore

/**
 * The old home screen's tab, kept in [UiStateRepository]: it opens on the tab shown last. The other
 * collaborators are those that its generated factory hands it; it reads none of them.
 */
@Suppress("UNUSED_PARAMETER")
class HomeDetailViewModel @AssistedInject constructor(
    @Assisted initialState: HomeDetailViewState,
    session: Session,
    private val uiStateRepository: UiStateRepository,
    vectorDataStore: VectorDataStore,
    webRtcCallManager: CallManager,
    directRoomHelper: DirectRoomHelper,
    spaceStateHandler: SpaceManager,
    autoAcceptInvites: NotificationStatus,
    vectorOverrides: VectorOverrides,
) : EventViewModel<HomeDetailViewState, HomeDetailAction, BaseMarker>(initialState) {

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<HomeDetailViewModel, HomeDetailViewState> {
        override fun create(initialState: HomeDetailViewState): HomeDetailViewModel
    }

    /**
     * Lets Mavericks build this view model through Hilt, using the assisted Factory above.
     */
    companion object : MavericksViewModelFactory<HomeDetailViewModel, HomeDetailViewState> by HiltMavericksViewModelFactory(
        HomeDetailViewModel::class.java
    )

    init {
        /**
         * Replaces the default MESSAGES with the stored tab. If the user last left on the me tab,
         * the screen opens on ME.
         */
        setState { copy(currentTab = uiStateRepository.getDisplayMode()) }
    }

    override fun handle(action: HomeDetailAction) {
        when (action) {
            is HomeDetailAction.SwitchTab -> {
                // The tab is stored before the state changes, so a view model made later starts on
                // the same tab.
                uiStateRepository.storeDisplayMode(action.tab)
                setState { copy(currentTab = action.tab) }
            }
        }
    }
}
