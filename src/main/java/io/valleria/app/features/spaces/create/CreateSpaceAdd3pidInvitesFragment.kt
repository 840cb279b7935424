/*
 * Invite step for a private space shared with teammates: an Epoxy list of e-mail rows fed from
 * shared state. Each row edit posts DefaultInviteChanged with its index, and the button posts
 * NextFromAdd3pid, which validates the typed addresses and starts creation only when all of them
 * pass. The injected controller is a fragment field that outlives each view, so its listener and
 * adapter are attached in onViewCreated and cleared in onDestroyView.
 */
package io.valleria.app.features.spaces.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ConstraintRecyclerBinding2
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import javax.inject.Inject

/** The e-mail addresses of the teammates a private space invites when it is created. */
@AndroidEntryPoint
class CreateSpaceAdd3pidInvitesFragment : Hilt_CreateSpaceAdd3pidInvitesFragment<ConstraintRecyclerBinding2>(), SpaceAdd3pidEpoxyController.Listener {

    @Inject lateinit var epoxyController: SpaceAdd3pidEpoxyController

    private val sharedViewModel: CreateSpaceViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ConstraintRecyclerBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        epoxyController.listener = this
        views.button.setText(R.string.create_space)
        views.button.setOnClickListener { sharedViewModel.handle(CreateSpaceAction.NextFromAdd3pid) }
    }

    override fun onDestroyView() {
        // Clear the back-reference and the adapter so the controller does not keep the destroyed
        // view alive.
        epoxyController.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        epoxyController.setData(state)
        // Disabled while creationResult is Loading, so a second tap cannot start a second
        // creation.
        views.button.isEnabled = state.creationResult !is Loading
    }

    override fun on3pidChange(index: Int, newName: String) = sharedViewModel.handle(CreateSpaceAction.DefaultInviteChanged(index, newName))
}
