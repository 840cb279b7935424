/*
 * Wraps the standard app bar behavior with a flag that, when cleared, makes it ignore nested
 * scrolls: new ones are refused at start, and the scroll callbacks return without consuming
 * anything.
 */
package io.valleria.core.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * AppBarLayout.Behavior that can disable scrolling when needed.
 */
class ToggleableAppBarLayoutBehavior : AppBarLayout.Behavior {
    private var scrollEnabled: Boolean = true

    constructor() : super()

    /**
     * This constructor lets the behavior be created from a layout_behavior attribute in XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Skipping the super call leaves consumed untouched, so the scrolling child keeps the full
        // dy instead of the app bar collapsing first.
        if (!scrollEnabled) {
            return
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        if (!scrollEnabled) {
            return
        }
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // Returning false means the coordinator does not route this scroll's later callbacks to
        // the behavior; the guards above cover scrolls that started before the flag changed.
        if (!scrollEnabled) {
            return false
        }
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
    }
}
