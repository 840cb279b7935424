/*
 * Bottom sheet with three buttons to start a conversation. Each button asks the injected navigator
 * to open its screen from the host activity, then dismisses the sheet.
 */
package io.valleria.app.features.home.room.list.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BottomSheetNewChatBinding
import app.fontscale.onClick
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.navigation.Navigator
import javax.inject.Inject

/** A new chat from the messages page: a direct chat, a new room, or a room of the directory to join. */
@AndroidEntryPoint
class NewChatBottomSheet : Hilt_NewChatBottomSheet<BottomSheetNewChatBinding>() {

    @Inject lateinit var navigator: Navigator

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetNewChatBinding =
        BottomSheetNewChatBinding.inflate(inflater, container, false)

    /**
     * Each handler dismisses the sheet right after navigating, so it is not left on screen behind
     * the opened screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.startChat.onClick {
            navigator.openCreateDirectRoom(requireActivity())
            dismiss()
        }
        views.createRoom.onClick {
            navigator.openCreateRoom(requireActivity())
            dismiss()
        }
        views.exploreRooms.onClick {
            navigator.openRoomDirectory(requireActivity())
            dismiss()
        }
    }

    companion object {
        const val TAG = "NewChatBottomSheet"
    }
}
