package io.valleria.app.features.invite

import androidx.core.view.isVisible
import io.valleria.core.base.ButtonStateView
import membership.ChangeMembershipState

/**
 * Shows an invitation's accept and ignore buttons for where the answer stands: both while it waits
 * for one (the feed gives a pending invite as [ChangeMembershipState.Joining]), a disabled accept
 * once joined, a retry after a failure, and none once the room is left or being left.
 */
object InviteButtonStateBinder {
    fun bind(accept: ButtonStateView, ignore: ButtonStateView, state: ChangeMembershipState) {
        val answered = state is ChangeMembershipState.Leaving || state is ChangeMembershipState.Left
        accept.isVisible = !answered
        ignore.isVisible = !answered && state !is ChangeMembershipState.Joined
        accept.setState(
            when (state) {
                is ChangeMembershipState.Joined -> ButtonStateView.State.Joined
                is ChangeMembershipState.FailedJoining -> ButtonStateView.State.JoiningError
                else -> ButtonStateView.State.NotJoined
            }
        )
    }
}
