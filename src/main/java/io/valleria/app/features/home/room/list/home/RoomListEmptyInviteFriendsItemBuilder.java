package io.valleria.app.features.home.room.list.home;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to be implemented by the {@link RoomListEmptyInviteFriendsItem} generated model.
 */
public interface RoomListEmptyInviteFriendsItemBuilder {

  /**
   * Set the ID for this model.
   */
  RoomListEmptyInviteFriendsItemBuilder id(long id);

  /**
   * Set the ID for this model.
   */
  RoomListEmptyInviteFriendsItemBuilder id(long id1, long id2);

  /**
   * Set a CharSequence to form a stable ID for this model.
   */
  RoomListEmptyInviteFriendsItemBuilder id(CharSequence key);

  /**
   * Set a CharSequence to form a stable ID for this model.
   */
  RoomListEmptyInviteFriendsItemBuilder id(CharSequence key, long id);

  /**
   * Set several CharSequences to form a stable ID for this model.
   */
  RoomListEmptyInviteFriendsItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set several numbers to form the ID for this model.
   */
  RoomListEmptyInviteFriendsItemBuilder id(Number... key);

  /**
   * Set a callback that overrides the number of spans this model takes up.
   */
  RoomListEmptyInviteFriendsItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Set the layout resource for this model.
   */
  RoomListEmptyInviteFriendsItemBuilder layout(
      int layoutRes);

  /**
   * Add a click listener for model interaction events.
   */
  RoomListEmptyInviteFriendsItemBuilder clickListener(
      Function1<? super View, Unit> listener);

  /**
   * Set a listener called when the model is bound.
   */
  RoomListEmptyInviteFriendsItemBuilder onBind(
      OnModelBoundListener<RoomListEmptyInviteFriendsItem_, RoomListEmptyInviteFriendsItem.Holder> listener
  );

  /**
   * Set a listener called when the model is unbound.
   */
  RoomListEmptyInviteFriendsItemBuilder onUnbind(
      OnModelUnboundListener<RoomListEmptyInviteFriendsItem_, RoomListEmptyInviteFriendsItem.Holder> listener
  );

  /**
   * Set a listener called when the visibility state of the model changes.
   */
  RoomListEmptyInviteFriendsItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomListEmptyInviteFriendsItem_, RoomListEmptyInviteFriendsItem.Holder> listener
  );

  /**
   * Set a listener called when the visible height or width of the model changes.
   */
  RoomListEmptyInviteFriendsItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomListEmptyInviteFriendsItem_, RoomListEmptyInviteFriendsItem.Holder> listener
  );
}
