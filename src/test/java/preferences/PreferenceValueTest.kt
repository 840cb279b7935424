/*
 * Stores a value through a custom converter into Android shared preferences under Robolectric,
 * then checks the raw stored string and the value read back by a fresh instance.
 */
package preferences

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceValueTest {
    /**
     * Writes "#" before the value and strips it when reading. A null input reads as -1, and text
     * that is not a number makes toInt throw.
     */
    private val intConverter = object : ValueConverter {
        override fun deserialize(v: String?): Any = v?.removePrefix("#")?.toInt() ?: -1
        override fun serialize(v: Any?): String = "#$v"
    }

    @Test
    fun valuesGoThroughTheConverterIntoSharedPreferences() {
        val context = RuntimeEnvironment.getApplication()
        val value = PreferenceValue(SharedPrefsStore(context, "prefs"), intConverter, "count")
        // Nothing has been saved yet, so the expected -1 means that load passes null for a missing
        // key.
        assertEquals(-1, value.load())
        value.save(42)
        // The stored text is the serialized form, read straight from the same preferences file.
        assertEquals("#42", context.getSharedPreferences("prefs", 0).getString("count", null))
        // A new instance over the same file and key reads the value back.
        assertEquals(42, PreferenceValue(SharedPrefsStore(context, "prefs"), intConverter, "count").load())
    }
}
