/*
 * Builder contract for configuring a RoomMemberAgentInfoItem_ Epoxy model in a chain. Each setter
 * returns the builder, so id, layout, listeners, span size and the item's own fields can all be
 * set in one expression. The item's own fields are its space name, about text and space click
 * callback. Listener methods are typed to the model and its Holder, so callbacks receive both on
 * bind, unbind and visibility changes.
 */
package io.valleria.app.features.roommemberprofile;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RoomMemberAgentInfoItemBuilder {
  RoomMemberAgentInfoItemBuilder id(long id);

  RoomMemberAgentInfoItemBuilder id(CharSequence key);

  RoomMemberAgentInfoItemBuilder id(CharSequence key, long id);

  /**
   * The id overloads let callers build the model id from a key, numbers or a mix of both. Epoxy
   * uses this id to match models across list updates.
   */
  RoomMemberAgentInfoItemBuilder id(CharSequence key, CharSequence... others);

  RoomMemberAgentInfoItemBuilder id(Number... ids);

  RoomMemberAgentInfoItemBuilder id(long id, long id2);

  RoomMemberAgentInfoItemBuilder layout(int layoutRes);

  RoomMemberAgentInfoItemBuilder onBind(
      OnModelBoundListener<RoomMemberAgentInfoItem_, RoomMemberAgentInfoItem.Holder> onModelBoundListener);

  RoomMemberAgentInfoItemBuilder onUnbind(
      OnModelUnboundListener<RoomMemberAgentInfoItem_, RoomMemberAgentInfoItem.Holder> onModelUnboundListener);

  RoomMemberAgentInfoItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomMemberAgentInfoItem_, RoomMemberAgentInfoItem.Holder> onModelVisibilityStateChangedListener);

  RoomMemberAgentInfoItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomMemberAgentInfoItem_, RoomMemberAgentInfoItem.Holder> onModelVisibilityChangedListener);

  /**
   * Sets the text for the item's space name. The about text is set separately through about().
   */
  RoomMemberAgentInfoItemBuilder spaceName(String spaceName);

  RoomMemberAgentInfoItemBuilder about(String aboutString);

  /**
   * Receives the space click callback, which takes the clicked view.
   */
  RoomMemberAgentInfoItemBuilder spaceClickListener(Function1<? super View, Unit> spaceClickListener);

  /**
   * Sets the callback Epoxy asks for the number of spans this model takes in a grid layout.
   */
  RoomMemberAgentInfoItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
