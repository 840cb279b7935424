/*
 * Fluent setter interface for configuring a SpaceAutoLaunchAppHeadItem_ list model. Each method
 * returns the builder, so calls chain. It has the same id, layout, listener and span-size setters
 * as the empty item's builder, but no listener(Function1) setter, so the header row takes no
 * action callback. The listener types are bound to SpaceAutoLaunchAppHeadItem_ and its Holder.
 */
package io.valleria.app.features.spaces.manage.apps;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SpaceAutoLaunchAppHeadItemBuilder {
  SpaceAutoLaunchAppHeadItemBuilder id(long id);

  SpaceAutoLaunchAppHeadItemBuilder id(CharSequence key);

  SpaceAutoLaunchAppHeadItemBuilder id(long id, long idSuffix);

  SpaceAutoLaunchAppHeadItemBuilder id(CharSequence key, long id);

  SpaceAutoLaunchAppHeadItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Builds the id from any number of numeric parts.
   */
  SpaceAutoLaunchAppHeadItemBuilder id(Number... otherIds);

  SpaceAutoLaunchAppHeadItemBuilder layout(int layoutRes);

  SpaceAutoLaunchAppHeadItemBuilder onBind(
      OnModelBoundListener<SpaceAutoLaunchAppHeadItem_, SpaceAutoLaunchAppHeadItem.Holder> listener);

  SpaceAutoLaunchAppHeadItemBuilder onUnbind(
      OnModelUnboundListener<SpaceAutoLaunchAppHeadItem_, SpaceAutoLaunchAppHeadItem.Holder> listener);

  SpaceAutoLaunchAppHeadItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceAutoLaunchAppHeadItem_, SpaceAutoLaunchAppHeadItem.Holder> listener);

  SpaceAutoLaunchAppHeadItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceAutoLaunchAppHeadItem_, SpaceAutoLaunchAppHeadItem.Holder> listener);

  /**
   * Lets a grid layout choose how many columns this row spans.
   */
  SpaceAutoLaunchAppHeadItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
