/*
 * Maps one character sequence to another, with implementations defining the mapping.
 */
package text.transform;

public interface TextTransformer {
    CharSequence transform(CharSequence input);
}
