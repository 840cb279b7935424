package app.fontscale;

import kotlin.jvm.functions.Function1;

/**
 * Builder of ErrorWithRetryItemModel; each setter returns the builder for chaining.
 */
public interface ErrorWithRetryItemBuilder {

  ErrorWithRetryItemBuilder id(CharSequence key);

  ErrorWithRetryItemBuilder text(String text);

  ErrorWithRetryItemBuilder listener(Function1 listener);
}
