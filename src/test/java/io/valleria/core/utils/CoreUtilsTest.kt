/*
 * Checks small helpers under Robolectric: once-only values and their LiveData observer,
 * throttling, click debouncing, delayed tasks, unit conversion, input length filtering, text
 * helpers, the clipboard, formatting and gradient text. The timing tests use the paused main
 * looper as their clock. idleFor moves that clock forward and runs any work that falls due, and
 * the expected values follow from the exact millisecond gaps.
 */
package io.valleria.core.utils

import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.LinearGradient
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import io.valleria.app.R
import io.valleria.core.extensions.postValueSafe
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoreUtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun onceValuesAreTakenOnlyOnceEvenAcrossThreads() {
        val once = OnceValue("x")
        assertEquals("x", once.take())
        // The second take returns null because the value was already handed out.
        assertNull(once.take())

        val atomic = AtomicOnceValue("y")
        val pool = Executors.newFixedThreadPool(8)
        // 32 concurrent takes on 8 threads. mapNotNull keeps only the takes that got the value,
        // and exactly one may succeed.
        val taken = pool.invokeAll(List(32) { Callable { atomic.take() } }).mapNotNull { it.get() }
        pool.shutdown()
        assertEquals(listOf("y"), taken)

        val live = MutableLiveData<OnceValue<String>>()
        val seen = mutableListOf<String>()
        val observer = EventContentObserver<String> { seen += it }
        live.observeForever(observer)
        live.postValueSafe("event")
        // The value is posted, so it reaches the observer only after the looper runs.
        looper.idle()
        // Feeding the same OnceValue to the observer again adds nothing because it was already
        // taken, so seen keeps one entry.
        live.value?.let { observer.onChanged(it) }
        assertEquals(listOf("event"), seen)
    }

    @Test
    fun throttleAllowsOneActionPerInterval() {
        // Moves the clock 5 s forward before the first acquire.
        looper.idleFor(Duration.ofSeconds(5))
        val throttle = Throttle(1000)
        assertEquals(Throttle.ThrottleResult.Ready, throttle.tryAcquire())
        looper.idleFor(Duration.ofMillis(300))
        // 300 ms into a 1000 ms interval leaves 1000 - 300 = 700 ms to wait.
        assertEquals(700L, throttle.tryAcquire().waitMillis)
        looper.idleFor(Duration.ofMillis(701))
        // 1001 ms after the first acquire, the interval has passed.
        assertEquals(Throttle.ThrottleResult.Ready, throttle.tryAcquire())
    }

    @Test
    fun debouncedClicksAreSwallowedWhileTapsKeepComing() {
        looper.idleFor(Duration.ofSeconds(5))
        var clicks = 0
        val view = View(context)
        val listener = DebouncedClickListener({ clicks++ })
        listener.onClick(view)
        repeat(3) {
            looper.idleFor(Duration.ofMillis(300))
            listener.onClick(view)
        }
        looper.idleFor(Duration.ofMillis(500))
        listener.onClick(view)
        // The clicks come at 0, 300, 600, 900 and 1400 ms. Only the first and the last count, so
        // clicks ends at 2.
        assertEquals(2, clicks)
    }

    @Test
    fun delayedTasksRunOnceAndRescheduleOrCancelByIdentifier() {
        val runner = DelayedTaskRunner(MainHandlerFactory.createMainHandler())
        val ran = mutableListOf<String>()
        runner.schedule("save", 1000) { ran += "first" }
        runner.schedule("save", 1000) { ran += "second" }
        runner.schedule("other", 500) { ran += "other" }
        runner.cancel("other")
        looper.idleFor(1, TimeUnit.SECONDS)
        // Scheduling again under "save" replaces the first task, and "other" is cancelled before
        // its 500 ms pass. After 1 s, only "second" has run.
        assertEquals(listOf("second"), ran)
    }

    @Test
    fun dimensionsFiltersTextAndClipboard() {
        val converter = DimensionConverter(context)
        val density = context.resources.displayMetrics.density
        assertEquals((10 * density).toInt(), converter.dpToPx(10))
        // The round trip uses the device density, so 10 dp comes back as 10.
        assertEquals(10, converter.pxToDp((10 * density).toInt()))

        val filter = LengthInputFilter(2)
        // A null result lets the typed "ab" through unchanged. A non-null result replaces it, as
        // in the next line, where "ab" is cut to "a".
        assertNull(filter.filter("ab", 0, 2, SpannableStringBuilder("中"), 1, 1))
        assertEquals("a", filter.filter("ab", 0, 2, SpannableStringBuilder("，c"), 2, 2).toString())
        // Typed over a selection, the selected text makes room: the whole of "中中" replaced by "ab" fits.
        assertNull(filter.filter("ab", 0, 2, SpannableStringBuilder("中中"), 0, 2))

        assertEquals(listOf("a", "\uD83D\uDE00", "b"), "a\u200E\uD83D\uDE00b".splitCodePoints())
        // Without padding, "A" encodes to "QQ". With padding it gets two "=".
        assertEquals("QQ", "A".encodeBase64(false))
        assertEquals("QQ==", "A".encodeBase64(true))

        ClipboardHelper(context).copyToClipboard("copied")
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        // The copied text is read back from the system clipboard's first item.
        assertEquals("copied", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun clocksDurationsSizesAndCountsAreFormatted() {
        // 3725 s is 1 h 2 min 5 s and is shown with hours. 125 s has no hours and shows as
        // two-digit minutes and seconds.
        assertEquals("1:02:05", TextUtils.formatClock(org.threeten.bp.Duration.ofSeconds(3725)))
        assertEquals("02:05", TextUtils.formatClock(org.threeten.bp.Duration.ofSeconds(125)))
        val (h, m, s) = listOf(R.string.hour, R.string.minute, R.string.second).map { context.getString(it) }
        // With showSeconds = false, the 5 s is dropped from 1 h 2 min 5 s.
        assertEquals("1$h 2$m", TextUtils.formatDurationWithUnits(context, org.threeten.bp.Duration.ofSeconds(3725), showSeconds = false))
        assertEquals("2$m 5$s", TextUtils.formatDurationWithUnits(context, org.threeten.bp.Duration.ofSeconds(125)))
        // Zero still yields a unit: "0" with the seconds label, even when seconds are hidden.
        assertEquals("0$s", TextUtils.formatDurationWithUnits(context, org.threeten.bp.Duration.ZERO, showSeconds = false))
        // Binary sizes are shown in the formatter's decimal units: 2 KiB as 2 kB.
        assertEquals(Formatter.formatFileSize(context, 2000), TextUtils.formatFileSize(context, 2048))
        // Counts below 1000 stay as they are. Larger counts get k or M with one decimal, which is
        // left out when it would add nothing, as 1000 → "1k" shows. The sign is kept, and -1999 →
        // "-1.9k" shows the decimal is cut, not rounded.
        assertEquals(listOf("999", "1k", "1.2k", "123k", "1.5M", "-1.9k"),
            listOf(999, 1000, 1234, 123456, 1_500_000, -1999).map(TextUtils::formatCompactCount))
    }

    @Test
    fun gradientTextIsPaintedThroughTheViewsShader() {
        val view = TextView(context)
        // The text is set, and the view's paint gets a LinearGradient shader.
        TextUtils.setGradientText("Welcome", view, Color.RED, Color.BLUE)
        assertEquals("Welcome", view.text.toString())
        assertTrue(view.paint.shader is LinearGradient)
    }
}
