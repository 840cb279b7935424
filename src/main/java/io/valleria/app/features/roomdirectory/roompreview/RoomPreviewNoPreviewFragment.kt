/*
 * Shows RoomPreviewViewModel's state, shared at activity scope, and lets the user join the room.
 * The title falls back from name to alias to room id. The caption joins the alias and the member
 * count. The join button is relabelled and disabled while a join runs. A finished join arrives as
 * a JoinedRoom event, which opens the room and closes this activity.
 */
package io.valleria.app.features.roomdirectory.roompreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.DetailBinding
import app.display.setTextOrHide
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.roomdirectory.JoinState

/** A room the user is not in, as the directory or a link describes it (its timeline is not shown), with a button to join. */
@AndroidEntryPoint
class RoomPreviewNoPreviewFragment : Hilt_RoomPreviewNoPreviewFragment<DetailBinding>() {

    lateinit var avatarRenderer: AvatarRenderer

    private val roomPreviewViewModel: RoomPreviewViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = DetailBinding.inflate(inflater, container!!, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the primary button is used on this screen.
        views.secondaryButton.isVisible = false
        // Repeated taps are safe: the view model ignores a join while one is running.
        views.primaryButton.setOnClickListener { roomPreviewViewModel.handle(RoomPreviewAction.Join) }
        roomPreviewViewModel.observeViewEvents { event ->
            when (event) {
                is RoomPreviewViewEvents.JoinedRoom -> {
                    // The room opens before the activity finishes, so going back does not land on
                    // the preview.
                    navigator.openRoom(requireContext(), event.roomId)
                    requireActivity().finish()
                }
            }
        }
    }

    override fun invalidate() = withState(roomPreviewViewModel) { state ->
        val name = state.roomName ?: state.roomAlias ?: state.roomId
        avatarRenderer.render(state.roomId, name, state.avatarUrl, views.image)
        views.titleText.text = name
        views.bodyText.setTextOrHide(state.topic, false)
        // For example, an alias and 3 members give the alias, a middle dot, then the plural text
        // for 3. With neither value, the empty string becomes null and the caption is hidden.
        views.captionText.setTextOrHide(listOfNotNull(state.roomAlias,
            state.numJoinedMembers?.let { resources.getQuantityString(R.plurals.room_preview_members, it, it) }).joinToString(" · ").ifEmpty { null }, false)
        views.primaryButton.setText(if (state.roomJoinState == JoinState.JOINING) R.string.room_preview_joining else R.string.room_preview_join)
        // Enabled again after JOINING_ERROR, so the user can retry.
        views.primaryButton.isEnabled = state.roomJoinState != JoinState.JOINING
        // Shows the last join error. The view model clears it when a new join starts.
        views.footerText.setTextOrHide(state.lastError?.let { errorFormatter.toHumanReadable(it) }, false)
    }
}
