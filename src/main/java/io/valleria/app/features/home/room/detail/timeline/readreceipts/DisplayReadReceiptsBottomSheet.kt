/*
 * Hosts the list of read receipts for one message. Its arguments carry the receipts and the room
 * id in a bundle, so the list can be rebuilt after the fragment is recreated. It fills the
 * controller once when the view is created. A member picked in the list opens that member's
 * profile.
 */
package io.valleria.app.features.home.room.detail.timeline.readreceipts

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListBinding
import com.airbnb.mvrx.args
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.timeline.item.ReadReceiptData
import io.valleria.core.extensions.toArgsBundle
import io.valleria.core.platform.VectorBaseActivity2
import kotlinx.parcelize.Parcelize

/**
 * A Parcelize class keeps the receipts in the fragment's arguments, which needs ReadReceiptData to
 * be Parcelable as well.
 */
@Parcelize
data class DisplayReadReceiptArgs(val readReceipts: List<ReadReceiptData>, val roomId: String? = null) : Parcelable

/** Who has read the timeline up to a message, and when; a tap on one opens that member. */
class DisplayReadReceiptsBottomSheet : Hilt_DisplayReadReceiptsBottomSheet<ListBinding>(), DisplayReadReceiptsController.Listener {

    lateinit var epoxyController: DisplayReadReceiptsController

    /**
     * Read from the arguments that newInstance sets.
     */
    private val displayReadReceiptArgs: DisplayReadReceiptArgs by args()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ListBinding =
        ListBinding.bind(inflater.inflate(R.layout.list, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.list.layoutManager = LinearLayoutManager(requireContext())
        views.list.adapter = epoxyController.adapter
        epoxyController.listener = this
        // The receipts come only from the arguments, so the list does not change while the sheet
        // is open.
        epoxyController.setData(displayReadReceiptArgs.readReceipts)
    }

    override fun onDestroyView() {
        views.list.adapter = null
        // Releases the fragment from the controller so the controller does not outlive the view
        // with it.
        epoxyController.listener = null
        super.onDestroyView()
    }

    /**
     * The room id may be null and is passed on as it is; the host activity must be a
     * VectorBaseActivity2.
     */
    override fun didSelectUser(userId: String) {
        (requireActivity() as VectorBaseActivity2<*>).navigator.openRoomMemberProfile(requireActivity(), userId, displayReadReceiptArgs.roomId)
    }

    companion object {
        fun newInstance(readReceipts: List<ReadReceiptData>, roomId: String?): DisplayReadReceiptsBottomSheet =
            DisplayReadReceiptsBottomSheet().apply { arguments = DisplayReadReceiptArgs(readReceipts, roomId).toArgsBundle() }
    }
}
