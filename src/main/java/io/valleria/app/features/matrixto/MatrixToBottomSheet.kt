/*
 * Resolves a link through its view model and shows, inside a progress frame, either the user card
 * or the room and space card; both cards reach the same view model through this fragment. The
 * sheet only picks the card, shows progress and, on the navigation event, opens the chat or room
 * and closes itself.
 */
package io.valleria.app.features.matrixto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.ProgressFragmentBinding
import app.permalink.ParsedPermalink
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.navigation.Navigator
import io.valleria.core.navigator.OriginOfMatrixTo
import javax.inject.Inject

/** The card of the user or room a link names, with the direct chat or the room one step away. */
@AndroidEntryPoint
class MatrixToBottomSheet : Hilt_MatrixToBottomSheet<ProgressFragmentBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var navigator: Navigator

    private val viewModel: MatrixToBottomSheetViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ProgressFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A RoomPermalink is what the view model resolves as a user profile, so that link type
        // selects the user card; every other type gets the room and space card.
        val isUser = withState(viewModel) { it.linkType is ParsedPermalink.RoomPermalink }
        showFragment(R.id.progressFragmentContainer, if (isUser) MatrixToUserFragment::class else MatrixToRoomSpaceFragment::class, Bundle())
        viewModel.observeViewEvents { event ->
            when (event) {
                is MatrixToViewEvents.NavigateToRoom -> {
                    // Reads the summary stored by the lookup: a space opens in the space view,
                    // anything else, including a missing summary, opens as a room.
                    if (withState(viewModel) { it.roomSummary?.isSpace() == true }) navigator.openSpace(requireActivity(), event.roomId)
                    else navigator.openRoom(requireActivity(), event.roomId)
                    dismiss()
                }
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        super.invalidate()
        // Spins while the link resolves or a join or chat start runs.
        views.progressBar.isVisible = state.matrixItem is Loading || state.actionState is Loading
    }

    companion object {
        fun withLink(link: String, origin: OriginOfMatrixTo) = MatrixToBottomSheet().apply { setArguments(MatrixToArgs(link, origin)) }
    }
}
