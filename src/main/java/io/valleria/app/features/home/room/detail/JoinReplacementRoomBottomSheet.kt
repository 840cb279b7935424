/*
 * Fills a generic bottom sheet with its title, message and actions and hides the third action. The
 * positive action hands the join to the parent fragment's TimelineViewModel; from then on the
 * sheet follows that view model's asyncInviteActionState, disabling the button while it is
 * loading, showing the formatted error when it fails, and dismissing itself when it succeeds.
 */
package io.valleria.app.features.home.room.detail

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BottomSheetBinding
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.args
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import io.valleria.app.R
import io.valleria.core.error.ErrorFormatter
import kotlinx.parcelize.Parcelize

/**
 * Offers to go to the room that replaced the one shown (its upgrade): joins it through the room's view
 * model, which opens it once joined; a failure to join shows here.
 */
class JoinReplacementRoomBottomSheet : Hilt_JoinReplacementRoomBottomSheet<BottomSheetBinding>() {

    /**
     * Set as the fragment's arguments by newInstance and read back through args.
     */
    @Parcelize
    data class Args(val replacementRoomId: String) : Parcelable

    lateinit var errorFormatter: ErrorFormatter

    private val args: Args by args()

    private val timelineViewModel: TimelineViewModel by parentFragmentViewModel()

    /**
     * The invite state is the room screen's, which an invite answered earlier may have set; until
     * the user taps, it is ignored, so an old Success cannot dismiss the sheet or an old failure
     * show here.
     */
    private var joinAsked = false

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetBinding =
        BottomSheetBinding.bind(inflater.inflate(R.layout.bottom_sheet, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.join_replacement_room_title)
        views.positiveAction.setText(R.string.join_replacement_room_action)
        views.negativeAction.setText(R.string.action_cancel)
        views.neutralAction.visibility = View.GONE
        views.positiveAction.setOnClickListener {
            joinAsked = true
            // The new room's server is the one its id names.
            val viaServers = listOf(args.replacementRoomId.substringAfter(':'))
            timelineViewModel.handle(RoomDetailAction.JoinAndOpenReplacementRoom(args.replacementRoomId, viaServers))
        }
        views.negativeAction.setOnClickListener { dismiss() }
    }

    /**
     * Runs on every state change of the view model.
     */
    override fun invalidate() = withState(timelineViewModel) { state ->
        val joining = state.asyncInviteActionState.takeIf { joinAsked }
        // A second tap cannot start a second join while one runs; after a failure the button is
        // enabled again and can retry.
        views.positiveAction.isEnabled = joining !is Loading
        views.message.text = when (joining) {
            is Loading -> getString(R.string.join_replacement_room_joining)
            is Fail -> errorFormatter.toHumanReadable(joining.error)
            else -> getString(R.string.join_replacement_room_description)
        }
        // The view model opens the room; the sheet only goes away.
        if (joining is Success) dismiss()
    }

    companion object {
        /**
         * The room id travels in the arguments, so the sheet can be rebuilt from them.
         */
        fun newInstance(replacementRoomId: String): JoinReplacementRoomBottomSheet =
            JoinReplacementRoomBottomSheet().apply { setArguments(Args(replacementRoomId)) }
    }
}
