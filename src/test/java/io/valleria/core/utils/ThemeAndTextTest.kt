/*
 * Robolectric tests for a set of UI and text utilities. ThemeManager should migrate, save and
 * resolve the stored theme and its colours. Status-bar helpers should reapply transparency on a
 * delay and log colour changes on each poll. Span extensions should style matches and a trailing
 * dot. LinkClickHandler should route taps either to a listener or to the span. Handled-event flows
 * should deliver each event once per consumer key, and ToolbarHelper should install a toolbar.
 * Time-based helpers are driven by advancing the main looper by fixed durations.
 */
package io.valleria.core.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.RippleDrawable
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.google.android.material.appbar.MaterialToolbar
import io.valleria.core.base.BaseMarker
import java.time.Duration
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class ThemeAndTextTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun storedThemeKeyIsMigratedSavedAndResolvedToTheDarkTheme() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // The app's start (and any earlier test in this JVM) has cached a theme name: drop it, so the stored key is read.
        (ThemeManager::class.java.getDeclaredField("themeName").apply { isAccessible = true }.get(null) as java.util.concurrent.atomic.AtomicReference<String?>).set(null)
        // The stored value "status" is rewritten to "system" by applyTheme, as the next assertion
        // checks. That setting resolves to AppThemeV5 here.
        prefs.edit().putString("APPLICATION_THEME_KEY", "status").commit()
        ThemeManager.applyTheme(activity)
        assertEquals("system", prefs.getString("APPLICATION_THEME_KEY", null))
        assertEquals(ThemeIds.AppThemeV5, ThemeManager.getCurrentThemeResId(activity))
        ThemeManager.saveTheme(activity, "black")
        // The black theme resolves the ripple background to opaque black.
        assertEquals(0xFF000000.toInt(), ThemeManager.resolveThemeColor(activity, AttrIds.rippleBackground))

        ThemeManager.saveTheme(activity, "dark")
        assertEquals("dark", prefs.getString("APPLICATION_THEME_KEY", null))
        // Saving "dark" also switches AppCompat's default night mode to on.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(ThemeManager.isDarkTheme(activity))
        assertEquals(0xFF202124.toInt(), ThemeManager.resolveThemeColor(activity, AttrIds.rippleBackground))
        activity.setTheme(ThemeIds.AppThemeV5)
        // The activity's base theme is AppThemeV5 and the saved theme is "dark", so
        // applyActivityTheme picks the dark entry of the pair. The colour stays 0xFF202124.
        ThemeManager.applyActivityTheme(activity, AppThemes(ThemeIds.AppThemeDarkV5, ThemeIds.AppThemeBlackV5))
        assertEquals(0xFF202124.toInt(), ThemeManager.resolveThemeColor(activity, AttrIds.rippleBackground))

        val ripple = ThemeManager.createBoundedRipple(Color.GRAY, 10, 20) as RippleDrawable
        // The ripple starts at 10 × 20, and setRippleSize resizes its first layer to 30 × 40. The
        // size is read back as that layer's intrinsic width and height.
        ThemeManager.setRippleSize(ripple, 30, 40)
        assertEquals(30 to 40, ripple.getDrawable(0).let { it.intrinsicWidth to it.intrinsicHeight })
    }

    @Test
    fun statusBarIsMadeTransparentAgainAfterEachDelay() {
        val window = activity.window
        StatusBarDelayHelper.applyStatusBarWithDelays(window, window.decorView, "test")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Red is set between two 200 ms steps. Transparency after the second step shows that at
        // least one delayed reapplication falls after the 200 ms mark.
        window.statusBarColor = Color.RED
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(Color.TRANSPARENT, window.statusBarColor)
    }

    @Test
    fun spansStyleMatchesAndTheTrailingDot() {
        // "Ann" occurs twice, but the single colour span at 0..3 shows that only the first match
        // is coloured. "Bob" gets bold at 5..8.
        val text = SpannableString("Ann, Bob and Ann").colorMatch("Ann", Color.RED).styleMatch("Bob", Typeface.BOLD)
        val color = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(0 to 3, text.getSpanStart(color) to text.getSpanEnd(color))
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD to (5 to 8), bold.style to (text.getSpanStart(bold) to text.getSpanEnd(bold)))

        // Only the final character, 4..5, is coloured.
        val dotted = "Done." .styleTrailingDot(Color.BLUE) as Spanned
        assertEquals("Done.", dotted.toString())
        val dot = dotted.getSpans(0, dotted.length, ForegroundColorSpan::class.java).single()
        assertEquals(4 to 5, dotted.getSpanStart(dot) to dotted.getSpanEnd(dot))
        // The result equals a String, so text without a trailing dot comes back as the same plain
        // String and not as a Spanned.
        assertEquals("No dot", "No dot".styleTrailingDot(Color.BLUE))
        // A dot inside the text is no trailing one: the text stays as it is.
        assertEquals("v1.2", "v1.2".styleTrailingDot(Color.BLUE))
    }

    @Test
    fun tappedLinksGoToTheListenerOrElseToTheSpan() {
        val textView = TextView(activity)
        activity.setContentView(textView)
        var spanClicks = 0
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                spanClicks++
            }
        }
        textView.text = SpannableString("link").apply { setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        val urls = mutableListOf<String>()
        // Toggles what the listener returns: true consumes the tap, while false lets it go on to
        // the span.
        var consume = true
        val handler = LinkClickHandler(object : LinkClickHandler.LinkClickListener {
            override fun onLinkClicked(textView: TextView, clickableSpan: ClickableSpan, url: String, text: String): Boolean {
                urls += url
                return consume
            }
        })
        textView.movementMethod = handler
        // Lays the view out at 400 × 100 and sends an ACTION_UP at (2, 2). That point lies on the
        // first character of "link", inside the span.
        fun tap() {
            textView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            textView.layout(0, 0, 400, 100)
            val now = SystemClock.uptimeMillis()
            handler.onTouchEvent(textView, textView.text as android.text.Spannable, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 2f, 2f, 0))
        }
        // The tap is consumed by the listener, so the span's onClick is not called.
        tap()
        consume = false
        // The tap is not consumed, so the span's onClick runs. That is the single span click
        // counted.
        tap()
        consume = true
        textView.text = SpannableString("link").apply { setSpan(URLSpan("https://example.org"), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // For a URLSpan, the listener gets the span's URL. For the plain ClickableSpan above it
        // got the linked text, "link".
        tap()
        assertEquals(listOf("link", "link", "https://example.org"), urls)
        assertEquals(1, spanClicks)
    }

    @Test
    fun sharedEventsReachEachConsumerOnce() = runBlocking {
        val marker = object : BaseMarker {}
        val store = EventStore(marker)
        // The same store is emitted twice. Handled state lives in the store, so the two emissions
        // share it.
        val events = flowOf(store, store)
        // The second emission is already handled for "room", so the marker appears once.
        assertEquals(listOf<BaseMarker>(marker), events.filterNotHandled("room").toList())
        // A different consumer key still gets the marker, once.
        assertEquals(listOf<BaseMarker>(marker), events.filterNotHandledBy("list").toList())
        // A new collection for "room" yields nothing, since the store remembers that key.
        assertEquals(emptyList<BaseMarker>(), events.filterNotHandled("room").toList())
    }

    @Test
    fun pollingLogsEachStatusBarColourChangeOnce() {
        val changes = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Keeps only WARN messages tagged StatusBarDiag. The tree is uprooted in finally,
                // so it does not outlive this test.
                if (tag == "StatusBarDiag" && priority == android.util.Log.WARN) changes += message
            }
        }
        Timber.plant(tree)
        try {
            @Suppress("DEPRECATION")
            activity.window.statusBarColor = Color.BLACK
            // Polls every 500 ms. The colour changes from black to red before the first tick, so
            // one 600 ms step yields exactly one logged change, at tick 0.
            StatusBarLogger.pollStatusBarColor(activity.window, activity.window.decorView, "home", 500)
            @Suppress("DEPRECATION")
            activity.window.statusBarColor = Color.RED
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            assertEquals(listOf("[POLL/home] tick=0 statusBar #FF000000 -> #FFFF0000"), changes)
        } finally {
            Timber.uproot(tree)
        }
    }

    @Test
    fun toolbarHelperMakesTheToolbarTheActionBarWithItsTitles() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val toolbar = MaterialToolbar(screen).also { screen.setContentView(it) }
        // Each setter returns the helper, so the calls chain after attachToolbar.
        ToolbarHelper(screen, toolbar).attachToolbar().setTitle("Profile").setSubtitle("alice")
        assertEquals("Profile" to "alice", toolbar.title?.toString() to toolbar.subtitle?.toString())
    }
}
