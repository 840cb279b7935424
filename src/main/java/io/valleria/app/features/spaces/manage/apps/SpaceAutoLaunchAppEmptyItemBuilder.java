/*
 * Fluent setter interface for configuring a SpaceAutoLaunchAppEmptyItem_ list model before it is
 * added to a controller. Every method returns the builder, so calls can be chained. The id
 * overloads build the model's identity from numbers, char sequences or both. The remaining methods
 * set the layout, the lifecycle listeners, span sizing and a click-style listener.
 */
package io.valleria.app.features.spaces.manage.apps;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface SpaceAutoLaunchAppEmptyItemBuilder {
  SpaceAutoLaunchAppEmptyItemBuilder id(long id);

  SpaceAutoLaunchAppEmptyItemBuilder id(CharSequence key);

  SpaceAutoLaunchAppEmptyItemBuilder id(long id, long idSuffix);

  SpaceAutoLaunchAppEmptyItemBuilder id(CharSequence key, long id);

  SpaceAutoLaunchAppEmptyItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SpaceAutoLaunchAppEmptyItemBuilder id(Number... otherIds);

  /**
   * Takes an Android layout resource id.
   */
  SpaceAutoLaunchAppEmptyItemBuilder layout(int layoutRes);

  SpaceAutoLaunchAppEmptyItemBuilder onBind(
      OnModelBoundListener<SpaceAutoLaunchAppEmptyItem_, SpaceAutoLaunchAppEmptyItem.Holder> listener);

  SpaceAutoLaunchAppEmptyItemBuilder onUnbind(
      OnModelUnboundListener<SpaceAutoLaunchAppEmptyItem_, SpaceAutoLaunchAppEmptyItem.Holder> listener);

  SpaceAutoLaunchAppEmptyItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceAutoLaunchAppEmptyItem_, SpaceAutoLaunchAppEmptyItem.Holder> listener);

  SpaceAutoLaunchAppEmptyItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceAutoLaunchAppEmptyItem_, SpaceAutoLaunchAppEmptyItem.Holder> listener);

  SpaceAutoLaunchAppEmptyItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Function1 is used raw, with no type arguments, so the argument and result types of the
   * listener are not checked at compile time.
   */
  SpaceAutoLaunchAppEmptyItemBuilder listener(Function1 listener);
}
