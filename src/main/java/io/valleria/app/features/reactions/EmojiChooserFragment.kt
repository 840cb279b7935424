/*
 * Shows the emoji categories in an 8-column grid. Taps go to the EmojiChooserViewModel, whose
 * navigateEvent the picker activity observes to return the pick. The adapter is filled from
 * emojiData each time it changes. The listener and adapter are detached in onDestroyView.
 */
package io.valleria.app.features.reactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.RecyclerBinding
import dagger.hilt.android.AndroidEntryPoint

/** The emojis of the reaction picker by category. */
@AndroidEntryPoint
class EmojiChooserFragment : Hilt_EmojiChooserFragment<RecyclerBinding>(), EmojiRecyclerAdapter.InteractionListener {

    /**
     * Must be set before onViewCreated runs; reading it earlier throws.
     */
    lateinit var emojiRecyclerAdapter: EmojiRecyclerAdapter

    private lateinit var viewModel: EmojiChooserViewModel

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = activityViewModelProvider[EmojiChooserViewModel::class.java]
        views.recyclerView.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT).apply {
            // Title rows take all 8 columns and each emoji one, so every category starts on a new
            // line.
            spanSizeLookup = emojiRecyclerAdapter.spanSizeLookup(SPAN_COUNT)
        }
        emojiRecyclerAdapter.interactionListener = this
        views.recyclerView.adapter = emojiRecyclerAdapter
        // Bound to viewLifecycleOwner, so updates stop at onDestroyView and no update reaches a
        // detached adapter.
        viewModel.emojiData.observe(viewLifecycleOwner) { emojiRecyclerAdapter.update(it) }
    }

    override fun onDestroyView() {
        // Detaching the listener and adapter leaves the adapter, which lives as long as the
        // fragment, with no reference to this fragment's destroyed views.
        emojiRecyclerAdapter.interactionListener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onReactionSelected(reaction: String) = viewModel.onReactionSelected(reaction)

    private companion object {
        const val SPAN_COUNT = 8
    }
}
