/*
 * Shows the room's notification settings page. It gives the controller its labels and tap
 * callback, passes each new view model state to the controller, and turns failure events into an
 * error dialog. A tap on a choice goes to the view model as a SelectNotificationState action, and
 * the row marking follows the state that comes back through invalidate.
 */
package io.valleria.app.features.roomprofile.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AppBarRecyclerBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.chat.api.session.room.notification.RoomNotificationState

/** The room's notification page of the room profile: all messages, mentions only or mute. */
@AndroidEntryPoint
class RoomNotificationSettingsFragment : Hilt_RoomNotificationSettingsFragment<AppBarRecyclerBinding>(), RoomNotificationSettingsController.Callback {

    lateinit var viewModelFactory: RoomNotificationSettingsViewModel.Factory
    lateinit var roomNotificationSettingsController: RoomNotificationSettingsController
    lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomNotificationSettingsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = AppBarRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        roomNotificationSettingsController.callback = this
        // Set before the first state is rendered; a choice missing from this map would show its
        // enum name instead.
        roomNotificationSettingsController.labels = mapOf(
            RoomNotificationState.ALL_MESSAGES to getString(R.string.room_notification_all_messages),
            RoomNotificationState.MENTIONS_ONLY to getString(R.string.room_notification_mentions_only),
            RoomNotificationState.MUTE to getString(R.string.room_notification_mute))
        views.toolbar.setTitle(R.string.room_profile_notifications)
        views.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = roomNotificationSettingsController.adapter
        viewModel.observeViewEvents { event ->
            when (event) {
                is RoomNotificationSettingsViewEvents.Failure -> displayErrorDialog(event.throwable)
            }
        }
    }

    override fun onDestroyView() {
        // The fragment keeps the controller across view recreations, so the callback and the
        // recycler view's adapter are dropped before the view goes.
        roomNotificationSettingsController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Runs on every state change; the controller rebuilds all three rows from the whole state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        roomNotificationSettingsController.setData(state)
    }

    /**
     * No state changes here; the marked row moves only when the push rules report the new state
     * back.
     */
    override fun didSelectRoomNotificationState(roomNotificationState: RoomNotificationState) {
        viewModel.handle(RoomNotificationSettingsAction.SelectNotificationState(roomNotificationState))
    }
}
