/*
 * Measures LaserFrameView at 500 x 400 px on an xhdpi display (density 2) and checks where its
 * frame rectangle falls. The frame stays centred and is clipped to the area inside the view's
 * insets, both at its default size and after setFrameSize asks for a size that does not fit.
 */
package app.scanner

import android.graphics.Rect
import android.util.Size
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class LaserFrameViewTest {
    @Test
    fun frameIsCentredAndKeptWithinTheView() {
        val view = LaserFrameView(RuntimeEnvironment.getApplication())
        view.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY))
        // 300 x 150 dp at density 2 (600 x 300 px), inside 80 px less than the view
        assertEquals(Rect(40, 50, 460, 350), view.frameRect)
        view.setFrameSize(Size(1000, 10))
        // The asked width far exceeds the view, so the frame fills the 420 px between the insets;
        // vertically it stays centred on y 200.
        assertEquals(Rect(40, 150, 460, 250), view.frameRect)
    }
}
