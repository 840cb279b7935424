/*
 * Draws the room card from the state of the sheet's view model and turns the two buttons into
 * actions on it. Every redraw picks the description from the first failure, then the topic, and
 * sets the buttons from whether the item has loaded, whether the user has joined and whether a
 * request is running.
 */
package io.valleria.app.features.matrixto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.InfoCardBinding
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.spaces.SpacePreviewActivity
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.core.imagerender.ImageContentRenderer
import io.valleria.core.resources.ColorProvider
import javax.inject.Inject

/** The room or space a link names (its name and topic), with the button that joins or opens it, and for a space (or a room it can't tell from one) the button that previews it. */
@AndroidEntryPoint
class MatrixToRoomSpaceFragment : Hilt_MatrixToRoomSpaceFragment<InfoCardBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var spaceCardRenderer: SpaceCardRenderer
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var imageContentRenderer: ImageContentRenderer

    private val sharedViewModel: MatrixToBottomSheetViewModel by parentFragmentViewModel()
    /**
     * Looked up in the inflated card each time; the layout must contain this view, or the !!
     * throws.
     */
    private val previewButton: View get() = views.root.findViewById<View>(R.id.info_card_preview_button)!!

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = InfoCardBinding.bind(inflater.inflate(R.layout.info_card, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.actionButton.setOnClickListener {
            // Uses the id of the looked-up item; before it has loaded the tap does nothing.
            withState(sharedViewModel) { state -> state.matrixItem()?.let { sharedViewModel.handle(MatrixToAction.JoinOrOpenRoom(it.id)) } }
        }
        previewButton.setOnClickListener { withState(sharedViewModel) { state -> state.matrixItem()?.let { startActivity(SpacePreviewActivity.newIntent(requireContext(), it.id)) } } }
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        val room = state.matrixItem()
        views.titleText.text = room?.getBestName()
        // A failed lookup wins over a failed join, which wins over the topic.
        views.descriptionText.text = (state.matrixItem as? Fail)?.error?.message ?: (state.actionState as? Fail)?.error?.message ?: state.roomSummary?.topic
        val joined = state.roomSummary?.membership == Membership.JOIN
        views.actionButton.setText(if (joined) R.string.matrix_to_open_room else R.string.matrix_to_join_room)
        views.actionButton.isVisible = room != null
        views.actionButton.isEnabled = state.actionState !is Loading
        // A null summary counts as a possible space: a public room the directory didn't list shows
        // the preview button, while a room known to be no space does not.
        previewButton.isVisible = room != null && !joined && state.roomSummary?.isSpace() != false
        room?.let { avatarRenderer.render(it, views.iconImage) }
        // invalidate must return Unit, and withState returns its block's value.
        Unit
    }
}
