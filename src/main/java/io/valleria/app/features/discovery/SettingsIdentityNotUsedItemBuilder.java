/*
 * Declares a fluent builder for a settings list item shown through Epoxy, where each method sets
 * one property and returns the same builder type so calls can be chained. It covers identity
 * through several id overloads, the layout, span sizing, a button click callback, and bind, unbind
 * and visibility listeners typed to SettingsIdentityNotUsedItem_ and its Holder.
 */
package io.valleria.app.features.discovery;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface SettingsIdentityNotUsedItemBuilder {
  SettingsIdentityNotUsedItemBuilder id(long id);

  SettingsIdentityNotUsedItemBuilder id(long id1, long id2);

  SettingsIdentityNotUsedItemBuilder id(CharSequence key);

  SettingsIdentityNotUsedItemBuilder id(CharSequence key, long id);

  /**
   * One key must come before the varargs, so this overload cannot be called with no keys at all.
   */
  SettingsIdentityNotUsedItemBuilder id(CharSequence key1, CharSequence... keys);

  SettingsIdentityNotUsedItemBuilder id(Number... ids);

  SettingsIdentityNotUsedItemBuilder layout(int layoutRes);

  SettingsIdentityNotUsedItemBuilder spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Function1 is used raw here, so the callback's argument and result types go unchecked.
   */
  SettingsIdentityNotUsedItemBuilder buttonClickListener(Function1 buttonClickListener);

  SettingsIdentityNotUsedItemBuilder onBind(
      OnModelBoundListener<SettingsIdentityNotUsedItem_, SettingsIdentityNotUsedItem.Holder> listener);

  SettingsIdentityNotUsedItemBuilder onUnbind(
      OnModelUnboundListener<SettingsIdentityNotUsedItem_, SettingsIdentityNotUsedItem.Holder> listener);

  SettingsIdentityNotUsedItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsIdentityNotUsedItem_, SettingsIdentityNotUsedItem.Holder> listener);

  SettingsIdentityNotUsedItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsIdentityNotUsedItem_, SettingsIdentityNotUsedItem.Holder> listener);
}
