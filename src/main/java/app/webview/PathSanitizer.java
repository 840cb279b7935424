/*
 * Shares one compiled Kotlin regex matching a backslash, slash, percent sign or double quote.
 */
package app.webview;

import kotlin.text.Regex;

public abstract class PathSanitizer {
    public static final Regex unsafeCharsPattern = new Regex("[\\\\/%\"]");

    public static final Regex getUnsafeCharsPattern() {
        return unsafeCharsPattern;
    }
}
