/*
 * Lists the chainable setters a footer item offers: nullable colour-int text colour, style, string
 * id, centring flag and formatted text, each returning the builder.
 */
package app.epoxy.items;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.text.FormattedEvent;

import io.valleria.app.core.ui.list.ItemStyle;

public interface GenericFooterItemBuilder {

    GenericFooterItemBuilder textColor(@Nullable @ColorInt Integer colorInt);

    GenericFooterItemBuilder style(ItemStyle style);

    GenericFooterItemBuilder id(CharSequence key);

    GenericFooterItemBuilder centered(boolean centered);

    GenericFooterItemBuilder text(FormattedEvent textResource);

}
