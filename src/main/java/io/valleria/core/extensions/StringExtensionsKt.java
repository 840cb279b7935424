/*
 * Strips leading and trailing slashes, optionally dropping a scheme prefix first; null input
 * becomes an empty string.
 */
package io.valleria.core.extensions;

public abstract class StringExtensionsKt {
    public static final String trimSlashes(String str, boolean keepScheme) {
        String value = str == null ? "" : str;
        String trimmed = keepScheme ? value : kotlin.text.StringsKt.substringAfter(value, "://", value);
        int end = trimmed.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Strip leading and trailing '/' characters
        while (start <= end) {
            // Start skips slashes until it reaches a non-slash, then end backs off trailing
            // slashes; "///" leaves start past end, so the result is empty.
            boolean isSlash = trimmed.charAt(startFound ? end : start) == '/';
            if (startFound) {
                if (!isSlash) {
                    break;
                }
                end--;
            } else if (isSlash) {
                start++;
            } else {
                startFound = true;
            }
        }
        return trimmed.subSequence(start, end + 1).toString();
    }

    public static /* synthetic */ String trimSlashes$default(String str, boolean keepScheme, int mask, Object obj) {
        if ((mask & 1) != 0) {
            keepScheme = false;
        }
        return trimSlashes(str, keepScheme);
    }
}
