/*
 * Declares the chainable setters for the room-invite list item model. Each one returns the
 * builder, so a controller can set the id, layout, span size, item data and callbacks in one
 * expression before adding the model.
 */
package io.valleria.app.features.systemnotification;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import membership.ChangeMembershipState;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface RoomInvitesItemBuilder {

  /**
   * The id overloads let the model be keyed from numbers, character sequences or a mix of both.
   */
  RoomInvitesItemBuilder id(long id);

  RoomInvitesItemBuilder id(Number... ids);

  RoomInvitesItemBuilder id(long id1, long id2);

  RoomInvitesItemBuilder id(CharSequence key);

  RoomInvitesItemBuilder id(CharSequence key1, CharSequence... keys);

  RoomInvitesItemBuilder id(CharSequence key1, long id2);

  RoomInvitesItemBuilder layout(int layoutRes);

  RoomInvitesItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * acceptListener, rejectListener and listener each take a one-argument Kotlin function; the
   * parameter type is raw, so the function's argument type is not checked here.
   */
  RoomInvitesItemBuilder acceptListener(Function1 acceptListener);

  RoomInvitesItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  RoomInvitesItemBuilder changeMembershipState(ChangeMembershipState changeMembershipState);

  RoomInvitesItemBuilder eventTime(String eventTime);

  RoomInvitesItemBuilder inviteContent(String inviteContent);

  RoomInvitesItemBuilder listener(Function1 listener);

  RoomInvitesItemBuilder matrixItem(MatrixItem matrixItem);

  RoomInvitesItemBuilder rejectListener(Function1 rejectListener);

  /**
   * The lifecycle listener types are tied to RoomInvitesItem_ and its Holder, so callbacks receive
   * that concrete model and holder.
   */
  RoomInvitesItemBuilder onBind(
      OnModelBoundListener<RoomInvitesItem_, RoomInvitesItem.Holder> onModelBoundListener);

  RoomInvitesItemBuilder onUnbind(
      OnModelUnboundListener<RoomInvitesItem_, RoomInvitesItem.Holder> onModelUnboundListener);

  RoomInvitesItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomInvitesItem_, RoomInvitesItem.Holder> onModelVisibilityStateChangedListener);

  RoomInvitesItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomInvitesItem_, RoomInvitesItem.Holder> onModelVisibilityChangedListener);
}
