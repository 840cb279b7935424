/*
 * Fluent setter contract for one room directory row model in an Epoxy list. Each setter returns
 * the builder, so a row can be configured in a single chained expression. It covers the row's
 * display data, its checked and all-networks flags, a click-style callback, and Epoxy ids, layout,
 * span and lifecycle listeners.
 */
package io.valleria.app.features.roomdirectory.picker;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface RoomDirectoryItemBuilder {
  RoomDirectoryItemBuilder checked(boolean checked);

  RoomDirectoryItemBuilder directoryAvatarUrl(String directoryAvatarUrl);

  RoomDirectoryItemBuilder directoryDescription(String directoryDescription);

  RoomDirectoryItemBuilder directoryName(String directoryName);

  /**
   * Takes a raw `Function1` callback with no type arguments.
   */
  RoomDirectoryItemBuilder globalListener(Function1 globalListener);

  /**
   * The id overloads give Epoxy a stable identity for diffing. Two rows given the same id are
   * treated as the same item.
   */
  RoomDirectoryItemBuilder id(long id);

  RoomDirectoryItemBuilder id(long id1, long id2);

  RoomDirectoryItemBuilder id(CharSequence key);

  RoomDirectoryItemBuilder id(CharSequence key, long id);

  RoomDirectoryItemBuilder id(CharSequence key, CharSequence... otherKeys);

  RoomDirectoryItemBuilder id(Number... ids);

  RoomDirectoryItemBuilder includeAllNetworks(boolean includeAllNetworks);

  RoomDirectoryItemBuilder layout(int layoutRes);

  /**
   * Lifecycle listeners receive the concrete `RoomDirectoryItem_` model and its holder.
   */
  RoomDirectoryItemBuilder onBind(OnModelBoundListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener);

  RoomDirectoryItemBuilder onUnbind(OnModelUnboundListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener);

  RoomDirectoryItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener);

  RoomDirectoryItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener);

  RoomDirectoryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
