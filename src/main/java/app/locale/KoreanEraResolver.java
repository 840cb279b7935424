/*
 * Time4j chronology extension: when an entity holds a Korean year of era, resolve writes
 * PlainDate.YEAR as that value minus 2333, so year of era 4000 becomes year 1667. accept restricts
 * it to PlainDate exactly, and getElements adds no formattable elements.
 */
package app.locale;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;

import net.time4j.PlainDate;
import net.time4j.calendar.KoreanCalendar;

import net.time4j.engine.AttributeQuery;
import net.time4j.engine.ChronoElement;
import net.time4j.engine.ChronoEntity;
import net.time4j.engine.ChronoExtension;

/**
 * Converts a Korean year of era into the ISO year of a plain date.
 */
public class KoreanEraResolver
    implements ChronoExtension {

    @Override
    public ChronoEntity resolve(
        ChronoEntity ctx,
        Locale language,
        AttributeQuery chronology
    ) {

        // Entities without the Korean year of era are returned as they came.
        if (ctx.contains(KoreanCalendar.YEAR_OF_ERA)) {
            int yearOfEra = ctx.getInt(KoreanCalendar.YEAR_OF_ERA);
            // The entity that with returns is kept and returned, so the change reaches the caller.
            ctx = ctx.with(
                PlainDate.YEAR,
                yearOfEra - 2333);
        }

        return ctx;

    }

    @Override
    public boolean accept(Class rt) {

        // An exact class comparison, so subclasses are not accepted.
        return (rt == PlainDate.class);

    }

    @Override
    public boolean canResolve(ChronoElement element) {

        return (element == KoreanCalendar.YEAR_OF_ERA);

    }

    @Override
    public Set getElements(
        Locale language,
        AttributeQuery chronology
    ) {

        // Returns an empty set, so the extension adds no elements of its own.
        return Collections.emptySet();

    }

}
