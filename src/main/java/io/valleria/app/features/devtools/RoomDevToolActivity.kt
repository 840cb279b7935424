/*
 * Hosts the room dev tools one page at a time. The view model's displayMode picks the fragment and
 * title, and each page shares that view model through the activity. Back presses go to the view
 * model, which either changes the mode or posts Dismiss; its other view events become a toast or
 * an alert dialog. The room id reaches the view model as RoomDevToolArgs in the intent built by
 * intent().
 */
package io.valleria.app.features.devtools

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.platform.collectViewEvents
import io.valleria.core.resources.ColorProvider
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** A room's dev tools (opened from the room's profile in developer mode): its state events, and custom events to send. */
@AndroidEntryPoint
class RoomDevToolActivity : Hilt_RoomDevToolActivity() {

    lateinit var colorProvider: ColorProvider

    private val viewModel: RoomDevToolViewModel by viewModel()

    /**
     * Valid because getBinding always inflates a ContainerBinding.
     */
    private val containerViews get() = views as ContainerBinding

    override fun getBinding(): ViewBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        viewModel.collectViewEvents(this) { event ->
            when (event) {
                RoomDevToolViewEvents.Dismiss -> finish()
                is RoomDevToolViewEvents.ShowMessage -> Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
                is RoomDevToolViewEvents.ShowAlertMessage -> AlertDialog.Builder(this).setMessage(event.message).setPositiveButton(R.string.ok, null).show()
            }
        }
        // Replaces the default back behaviour, so the activity finishes only on Dismiss, which is
        // posted when back is pressed on the root page.
        onBackPressedDispatcher.addCallback(this) { viewModel.handle(RoomDevToolAction.OnBackPressed) }
        // Only a change of mode swaps the page. Without distinctUntilChangedBy, each keystroke in
        // the edit page updates editedContent and would replace the fragment. The first emission
        // shows the current mode's page, after recreation too.
        viewModel.stateFlow.distinctUntilChangedBy { it.displayMode }.onEach { showPage(it.displayMode) }.launchIn(lifecycleScope)
    }

    private fun showPage(mode: RoomDevToolViewState.Mode) {
        val (page: Class<out Fragment>, title) = when (mode) {
            RoomDevToolViewState.Mode.Root -> RoomDevToolFragment::class.java to R.string.room_profile_dev_tools
            RoomDevToolViewState.Mode.StateEventList -> RoomDevToolStateEventListFragment::class.java to R.string.dev_tools_explore_room_state
            RoomDevToolViewState.Mode.EditEventContent -> RoomDevToolEditFragment::class.java to R.string.dev_tools_edit_content
            RoomDevToolViewState.Mode.SendEventForm -> RoomDevToolSendFormFragment::class.java to R.string.dev_tools_send_custom_event
        }
        setTitle(title)
        // Replaces the container's fragment with a new instance each time, so a page that is
        // returned to starts fresh from the shared state.
        supportFragmentManager.beginTransaction().replace(containerViews.fragmentContainer.id, page, null).commit()
    }

    companion object {
        fun intent(context: Context, roomId: String): Intent =
                Intent(context, RoomDevToolActivity::class.java).putExtra(Mavericks.KEY_ARG, RoomDevToolArgs(roomId))
    }
}
