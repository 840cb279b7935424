/*
 * Declares the chained setters that configure one live-location user row model before it goes into
 * an Epoxy controller. The setters supply the row's avatar renderer, user item, clock, string
 * provider, timing values, stop-sharing flag, span size, layout, id and bind/visibility listeners.
 */
package io.valleria.app.features.location.live.map;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.lib.core.utils.timer.Clock;

import io.valleria.core.resources.StringProvider;

/**
 * Each setter returns the builder itself, so calls can be strung together. The id overloads give
 * the row its stable identity within the list.
 */
public interface LiveLocationUserItemBuilder {
  LiveLocationUserItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  LiveLocationUserItemBuilder callback(LiveLocationUserItem.Callback callback);

  LiveLocationUserItemBuilder clock(Clock clock);

  LiveLocationUserItemBuilder id(CharSequence key);

  LiveLocationUserItemBuilder id(CharSequence key, long secondaryKey);

  LiveLocationUserItemBuilder id(long id);

  LiveLocationUserItemBuilder id(CharSequence key, CharSequence... keys);

  LiveLocationUserItemBuilder id(long id1, long id2);

  LiveLocationUserItemBuilder id(Number... ids);

  LiveLocationUserItemBuilder layout(int layout);

  /**
   * Takes a boxed Long, so null is an accepted value distinct from zero, and the model stores it
   * as given.
   */
  LiveLocationUserItemBuilder locationUpdateTimeMillis(Long locationUpdateTimeMillis);

  LiveLocationUserItemBuilder matrixItem(MatrixItem matrixItem);

  LiveLocationUserItemBuilder onBind(OnModelBoundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener);

  LiveLocationUserItemBuilder onUnbind(OnModelUnboundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener);

  LiveLocationUserItemBuilder onVisibilityChanged(
    OnModelVisibilityChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener);

  LiveLocationUserItemBuilder onVisibilityStateChanged(
    OnModelVisibilityStateChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> listener);

  LiveLocationUserItemBuilder remainingTime(String remainingTime);

  LiveLocationUserItemBuilder showStopSharingButton(boolean showStopSharingButton);

  LiveLocationUserItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LiveLocationUserItemBuilder stringProvider(StringProvider stringProvider);
}
