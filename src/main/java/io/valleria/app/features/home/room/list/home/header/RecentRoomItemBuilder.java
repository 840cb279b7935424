/*
 * Declares the chainable setters for a RecentRoomItem_ model: a click handler that receives a
 * MatrixItem, two forms of long-click handler, the MatrixItem itself, a showHighlighted flag, an
 * unread notification count and an AvatarRenderer. It also declares lifecycle listeners typed to
 * that model and its Holder, plus layout, span size and id. Each method returns the builder so
 * calls can be chained.
 */
package io.valleria.app.features.home.room.list.home.header;

import io.valleria.app.features.home.AvatarRenderer;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RecentRoomItemBuilder {
  /**
   * The handler receives a MatrixItem rather than the View, and it may be null.
   */
  RecentRoomItemBuilder itemClickListener(
      @Nullable Function1<? super MatrixItem, Unit> itemClickListener);

  /**
   * The first of two long-click overloads: this one takes a plain Android listener that gets only
   * the View, while the next takes an Epoxy listener typed to RecentRoomItem_ and its Holder.
   */
  RecentRoomItemBuilder itemLongClickListener(
      @Nullable View.OnLongClickListener itemLongClickListener);

  RecentRoomItemBuilder itemLongClickListener(
      @Nullable OnModelLongClickListener<RecentRoomItem_, RecentRoomItem.Holder> itemLongClickListener);

  RecentRoomItemBuilder matrixItem(MatrixItem matrixItem);

  RecentRoomItemBuilder showHighlighted(boolean showHighlighted);

  /**
   * A plain int; this interface enforces no range on it.
   */
  RecentRoomItemBuilder unreadNotificationCount(int unreadNotificationCount);

  RecentRoomItemBuilder avatarRenderer(
      @Nullable AvatarRenderer avatarRenderer);

  /**
   * Set a hook that will be called when calculating the span size of this model.
   *
   * @param spanSizeCallback A hook to override this model's span size.
   */
  RecentRoomItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Lifecycle listeners typed to RecentRoomItem_, so callbacks receive the concrete model and its
   * Holder without a cast.
   */
  RecentRoomItemBuilder onBind(OnModelBoundListener<RecentRoomItem_, RecentRoomItem.Holder> listener);

  RecentRoomItemBuilder onUnbind(
      OnModelUnboundListener<RecentRoomItem_, RecentRoomItem.Holder> listener);

  RecentRoomItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentRoomItem_, RecentRoomItem.Holder> listener);

  RecentRoomItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentRoomItem_, RecentRoomItem.Holder> listener);

  RecentRoomItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * These id overloads give alternative ways to key the model: by number, by pairs, or by
   * CharSequence keys.
   */
  RecentRoomItemBuilder id(long id);

  RecentRoomItemBuilder id(long id1, long id2);

  RecentRoomItemBuilder id(@Nullable CharSequence key);

  RecentRoomItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  RecentRoomItemBuilder id(@Nullable CharSequence key, long id);

  RecentRoomItemBuilder id(Number... ids);
}
