/*
 * Shows the dev tools' first page. It feeds the shared view model's state to
 * RoomDevToolRootController and forwards the actions its rows produce back to the view model.
 */
package io.valleria.app.features.devtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import javax.inject.Inject

/** The dev tools' first page. */
@AndroidEntryPoint
class RoomDevToolFragment : Hilt_RoomDevToolFragment<RecyclerBinding>(), RoomDevToolRootController.InteractionListener {

    @Inject lateinit var epoxyController: RoomDevToolRootController

    private val sharedViewModel: RoomDevToolViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the list is wired up and cleared in onDestroyView, so the injected controller
        // holds no link to the fragment beyond its view.
        epoxyController.interactionListener = this
        views.recyclerView.configureWith(epoxyController, hasFixedSize = false)
    }

    override fun onDestroyView() {
        epoxyController.interactionListener = null
        views.recyclerView.cleanup()
        super.onDestroyView()
    }

    /**
     * setData on each state change makes the typed controller rebuild its models.
     */
    override fun invalidate() = withState(sharedViewModel) { epoxyController.setData(it) }

    /**
     * The rows' actions all end in the activity-wide view model, which owns the page changes.
     */
    override fun processAction(action: RoomDevToolAction) = sharedViewModel.handle(action)
}
