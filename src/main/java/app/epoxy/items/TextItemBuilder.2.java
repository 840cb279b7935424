package app.epoxy.items;

import formatting.FormattedEvent;

/**
 * Builder whose setters return itself for chaining.
 */
public interface TextItemBuilder {

  TextItemBuilder setShowDivider(boolean showDivider);

  TextItemBuilder id(CharSequence id);

  TextItemBuilder text(FormattedEvent text);

  /**
   * Boxed Integer, so null can be passed.
   */
  TextItemBuilder setTextColorResourceId(Integer textColorResourceId);
}
