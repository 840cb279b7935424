/*
 * Calls onItemUpdated when an insert at position 0, or a move to or from position 0, happens while
 * item 0 is fully visible.
 */
package io.valleria.core.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FirstItemVisibleObserver(
    layoutManager: LinearLayoutManager,
    private val onItemUpdated: () -> Unit,
) : RecyclerView.AdapterDataObserver() {

    /**
     * If this property yields null, both checks compare null with 0 and fail, so no callback
     * fires.
     */
    private val layoutManager: LinearLayoutManager? by WrapperFactory.wrap(layoutManager)

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0 && layoutManager?.findFirstCompletelyVisibleItemPosition() == 0) {
            onItemUpdated()
        }
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        if (toPosition == 0 || fromPosition == 0) {
            if (layoutManager?.findFirstCompletelyVisibleItemPosition() == 0) {
                onItemUpdated()
            }
        }
    }

}
