/*
 * Shows the controller's rows in a vertical list; each state change of the view model goes whole
 * to the controller, which rebuilds its rows, and a tapped row opens that room and closes this
 * room's screen.
 */
package io.valleria.app.features.home.room.breadcrumbs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import io.valleria.app.R

/** The recent rooms, shown over a room's timeline from its toolbar; a tap switches to the room. */
class BreadcrumbsFragment : Hilt_BreadcrumbsFragment<ListBinding>(), BreadcrumbsController.Listener {

    /**
     * Must be set before onViewCreated, which reads it.
     */
    lateinit var breadcrumbsController: BreadcrumbsController

    private val viewModel: BreadcrumbsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ListBinding =
        ListBinding.bind(inflater.inflate(R.layout.list, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.list.layoutManager = LinearLayoutManager(requireContext())
        views.list.adapter = breadcrumbsController.adapter
        breadcrumbsController.listener = this
    }

    /**
     * The fragment and its controller outlive the view: dropping the adapter and the listener here
     * keeps the controller from holding the destroyed list, and stops taps from reaching a
     * fragment without a view.
     */
    override fun onDestroyView() {
        views.list.adapter = null
        breadcrumbsController.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        breadcrumbsController.setData(state)
    }

    /** The room opens in place of this one. */
    override fun onBreadcrumbClicked(roomId: String) {
        navigator.openRoom(requireActivity(), roomId)
        // Finishing after opening leaves the chosen room in place of the current one, so going
        // back does not return to it.
        requireActivity().finish()
    }
}
