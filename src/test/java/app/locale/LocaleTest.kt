/*
 * Exercises Time4J parsing and formatting for several calendars: how KoreanEraResolver resolves a
 * Korean year of era, and how DisplayNameFormatter picks a calendar's own pattern before a generic
 * one. Time4J is initialised with the Robolectric application before each test, since both tests
 * need its data.
 */
package app.locale

import org.robolectric.RuntimeEnvironment
import net.time4j.PlainDate
import net.time4j.android.ApplicationStarter
import net.time4j.calendar.KoreanCalendar
import net.time4j.engine.ChronoEntity
import net.time4j.format.DisplayMode
import net.time4j.format.expert.ChronoFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocaleTest {
    @Before
    fun startTime4j() {
        ApplicationStarter.initialize(RuntimeEnvironment.getApplication(), false)
    }

    @Test
    fun koreanYearOfEraBecomesIsoYear() {
        val raw = ChronoFormatter.setUp(KoreanCalendar.axis(), Locale.KOREAN)
            .addInteger(KoreanCalendar.YEAR_OF_ERA, 4, 4).build().parseRaw("4357")
        // Year of era 4357 alone resolves to ISO year 2024, so the resolver returns an entity that
        // carries PlainDate.YEAR.
        val resolved = KoreanEraResolver().resolve(raw, Locale.KOREAN, null) as ChronoEntity<*>
        assertEquals(2024, resolved.getInt(PlainDate.YEAR))

        val other = ChronoFormatter.setUp(PlainDate.axis(), Locale.ROOT)
            .addInteger(PlainDate.DAY_OF_MONTH, 1, 2).build().parseRaw("5")
        // An entity with no Korean year comes back as the very same object, and no year is added
        // to it.
        assertSame(other, KoreanEraResolver().resolve(other, Locale.KOREAN, null))
        assertFalse(other.contains(PlainDate.YEAR))
    }

    @Test
    fun calendarPatternFallsBackToGenericNames() {
        // Arguments are a calendar type name, a display mode and a locale; the results show that
        // the pattern depends on all three.
        assertEquals("G y년 M월 d일 EEEE", DisplayNameFormatter.formatStyleName("korean", DisplayMode.FULL, Locale.KOREAN))
        // The Buddhist calendar's own Thai pattern, not the generic "d/M/y G".
        assertEquals("d/M/yy", DisplayNameFormatter.formatStyleName("buddhist", DisplayMode.SHORT, Locale("th")))
        assertEquals("dd.MM.y", DisplayNameFormatter.formatStyleName("iso8601", DisplayMode.MEDIUM, Locale.GERMAN))
    }
}
