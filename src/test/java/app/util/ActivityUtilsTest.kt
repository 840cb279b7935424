/*
 * Robolectric tests of small utilities. ActivityUtils tracks the top activity across lifecycle
 * changes and foreground state. HexUtils converts between bytes and hex, and
 * IntProgressionIterator and ClosedFloatRange handle their edge cases.
 */
package app.util

import android.app.Activity
import android.app.ActivityManager
import app.util.range.ClosedFloatRange
import app.util.range.IntProgressionIterator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityUtilsTest {
    @Test
    fun tracksTheTopActivityOfTheForegroundApp() {
        // The application field is process-wide; each test runs under a new application, which
        // the app's start may already have handed to an earlier test's ActivityUtils.
        ActivityUtils.application = null
        ActivityUtils.init(RuntimeEnvironment.getApplication())
        // setup drives each activity to the resumed state, so the second one, resumed last, is on
        // top.
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(ActivityUtils.isAppInForeground())
        assertSame(second.get(), ActivityUtils.getTopActivity())
        // Resuming the first again moves it back on top; destroying it leaves the second.
        second.pause()
        first.pause().resume()
        assertSame(first.get(), ActivityUtils.getTopActivity())
        first.pause().stop().destroy()
        assertSame(second.get(), ActivityUtils.getTopActivity())
        // In the background the tracked activity is not handed out.
        val app = RuntimeEnvironment.getApplication()
        // Reporting the app's process as cached makes ActivityUtils treat the app as being in the
        // background.
        val background = ActivityManager.RunningAppProcessInfo().apply { processName = app.packageName; importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(background))
        assertNull(ActivityUtils.getTopActivity())
    }

    @Test
    fun hexKeepsLeadingZerosAndNegativeBytes() {
        val bytes = byteArrayOf(0, 0x0f, -1, -0x80)
        // Each byte gives two upper-case digits: 0 stays 00, -1 becomes FF and -0x80 becomes 80,
        // so leading zeros are kept and sign bits are not extended.
        assertEquals("000FFF80", HexUtils.bytesToHex(bytes))
        // Covers indices 1 up to 3, exclusive, and puts the separator after every byte, including
        // the last.
        assertEquals("0F:FF:", HexUtils.bytesToHexRange(bytes, 1, 3, ":"))
        // Lower-case input parses back to the same bytes.
        assertArrayEquals(bytes, HexUtils.hexToBytes("000fff80"))
        assertEquals("", HexUtils.bytesToHex(ByteArray(0)))
        // An empty range, with start equal to end, throws rather than returning an empty string.
        assertThrows(RuntimeException::class.java) { HexUtils.bytesToHexRange(bytes, 2, 2, "") }
    }

    @Test
    fun progressionsStopAtTheirLastElementAndEmptyRangesAreEqual() {
        // The arguments are first, last and step; counting down from 7 by 3 gives 7, 4 and 1, and
        // 1 is the last element.
        val iterator = IntProgressionIterator(7, 1, -3)
        assertEquals(listOf(7, 4, 1), generateSequence { if (iterator.hasNext()) iterator.nextInt() else null }.toList())
        // Past the last element, nextInt throws NoSuchElementException.
        assertThrows(NoSuchElementException::class.java) { iterator.nextInt() }
        // A positive step with first above last gives nothing, while first equal to last with a
        // negative step gives one element.
        assertFalse(IntProgressionIterator(1, 0, 1).hasNext())
        assertTrue(IntProgressionIterator(1, 1, -1).hasNext())
        // Both ranges are empty, since 2 > 1 and any comparison with NaN is false, and all empty
        // ranges are equal.
        assertTrue(ClosedFloatRange(2f, 1f) == ClosedFloatRange(5f, Float.NaN))
        // lessThanOrEqual compares its two arguments, so equal values count, as 1f and 1f show.
        assertTrue(ClosedFloatRange(0f, 1f).lessThanOrEqual(0.5f, 1f))
        assertTrue(ClosedFloatRange(0f, 1f).lessThanOrEqual(1f, 1f))
    }
}
