/*
 * Hosts the SDK's JitsiMeetView inside the layout's jitsiLayout and wires two channels. View
 * events from JitsiCallViewModel tell the view to join or the activity to finish. SDK broadcasts
 * go through ConferenceEventObserver and back to the view model as actions. Leaving the activity
 * makes the view leave the conference.
 */
package io.valleria.app.features.call.conference

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.platform.collectViewEvents
import kotlinx.parcelize.Parcelize
import org.jitsi.meet.sdk.JitsiMeetView

/** The conference screen of a room's Jitsi widget ([Args]): the SDK's view joins it; the screen closes once it ends, and leaving the screen leaves it. */
@AndroidEntryPoint
class VectorJitsiActivity : Hilt_VectorJitsiActivity<ViewBinding>() {

    /** The room and its conference widget; [enableVideo] false joins with the camera off. */
    @Parcelize
    data class Args(val roomId: String, val widgetId: String, val enableVideo: Boolean) : Parcelable

    private val jitsiViewModel: JitsiCallViewModel by viewModel()
    /**
     * Set in initUiAndData and cleared in onDestroy, so a JoinConference arriving after that
     * reaches no view.
     */
    private var jitsiMeetView: JitsiMeetView? = null

    override fun getBinding(): ViewBinding = layoutInflater.inflate(R.layout.activity_jitsi, null).let { root -> ViewBinding { root } }

    override fun initUiAndData() {
        // The layout must hold a FrameLayout with id jitsiLayout, or the !! throws.
        jitsiMeetView = JitsiMeetView(this).also { views.root.findViewById<FrameLayout>(R.id.jitsiLayout)!!.addView(it) }
        // The observer's receiver follows this activity's lifecycle and is unregistered when the
        // activity is destroyed.
        lifecycle.addObserver(ConferenceEventObserver(this, ::onBroadcastEvent))
        jitsiViewModel.collectViewEvents(this) { event ->
            when (event) {
                is JitsiCallViewEvents.JoinConference -> jitsiMeetView?.join(event.options)
                JitsiCallViewEvents.Finish -> finish()
            }
        }
    }

    /**
     * Joined records the url, Terminated and ReadyToClose both lead to Finish through the view
     * model, and WillJoin is ignored.
     */
    private fun onBroadcastEvent(event: ConferenceEvent) {
        when (event) {
            is ConferenceEvent.Joined -> jitsiViewModel.handle(JitsiCallViewActions.OnConferenceJoined(event.extractConferenceUrl()))
            is ConferenceEvent.Terminated, is ConferenceEvent.ReadyToClose -> jitsiViewModel.handle(JitsiCallViewActions.OnConferenceLeft)
            is ConferenceEvent.WillJoin -> Unit
        }
    }

    override fun onDestroy() {
        // Leaves the conference before the activity is torn down.
        jitsiMeetView?.leave()
        jitsiMeetView = null
        super.onDestroy()
    }

    companion object {
        /**
         * Args go under Mavericks.KEY_ARG, from which JitsiCallViewState's Args constructor builds
         * the first state.
         */
        fun newIntent(context: Context, roomId: String, widgetId: String, enableVideo: Boolean): Intent =
                Intent(context, VectorJitsiActivity::class.java).putExtra(Mavericks.KEY_ARG, Args(roomId, widgetId, enableVideo))
    }
}
