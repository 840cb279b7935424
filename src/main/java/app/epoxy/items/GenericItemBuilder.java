/*
 * Chainable setters for GenericItem. GenericItem implements each one by returning itself, so calls
 * such as setStyle(s).setEndIconResourceId(r).itemClickAction(f) can be chained while the row is
 * being built.
 */
package app.epoxy.items;

import app.text.FormattedEvent;

import io.valleria.app.core.ui.list.ItemStyle;

import kotlin.jvm.functions.Function1;

/**
 * Builder for {@link GenericItem}.
 */
public interface GenericItemBuilder {

  GenericItemBuilder setHasIndeterminateProcess(boolean hasIndeterminateProcess);

  GenericItemBuilder setButtonAction(FormattedEvent buttonAction);

  GenericItemBuilder setStyle(ItemStyle style);

  GenericItemBuilder id(CharSequence id);

  GenericItemBuilder itemClickAction(Function1 itemClickAction);

  GenericItemBuilder setTitleIconResourceId(int titleIconResourceId);

  GenericItemBuilder setEndIconResourceId(int endIconResourceId);

  GenericItemBuilder setDestructiveButtonAction(FormattedEvent destructiveButtonAction);
}
