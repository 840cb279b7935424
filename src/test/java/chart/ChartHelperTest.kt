/*
 * Runs the chart setup on a confetti view inside an activity and checks the one burst it leaves
 * running, along with the colour-resource conversion for empty and one-entry lists.
 */
package chart

import android.app.Activity
import android.graphics.Color
import io.valleria.app.R
import nl.dionsegijn.konfetti.xml.KonfettiView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChartHelperTest {
    @Test
    fun aBurstStartsWithThePaletteColoursInOrder() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = KonfettiView(activity)
        activity.setContentView(view)

        view.setupChart()
        // The second call is deliberate: single() below fails unless exactly one system is active
        // afterwards.
        view.setupChart()

        assertTrue(view.isActive())
        val party = view.getActiveSystems().single().party
        // Colours are compared as parsed ints in this order, so reordering the palette fails the
        // test.
        assertEquals(listOf("#E53935", "#FB8C00", "#FDD835", "#43A047", "#00ACC1", "#1E88E5", "#8E24AA", "#D81B60").map(Color::parseColor), party.colors)
        assertEquals(listOf<Int>(), listOf<Int>().toColors(activity))
        assertEquals(listOf(activity.getColor(R.color.palette_2)), listOf(R.color.palette_2).toColors(activity))
    }
}
