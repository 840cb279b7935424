/*
 * Chainable setter contract for a titled action: id, title, description, selected flag and a
 * Function1 click callback, each returning the builder.
 */
package bottomsheet;

import kotlin.jvm.functions.Function1;

/**
 * A builder class for model building chaining.
 */
public interface TitledActionBuilder {
    TitledActionBuilder id(CharSequence id);

    TitledActionBuilder title(String title);

    TitledActionBuilder description(String description);

    TitledActionBuilder selected(boolean selected);

    TitledActionBuilder listener(Function1 onClick);
}
