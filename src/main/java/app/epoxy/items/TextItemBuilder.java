/*
 * Declares chained setters for a text item: the text, a bold flag, a boxed color, a ripple flag, a
 * drawable icon resource id, a Kotlin click function and a CharSequence id.
 */
package app.epoxy.items;

import android.view.View;

import androidx.annotation.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TextItemBuilder {

    TextItemBuilder text(String text);

    TextItemBuilder bold(boolean bold);

    TextItemBuilder valueColorInt(Integer valueColorInt);

    TextItemBuilder rippleEnabled(boolean rippleEnabled);

    TextItemBuilder titleIconResourceId(@DrawableRes int titleIconResourceId);

    TextItemBuilder id(CharSequence id);

    TextItemBuilder itemClickAction(Function1<? super View, Unit> itemClickAction);
}
