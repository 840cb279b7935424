/*
 * Reports one SwipeDirection per touch gesture. The down point is stored, and the first move
 * farther than the system touch slop from it is turned into an angle and passed to fromAngle. If
 * up or cancel arrives with no such move, NoDirection is reported instead, and the state is then
 * cleared for the next gesture.
 */
package io.valleria.lib.attachmentviewer

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.sqrt

class DirectionDetector(context: Context, val onDirectionDetected: (SwipeDirection) -> Unit) {
    private var startX = 0f
    private var startY = 0f
    private var dragging = false
    /**
     * Scaled distance in pixels that a move must exceed to count as a drag.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private fun computeAngle(fromX: Float, fromY: Float, toX: Float, toY: Float): Double {
        //注意: 坐标相减的顺序决定了角度的推断依据
        val angle =
            Math.atan2((fromY - toY).toDouble(), (toX - fromX).toDouble()) + Math.PI
        // Screen y grows downward, hence fromY minus toY. The added PI and 180 degrees cancel
        // modulo 360, so the result lies in [0, 360): right gives 0, up 90, left 180 and down 270.
        return (angle * 180 / Math.PI + 180) % 360
    }

    private fun detectDirection(
        fromX: Float,
        fromY: Float,
        toX: Float,
        toY: Float
    ): SwipeDirection {
        val angle = computeAngle(fromX, fromY, toX, toY)
        return SwipeDirection.fromAngle(angle)
    }


    //计算偏移距离
    private fun distanceFromStart(event: MotionEvent): Float {
        val x = event.getX(0) - startX
        val y = event.getY(0) - startY

        return sqrt(x * x + y * y)
    }

    fun onTouchEvent(event: MotionEvent) {
        when (event.action) {
            //按下时记录位置信息
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
            }

            //移动超出滑动阈值时判定方向
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && distanceFromStart(event) > touchSlop) {
                    // Set before the callback so that later moves in the same gesture report
                    // nothing.
                    dragging = true
                    onDirectionDetected(detectDirection(startX, startY, event.x, event.y))
                }
            }

            // 抬起或取消时,未拖动则回调无方向,并重置状态
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    onDirectionDetected(SwipeDirection.NoDirection)
                }
                startX = 0f
                startY = 0f
                dragging = false
            }

            else -> {}
        }
    }

}
