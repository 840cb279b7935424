/*
 * Feeds synthetic touch gestures to DirectionDetector and records each direction it reports,
 * checking for exactly one report per gesture, in gesture order, with a tap reported as
 * NoDirection.
 */
package io.valleria.lib.attachmentviewer

import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DirectionDetectorTest {
    private val detected = mutableListOf<SwipeDirection>()
    /**
     * The callback appends to detected, so the list order is the order of the reports.
     */
    private val detector = DirectionDetector(RuntimeEnvironment.getApplication()) { detected += it }

    /**
     * The first point becomes ACTION_DOWN and each later point an ACTION_MOVE. Then an ACTION_UP
     * is sent at the last point, so each call is one complete gesture.
     */
    private fun gesture(vararg points: Pair<Float, Float>) {
        points.forEachIndexed { i, (x, y) ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            // Down time and event time are both zero for every event, so the outcome can only
            // depend on the positions.
            detector.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        detector.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, points.last().first, points.last().second, 0))
    }

    @Test
    fun reportsOneDirectionPerGestureAndNoneForATap() {
        // x stays at 100 while y falls from 500 to 100: 400 pixels toward the top, Up.
        gesture(100f to 500f, 100f to 300f, 100f to 100f)
        gesture(100f to 100f, 100f to 400f)
        // x falls by 300 while y drifts 10, so the horizontal movement decides: Left.
        gesture(400f to 100f, 100f to 110f)
        // x rises by 300 while y drifts -10: Right.
        gesture(100f to 100f, 400f to 90f)
        // One pixel each way counts as a tap. It still produces a report, NoDirection, rather than
        // none.
        gesture(100f to 100f, 101f to 101f)
        assertEquals(
            listOf(SwipeDirection.Up, SwipeDirection.Down, SwipeDirection.Left, SwipeDirection.Right, SwipeDirection.NoDirection),
            detected
        )
    }
}
