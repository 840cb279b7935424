/*
 * Chainable setter contract that ActionItem implements; each method returns the builder so calls
 * can be strung together, and ActionItem narrows the return type to itself.
 */
package bottomsheet;

import kotlin.jvm.functions.Function1;

/**
 * A builder class for model building chaining.
 */
public interface ActionItemBuilder {
    ActionItemBuilder id(CharSequence id);

    ActionItemBuilder iconRes(int iconRes);

    ActionItemBuilder showExpand(boolean showExpand);

    ActionItemBuilder textRes(int textRes);

    ActionItemBuilder destructive(boolean destructive);

    ActionItemBuilder selected(boolean selected);

    ActionItemBuilder listener(Function1 onClick);
}
