/*
 * Shows a message's action sheet as a list. The list is built by an Epoxy controller from the view
 * model's state. Each invalidate hands the whole state to that controller. A chosen action is
 * posted to a view model scoped to the activity, where the room screen can read it, and then the
 * sheet closes. The room, event and thread flag arrive as arguments from newInstance.
 */
package io.valleria.app.features.home.room.detail.timeline.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import io.valleria.app.features.home.room.detail.timeline.item.MessageInformationData
import io.valleria.core.extensions.toArgsBundle

/**
 * The actions on a message of the timeline, opened by a long press on it: reply, edit, quote, copy,
 * delete, react, report, view its source. The chosen action goes to the room screen.
 */
class MessageActionsBottomSheet : Hilt_MessageActionsBottomSheet<ListBinding>(),
    MessageActionsEpoxyController.MessageActionsEpoxyControllerListener {

    /**
     * Must be set before onViewCreated, which reads it.
     */
    lateinit var messageActionsEpoxyController: MessageActionsEpoxyController

    /**
     * Its first state is built from the fragment's arguments, which carry the room, the event and
     * the thread flag.
     */
    private val viewModel: MessageActionsViewModel by fragmentViewModel()

    /**
     * Taken from the activity's provider, so the room screen shares the same instance.
     */
    private lateinit var sharedActionViewModel: MessageSharedActionViewModel

    override val showExpanded = true

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ListBinding =
        ListBinding.bind(inflater.inflate(io.valleria.app.R.layout.list, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedActionViewModel = activityViewModelProvider[MessageSharedActionViewModel::class.java]
        views.list.layoutManager = LinearLayoutManager(requireContext())
        views.list.adapter = messageActionsEpoxyController.adapter
        messageActionsEpoxyController.listener = this
    }

    override fun onDestroyView() {
        // The controller is a field of the sheet and outlives its view, so the adapter and
        // listener are cleared here to free the destroyed view.
        views.list.adapter = null
        messageActionsEpoxyController.listener = null
        super.onDestroyView()
    }

    override fun didSelectMenuAction(eventAction: EventSharedAction) {
        // Posted before the dismiss, so the action reaches the room screen even as the sheet
        // closes.
        sharedActionViewModel.post(eventAction)
        dismiss()
    }

    override fun invalidate() {
        // Each state change rebuilds the list from the full state.
        withState(viewModel) { messageActionsEpoxyController.setData(it) }
    }

    companion object {
        fun newInstance(roomId: String, informationData: MessageInformationData, isFromThreadTimeline: Boolean): MessageActionsBottomSheet =
            MessageActionsBottomSheet().apply {
                // The arguments take the event id first, then the room id.
                arguments = TimelineEventFragmentArgs(informationData.eventId, roomId, isFromThreadTimeline).toArgsBundle()
            }
    }
}
