/*
 * Runs under Robolectric to check the app's Layout extensions for line bounds, with and without
 * the added line spacing, and the lookup of a ViewModelStore from a View's context. The layout
 * test builds one StaticLayout with fixed extra spacing and compares each extension with the
 * framework's own top, bottom and padding values. The second test walks through wrapped contexts
 * to the first ViewModelStoreOwner.
 */
package app.ui

import android.app.Application
import android.content.ContextWrapper
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.ContextThemeWrapper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutMetricsTest {
    @Test
    fun lineBottomsLeaveOutTheAddedSpacingButOnTheLastLine() {
        val paint = TextPaint().apply { textSize = 20f }
        // Three lines split by the newlines, 13 characters in a width of 500, so none wraps; 6 px
        // of extra spacing and no font padding make the spacing the only gap between the bounds
        // compared below.
        val layout = StaticLayout.Builder.obtain("one\ntwo\nthree", 0, 13, paint, 500)
            .setLineSpacing(6f, 1f)
            .setIncludePad(false)
            .build()
        assertEquals(3, layout.lineCount)
        assertEquals(layout.getLineBottom(0) - 6, layout.getAdjustedLineBottom(0))
        assertEquals(layout.getLineBottom(2), layout.getAdjustedLineBottom(2))
        // getLineHeight measures top to top, so it still includes the spacing.
        assertEquals(layout.getLineTop(1) - layout.getLineTop(0), layout.getLineHeight(0))
        // The visible top and bottom also take off the layout's top and bottom padding.
        assertEquals(layout.getLineTop(0) - layout.topPadding, layout.getVisibleLineTop(0))
        assertEquals(layout.getLineBottom(2) - layout.bottomPadding, layout.getVisibleLineBottom(2))
        assertEquals(layout.getLineBottom(0) - 6, layout.getVisibleLineBottom(0))
    }

    @Test
    fun viewModelStoreComesFromTheFirstOwnerAmongTheBaseContexts() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val wrapped = ContextThemeWrapper(activity, 0)
        // The ContextThemeWrapper is not an owner, so the search moves on to its base context, the
        // activity.
        assertSame(activity, wrapped.findViewModelStoreOwner())
        // ViewModelStoreProvider reads the store through the view's context, which gives the
        // activity's own store.
        assertSame(activity.viewModelStore, ViewModelStoreProvider(View(wrapped)).invoke())
        // An owner wrapping the activity is found before the activity.
        val inner = object : ContextWrapper(activity), ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        assertSame(inner.viewModelStore, ViewModelStoreProvider(View(ContextThemeWrapper(inner, 0))).invoke())
        val app: Application = RuntimeEnvironment.getApplication()
        // Neither the application nor its base contexts are owners, so the search ends in
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { app.findViewModelStoreOwner() }
    }
}
