/*
 * Offers to upgrade a room, runs the upgrade through MigrateRoomViewModel and redraws from its
 * state on each invalidate. The message shows the description, the progress text, an error, an
 * unknown-room notice or the done text. On success the sheet opens the replacement room and
 * closes. Its room id and target version travel in Args, which the view state's secondary
 * constructor reads.
 */
package io.valleria.app.features.home.room.detail.upgrade

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BottomSheetBinding
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import io.valleria.app.R
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.platform.VectorBaseActivity2
import kotlinx.parcelize.Parcelize

/** Asks before a room is upgraded to [Args.newVersion], shows the upgrade's progress, then opens the new room. */
class MigrateRoomBottomSheet : Hilt_MigrateRoomBottomSheet<BottomSheetBinding>() {

    /**
     * Stored in the fragment arguments by newInstance; MigrateRoomViewState is built from it.
     */
    @Parcelize
    data class Args(val roomId: String, val newVersion: String) : Parcelable

    /**
     * Must be set before invalidate shows an error, since reading an unset lateinit throws.
     */
    lateinit var errorFormatter: ErrorFormatter

    private val viewModel: MigrateRoomViewModel by fragmentViewModel()

    /**
     * Invalidate can run again with the same Success state; this flag makes the new room open only
     * once.
     */
    private var replacementRoomOpened = false

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetBinding =
        BottomSheetBinding.bind(inflater.inflate(R.layout.bottom_sheet, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.upgrade_room_title)
        views.positiveAction.setText(R.string.upgrade_room_action)
        views.negativeAction.setText(R.string.action_cancel)
        views.neutralAction.visibility = View.GONE
        views.positiveAction.setOnClickListener { viewModel.handle(MigrateRoomAction.UpgradeRoom) }
        views.negativeAction.setOnClickListener { dismiss() }
    }

    override fun invalidate() = withState(viewModel) { state ->
        val result = state.upgradingStatus()
        // The button is off while the upgrade runs and after it succeeds, so a tap can't start a
        // second one. After an error or an unknown room it is enabled again, which allows a retry.
        views.positiveAction.isEnabled = state.upgradingStatus !is Loading && result !is UpgradeRoomViewModelTask.Result.Success
        views.message.text = when (result) {
            is UpgradeRoomViewModelTask.Result.ErrorFailure -> errorFormatter.toHumanReadable(result.throwable)
            UpgradeRoomViewModelTask.Result.UnknownRoom -> getString(R.string.upgrade_room_unknown_room)
            is UpgradeRoomViewModelTask.Result.Success -> getString(R.string.upgrade_room_done)
            // No result yet: while loading, this shows the latest progress text (null until the
            // task's first report); otherwise it shows the description with the target version.
            null -> if (state.upgradingStatus is Loading) state.upgradingProgress else getString(R.string.upgrade_room_description, state.newVersion)
        }
        if (result is UpgradeRoomViewModelTask.Result.Success && !replacementRoomOpened) {
            replacementRoomOpened = true
            (requireActivity() as VectorBaseActivity2<*>).navigator.openRoom(requireActivity(), result.replacementRoomId)
            dismiss()
        }
    }

    companion object {
        fun newInstance(roomId: String, newVersion: String): MigrateRoomBottomSheet =
            MigrateRoomBottomSheet().apply { setArguments(Args(roomId, newVersion)) }
    }
}
