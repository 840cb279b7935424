package app.locale;

import java.util.Locale;

import net.time4j.i18n.PropertyBundle;

/**
 * The calendar names that Time4J ships per calendar type, as property bundles.
 */
public final class LocaleNames {

    private LocaleNames() {
    }

    public static PropertyBundle getBundle(String calendarType, Locale locale) {
        return PropertyBundle.load("calendar/names/" + calendarType + "/" + calendarType, locale);
    }

}
