/*
 * Fluent contract for building a divider with a string key.
 */
package app.fontscale;

public interface DividerItemBuilder {
    DividerItemBuilder id(CharSequence key);
}
