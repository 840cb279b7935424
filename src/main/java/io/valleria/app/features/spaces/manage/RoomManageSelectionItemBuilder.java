/*
 * Chained setters for the selectable room row: each call sets one value and returns the builder,
 * so a row is set up in one expression. The values are the ones that bind() in
 * RoomManageSelectionItem reads.
 */
package io.valleria.app.features.spaces.manage;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generated Epoxy model classes.
 */
public interface RoomManageSelectionItemBuilder {
  RoomManageSelectionItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * Every id overload sets the model's single Epoxy id. Keys and numbers given together are
   * combined into it, and the id must differ between the rows of one list.
   */
  RoomManageSelectionItemBuilder id(long id);

  RoomManageSelectionItemBuilder id(long id1, long id2);

  RoomManageSelectionItemBuilder id(CharSequence key);

  RoomManageSelectionItemBuilder id(CharSequence key1, CharSequence... keys2);

  RoomManageSelectionItemBuilder id(CharSequence key, long id);

  RoomManageSelectionItemBuilder id(Number... ids);

  /**
   * Given the clicked View when the row is tapped.
   */
  RoomManageSelectionItemBuilder itemClickListener(
      Function1 itemClickListener);

  /**
   * Replaces the default row layout; a replacement layout needs the same view ids that the Holder
   * looks up.
   */
  RoomManageSelectionItemBuilder layout(int layoutRes);

  RoomManageSelectionItemBuilder matrixItem(MatrixItem matrixItem);

  RoomManageSelectionItemBuilder onBind(OnModelBoundListener onModelBoundListener);

  RoomManageSelectionItemBuilder onUnbind(OnModelUnboundListener onModelUnboundListener);

  /**
   * RoomManageSelectionItem_ accepts this listener but does not keep it.
   */
  RoomManageSelectionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener onModelVisibilityChangedListener);

  RoomManageSelectionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener);

  RoomManageSelectionItemBuilder selected(boolean selected);

  RoomManageSelectionItemBuilder suggested(boolean suggested);

  RoomManageSelectionItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
