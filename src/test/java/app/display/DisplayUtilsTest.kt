/*
 * Checks the screen and drawing helpers against Robolectric's simulated device. DisplayUtils keeps
 * metrics, the screen size and a cached theme in shared state that lasts across tests, so tests
 * set a configuration, clear the cache, or write preferences before they read. The tests cover
 * pixel conversion at xxhdpi density, system bar heights read from framework dimensions, tablet
 * detection from the smallest width, single-line ellipsized layouts, storing the theme preference,
 * ripple drawables, and the back arrow's stroke colours at the start and end of its progress.
 */
package app.display

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.text.Layout
import android.text.TextPaint
import android.text.TextUtils
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DisplayUtilsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    @Config(qualifiers = "w411dp-h800dp-xxhdpi")
    fun metricsFollowTheDensityOfTheScreen() {
        // A null configuration makes the metrics come from the current resources; at xxhdpi the
        // density is 3, so 411 dp gives the expected 1233 px width.
        DisplayUtils.updateMetrics(context, null)
        // 1.2 dp × 3 = 3.6 is expected as 4, while 0.5 dp × 3 = 1.5 is expected as 0, so small
        // values are not rounded up to a pixel.
        assertEquals(4, DisplayUtils.dpToPx(1.2f))
        assertEquals(0, DisplayUtils.dpToPx(0.5f))
        assertEquals(1233, DisplayUtils.getScreenSize().x)
        // A change of 3 px or less (412 dp is 1236 px) leaves the width as it was.
        DisplayUtils.updateMetrics(context, Configuration(context.resources.configuration).apply { screenWidthDp = 412 })
        assertEquals(1233, DisplayUtils.getScreenSize().x)
        // A 411 dp wide screen counts as small and, below, not as a tablet.
        assertTrue(DisplayUtils.isSmallScreen())
        assertFalse(DisplayUtils.isTablet(context))
        // A negative value passes through unchanged, while 10 dp is multiplied by the density of 3
        // to give 30.
        assertEquals(-2, LayoutFactory.INSTANCE.dpToPx(-2))
        assertEquals(30, LayoutFactory.INSTANCE.dpToPx(10))
    }

    @Test
    fun theAppStartReadsTheSystemBarHeights() {
        // The framework's own dimension is the reference, and it must be positive for the equality
        // below to mean anything.
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        assertTrue(context.resources.getDimensionPixelSize(id) > 0)
        assertEquals(context.resources.getDimensionPixelSize(id), DisplayUtils.getNavigationBarHeight())
        val statusId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        assertTrue(context.resources.getDimensionPixelSize(statusId) > 0)
        assertEquals(context.resources.getDimensionPixelSize(statusId), DisplayUtils.getStatusBarHeight())
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun tabletComesFromTheSmallestWidth() {
        // Only the sw600dp qualifier is set, so the tablet answer depends on the smallest width
        // alone.
        assertTrue(DisplayUtils.isTablet(context))
    }

    @Test
    fun singleLineLayoutsStopBeforeTheFirstLineBreak() {
        // With one line allowed, only the text before the newline is kept and an ellipsis
        // character is appended.
        val layout = EllipsizedLayouts.buildLayout("abc\ndef", TextPaint(), 1000, Layout.Alignment.ALIGN_NORMAL,
            1f, 0f, false, TextUtils.TruncateAt.END, 1000, 1, true)!!
        assertEquals("abc\u2026", layout.text.toString())
        // A line wider than linewidth is cut down to it.
        val source = "abcdefghijklmnopqrstuvwxyz"
        val narrow = EllipsizedLayouts.buildLayout(source, TextPaint().apply { textSize = 20f }, 1000,
            Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false, TextUtils.TruncateAt.END, 10, 1, true)!!.text.toString()
        // Only the length is checked, because the exact cut point depends on the font metrics of
        // the paint.
        assertTrue(narrow, narrow.length < source.length)
    }

    @Test
    fun statusThemeIsStoredBackAsSystem() {
        // The object outlives a test: a theme read earlier would answer from its cache.
        DisplayUtils.clearThemeCache()
        // commit() writes synchronously, so the next read sees the stored "status" value.
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        prefs.edit().putString("APPLICATION_THEME_KEY", "status").commit()
        // The legacy "status" value is reported as "system" and is also written back in its place.
        assertEquals("system", DisplayUtils.getThemePreference(context))
        assertEquals("system", prefs.getString("APPLICATION_THEME_KEY", null))
    }

    @Test
    fun ripplesAndTheBackArrowDrawInTheirColours() {
        val unmasked = RippleDrawables.createRipple(Color.RED) as RippleDrawable
        // A plain ripple has a 20 dp radius and no mask layer.
        assertEquals(DisplayUtils.dpToPxInt(20), unmasked.radius)
        assertNull(unmasked.findDrawableByLayerId(android.R.id.mask))
        // The first colour fills both the content layer and the mask.
        val coloured = RippleDrawables.createColoredRipple(Color.BLUE, Color.RED) as RippleDrawable
        assertEquals(Color.BLUE, (coloured.getDrawable(0) as ColorDrawable).color)
        assertEquals(Color.BLUE, (coloured.findDrawableByLayerId(android.R.id.mask) as ColorDrawable).color)

        val strokes = mutableListOf<Int>()
        // Only drawLine is overridden, so each recorded entry is the paint colour of one line
        // stroke, and other drawing calls go unrecorded.
        val canvas = object : Canvas() {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) { strokes += paint.color }
        }
        val arrow = NavArrowDrawable(false).apply { setFromColor(Color.WHITE); setToColor(Color.BLACK) }
        arrow.draw(canvas)
        // At progress 1 the arrow draws in the "to" colour. The expected list requires exactly
        // three strokes per draw.
        arrow.setProgress(1f, false)
        arrow.draw(canvas)
        assertEquals(List(3) { Color.WHITE } + List(3) { Color.BLACK }, strokes)
    }
}
