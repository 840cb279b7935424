/*
 * Declares the chainable setters for the center-button Epoxy model, which LoginCenterButtonItem_
 * implements. Every method returns the builder so calls can be strung together, covering ids, the
 * layout resource, display text, a listener function, the bind, unbind and visibility listeners,
 * and a span-size override.
 */
package io.valleria.app.features.signout.soft.epoxy;

import kotlin.jvm.functions.Function1;

public interface LoginCenterButtonItemBuilder {
  LoginCenterButtonItemBuilder id(long id);

  LoginCenterButtonItemBuilder id(long id1, long id2);

  LoginCenterButtonItemBuilder id(CharSequence key);

  LoginCenterButtonItemBuilder id(CharSequence key1, long key2);

  LoginCenterButtonItemBuilder id(CharSequence key1, CharSequence... key2);

  LoginCenterButtonItemBuilder id(Number... ids);

  LoginCenterButtonItemBuilder layout(int layoutRes);

  LoginCenterButtonItemBuilder text(String text);

  /**
   * Takes a raw Function1, so its argument and result types go unchecked at compile time.
   */
  LoginCenterButtonItemBuilder listener(Function1 listener);

  LoginCenterButtonItemBuilder onBind(com.airbnb.epoxy.OnModelBoundListener listener);

  LoginCenterButtonItemBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener listener);

  LoginCenterButtonItemBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener listener);

  LoginCenterButtonItemBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener listener);

  LoginCenterButtonItemBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverrideCallback);
}
