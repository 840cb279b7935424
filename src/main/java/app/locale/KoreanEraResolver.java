package app.locale;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;

import net.time4j.PlainDate;
import net.time4j.calendar.KoreanCalendar;

import qr.b_2;
import qr.k_2;
import qr.l_2;
import qr.m_2;

/**
 * Converts a Korean year of era into the ISO year of a plain date.
 */
public class KoreanEraResolver
    implements m_2 {

    @Override
    public l_2 a(
        l_2 ctx,
        Locale language,
        b_2 chronology
    ) {

        // Without a Korean year of era the context is returned as given. A year of era of 2334
        // sets the year to 1.
        if (ctx.contains(KoreanCalendar.YEAR_OF_ERA)) {
            int yearOfEra = ctx.getInt(KoreanCalendar.YEAR_OF_ERA);
            ctx = ctx.with(
                PlainDate.YEAR,
                yearOfEra - 2333);
        }

        return ctx;

    }

    @Override
    public boolean b(Class rt) {

        return (rt == PlainDate.class);

    }

    @Override
    public boolean d(k_2 element) {

        return (element == KoreanCalendar.YEAR_OF_ERA);

    }

    @Override
    public Set c(
        Locale language,
        b_2 chronology
    ) {

        // Returns an empty set for every locale and chronology.
        return Collections.emptySet();

    }

}
