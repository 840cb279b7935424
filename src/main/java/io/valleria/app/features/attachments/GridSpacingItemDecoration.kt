/*
 * Spaces grid cells so that every gap between columns is spacing pixels, the outer edges get none,
 * and each row below the first is pushed down by spacing.
 */
package io.valleria.app.features.attachments

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the cells of a grid of [spanCount] columns evenly, [spacing] pixels apart. */
class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // An item that has no adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Example with spanCount 3 and spacing 30: column 0 gets left 0 and right 20; column 1
        // gets 10 and 10; column 2 gets 20 and 0. Each inner gap adds up to 30.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // The first row has no top offset, so the grid starts flush.
        if (position >= spanCount) outRect.top = spacing
    }
}
