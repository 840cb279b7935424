/*
 * Checks CountUpTimer, TimeRounder and the chunk flow operator against time the test controls.
 * FakeClock returns a settable time for the timer to read. advance moves that time and the main
 * looper's scheduler together, so scheduled ticks see the clock at the moment they were due. Where
 * only the clock is moved, time passes without any scheduled work running. The chunk test runs its
 * collector on Dispatchers.Main, so its delays and ticker follow the paused main looper that the
 * test idles in steps.
 */
package io.valleria.lib.core.utils

import android.os.Looper
import io.valleria.lib.core.utils.flow.chunk
import io.valleria.lib.core.utils.timer.Clock
import io.valleria.lib.core.utils.timer.CountUpTimer
import io.valleria.lib.core.utils.timer.TimeRounder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimerAndFlowTest {
    /**
     * now() returns whatever the test last assigned to time.
     */
    private class FakeClock(var time: Long = 0) : Clock {
        override fun now() = time
    }

    private val clock = FakeClock()

    /**
     * Moves the clock first, so that tasks run by idleFor read the later time.
     */
    private fun advance(millis: Long) {
        clock.time += millis
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS)
    }

    @Test
    fun countUpTimerTicksEachIntervalAndSkipsTimeSpentPaused() {
        // One tick per 1000 ms of clock time.
        val timer = CountUpTimer(clock = clock, interval = 1000)
        val ticks = mutableListOf<Long>()
        timer.listener = CountUpTimer.TickListener { ticks += it }
        timer.start()
        // Runs whatever start posted. The expected list starts at 1000, so no tick is recorded at
        // time zero.
        shadowOf(Looper.getMainLooper()).idle()
        advance(1000)
        advance(1000)
        // Paused at clock time 2000.
        timer.pause()
        // 5000 ms pass on the clock while paused, with no looper work.
        clock.time += 5000
        timer.start()
        // The second 2000 in the expected list comes around this pause and restart, which shows
        // the 5000 paused ms are not counted.
        shadowOf(Looper.getMainLooper()).idle()
        // One more interval takes the count to 3000.
        advance(1000)
        // 400 ms on the clock only. stop() must report 3400 by itself, since the looper is not
        // idled afterwards.
        clock.time += 400
        timer.stop()
        assertEquals(listOf(1000L, 2000L, 2000L, 3000L, 3400L), ticks)
    }

    @Test
    fun timeRounderRoundsHalfWayToEvenMultiple() {
        // 15 is 1.5 intervals and rounds to 2 (20). 25 is 2.5 intervals and rounds to the even 2,
        // so also 20, not 30.
        assertEquals(20L, TimeRounder(10).roundToInterval(15))
        assertEquals(20L, TimeRounder(10).roundToInterval(25))
        // 1499 is 1.499 intervals, below half, so it rounds down to 1000.
        assertEquals(1000L, TimeRounder(1000).roundToInterval(1499))
    }

    @Test
    fun chunkGroupsValuesPerTickerPeriodAndFlushesTheRest() {
        // Values arrive at 0, 30 and 500 ms of looper time.
        val upstream = flow<Any> {
            emit(1)
            delay(30)
            emit(2)
            delay(470)
            emit(3)
        }
        val chunks = mutableListOf<List<Any>>()
        // The flow is collected on the main dispatcher, which the Robolectric main looper drives,
        // so nothing runs until the looper is idled.
        CoroutineScope(Dispatchers.Main).launch { upstream.chunk(200).collect { chunks += it } }
        // Ten steps of 100 ms, 1000 ms in all, well past the upstream's end at 500 ms.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS) }
        // 1 and 2 fall in the first 200 ms period. The period from 200 to 400 ms holds nothing and
        // adds no list. 3 arrives at 500 ms, and the upstream's completion flushes it.
        assertEquals(listOf(listOf<Any>(1, 2), listOf<Any>(3)), chunks)
    }
}
