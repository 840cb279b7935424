/*
 * Bottom sheet offering the ways to invite people to a space. Each button only sends an action to
 * the view model, which answers with an event carrying the link or space data. The sheet then
 * copies the link, opens the system share chooser, opens the invite-users screen, or shows the QR
 * code sheet. The title follows the state's space name and falls back to the space id.
 */
package io.valleria.app.features.spaces.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BottomSheetShareSpaceBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.extensions.configureWith
import io.valleria.core.utils.copyToClipboard
import javax.inject.Inject

/** Invites people to a space: its link shared or copied, or a user invited by id. */
@AndroidEntryPoint
class ShareSpaceBottomSheet : Hilt_ShareSpaceBottomSheet<BottomSheetShareSpaceBinding>() {

    @Inject lateinit var shareSpaceController: ShareSpaceController

    private val viewModel: ShareSpaceViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = BottomSheetShareSpaceBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.appList.configureWith(shareSpaceController)
        // The buttons carry no data; the view model holds the link and summary and decides what
        // each one leads to.
        views.inviteByLink.setOnClickListener { viewModel.handle(ShareSpaceAction.InviteByLink) }
        views.copyLink.setOnClickListener { viewModel.handle(ShareSpaceAction.InviteByCopyLink) }
        views.inviteByQrCode.setOnClickListener { viewModel.handle(ShareSpaceAction.InviteByQrCode) }
        views.inviteByMxId.setOnClickListener { viewModel.handle(ShareSpaceAction.InviteByMxId) }
        // Copying and sharing leave the sheet open. Inviting by id closes it after starting the
        // invite screen, and the QR code sheet opens from the parent fragment manager.
        viewModel.observeViewEvents { event ->
            when (event) {
                is ShareSpaceViewEvents.CopySpaceLink -> copyToClipboard(requireContext(), event.permalink)
                is ShareSpaceViewEvents.ShowInviteByLink -> {
                    val text = getString(R.string.share_space_link_text, event.spaceName, event.permalink)
                    // Sends plain text with the space name and link through the system chooser, so
                    // the user picks the target app; the null argument gives the chooser no custom
                    // title.
                    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
                }
                is ShareSpaceViewEvents.NavigateToInviteUser -> {
                    vectorBaseActivity.navigator.openInviteUsersToRoom(requireContext(), event.spaceId)
                    dismiss()
                }
                is ShareSpaceViewEvents.ShowInviteByQrCode -> ShareSpaceQrCodeBottomSheet.show(parentFragmentManager, event.spaceSummary, event.permalink)
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        super.invalidate()
        // Shows the display name once the summary is known, otherwise the raw space id.
        views.title.text = getString(R.string.share_space_title, state.spaceSummary?.displayName ?: state.spaceId)
    }

    override fun onDestroyView() {
        views.appList.adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The space id travels as fragment arguments, from which the view model's state is built.
         */
        fun newInstance(spaceId: String) = ShareSpaceBottomSheet().apply { setArguments(ShareSpaceArgs(spaceId)) }
    }
}
