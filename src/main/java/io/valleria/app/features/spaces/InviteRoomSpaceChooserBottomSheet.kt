/*
 * Shows a two-button choice that names the room and its space, reports the tapped target to a
 * listener, then closes. show() puts both ids into the fragment arguments and attaches the
 * listener. onViewCreated resolves display names from the active session and wires the buttons.
 * The listener lives only in a field and not in the arguments, so show() is what supplies it and
 * it is not restored along with them.
 */
package io.valleria.app.features.spaces

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.binding.DialogButtonsBinding
import app.fontscale.onClick
import com.airbnb.mvrx.args
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.core.di.ActiveSessionHolder
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/** Asked before inviting from a room of a space: invite to the whole space, or to this room only. */
@AndroidEntryPoint
class InviteRoomSpaceChooserBottomSheet : Hilt_InviteRoomSpaceChooserBottomSheet<DialogButtonsBinding>() {

    /**
     * The ids travel in the fragment arguments and are read back through inviteArgs.
     */
    @Parcelize
    data class Args(val spaceId: String, val roomId: String) : Parcelable

    /**
     * Receives only the id of the tapped target; the sheet dismisses itself right after the call.
     */
    interface InteractionListener {
        fun inviteToSpace(spaceId: String)
        fun inviteToRoom(roomId: String)
    }

    @Inject lateinit var activeSessionHolder: ActiveSessionHolder

    /**
     * Every call on it is null-safe, so with no listener a tap only closes the sheet.
     */
    var interactionListener: InteractionListener? = null

    private val inviteArgs: Args by args()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = DialogButtonsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val session = activeSessionHolder.getSafeActiveSession()
        // With no session, or no summary for the id, the raw id is shown in place of the name; the
        // next line does the same for the room.
        val spaceName = session?.roomService?.getRoomSummary(inviteArgs.spaceId)?.displayName ?: inviteArgs.spaceId
        val roomName = session?.roomService?.getRoomSummary(inviteArgs.roomId)?.displayName ?: inviteArgs.roomId
        views.firstText.text = getString(R.string.invite_chooser_title, roomName)
        views.firstButton.text = getString(R.string.invite_chooser_to_space, spaceName)
        views.secondButton.text = getString(R.string.invite_chooser_to_room)
        // The shared buttons layout has more views than this choice needs, so the unused icon and
        // texts are hidden.
        listOf(views.iconView, views.secondText, views.thirdText, views.fourthText).forEach { it.isVisible = false }
        views.firstButton.onClick {
            interactionListener?.inviteToSpace(inviteArgs.spaceId)
            dismiss()
        }
        views.secondButton.onClick {
            interactionListener?.inviteToRoom(inviteArgs.roomId)
            dismiss()
        }
    }

    companion object {
        /**
         * Arguments and listener are both set before show(), so they are in place when the view is
         * created.
         */
        fun show(fragmentManager: FragmentManager, spaceId: String, roomId: String, listener: InteractionListener) {
            InviteRoomSpaceChooserBottomSheet().apply {
                setArguments(Args(spaceId, roomId))
                interactionListener = listener
            }.show(fragmentManager, "InviteRoomSpaceChooser")
        }
    }
}
