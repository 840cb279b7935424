/*
 * Chained setters for a title item's title and CharSequence id.
 */
package app.epoxy.items;

import app.text.FormattedEvent;

public interface GenericTitleItemBuilder {

    GenericTitleItemBuilder title(FormattedEvent title);

    GenericTitleItemBuilder id(CharSequence id);
}
