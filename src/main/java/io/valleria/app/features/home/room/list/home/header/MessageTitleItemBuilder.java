/*
 * Declares the chainable setters a controller uses to configure a MessageTitleItem_ model: three
 * nullable click handlers that receive the clicked View, an invites count, lifecycle listeners
 * typed to that model and its Holder, layout, span size and id. Each method returns the builder so
 * calls can be chained, and MessageTitleItem_ implements each one by returning itself.
 */
package io.valleria.app.features.home.room.list.home.header;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MessageTitleItemBuilder {
  MessageTitleItemBuilder searchClick(
      @Nullable Function1<? super View, Unit> searchClick);

  MessageTitleItemBuilder addRoomClick(@Nullable Function1<? super View, Unit> addRoomClick);

  /**
   * A plain int with no range check here; in MessageTitleItem_ the value takes part in equals and
   * hashCode, so a new count makes the header rebind.
   */
  MessageTitleItemBuilder invitesCount(int invitesCount);

  MessageTitleItemBuilder notifyClick(
      @Nullable Function1<? super View, Unit> notifyClick);

  /**
   * Set a hook that will be called when calculating the span size of this model.
   *
   * @param spanSizeCallback A hook to override this model's span size.
   */
  MessageTitleItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MessageTitleItemBuilder onBind(OnModelBoundListener<MessageTitleItem_, MessageTitleItem.Holder> listener);

  MessageTitleItemBuilder onUnbind(
      OnModelUnboundListener<MessageTitleItem_, MessageTitleItem.Holder> listener);

  MessageTitleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageTitleItem_, MessageTitleItem.Holder> listener);

  MessageTitleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageTitleItem_, MessageTitleItem.Holder> listener);

  MessageTitleItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * These id overloads offer different ways to key the model; in MessageTitleItem_ each one
   * delegates to the parent.
   */
  MessageTitleItemBuilder id(long id);

  MessageTitleItemBuilder id(long id1, long id2);

  MessageTitleItemBuilder id(@Nullable CharSequence key);

  MessageTitleItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  MessageTitleItemBuilder id(@Nullable CharSequence key, long id);

  MessageTitleItemBuilder id(Number... ids);
}
