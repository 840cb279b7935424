/*
 * Extends the Epoxy carousel so that, during a touch, it decides on each move whether to keep the
 * gesture or hand it back to the parent. The decision is made in dispatchTouchEvent. A down event
 * records the start point. Each move is compared with the previous event, and the carousel holds
 * the gesture only for sideways moves it can still scroll, or at any time while interceptLocked is
 * set. The flags live in the companion object, so every instance reads and writes the same values.
 */
package io.valleria.app.core.ui.pullview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.airbnb.epoxy.Carousel
import kotlin.math.abs

class PullCarousel(context: Context,
 attrs: AttributeSet?,) : Carousel(context, attrs) {


    companion object {
        var pullListener : ((pullRate: Float) -> Unit)? = null
        var downListener: ((MotionEvent) -> Unit)? = null
        /**
         * While true, every move event claims the gesture whatever its direction.
         */
        var interceptLocked = false
        var intercepting = false
        var touchDown = false
            get() = field
    }

    /**
     * Each move is measured from the previous event, not from the down point.
     */
    private var lastY = 0f
    private var lastX = 0f

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when(ev?.action){
            MotionEvent.ACTION_DOWN->{
                lastX = ev.x
                lastY = ev.y
                touchDown = true
                intercepting = false
            }
            MotionEvent.ACTION_MOVE -> {
                val x = ev.x
                val y = ev.y
                // For example, a move from (100, 50) to (112, 53) gives xOffset 12 and yOffset 3,
                // so it counts as horizontal. Mostly vertical moves skip both branches and leave
                // intercepting unchanged.
                val yOffset = y - lastY
                val xOffset = x - lastX
                lastY = y
                lastX = x

                if (interceptLocked){
                    parent.requestDisallowInterceptTouchEvent(true)
                    intercepting = true
                }else if (abs(xOffset) > abs(yOffset)){
                    // Keep the gesture only while the carousel can still scroll in that direction
                    if (xOffset > 0 && canScrollHorizontally(-1)
                                ||xOffset < 0 && canScrollHorizontally(1)){
                        intercepting = true
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else{
                        intercepting = false
                        parent.requestDisallowInterceptTouchEvent(false)
                        // Returning without calling super means the carousel never receives this
                        // event.
                        return false
                    }
                }

            }


        }

       return super.dispatchTouchEvent(ev)
    }

    /**
     * super.init() runs first, and the listeners it attaches are then removed, leaving no scroll
     * or fling listener.
     */
    override fun init() {
        super.init()
        clearOnScrollListeners()

        onFlingListener = null
    }



}
