/*
 * Holds the sheet's state and adds the shareable room link for the address once, when the view
 * model is created.
 */
package io.valleria.app.features.roomprofile.alias.detail

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session

/** The sheet of one address: the address and its link to share. */
class RoomAliasBottomSheetViewModel(
    initialState: RoomAliasBottomSheetState,
    session: Session
) : MavericksViewModel<RoomAliasBottomSheetState>(initialState) {

    interface Factory : AssistedViewModelFactory<RoomAliasBottomSheetViewModel, RoomAliasBottomSheetState> {
        override fun create(initialState: RoomAliasBottomSheetState): RoomAliasBottomSheetViewModel
    }

    /**
     * Creation is handed to HiltMavericksViewModelFactory for this class.
     */
    companion object : MavericksViewModelFactory<RoomAliasBottomSheetViewModel, RoomAliasBottomSheetState> by HiltMavericksViewModelFactory(RoomAliasBottomSheetViewModel::class.java)

    init {
        /**
         * The link is built from the alias alone. It arrives through a state update, so the first
         * render may not have it yet.
         */
        setState { copy(matrixToLink = session.permalinkService().createRoomPermalink(alias)) }
    }
}
