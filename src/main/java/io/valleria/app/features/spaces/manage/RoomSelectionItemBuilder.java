/*
 * Fluent contract for configuring a row model with a MatrixItem, an avatar renderer, a selected
 * flag, a click callback and Epoxy listeners. Each method sets one property and returns the
 * builder so calls can chain, and RoomSelectionItem_ implements it with narrowed return types.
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
public interface RoomSelectionItemBuilder {
  RoomSelectionItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  RoomSelectionItemBuilder id(long id);

  RoomSelectionItemBuilder id(long id1, long id2);

  RoomSelectionItemBuilder id(CharSequence key);

  /**
   * The id overloads let a caller key a row by numbers, strings or a mix of both; the model
   * reduces each form to one id.
   */
  RoomSelectionItemBuilder id(CharSequence key1, CharSequence... keys2);

  RoomSelectionItemBuilder id(CharSequence key, long id);

  RoomSelectionItemBuilder id(Number... ids);

  /**
   * A raw Function1, so this interface does not fix the callback's argument type.
   */
  RoomSelectionItemBuilder itemClickListener(
      Function1 itemClickListener);

  RoomSelectionItemBuilder layout(int layoutRes);

  RoomSelectionItemBuilder matrixItem(MatrixItem matrixItem);

  RoomSelectionItemBuilder onBind(OnModelBoundListener onModelBoundListener);

  RoomSelectionItemBuilder onUnbind(OnModelUnboundListener onModelUnboundListener);

  RoomSelectionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener onModelVisibilityChangedListener);

  RoomSelectionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener);

  RoomSelectionItemBuilder selected(boolean selected);

  RoomSelectionItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
