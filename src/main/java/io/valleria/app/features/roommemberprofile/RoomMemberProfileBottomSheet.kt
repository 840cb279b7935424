/*
 * Hosts the room member profile screen inside a bottom sheet that opens expanded. Its arguments
 * are placed into a child container, where a RoomMemberProfileFragment receives the same
 * arguments. The sheet also listens to a membership view model and closes itself when that model
 * reports the room was left.
 */
package io.valleria.app.features.roommemberprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentHostBinding2 as FragmentHostBinding
import io.valleria.app.ViewIds
import io.valleria.app.features.room.RequireActiveMembershipViewEvents
import io.valleria.app.features.room.RequireActiveMembershipViewModel
import io.valleria.core.extensions.toArgsBundle
import io.valleria.core.utils.showToast

@AndroidEntryPoint
class RoomMemberProfileBottomSheet : Hilt_RoomMemberProfileBottomSheet<FragmentHostBinding>() {

    /**
     * Read back from the bundle that newInstance stores as the fragment's arguments.
     */
    private val roomMemberProfileArgs: RoomMemberProfileArgs by args()
    private val requireActiveMembershipViewModel: RequireActiveMembershipViewModel by fragmentViewModel()

    companion object {
        fun newInstance(args: RoomMemberProfileArgs): RoomMemberProfileBottomSheet {
            return RoomMemberProfileBottomSheet().apply {
                // Keeping the arguments in the bundle lets args() restore them when the sheet is
                // recreated.
                arguments = args.toArgsBundle()
            }
        }
    }

    override val showExpanded: Boolean
        get() = true

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHostBinding {
        return FragmentHostBinding.inflate(inflater, container, false)
    }

    private fun observerRoomLeaveEvents() {
        observeViewEvents(requireActiveMembershipViewModel) { event ->
            when (event) {
                is RequireActiveMembershipViewEvents.RoomLeft -> {
                    handleRoomLeft(event)
                }
            }
        }
    }

    /**
     * leftMessage may be null, in which case no toast is shown, but the sheet is dismissed either
     * way.
     */
    private fun handleRoomLeft(event: RequireActiveMembershipViewEvents.RoomLeft) {
        if (event.leftMessage != null) {
            requireContext().showToast(event.leftMessage)
        }
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFragment(
            ViewIds.ROOM_MEMBER_PROFILE_FRAGMENT_HOST,
            RoomMemberProfileFragment::class,
            roomMemberProfileArgs.toArgsBundle()!!
        )
        observerRoomLeaveEvents()
    }

}
