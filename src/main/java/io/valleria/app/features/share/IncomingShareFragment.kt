/*
 * Reads the share intent once, hands its content to the activity-scoped IncomingShareViewModel,
 * and then shows the rooms through IncomingShareController. Search text, room taps and the send
 * button each become an IncomingShareAction. invalidate pushes each new state to the controller.
 * The view model's SharedToRooms event closes the screen, opening the room first when exactly one
 * was picked. NoRoomSelected only shows a toast.
 */
package io.valleria.app.features.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SearchListBinding2
import app.share2.IntentShareDispatcher
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.imagerender.ImageContentRenderer
import javax.inject.Inject

/**
 * Reads what another app shares (a text, files, or a mini app or card of this one) and lists the
 * rooms to send it to; the button sends it to the rooms picked.
 */
@AndroidEntryPoint
class IncomingShareFragment : Hilt_IncomingShareFragment<SearchListBinding2>(), IncomingShareController.Callback {

    @Inject lateinit var incomingShareController: IncomingShareController
    @Inject lateinit var shareIntentHandler: IntentShareDispatcher
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var imageContentRenderer: ImageContentRenderer

    private val viewModel: IncomingShareViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SearchListBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The intent is read only on first creation, because after a recreation the
        // activity-scoped view model still holds sharedData. When nothing usable is shared, the
        // activity finishes and the setup below is skipped.
        if (savedInstanceState == null && !readSharedData(requireActivity().intent)) {
            Toast.makeText(requireContext(), R.string.share_nothing_to_share, Toast.LENGTH_LONG).show()
            requireActivity().finish()
            return
        }
        views.toolbar.setTitle(R.string.share_title)
        views.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = incomingShareController.adapter
        incomingShareController.callback = this
        views.actionButton.setText(R.string.share_send)
        views.actionButton.setOnClickListener { viewModel.handle(IncomingShareAction.ShareToSelectedRooms) }
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting does nothing more, since the list is already filtered on every text
            // change.
            override fun onQueryTextSubmit(query: String): Boolean = true
            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.handle(IncomingShareAction.FilterWith(newText))
                return true
            }
        })
        viewModel.observeViewEvents { event ->
            when (event) {
                is IncomingShareViewEvents.SharedToRooms -> {
                    // With several rooms the screen just closes without opening any of them.
                    event.roomIds.singleOrNull()?.let { navigator.openRoom(requireContext(), it) }
                    requireActivity().finish()
                }
                IncomingShareViewEvents.NoRoomSelected ->
                    Toast.makeText(requireContext(), R.string.share_no_room_selected, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Hands what the intent shares to the view model; false when it shares nothing this app takes. */
    private fun readSharedData(intent: Intent): Boolean {
        if (intent.action != Intent.ACTION_SEND && intent.action != Intent.ACTION_SEND_MULTIPLE) return false
        val share: (SharedData) -> Unit = { viewModel.handle(IncomingShareAction.UpdateSharedData(it)) }
        // App or card data is tried first. Because of the short-circuit `||`, file or text
        // handling runs only when that attempt returns false.
        return shareIntentHandler.dispatchAppOrCardData(intent,
            onAppData = { title, app -> share(SharedData.App(title, app)) },
            onCardData = { title, card -> share(SharedData.Card(title, card)) }) ||
            shareIntentHandler.dispatchFileOrText(intent,
                onFile = { share(SharedData.Attachments(it)) },
                onPlainText = { share(SharedData.Text(it.toString())) })
    }

    override fun onDestroyView() {
        // Unhooked here so the injected controller and the adapter stop referring to this
        // fragment's destroyed view.
        incomingShareController.callback = null
        views.listView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        incomingShareController.setData(state)
    }

    override fun onRoomClicked(roomSummary: RoomSummary) = viewModel.handle(IncomingShareAction.SelectRoom(roomSummary))
}
