/*
 * Declares the chained setters of the SettingsCenteredImageItem_ Epoxy model: the drawable
 * resource to show, the model id, layout, bind and visibility listeners and span size. Each method
 * returns the builder, so a controller can configure a centered image row in one expression.
 */
package io.valleria.app.features.discovery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SettingsCenteredImageItemBuilder {

  /**
   * Resource of the drawable to use.
   */
  SettingsCenteredImageItemBuilder drawableRes(int drawableRes);

  /**
   * Identity overloads accept one or two numbers, a string, a string with a number or extra
   * strings, or any count of numbers.
   */
  SettingsCenteredImageItemBuilder id(long id);

  SettingsCenteredImageItemBuilder id(long id1, long id2);

  SettingsCenteredImageItemBuilder id(CharSequence id);

  SettingsCenteredImageItemBuilder id(CharSequence id1, long id2);

  SettingsCenteredImageItemBuilder id(CharSequence id1, CharSequence... id2);

  SettingsCenteredImageItemBuilder id(Number... ids);

  SettingsCenteredImageItemBuilder layout(int layoutRes);

  /**
   * Listeners are typed to the generated model and its Holder, so each callback receives the
   * concrete model and its view holder.
   */
  SettingsCenteredImageItemBuilder onBind(OnModelBoundListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> onModelBound);

  SettingsCenteredImageItemBuilder onUnbind(OnModelUnboundListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> onModelUnbound);

  SettingsCenteredImageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> onModelVisibilityChanged);

  SettingsCenteredImageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> onModelVisibilityStateChanged);

  /**
   * Lets a grid layout give this row its own span size instead of the default.
   */
  SettingsCenteredImageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
