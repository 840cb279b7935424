/*
 * StringReplacer that ignores the tag and returns the input unchanged.
 */
package app.text;

public class IdentityReplacer implements StringReplacer {

    @Override
    public CharSequence replace(String tag, String input) {
        return input;
    }
}
