/*
 * Shows a sheet of three rows for one room, each opening that room's profile through the navigator
 * and then closing the sheet. The room id arrives as RoomProfileArgs in the fragment arguments
 * under Mavericks' argument key, which newInstance sets and args() reads back lazily. The sheet
 * therefore has to be built through newInstance, or reading the arguments fails on the first
 * click.
 */
package io.valleria.app.features.roomprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.args
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore
import io.valleria.app.features.navigation.Navigator

/** A room's ([RoomProfileArgs]) profile pages, as a sheet: each row opens the room's profile at its page. */
@AndroidEntryPoint
class RoomProfileBottomSheet : Hilt_RoomProfileBottomSheet<ViewBinding>() {

    lateinit var navigator: Navigator
    lateinit var roomDetailPendingActionStore: RoomDetailPendingActionStore

    private val roomProfileArgs: RoomProfileArgs by args()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        inflater.inflate(R.layout.bottom_sheet_room_profile, container, false).let { root -> ViewBinding { root } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row id maps to the page extra passed to openRoomProfile; the first row passes null,
        // so the profile opens with no page named.
        mapOf(
            R.id.roomProfileSheetProfile to null,
            R.id.roomProfileSheetMembers to RoomProfileActivity.EXTRA_DIRECT_ACCESS_ROOM_MEMBERS,
            R.id.roomProfileSheetBanned to RoomProfileActivity.EXTRA_DIRECT_ACCESS_BANNED_MEMBERS,
        ).forEach { (row, page) ->
            view.findViewById<View>(row)!!.setOnClickListener {
                navigator.openRoomProfile(requireContext(), roomProfileArgs.roomId, page)
                // Dismissed after navigating, so the sheet does not stay over the profile it just
                // opened.
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Puts the args under Mavericks.KEY_ARG, the key that args() reads.
         */
        fun newInstance(roomId: String) = RoomProfileBottomSheet().apply { arguments = bundleOf(Mavericks.KEY_ARG to RoomProfileArgs(roomId)) }
    }
}
