/*
 * Produces a replacement character sequence for an input string, given a tag.
 */
package app.text;

public interface StringReplacer {
    CharSequence replace(String tag, String input);
}
