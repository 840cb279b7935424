/*
 * Lists the chainable setters an empty-state item with an action offers: description, icon
 * resource, string id, nullable title and nullable colour-int tint, each returning the builder.
 */
package app.epoxy.items;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public interface GenericEmptyWithActionItemBuilder {

    GenericEmptyWithActionItemBuilder description(String description);

    GenericEmptyWithActionItemBuilder iconRes(int iconRes);

    GenericEmptyWithActionItemBuilder id(CharSequence key);

    GenericEmptyWithActionItemBuilder title(@Nullable String title);

    GenericEmptyWithActionItemBuilder iconTint(@Nullable @ColorInt Integer colorInt);

}
