/*
 * Lays out a content child and a draggable main child over it. A ViewDragHelper lets the user pull
 * the main child down to open a panel, which scales the content, fades a mask and grows an
 * indicator above the child. Interception decides when a downward move at the top starts a drag.
 * The drag callback then tracks the position, a release settles open or closed, and reaching
 * either end updates the companion flags. Other views, such as the list in this package, read
 * those flags and the LiveData, so the resets on detach and in settleRunnable keep them
 * consistent.
 */
package io.valleria.app.core.ui.pullview

import indicator.IndicatorView
import timber.log.Timber
import io.valleria.app.R
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper
import androidx.lifecycle.MutableLiveData
import app.window.WindowUtils
import app.display.DisplayUtils
import io.valleria.core.utils.ScreenUtils
import io.valleria.core.utils.ThemeManager
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlin.math.abs

/**
 * 仿微信消息页下拉展开布局，通过 ViewDragHelper 拖动主内容。
 */
class WeiXinMainPullViewGroup
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(
    context,
    attrs,
    defStyleAttr
) {

    // Sensitivity 0.5 doubles the helper's touch slop, so a drag starts later than the default.
    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 0.5f, DragCallback())
    // This is the child's top when fully open, equal to measuredHeight minus bottomOffset.
    private var dragRange = 0
    // It is true while the dragged child sits more than 5 px below the top. During a drag it makes
    // interception claim every event, and layout then positions only the first child.
    private var pendingOpen = false
    private var bottomOffset = 0
    // Only a child with this id can be captured for dragging.
    var idMain = -1
    private var indicatorView: IndicatorView? = null
    var mainMaskView: View? = null
    private var lastTouchY = 0f
    private var lastTouchX = 0f
    // An unclaimed event that reaches onTouchEvent sets this, and the next one re-dispatches a
    // synthetic down to the children.
    private var pendingTap = false
    var pullOpenCallback: ((Boolean) -> Unit)? = null
    var recoverWithAnimaCallback: (() -> Unit)? = null
    var pullProgressCallback: ((Float, Int) -> Unit)? = null

    init {
        // The delay lets measuredHeight be set. bottomOffset is 80 dp, minus this view's shortfall
        // from the screen height net of the status bar, plus the navigation bar height.
        postDelayed({
            val diff = WindowUtils.getScreenHeight(context) - measuredHeight
            bottomOffset = ThemeManager.dpToPixelsInt(80) - (diff - ScreenUtils.getStatusBarHeight(context)) + DisplayUtils.getNavigationBarHeight()
            getChildAt(0).setPadding(0, 0, 0, ThemeManager.dpToPixelsInt(80) + ScreenUtils.getStatusBarHeight(context))
        }, 100)
    }

    override fun computeScroll() {
        // This drives animations started by smoothSlideViewTo and keeps redrawing until the helper
        // reports no further movement.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // After the new layout, the open position is recomputed and a pinned panel slides closed;
        // this runs only once the indicator exists.
        indicatorView?.postDelayed({
            dragRange = measuredHeight - bottomOffset
            animateToDefault()
        }, 200)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The companion flags are shared by every instance, so they are cleared here so that no
        // other view still sees a pinned or dragging state.
        mainMaskView = null
        pullOpenCallback = null
        pullProgressCallback = null
        recoverWithAnimaCallback = null
        isPinned = false
        setDragState(false)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While PullCarousel holds this lock, the container never intercepts.
        if (PullCarousel.interceptLocked) {
            return false
        }

        val action = ev.actionMasked
        // During a drag with an open pending, every event is taken; a new down with nothing
        // pending ends the old drag state.
        if (isDragging) {
            if (pendingOpen) {
                return true
            } else if (action == MotionEvent.ACTION_DOWN) {
                setDragState(false)
            }
        }

        // When the panel is pinned open, the down goes to the helper so the opened child can be
        // captured, and events are claimed only once the helper is dragging.
        if (isPinned) {
            Timber.tag("viewDragHelper").d(dragHelper.viewDragState.toString())
            if (action == MotionEvent.ACTION_DOWN) {
                // An animation in progress is not aborted, so it can finish.
                if (dragHelper.viewDragState != ViewDragHelper.STATE_SETTLING) {
                    pendingTap = false
                    dragHelper.abort()
                    dragHelper.processTouchEvent(ev)
                }
                return if (dragHelper.viewDragState == ViewDragHelper.STATE_DRAGGING) {
                    true
                } else {
                    super.onInterceptTouchEvent(ev)
                }
            }
            return if (dragHelper.viewDragState == ViewDragHelper.STATE_DRAGGING) {
                true
            } else {
                super.onInterceptTouchEvent(ev)
            }
        }

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                PullCarousel.touchDown = false
                PullCarousel.downListener?.invoke(ev)
                pendingTap = false
                dragHelper.abort()
                lastTouchX = ev.x
                lastTouchY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val currentY = ev.y
                val currentX = ev.x
                val dy = currentY - lastTouchY
                val dx = currentX - lastTouchX
                lastTouchY = currentY
                lastTouchX = currentX
                // For example, dy = 8 and dx = 2 with interceptMode 0 starts a drag when this view
                // cannot scroll up; dy = 4 does not, because moves of 5 px or less are ignored.
                if (interceptMode == 0
                    && abs(dy) > abs(dx)
                    && dy > 5f
                    && !canScrollVertically(-1)) {
                    if (!isDragging) {
                        // The helper captures only on a down, so the move is copied as a down at
                        // the current point and recycled after use.
                        val move = MotionEvent.obtain(ev)
                        move.action = MotionEvent.ACTION_DOWN
                        dragHelper.processTouchEvent(move)
                        move.recycle()
                    }
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // When pinned or opening, only the first child is laid out again, so the dragged child
        // keeps its offset. Otherwise every child except the indicator returns to the top, and the
        // indicator keeps the bounds set while dragging.
        if (isPinned || isDragging && pendingOpen) {
            getChildAt(0).layout(0, paddingTop, r - l, b - t)
        } else {
            for (i in 0 until childCount) {
                if (getChildAt(i) != indicatorView) {
                    getChildAt(i).layout(0, paddingTop, r - l, b - t)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (PullCarousel.interceptLocked) {
            dragHelper.abort()
            return false
        }

        if (isDragging) {
            // Once dragging, the helper gets every event and they are all consumed.
            dragHelper.processTouchEvent(event)
            return true
        }

        // The first unclaimed event only sets pendingTap. The next is sent to the children as a
        // down through the base dispatch and is still reported as unhandled.
        if (pendingTap) {
            pendingTap = false
            val tap = MotionEvent.obtain(event)
            tap.action = MotionEvent.ACTION_DOWN
            super.dispatchTouchEvent(tap)
            tap.recycle()
            return false
        }

        pendingTap = true
        return false
    }

    fun ensureIndicatorView() {
        if (indicatorView == null) {
            // dragRange is fixed from the measured height when the indicator is first created, at
            // the first position change.
            dragRange = measuredHeight - bottomOffset
            val view = IndicatorView(context, null, 0)
            indicatorView = view
            addView(view)
        }
    }

    fun setDragState(onDragging: Boolean) {
        // Repeating the same value does nothing, so LiveData observers see only real changes; each
        // change also clears pendingOpen.
        if (onDragging == isDragging) {
            return
        }
        isDragging = onDragging
        pendingOpen = false
        state.value = onDragging
    }

    private fun settleChild(releasedChild: View) {
        // For example, dragRange 1200 and paddingTop 0 give a threshold of 200 px, so a release at
        // top 150 closes and one at 300 opens fully. While pinned, any release closes.
        if (isPinned || releasedChild.top <= (dragRange - paddingTop) / 6) {
            pullOpenCallback?.invoke(false)
            dragHelper.smoothSlideViewTo(releasedChild, 0, paddingTop)
        } else {
            pullOpenCallback?.invoke(true)
            dragHelper.smoothSlideViewTo(releasedChild, 0, dragRange)
        }
        postInvalidateOnAnimation()
    }

    fun animateToDefault() {
        if (isPinned) {
            pullOpenCallback?.invoke(false)
            // Slides the second child back to the top, and computeScroll carries the animation.
            dragHelper.smoothSlideViewTo(getChildAt(1), 0, paddingTop)
            postInvalidateOnAnimation()
        }
    }

    private inner class DragCallback : ViewDragHelper.Callback() {
        private var settlingView: View? = null
        private var pendingSettleTap = false
        /**
         * This is posted once the child is back at the top. If the helper is idle, it clears the
         * pinned and dragging state and requests a layout. Otherwise it marks a tap as pending, so
         * the next idle transition posts it again.
         */
        private val settleRunnable = Runnable {
            if (dragHelper.viewDragState == ViewDragHelper.STATE_IDLE) {
                isPinned = false
                setDragState(false)
                pendingTap = false
                pendingSettleTap = false
                requestLayout()
                recoverWithAnimaCallback?.invoke()
            } else {
                pendingTap = true
                pendingSettleTap = true
            }
        }

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            val captured = child.id == idMain
            if (captured) {
                settlingView = child
            }
            return captured
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            if (top <= paddingTop) {
                return paddingTop
            }
            // Below the top the child follows the finger at 1/1.3 speed, so dy = 13 moves it 10
            // px; positions at or above paddingTop clamp to paddingTop.
            return (child.top + dy / 1.3).toInt()
        }

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            super.onViewCaptured(capturedChild, activePointerId)
            getChildAt(0).top = paddingTop
        }

        override fun onViewDragStateChanged(state: Int) {
            Timber.tag("onViewDragStateChanged").d("state = $state")
            when (state) {
                ViewDragHelper.STATE_IDLE -> {
                    // The drag state ends on idle only when no open is pending.
                    if (!pendingOpen) {
                        setDragState(false)
                    }
                    if (pendingSettleTap) {
                        pendingSettleTap = false
                        post(settleRunnable)
                    } else if (settlingView != null && settlingView!!.top == paddingTop) {
                        pendingSettleTap = false
                        post(settleRunnable)
                    }
                }
                ViewDragHelper.STATE_DRAGGING -> setDragState(true)
            }
            super.onViewDragStateChanged(state)
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            ensureIndicatorView()
            val content = getChildAt(0)
            // Scale is top/dragRange rounded to 4 significant digits, times 0.1, plus 0.9. With
            // top 600 and dragRange 1200 it gives 0.95, and it grows from 0.9 at the top to 1.0
            // fully open.
            val scale = BigDecimal(top.toString())
                .divide(BigDecimal(dragRange.toString()), MathContext(4, RoundingMode.HALF_UP))
                .multiply(BigDecimal("100"))
                .multiply(BigDecimal(0.001))
                .add(BigDecimal(0.9))
                .toFloat()
            content.scaleX = scale
            content.scaleY = scale
            pendingOpen = top > 5
            if (top > dragRange / 2) {
                // The mask fades in over the lower half of the range. With dragRange 1200, top 900
                // gives alpha (900 − 600) / 1200 = 0.25, clamped to 0..1.
                val alpha = ((top - dragRange / 2.0) / dragRange).coerceIn(0.0, 1.0)
                mainMaskView?.alpha = alpha.toFloat()
            } else {
                mainMaskView?.alpha = 0f
            }

            // The indicator fills the gap above the child, and its max height is one sixth of the
            // range, the same as the open threshold.
            indicatorView?.setMaxHeight((dragRange - paddingTop) / 6)
            indicatorView?.layout(0, paddingTop, measuredWidth, top)

            // Progress is a percentage of that sixth: with dragRange 1200, paddingTop 0 and top
            // 100 it is 100 / 200 × 100 = 50, and it passes 100 beyond the threshold.
            val indicatorProgress = top.toFloat() / ((dragRange - paddingTop) / 6) * 100
            val indicatorColor = indicatorView?.colorAt(indicatorProgress, dragRange - paddingTop)
                ?: ThemeManager.getAttributeColor(context, R.attr.colorPrimary)
            pullProgressCallback?.invoke(indicatorProgress, indicatorColor)

            // Back at the top, the drag ends and the reset runnable is posted.
            if (top == paddingTop) {
                requestDisallowInterceptTouchEvent(true)
                isPinned = false
                post(settleRunnable)
                setDragState(false)
            }

            // Only reaching exactly the open position pins the panel.
            if (top == dragRange) {
                isPinned = true
                setDragState(false)
            }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            settleChild(releasedChild)
        }
    }

    companion object {
        /**
         * These are shared across instances and read by other views; within this file, isDragging
         * and state change only through setDragState.
         */
        var isDragging = false
        var isPinned = false
        val state: MutableLiveData<Boolean> by lazy {
            MutableLiveData(false)
        }
        /**
         * Only the value 0 lets interception start a pull drag.
         */
        var interceptMode = 0

        // 既未拖动也未展开固定
        val isIdle: Boolean
            get() = !isDragging && !isPinned
    }
}
