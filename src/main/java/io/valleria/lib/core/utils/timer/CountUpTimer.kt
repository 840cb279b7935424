/*
 * Counts elapsed time on a coroutine and reports it through TickListener. Elapsed time is kept in
 * elapsedMillis and advanced lazily: while the job runs, each read of currentMilliseconds adds the
 * clock delta since lastTickMillis, so paused spans are never counted. The loop in startCounter
 * sleeps until the next interval boundary and then emits the rounded value, while stop emits the
 * exact value once.
 */
package io.valleria.lib.core.utils.timer

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 计时器(每次计数会触发 onTick 回调，传入按间隔取整后的经过时间)
 * @param scope [CoroutineScope]，不传默认主线程，要在其他线程消费的话请自行传入
 * @param clock [Clock]，用于机械计算时间，没特殊需求使用默认即可
 * @param interval 回调间隔(毫秒)
 */
class CountUpTimer(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    private val clock: Clock = SystemClock2(),
    private val interval: Long = 1000L,
) {

    var listener: TickListener? = null

    //最近一次轮训触发的时间戳记录
    private val lastTickMillis = AtomicLong(clock.now())

    //累计的经过时间
    private val elapsedMillis = AtomicLong(0)

    private var job: Job? = null

    private val formatter: TimeRounder = TimeRounder(interval)

    /**
     * **DO NOT** modify the value of this method, unless you understand the inner working of it.
     */
    private val currentMilliseconds: Long
        get() {
            // Reads have side effects: while running, each read moves lastTickMillis forward, so
            // no delta is counted twice.
            return if (job == null || !job!!.isActive) {
                elapsedMillis.get()
            } else {
                val now = clock.now()
                val previous = lastTickMillis.getAndSet(now)
                elapsedMillis.addAndGet(now - previous)
            }
        }

    /**
     * 停止定时器.
     *
     * 经过时间将被重置到零.
     */
    fun reset() {
        stop()
        // stop has already emitted the old value, so no tick ever reports this zero.
        elapsedMillis.set(0)
    }


    fun pause() {
        stop()
    }

    /**
     * 停止计时器.
     */
    fun stop() {
        job?.let { job ->
            if (job.isActive) {
                // Read before cancelling, while the job is still active, so the final delta since
                // the last tick is included.
                val currentMillis = currentMilliseconds
                this.job?.cancel()
                this.job = null
                listener?.onTick(currentMillis)
            }
        }
    }

    /**
     * 开始计时器的统计.
     */
    fun start() {
        job?.let { if (it.isActive) return }
        // Resets the reference point so that time spent paused is skipped.
        lastTickMillis.set(clock.now())

        startCounter()
    }


    /**
     * 设置持续时间并重新开始计时.
     */
    fun setElapsedMillis(elapsedTime: Long = 0) {
        elapsedMillis.set(elapsedTime)
        lastTickMillis.set(clock.now())

        startCounter()
    }

    /**
     * 开始报告经过的时间.
     */
    private fun startCounter() {
        job?.cancel()
        job = scope.launch {
            while (true) {
                // For example, with interval 1000 and 2350 elapsed, this waits 650 ms and lands on
                // 3000.
                val millisUntilFinished = interval - (currentMilliseconds % interval)
                delay(millisUntilFinished)

                listener?.onTick(formatter.roundToInterval(currentMilliseconds))
            }
        }
    }


    /**
     * 经过时间已改变时调用的回调.
     */
    fun interface TickListener {
        fun onTick(elapsed: Long)
    }
}
