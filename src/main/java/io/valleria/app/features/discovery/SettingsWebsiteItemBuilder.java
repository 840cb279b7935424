/*
 * Declares the chainable surface for configuring a SettingsWebsiteItem row: title text or a title
 * resource id, Epoxy id overloads, layout, lifecycle listeners and span size. Each method returns
 * the builder so calls can be chained.
 */
package io.valleria.app.features.discovery;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SettingsWebsiteItemBuilder {
  SettingsWebsiteItemBuilder title(String title);
  SettingsWebsiteItemBuilder titleResId(Integer titleResId);
  /**
   * The id overloads let a caller key the row by one number, two numbers, several numbers, one or
   * more strings, or a string plus a number.
   */
  SettingsWebsiteItemBuilder id(long id);
  SettingsWebsiteItemBuilder id(long id1, long id2);
  SettingsWebsiteItemBuilder id(CharSequence key);
  SettingsWebsiteItemBuilder id(CharSequence key, CharSequence... otherKeys);
  SettingsWebsiteItemBuilder id(CharSequence key1, long key2);
  SettingsWebsiteItemBuilder id(Number... ids);
  SettingsWebsiteItemBuilder layout(@LayoutRes int layoutRes);
  /**
   * The listener type parameters fix the concrete SettingsWebsiteItem_ model and its Holder, so
   * callbacks receive those types directly.
   */
  SettingsWebsiteItemBuilder onBind(OnModelBoundListener<SettingsWebsiteItem_, SettingsWebsiteItem.Holder> listener);
  SettingsWebsiteItemBuilder onUnbind(OnModelUnboundListener<SettingsWebsiteItem_, SettingsWebsiteItem.Holder> listener);
  SettingsWebsiteItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsWebsiteItem_, SettingsWebsiteItem.Holder> listener);
  SettingsWebsiteItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsWebsiteItem_, SettingsWebsiteItem.Holder> listener);
  SettingsWebsiteItemBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride);
}
