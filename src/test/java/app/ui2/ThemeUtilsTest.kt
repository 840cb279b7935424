/*
 * Robolectric tests of the app's theme helpers. They cover tinting an EditText's colors, cursor
 * and handles, and tinting a ViewPager's edge effects through its private fields. They also cover
 * how ArgbColor prints and serializes. The EditText test draws the tinted drawables into small
 * bitmaps to read back the color that was actually painted.
 */
package app.ui2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.EdgeEffect
import android.widget.EditText
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.ViewPager
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ThemeUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun editTextTakesAccentAndTextColors() {
        val editText = EditText(context)
        // The arguments are the accent, text and hint colors, as the asserts show: red is the
        // accent, black the text and gray the hint.
        editText.applyEditTextTheme(Color.RED, Color.BLACK, Color.GRAY)
        assertEquals(Color.RED, editText.highlightColor)
        assertEquals(Color.RED, editText.linkTextColors.defaultColor)
        assertEquals(Color.GRAY, editText.hintTextColors.defaultColor)
        assertEquals(Color.BLACK, editText.currentTextColor)
        assertEquals(Color.BLACK, TextViewCompat.getCompoundDrawableTintList(editText)!!.defaultColor)
        assertEquals(Color.RED, editText.backgroundTintList!!.defaultColor)
        val cursor = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888)
        // Draws the cursor into a 6 by 6 bitmap, whose center pixel must be the accent color.
        editText.textCursorDrawable!!.apply { setBounds(0, 0, 6, 6) }.draw(Canvas(cursor))
        assertEquals(Color.RED, cursor.getPixel(3, 3))
        val handle = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888)
        editText.textSelectHandle!!.apply { setBounds(0, 0, 6, 6) }.draw(Canvas(handle))
        assertEquals(Color.RED, handle.getPixel(3, 3))
        // The cursor moves to the end of the new text, which is offset 5 for "hello".
        editText.setTextAndMoveCursor("hello")
        assertEquals(5, editText.selectionStart)
    }

    @Test
    fun viewPagerEdgesAreTintedThroughTheirPrivateFields() {
        val pager = ViewPager(context)
        pager.tintViewPagerEdges(Color.GREEN)
        // findField tries the names in order; "mMissing" is not a field of ViewPager, so the
        // lookup falls through to mLeftEdge.
        val left = ViewReflection.findField(ViewPager::class.java, arrayOf("mMissing", "mLeftEdge"))!!.get(pager) as EdgeEffect
        assertEquals(Color.GREEN, left.color)
        assertEquals(Color.GREEN, (ViewReflection.findField(ViewPager::class.java, arrayOf("mRightEdge"))!!.get(pager) as EdgeEffect).color)
    }

    @Test
    fun colorsPrintAsHexAndSerializeAsTheirArgbInt() {
        assertEquals("#FFFFFF", ArgbColor.WHITE.toString())
        // An opaque color prints as six hex digits with no alpha; a translucent one keeps its
        // alpha as the first two of eight digits.
        assertEquals("#80FF0000", ArgbColor(0x80FF0000.toInt()).toString())
        // The color is serialized as its signed ARGB Int, so white, 0xFFFFFFFF, becomes -1.
        assertEquals("-1", Json.encodeToString(ArgbColorSerializer, ArgbColor.WHITE))
        assertEquals(ArgbColor.DEFAULT_ACCENT, Json.decodeFromString(ArgbColorSerializer, "-10289408"))
    }
}
