/*
 * Bottom sheet for an invitation to a space, letting the user accept or decline. The buttons send
 * DoJoin and DoReject to the sheet's own view model. invalidate renders the name, topic, inviter
 * and avatar, and disables both buttons while either request runs. It closes the sheet once either
 * request succeeds. Failures arrive as ShowError events and show as toasts.
 */
package io.valleria.app.features.spaces.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.BottomSheetSpaceInviteBinding
import app.matrix.toMatrixItem
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.matrixto.SpaceCardRenderer
import io.valleria.core.utils.ToastUtils
import javax.inject.Inject

/** The invitation to a space: its name, topic and inviter, with accept and decline. */
@AndroidEntryPoint
class SpaceInviteBottomSheet : Hilt_SpaceInviteBottomSheet<BottomSheetSpaceInviteBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var spaceCardRenderer: SpaceCardRenderer

    /**
     * Scoped to this sheet. Its state comes from the arguments that newInstance sets.
     */
    private val viewModel: SpaceInviteBottomSheetViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BottomSheetSpaceInviteBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.acceptButton.setOnClickListener { viewModel.handle(SpaceInviteBottomSheetAction.DoJoin) }
        views.declineButton.setOnClickListener { viewModel.handle(SpaceInviteBottomSheetAction.DoReject) }
        viewModel.observeViewEvents { event ->
            when (event) {
                is SpaceInviteBottomSheetEvents.ShowError -> ToastUtils.showToast(requireContext(), event.message)
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        super.invalidate()
        // Success of either join or decline closes the sheet, and the return skips rendering a
        // sheet that is going away.
        if (state.joinActionState is Success || state.rejectActionState is Success) {
            dismiss()
            return@withState
        }
        val summary = state.summary
        // Without a summary the raw spaceId is shown as the name.
        views.spaceName.text = summary?.displayName ?: state.spaceId
        views.spaceTopic.text = summary?.topic
        // The topic view is hidden when the topic is null or empty.
        views.spaceTopic.isVisible = !summary?.topic.isNullOrEmpty()
        views.inviterText.text = state.inviterName?.let { getString(R.string.space_invite_from, it) }
        // The avatar is rendered only when a summary exists.
        summary?.let { avatarRenderer.render(it.toMatrixItem(), views.spaceAvatar) }
        // Both buttons are disabled while either request is loading, so the user cannot start join
        // and decline together.
        val busy = state.joinActionState is Loading || state.rejectActionState is Loading
        views.acceptButton.isEnabled = !busy
        views.declineButton.isEnabled = !busy
    }

    companion object {
        /**
         * The args go under Mavericks.KEY_ARG, so fragmentViewModel builds the state through
         * SpaceInviteBottomSheetState(args).
         */
        fun newInstance(spaceId: String) = SpaceInviteBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, SpaceInviteArgs(spaceId)) }
        }
    }
}
