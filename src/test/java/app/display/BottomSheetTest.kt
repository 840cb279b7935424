/*
 * Robolectric test of BaseBottomSheetDialogFragment through a minimal subclass that expands on
 * show and dismisses on collapse. After showing it, the test checks the layout: a
 * RoundedFrameLayout holding the binding's root first and an arrow ImageView second. It also
 * checks the arrow's placement, the expanded state, the transparent sheet background and the peek
 * height. It then collapses the sheet and expects the dialog to close.
 */
package app.display

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.ceil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomSheetTest {
    /**
     * A ViewBinding whose root is simply the FrameLayout it is given.
     */
    class Binding(private val view: FrameLayout) : ViewBinding {
        override fun getRoot(): View = view
    }

    class Sheet : BaseBottomSheetDialogFragment<Binding>() {
        override var expandOnShow = true
        override var dismissOnCollapse = true
        /**
         * Each call makes a fresh empty FrameLayout as the content.
         */
        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = Binding(FrameLayout(inflater.context))
    }

    @Test
    fun sheetWrapsItsBindingUnderTheArrowOpensExpandedAndClosesWhenCollapsed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = Sheet()
        sheet.show(activity.supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()
        val root = sheet.requireView() as RoundedFrameLayout
        assertTrue(root.getChildAt(0) === sheet.requireBinding().root)
        val arrow = root.getChildAt(1) as ImageView
        // The top margin is compared as the raw layout value, 8.
        assertEquals(8, (arrow.layoutParams as FrameLayout.LayoutParams).topMargin)
        assertEquals(Gravity.CENTER_HORIZONTAL or Gravity.TOP, (arrow.layoutParams as FrameLayout.LayoutParams).gravity)
        // The sheet is expanded because expandOnShow is true.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.behavior!!.state)
        // The sheet behind the rounded layout is see-through.
        assertEquals(Color.TRANSPARENT, (sheet.requireDialog().findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!.background as? ColorDrawable)?.color)
        // 400 dp in pixels rounded up: at density 1.5 that is 600, and at 2.625 it is exactly
        // 1050.
        assertEquals(ceil(400 * activity.resources.displayMetrics.density).toInt(), sheet.behavior!!.peekHeight)

        // Collapsing a sheet with dismissOnCollapse set closes its dialog.
        sheet.behavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        shadowOf(Looper.getMainLooper()).idle()
        // Written so that a dialog that is already gone (null) also counts as not showing.
        assertFalse(sheet.dialog?.isShowing == true)
    }
}
