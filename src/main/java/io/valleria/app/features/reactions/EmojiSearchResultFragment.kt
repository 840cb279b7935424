/*
 * Shows the emojis found by the picker's search in a vertical list. Its state comes from the
 * activity-scoped EmojiSearchResultViewModel, to which the activity sends the query. invalidate
 * passes each new state to the controller. Taps go to EmojiChooserViewModel, just as in the grid
 * fragment, so both fragments return a pick the same way.
 */
package io.valleria.app.features.reactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint

/** The emojis that the reaction picker's search finds. */
@AndroidEntryPoint
class EmojiSearchResultFragment : Hilt_EmojiSearchResultFragment<RecyclerBinding>(), EmojiRecyclerAdapter.InteractionListener {

    /**
     * Must be set before onViewCreated runs; reading it earlier throws.
     */
    lateinit var epoxyController: EmojiSearchResultController

    private val viewModel: EmojiSearchResultViewModel by activityViewModel()

    private lateinit var sharedViewModel: EmojiChooserViewModel

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel = activityViewModelProvider[EmojiChooserViewModel::class.java]
        // Set before the adapter is attached, so a tap on the first bound row already reaches this
        // fragment.
        epoxyController.listener = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
    }

    override fun onDestroyView() {
        // Cleared with the adapter, so the controller keeps no reference to this fragment's
        // destroyed views.
        epoxyController.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onReactionSelected(reaction: String) = sharedViewModel.onReactionSelected(reaction)

    /**
     * Mavericks calls invalidate on state changes, and setData rebuilds the models from the query
     * and the results.
     */
    override fun invalidate() = withState(viewModel) { state ->
        epoxyController.setData(state)
    }
}
