package app.locale;

import java.util.Locale;

import net.time4j.engine.DisplayStyle;
import net.time4j.format.CalendarText;
import net.time4j.format.DisplayMode;
import net.time4j.i18n.PropertyBundle;

public abstract class DisplayNameFormatter {

    /**
     * Returns the "F(x)" text of given calendar type for given display style and locale,
     * falling back to the generic calendar if the calendar type has no such text.
     */
    public static String formatStyleName(
        String calendarType,
        DisplayStyle ds,
        Locale locale
    ) {

        DisplayMode style =
            DisplayMode.ofStyle(ds.getStyleValue());

        // The ISO calendar bypasses the bundle lookup and its generic fallback.
        if (calendarType.equals("iso8601")) {
            return CalendarText.patternForDate(style, locale);
        }

        // Only the first letter of the style name forms the key, so a style named SHORT gives
        // "F(s)".
        char c = style.name().charAt(0);
        String key = "F(" + Character.toLowerCase(c) + ")";
        PropertyBundle names = LocaleNames.getBundle(calendarType, locale);

        if (!names.containsKey(key)) {
            names = LocaleNames.getBundle("generic", locale);
        }

        return names.getString(key);

    }

}
