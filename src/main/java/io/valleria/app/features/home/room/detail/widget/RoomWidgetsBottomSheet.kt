/*
 * Lists the active widgets of the room held by the parent fragment's TimelineViewModel. Each state
 * change passes them to RoomWidgetsController. The sheet is the controller's listener only while
 * its view exists. A selected widget opens either a Jitsi conference with video or the widget
 * screen, and then the sheet closes.
 */
package io.valleria.app.features.home.room.detail.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import io.valleria.app.R
import io.valleria.app.features.call.conference.VectorJitsiActivity
import io.valleria.app.features.home.room.detail.TimelineViewModel
import io.valleria.app.features.navigation.Navigator
import io.valleria.chat.api.session.widgets.model.Widget
import io.valleria.chat.api.session.widgets.model.WidgetType
import io.valleria.core.resources.ColorProvider

/** The active widgets of the room whose screen opened it; a tap opens one. */
class RoomWidgetsBottomSheet : Hilt_RoomWidgetsBottomSheet<ListBinding>(), RoomWidgetsController.Listener {

    /**
     * These must be set before onViewCreated uses them.
     */
    lateinit var epoxyController: RoomWidgetsController
    lateinit var colorProvider: ColorProvider
    lateinit var navigator: Navigator

    /**
     * The view model is shared with the parent fragment, so the sheet reads the same room state as
     * the timeline.
     */
    private val timelineViewModel: TimelineViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ListBinding =
        ListBinding.bind(inflater.inflate(R.layout.list, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.list.layoutManager = LinearLayoutManager(requireContext())
        views.list.adapter = epoxyController.adapter
        epoxyController.listener = this
    }

    override fun onDestroyView() {
        // Detaching the adapter and the listener keeps the controller from holding on to this
        // destroyed view and fragment.
        views.list.adapter = null
        epoxyController.listener = null
        super.onDestroyView()
    }

    /** A Jitsi widget opens its conference screen, any other the widget screen. */
    override fun didSelectWidget(widget: Widget) = withState(timelineViewModel) { state ->
        if (WidgetType.Jitsi.matches(widget.widgetContent.type)) {
            startActivity(VectorJitsiActivity.newIntent(requireContext(), state.roomId, widget.widgetId, enableVideo = true))
        } else {
            navigator.openRoomWidget(requireContext(), state.roomId, widget.widgetId)
        }
        // The sheet is dismissed after either branch.
        dismiss()
    }

    /**
     * A null list of active widgets becomes an empty list, which makes the controller show its
     * empty row.
     */
    override fun invalidate() = withState(timelineViewModel) { state ->
        epoxyController.setData(state.activeRoomWidgets().orEmpty())
    }

    companion object {
        fun newInstance(): RoomWidgetsBottomSheet = RoomWidgetsBottomSheet()
    }
}
