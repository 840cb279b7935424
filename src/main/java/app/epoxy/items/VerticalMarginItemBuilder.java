/*
 * Chained setters for a spacer's pixel height and CharSequence id.
 */
package app.epoxy.items;

public interface VerticalMarginItemBuilder {

    VerticalMarginItemBuilder heightInPx(int heightInPx);

    VerticalMarginItemBuilder id(CharSequence id);
}
