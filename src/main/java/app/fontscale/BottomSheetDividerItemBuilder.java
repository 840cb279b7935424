/*
 * Fluent contract for building a bottom-sheet divider with a string key.
 */
package app.fontscale;

public interface BottomSheetDividerItemBuilder {
    BottomSheetDividerItemBuilder id(CharSequence key);
}
