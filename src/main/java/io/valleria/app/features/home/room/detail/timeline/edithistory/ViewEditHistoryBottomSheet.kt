/*
 * Shows the edit history of one message as a list in a bottom sheet. newInstance packs the room
 * and event ids into fragment arguments, which the view model reads to load the versions.
 * invalidate hands each state change to the Epoxy controller. The controller's adapter is attached
 * in onViewCreated and detached in onDestroyView.
 */
package io.valleria.app.features.home.room.detail.timeline.edithistory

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

/** The versions of an edited message, newest first. */
class ViewEditHistoryBottomSheet : Hilt_ViewEditHistoryBottomSheet<ListBinding>() {

    /**
     * This must be set before onViewCreated reads its adapter, because reading a lateinit property
     * before it is set throws.
     */
    lateinit var epoxyController: ViewEditHistoryEpoxyController

    private val viewModel: ViewEditHistoryViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ListBinding =
        ListBinding.bind(inflater.inflate(R.layout.list, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.list.layoutManager = LinearLayoutManager(requireContext())
        views.list.adapter = epoxyController.adapter
    }

    override fun onDestroyView() {
        // The controller lives as long as the fragment, so the adapter is detached here to keep it
        // from holding the destroyed list view.
        views.list.adapter = null
        super.onDestroyView()
    }

    /**
     * Passes the whole state each time. The controller builds no rows until the load has
     * succeeded.
     */
    override fun invalidate() = withState(viewModel) { epoxyController.setData(it) }

    companion object {
        /**
         * TimelineEventFragmentArgs takes eventId before roomId, the reverse of this method's
         * parameters.
         */
        fun newInstance(roomId: String, eventId: String): ViewEditHistoryBottomSheet =
            ViewEditHistoryBottomSheet().apply { arguments = TimelineEventFragmentArgs(eventId, roomId).toArgsBundle() }
    }
}
