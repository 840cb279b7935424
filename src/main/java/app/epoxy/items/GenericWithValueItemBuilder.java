/*
 * Declares the chained setters for an item that shows a title with a value. They cover the title,
 * a string value, an optional boxed color, a drawable icon resource id, a Kotlin click function, a
 * long-click listener and a CharSequence id, and each returns the builder.
 */
package app.epoxy.items;

import app.text.FormattedEvent;

import android.view.View;

import androidx.annotation.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface GenericWithValueItemBuilder {

    GenericWithValueItemBuilder title(FormattedEvent title);

    GenericWithValueItemBuilder value(String value);

    GenericWithValueItemBuilder valueColorInt(Integer valueColorInt);
    
    GenericWithValueItemBuilder id(CharSequence id);

    GenericWithValueItemBuilder titleIconResourceId(@DrawableRes int titleIconResourceId);

    GenericWithValueItemBuilder itemClickAction(Function1<? super View, Unit> itemClickAction);

    GenericWithValueItemBuilder itemLongClickAction(View.OnLongClickListener itemLongClickAction);
}
