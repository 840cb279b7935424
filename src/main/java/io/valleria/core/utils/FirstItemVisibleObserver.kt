package io.valleria.core.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.Action2

class FirstItemVisibleObserver(
    layoutManager: LinearLayoutManager,
    private val onItemUpdated: Action2,
) : RecyclerView.AdapterDataObserver() {

    private val layoutManager: LinearLayoutManager? by layoutManager.wrapper()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Fires only when items arrive at the top while the first item is fully visible.
        if (positionStart == 0 && layoutManager?.findFirstCompletelyVisibleItemPosition() == 0) {
            onItemUpdated()
        }
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        // A move into or out of position 0 changes which item is first.
        if (toPosition == 0 || fromPosition == 0) {
            if (layoutManager?.findFirstCompletelyVisibleItemPosition() == 0) {
                onItemUpdated()
            }
        }
    }

}
