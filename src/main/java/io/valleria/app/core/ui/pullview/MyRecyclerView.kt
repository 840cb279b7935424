/*
 * Decides on each touch move whether this list or its parent handles the gesture. A downward move
 * while the list is at its top is released to the parent. A horizontal move stays here when a
 * child or the carousel claims it; otherwise the parent gets it when the list is at its top or the
 * pull container is not dragging. All other moves keep the parent out. It reads shared flags on
 * PullCarousel and WeiXinMainPullViewGroup.
 */
package io.valleria.app.core.ui.pullview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class MyRecyclerView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {

    // These hold the previous pointer position, which gives the per-move deltas; the totals add up
    // across one gesture and reset on each down.
    private var lastY = 0f
    private var lastX = 0f
    private var totalDx = 0f
    private var totalDy = 0f

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev!!.x
                lastY = ev.y

                totalDx = 0f
                totalDy = 0f
                // Clearing the shared flag keeps a horizontal claim from the previous gesture out
                // of this one.
                PullCarousel.intercepting = false
                // 按下时先禁止父容器拦截
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val currentX = ev!!.x
                val currentY = ev.y
                val dy = currentY - lastY
                val dx = currentX - lastX
                lastY = currentY
                lastX = currentX
                totalDx += dx
                totalDy += dy

                // For example, dy = 12 and dx = 3 is a downward vertical move; when the list
                // cannot scroll up, the parent may intercept it.
                if (dy > 0 && abs(dy) > abs(dx)) {
                    // 手指向下滑，看 RV 是不是在顶部，没在顶部不拦截
                    if (!canScrollVertically(-1)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                        // Returning false skips the base dispatch, so the list does not scroll on
                        // this move.
                        return false
                    }
                } else if (abs(dx) > abs(dy)) {
                    // The base dispatch runs first so children see the move. The claim holds only
                    // if they consume it while the carousel flag is set, or if the list is already
                    // being dragged.
                    if (super.dispatchTouchEvent(ev) && PullCarousel.intercepting
                        || scrollState == SCROLL_STATE_DRAGGING) {
                        // 横向拦截，子 View 优先消费，逐级向上传递
                        parent.requestDisallowInterceptTouchEvent(true)
                        return true
                    } else if (!canScrollVertically(-1)){
                        parent.requestDisallowInterceptTouchEvent(false)
                        return false
                    }
                    // Outside a pull drag the parent may intercept, but the move is still reported
                    // as not consumed.
                    if (!WeiXinMainPullViewGroup.isDragging) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                    return false
                } else {
                    // This covers upward moves and moves where |dx| equals |dy|; the list keeps
                    // them and scrolls.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
