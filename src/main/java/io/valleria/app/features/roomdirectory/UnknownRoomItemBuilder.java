/*
 * Declares a chain of setters for configuring an Epoxy list model for an unknown room. Every
 * method returns the builder itself, so calls can be chained in any order. The listener parameters
 * are typed to UnknownRoomItem_ and UnknownRoomItem.Holder, which ties the callbacks to that model
 * and its view holder.
 */
package io.valleria.app.features.roomdirectory;

import io.valleria.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

import app.matrix.MatrixItem;

public interface UnknownRoomItemBuilder {
  /**
   * The six id overloads are alternative ways to give the model its identity, from plain longs and
   * numbers to a string key alone or combined with further keys or a long.
   */
  UnknownRoomItemBuilder id(
      long id);

  UnknownRoomItemBuilder id(
      long id1, long id2);

  UnknownRoomItemBuilder id(
      CharSequence id);

  UnknownRoomItemBuilder id(
      CharSequence key, long id);

  UnknownRoomItemBuilder id(
      CharSequence key, CharSequence... otherKeys);

  UnknownRoomItemBuilder id(
      Number... ids);

  /**
   * Takes an int layout resource to use for the model's view.
   */
  UnknownRoomItemBuilder layout(
      int layoutRes);

  UnknownRoomItemBuilder onBind(
      OnModelBoundListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener);

  UnknownRoomItemBuilder onUnbind(
      OnModelUnboundListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener);

  UnknownRoomItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener);

  UnknownRoomItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UnknownRoomItem_, UnknownRoomItem.Holder> listener);

  UnknownRoomItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  UnknownRoomItemBuilder avatarRenderer(
      AvatarRenderer avatarRenderer);

  UnknownRoomItemBuilder matrixItem(
      MatrixItem matrixItem);

  /**
   * Function1 is declared as a raw type, so its argument and result types are not fixed by this
   * interface.
   */
  UnknownRoomItemBuilder globalListener(
      Function1 globalListener);
}
