/*
 * Declares the chainable configuration calls for a SpaceDirectoryFilterNoResultsItem_ model. These
 * cover identity, layout, lifecycle listeners and span size, and each call returns the builder so
 * calls can chain.
 */
package io.valleria.app.features.home.room.list;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SpaceDirectoryFilterNoResultsItemBuilder {
  /**
   * The id overloads accept numbers, strings or a mix of both as the model's identity.
   */
  SpaceDirectoryFilterNoResultsItemBuilder id(long id);

  SpaceDirectoryFilterNoResultsItemBuilder id(long id1, long id2);

  SpaceDirectoryFilterNoResultsItemBuilder id(CharSequence key);

  SpaceDirectoryFilterNoResultsItemBuilder id(CharSequence key, long id);

  SpaceDirectoryFilterNoResultsItemBuilder id(CharSequence key,
      CharSequence... otherKeys);

  SpaceDirectoryFilterNoResultsItemBuilder id(Number... ids);

  SpaceDirectoryFilterNoResultsItemBuilder layout(int layoutRes);

  /**
   * Listener types are bound to SpaceDirectoryFilterNoResultsItem_ and its Holder, so callbacks
   * receive the concrete model and holder without casts.
   */
  SpaceDirectoryFilterNoResultsItemBuilder onBind(OnModelBoundListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> listener);

  SpaceDirectoryFilterNoResultsItemBuilder onUnbind(OnModelUnboundListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> listener);

  SpaceDirectoryFilterNoResultsItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> listener);

  SpaceDirectoryFilterNoResultsItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> listener);

  SpaceDirectoryFilterNoResultsItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
