/*
 * Declares the chaining setters of a header row model (id, text, divider and text colour
 * resource), each returning the builder.
 */
package app.epoxy.items;

import app.text.FormattedEvent;

public interface GenericHeaderItemBuilder {

  GenericHeaderItemBuilder setShowDivider(boolean showDivider);

  GenericHeaderItemBuilder id(CharSequence id);

  GenericHeaderItemBuilder text(FormattedEvent text);

  GenericHeaderItemBuilder setTextColorResourceId(Integer textColorResourceId);
}
