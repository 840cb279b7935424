/*
 * Subclasses supply the controller, the state and the handler for a chosen action. onViewCreated
 * attaches the recycler to the controller's adapter, registers this sheet as the listener and
 * pushes the state. onDestroyView undoes the listener and adapter links.
 */
package io.valleria.app.core.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBinding
import app.sheet.RadioSheetItem
import app.sheet.State
import io.valleria.core.platform.VectorBaseBottomSheetDialogFragment

/**
 * A bottom sheet that lists radio actions through its [controller], from the [state] its
 * arguments give; the chosen action goes to [didSelectAction].
 */
abstract class BaseBottomSheet<STATE : State, ACTION : RadioSheetItem> :
    VectorBaseBottomSheetDialogFragment<RecyclerBinding>(), BottomSheetGenericController.ActionListener {

    /**
     * Must be set before onViewCreated runs, or reading this lateinit property throws.
     */
    lateinit var sharedViewPool: RecyclerView.RecycledViewPool

    abstract val controller: BottomSheetGenericController<STATE, ACTION>

    abstract val state: STATE

    abstract fun didSelectAction(action: ACTION)

    /**
     * ACTION is erased at runtime, so this cast checks nothing here. An action of the wrong type
     * fails only in the subclass's typed override.
     */
    @Suppress("UNCHECKED_CAST")
    override fun didSelectAction(action: Any?) = didSelectAction(action as ACTION)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.setRecycledViewPool(sharedViewPool)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.listener = this
        // The list is built once from state when the view is created. A later change to state does
        // not reach the list unless setData is called again.
        controller.setData(state)
    }

    override fun onDestroyView() {
        // Clearing both links means the controller no longer refers to this sheet, and the
        // destroyed recycler no longer refers to the adapter.
        controller.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }
}
