/*
 * Declares the chained setters used to configure an Epoxy list model that shows a count of
 * invites. Every method returns the builder, so calls can be chained in any order. The listener
 * parameters here are raw types, so they carry no type checks on the model or holder.
 */
package io.valleria.app.features.home.room.list.home.header;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface InviteCounterItemBuilder {
  InviteCounterItemBuilder id(long id);

  InviteCounterItemBuilder id(long id1, long id2);

  InviteCounterItemBuilder id(CharSequence key);

  InviteCounterItemBuilder id(CharSequence key1, long id2);

  /**
   * Several keys are combined into one model id, which Epoxy uses to tell models apart when it
   * diffs the list.
   */
  InviteCounterItemBuilder id(CharSequence key1, CharSequence... keys);

  InviteCounterItemBuilder id(Number... ids);

  InviteCounterItemBuilder layout(int layoutRes);

  InviteCounterItemBuilder onBind(OnModelBoundListener onModelBoundListener);

  InviteCounterItemBuilder onUnbind(OnModelUnboundListener onModelUnboundListener);

  InviteCounterItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener);

  InviteCounterItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener onModelVisibilityChangedListener);

  InviteCounterItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The count is passed on as given. The interface does not require it to be positive.
   */
  InviteCounterItemBuilder invitesCount(int invitesCount);

  /**
   * This Function1 is raw, so this interface fixes neither its argument type nor its return type.
   */
  InviteCounterItemBuilder listener(Function1 listener);
}
