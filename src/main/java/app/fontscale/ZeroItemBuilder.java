/*
 * Fluent contract for building a zero item with a string key.
 */
package app.fontscale;

public interface ZeroItemBuilder {
    ZeroItemBuilder id(CharSequence key);
}
