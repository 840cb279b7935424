/*
 * Declares the chainable setters for a room-invitation row model, RoomInvitationItem_. They take
 * the room's MatrixItem, an AvatarRenderer, a second line of text, accept, reject and general
 * Function1 listeners, and the current ChangeMembershipState. Epoxy's id, layout, span, bind,
 * unbind and visibility listener hooks are declared here too. Each method returns the builder so a
 * row can be configured in one chained expression.
 */
package io.valleria.app.features.home.room.list;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import membership.ChangeMembershipState;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link io.valleria.app.features.home.room.list.RoomInvitationItem_} instances.
 */
public interface RoomInvitationItemBuilder {
  RoomInvitationItemBuilder onBind(OnModelBoundListener<RoomInvitationItem_, RoomInvitationItem.Holder> onBind);

  RoomInvitationItemBuilder onUnbind(OnModelUnboundListener<RoomInvitationItem_, RoomInvitationItem.Holder> onUnbind);

  /**
   * Accept and reject each take their own one-argument function, so they are set independently of
   * each other and of listener.
   */
  RoomInvitationItemBuilder acceptListener(Function1 acceptListener);

  RoomInvitationItemBuilder matrixItem(MatrixItem matrixItem);

  RoomInvitationItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  RoomInvitationItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomInvitationItem_, RoomInvitationItem.Holder> onVisibilityStateChanged);

  RoomInvitationItemBuilder rejectListener(Function1 rejectListener);

  RoomInvitationItemBuilder secondLine(String secondLine);

  /**
   * All the id overloads set one stable Epoxy id. The variants let callers build it from numbers,
   * text or a mix of both.
   */
  RoomInvitationItemBuilder id(long id);

  RoomInvitationItemBuilder id(long id1, long id2);

  RoomInvitationItemBuilder id(CharSequence s);

  RoomInvitationItemBuilder id(CharSequence s, long id2);

  RoomInvitationItemBuilder id(CharSequence s, CharSequence... others);

  RoomInvitationItemBuilder id(Number... ids);

  /**
   * Sets the layout resource for the row's view.
   */
  RoomInvitationItemBuilder layout(int layoutRes);

  RoomInvitationItemBuilder listener(Function1 listener);

  RoomInvitationItemBuilder changeMembershipState(ChangeMembershipState changeMembershipState);

  RoomInvitationItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomInvitationItem_, RoomInvitationItem.Holder> onVisibilityChanged);

  RoomInvitationItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
