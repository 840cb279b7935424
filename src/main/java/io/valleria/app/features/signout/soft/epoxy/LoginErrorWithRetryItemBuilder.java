/*
 * Declares the chainable setters for the error-with-retry Epoxy model, which
 * LoginErrorWithRetryItem_ implements. Each method hands back the builder so calls chain, covering
 * ids, the layout resource, display text, a listener function, the bind, unbind and visibility
 * listeners, and a span-size override.
 */
package io.valleria.app.features.signout.soft.epoxy;

import kotlin.jvm.functions.Function1;

public interface LoginErrorWithRetryItemBuilder {
  LoginErrorWithRetryItemBuilder id(long id);

  LoginErrorWithRetryItemBuilder id(long id1, long id2);

  LoginErrorWithRetryItemBuilder id(CharSequence key);

  LoginErrorWithRetryItemBuilder id(CharSequence key1, long key2);

  LoginErrorWithRetryItemBuilder id(CharSequence key1, CharSequence... key2);

  LoginErrorWithRetryItemBuilder id(Number... ids);

  LoginErrorWithRetryItemBuilder layout(int layoutRes);

  LoginErrorWithRetryItemBuilder text(String text);

  /**
   * Accepts a raw Function1, so the compiler checks neither its argument type nor its result type.
   */
  LoginErrorWithRetryItemBuilder listener(Function1 listener);

  LoginErrorWithRetryItemBuilder onBind(com.airbnb.epoxy.OnModelBoundListener listener);

  LoginErrorWithRetryItemBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener listener);

  LoginErrorWithRetryItemBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener listener);

  LoginErrorWithRetryItemBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener listener);

  LoginErrorWithRetryItemBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverrideCallback);
}
