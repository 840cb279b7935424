/*
 * The search screen of the room directory, hosted by RoomDirectoryActivity and sharing its
 * RoomDirectoryViewModel. Each change to the search text goes to the view model, and every state
 * rebuilds the list through PublicRoomsController and shows its empty message as the toolbar
 * subtitle. Clicks come back through the controller's Callback. They open the room, its preview or
 * its link, or ask the view model to join. Closing and room creation go to the activity through
 * the shared action view model.
 */
package io.valleria.app.features.roomdirectory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SearchListBinding2
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.roomdirectory.picker.RoomDirectoryPickerFragment
import io.valleria.app.features.roomdirectory.roompreview.RoomPreviewActivity
import io.valleria.app.features.roomdirectory.roompreview.RoomPreviewData
import io.valleria.app.features.permalink.PermalinkFactory
import io.valleria.app.features.permalink.PermalinkHandler
import io.valleria.chat.api.session.room.model.RoomSummary
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Searches the public rooms, joins them and opens the joined ones; its button starts a new room, its menu picks another directory. */
@AndroidEntryPoint
class PublicRoomsFragment : Hilt_PublicRoomsFragment<SearchListBinding2>(), PublicRoomsController.Callback {

    @Inject lateinit var publicRoomsController: PublicRoomsController
    @Inject lateinit var permalinkHandler: PermalinkHandler
    @Inject lateinit var permalinkFactory: PermalinkFactory

    /**
     * Scoped to the activity, so this is the same instance the activity creates.
     */
    private val viewModel: RoomDirectoryViewModel by activityViewModel()
    /**
     * Taken from the activity, so the actions posted here reach the activity's stream.
     */
    private val sharedActionViewModel by lazy { ViewModelProvider(requireActivity())[RoomDirectorySharedActionViewModel::class.java] }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SearchListBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.toolbar.setTitle(R.string.room_directory_title)
        views.toolbar.setNavigationOnClickListener { sharedActionViewModel.post(RoomDirectorySharedAction.Close) }
        views.toolbar.inflateMenu(R.menu.room_directory)
        views.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId != R.id.menu_room_directory_change_server) return@setOnMenuItemClickListener false
            // The picker takes this fragment's container, and the back stack entry lets Back
            // return to the search.
            parentFragmentManager.beginTransaction().replace(id, RoomDirectoryPickerFragment::class.java, null).addToBackStack(null).commit()
            true
        }
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = publicRoomsController.adapter
        // Cleared in onDestroyView, so the controller keeps no reference to a destroyed view.
        publicRoomsController.callback = this
        views.actionButton.setText(R.string.room_directory_create_new_room)
        views.actionButton.setOnClickListener {
            // The current search becomes the new room's initial name.
            withState(viewModel) { sharedActionViewModel.post(RoomDirectorySharedAction.CreateRoom(it.currentFilter)) }
        }
        // Set before the listener is registered, so restoring the text doesn't send a FilterWith.
        views.searchView.setQuery(withState(viewModel) { it.currentFilter }, false)
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // The search runs on each change, so submitting does nothing more; returning true
            // consumes it.
            override fun onQueryTextSubmit(query: String): Boolean = true
            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.handle(RoomDirectoryAction.FilterWith(newText))
                return true
            }
        })
        viewModel.observeViewEvents { event ->
            when (event) {
                is RoomDirectoryViewEvents.Failure -> displayErrorDialog(event.throwable)
            }
        }
    }

    override fun onDestroyView() {
        publicRoomsController.callback = null
        // The adapter is detached so that the list does not keep the controller's adapter past the
        // view.
        views.listView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        publicRoomsController.setData(state)
        // A null message clears the subtitle.
        views.toolbar.subtitle = publicRoomsController.emptyMessage(state)
    }

    override fun onPublicRoomClicked(publicRoom: RoomSummary, joinState: JoinState) {
        // A room still being joined ignores clicks; a room that is not joined, or whose join
        // failed, opens its preview instead.
        when (joinState) {
            JoinState.JOINED -> navigator.openRoom(requireContext(), publicRoom.roomId)
            // Empty name, topic and avatar URL become null for the preview.
            JoinState.NOT_JOINED, JoinState.JOINING_ERROR -> startActivity(RoomPreviewActivity.newIntent(requireContext(), RoomPreviewData(publicRoom.roomId,
                publicRoom.name.ifEmpty { null }, publicRoom.canonicalAlias, publicRoom.topic.ifEmpty { null }, publicRoom.avatarUrl.ifEmpty { null }, publicRoom.joinedMembersCount)))
            JoinState.JOINING -> Unit
        }
    }

    override fun onPublicRoomJoin(publicRoom: RoomSummary) = viewModel.handle(RoomDirectoryAction.JoinRoom(publicRoom))

    /** A room the directory doesn't list opens as its link does: the room once joined, else its card, to join it from there. */
    override fun onUnknownRoomClicked(roomIdOrAlias: String) {
        // Launched in the view's lifecycle, so it is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { permalinkHandler.launch(requireActivity(), roomIdOrAlias, null) }
    }
}
