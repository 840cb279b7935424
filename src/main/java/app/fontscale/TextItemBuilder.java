/*
 * Fluent contract for a text item's id, text and string-receiving listener.
 */
package app.fontscale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TextItemBuilder {
    TextItemBuilder id(CharSequence key);
    /**
     * The listener takes a String and returns Unit, so Kotlin lambdas fit.
     */
    TextItemBuilder listener(Function1<? super String, Unit> listener);
    TextItemBuilder text(String text);
}
