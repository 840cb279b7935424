/*
 * Robolectric tests for two kinds of scroll helpers. attachSnapHelper should report each new
 * snapped position once, and FirstItemVisibleObserver should react only to insertions at the top
 * while the first row is visible. ToggleableAppBarLayoutBehavior should take part in nested
 * scrolls only while it is enabled. Every layout here is measured and placed by hand at fixed
 * sizes, so scroll offsets map to known item positions.
 */
package io.valleria.core.utils

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecyclerAndAppBarTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * count is mutable so the test can grow the list before each notifyItemInserted call. Every
     * row is 100 px tall, so a 300 px viewport holds three rows.
     */
    private class Items(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, 100) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount() = count
    }

    /**
     * Forces a 300 × 300 measure and layout pass, then drains the main looper. Scroll and snap
     * callbacks have therefore run before the next assertion.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 300, 300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun snapPositionChangesAndTopInsertionsAreReported() {
        val recycler = RecyclerView(activity)
        val layoutManager = LinearLayoutManager(activity)
        val items = Items(20)
        recycler.layoutManager = layoutManager
        recycler.adapter = items
        activity.setContentView(recycler)
        layout(recycler)

        val snapped = mutableListOf<Int>()
        recycler.attachSnapHelper(LinearSnapHelper(), SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL) { snapped += it }
        // After a 500 px scroll, rows 5, 6 and 7 fill the view, and row 6 spans 100–200 px. Its
        // centre, 150, is the viewport's centre, so the snap helper picks row 6.
        recycler.scrollBy(0, 500)
        layout(recycler)
        assertEquals(6, snapped.last())
        // No two successive reports are equal: the listener reports a position only when it
        // changes.
        assertTrue(snapped.zipWithNext().none { (a, b) -> a == b })

        var updates = 0
        items.registerAdapterDataObserver(FirstItemVisibleObserver(layoutManager) { updates++ })
        // This insertion happens while the list is still scrolled to row 5, away from the top, so
        // it must not count.
        items.count++
        items.notifyItemInserted(0)
        recycler.scrollToPosition(0)
        layout(recycler)
        // Now row 0 is visible after scrollToPosition, so this top insertion is the one update
        // counted.
        items.count++
        items.notifyItemInserted(0)
        // An insertion at position 5 is not at the top, so the count stays at 1.
        items.count++
        items.notifyItemInserted(5)
        assertEquals(1, updates)
    }

    @Test
    fun disabledAppBarBehaviorIgnoresNestedScrolls() {
        // The CoordinatorLayout only fills the parent, child and target parameters of the
        // behaviour's calls. It is not attached to the activity.
        val parent = CoordinatorLayout(activity)
        // An app bar with 100 px that scroll away: enabled, the behaviour takes a scroll of 50.
        val appBar = AppBarLayout(activity).apply {
            addView(TextView(activity), AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100).apply { scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL })
            measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            layout(0, 0, 400, measuredHeight)
        }
        val behavior = ToggleableAppBarLayoutBehavior()
        behavior.setScrollEnabled(false)
        // Disabled, the behaviour refuses the vertical nested scroll.
        assertFalse(behavior.onStartNestedScroll(parent, appBar, parent, parent, View.SCROLL_AXIS_VERTICAL, 0))
        val consumed = intArrayOf(0, 0)
        behavior.onNestedPreScroll(parent, appBar, parent, 0, 50, consumed, 0)
        // Disabled, the pre-scroll consumes nothing either.
        assertArrayEquals(intArrayOf(0, 0), consumed)
        behavior.setScrollEnabled(true)
        // The same consumed array is reused. The disabled call left it at zero, so consumed[1]
        // shows only what this call took.
        behavior.onNestedPreScroll(parent, appBar, parent, 0, 50, consumed, 0)
        assertEquals(50, consumed[1])
    }
}
