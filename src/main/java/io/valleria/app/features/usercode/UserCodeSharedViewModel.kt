/*
 * Fills the card's state in two steps: the id-only user and the share link at once, then the name
 * and avatar from the profile once it arrives.
 */
package io.valleria.app.features.usercode

import app.matrix.MatrixItem
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.createdirect.DirectRoomHelper
import io.valleria.auth.api.session.Session
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.launch

/** Loads the profile of the user whose code the screen shows, and their link, which the code holds. */
class UserCodeSharedViewModel(
    initialState: UserCodeState,
    private val session: Session,
    private val stringProvider: StringProvider,
    private val directRoomHelper: DirectRoomHelper
) : MavericksViewModel<UserCodeState>(initialState) {

    init {
        // Set at once so the card and QR code show before, or without, the profile.
        setState { copy(matrixItem = MatrixItem.UserItem(userId), shareLink = session.permalinkService().createPermalink(userId)) }
        viewModelScope.launch {
            // Any failure or null profile ends here, leaving the id-only user in place.
            val profile = runCatching { session.profileService().getProfileAsUser(initialState.userId) }.getOrNull() ?: return@launch
            setState { copy(matrixItem = MatrixItem.UserItem(userId, profile.displayName, profile.avatarUrl)) }
        }
    }

    interface Factory : AssistedViewModelFactory<UserCodeSharedViewModel, UserCodeState> {
        override fun create(initialState: UserCodeState): UserCodeSharedViewModel
    }

    /**
     * Mavericks builds this view model through the Hilt-backed factory for its class.
     */
    companion object : MavericksViewModelFactory<UserCodeSharedViewModel, UserCodeState> by
        HiltMavericksViewModelFactory<UserCodeSharedViewModel, UserCodeState>(UserCodeSharedViewModel::class.java)
}
