/*
 * Declares the chainable setters for the header Epoxy model: ids, the layout resource, lifecycle
 * listeners and a span-size override, each returning the builder. It has no text or listener
 * setter, unlike the other two item builders here.
 */
package io.valleria.app.features.signout.soft.epoxy;

public interface LoginHeaderItemBuilder {
  LoginHeaderItemBuilder id(long id);

  LoginHeaderItemBuilder id(long id1, long id2);

  LoginHeaderItemBuilder id(CharSequence key);

  LoginHeaderItemBuilder id(CharSequence key1, long key2);

  LoginHeaderItemBuilder id(CharSequence key1, CharSequence... key2);

  LoginHeaderItemBuilder id(Number... ids);

  LoginHeaderItemBuilder layout(int layoutRes);

  /**
   * The listener types are parameterized with LoginHeaderItem_ and LoginHeaderItem.Holder, so
   * callbacks get typed model and holder arguments rather than raw ones.
   */
  LoginHeaderItemBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener);

  LoginHeaderItemBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener);

  LoginHeaderItemBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener);

  LoginHeaderItemBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener);

  LoginHeaderItemBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverrideCallback);
}
