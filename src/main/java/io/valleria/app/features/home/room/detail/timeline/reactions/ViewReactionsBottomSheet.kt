/*
 * Hosts the list of reactions to one message. newInstance puts the event and room ids into the
 * arguments, and the view model's state is built from them. Each state change reaches invalidate,
 * which hands the state to the epoxy controller. The controller calls didSelectUser, which opens
 * that member's profile in the room. The adapter and listener are attached when the view is
 * created and released when it is destroyed.
 */
package io.valleria.app.features.home.room.detail.timeline.reactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.timeline.action.TimelineEventFragmentArgs
import io.valleria.core.extensions.toArgsBundle
import io.valleria.core.platform.VectorBaseActivity2

/** Who reacted to a message with what; a tap on one opens that member. */
class ViewReactionsBottomSheet : Hilt_ViewReactionsBottomSheet<ListBinding>(), ViewReactionsEpoxyController.Listener {

    lateinit var epoxyController: ViewReactionsEpoxyController

    private val viewModel: ViewReactionsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ListBinding =
        ListBinding.bind(inflater.inflate(R.layout.list, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.list.layoutManager = LinearLayoutManager(requireContext())
        // The list shows the controller's models; setData in invalidate fills them.
        views.list.adapter = epoxyController.adapter
        epoxyController.listener = this
    }

    override fun onDestroyView() {
        // Detaching the adapter and the listener keeps the controller from holding the destroyed
        // view or this fragment.
        views.list.adapter = null
        epoxyController.listener = null
        super.onDestroyView()
    }

    /**
     * Casts the host activity to VectorBaseActivity2 to reach its navigator; any other host
     * throws.
     */
    override fun didSelectUser(userId: String) = withState(viewModel) { state ->
        (requireActivity() as VectorBaseActivity2<*>).navigator.openRoomMemberProfile(requireActivity(), userId, state.roomId)
    }

    /**
     * Each new state rebuilds the rows.
     */
    override fun invalidate() = withState(viewModel) { epoxyController.setData(it) }

    companion object {
        /**
         * newInstance takes the room id first, while the arguments take the event id first.
         */
        fun newInstance(roomId: String, eventId: String): ViewReactionsBottomSheet =
            ViewReactionsBottomSheet().apply { arguments = TimelineEventFragmentArgs(eventId, roomId).toArgsBundle() }
    }
}
