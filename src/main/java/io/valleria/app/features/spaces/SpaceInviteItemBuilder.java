/*
 * Fluent setter contract for the space invite list item: each method sets one property or listener
 * and returns the builder so calls can be chained. SpaceInviteItem_ implements it with return
 * types narrowed to itself. Callers configure a model through these calls before it is added to a
 * controller.
 */
package io.valleria.app.features.spaces;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;

public interface SpaceInviteItemBuilder {
  SpaceInviteItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  SpaceInviteItemBuilder inviter(String inviter);

  SpaceInviteItemBuilder matrixItem(MatrixItem matrixItem);

  SpaceInviteItemBuilder onLongClickListener(
      Function1 onLongClickListener);

  SpaceInviteItemBuilder onInviteSelectedListener(
      Function1 onInviteSelectedListener);

  SpaceInviteItemBuilder selected(boolean selected);

  /**
   * Six id overloads key the model by a long, several numbers, two longs, text, several texts, or
   * text plus a long.
   */
  SpaceInviteItemBuilder id(long id);

  SpaceInviteItemBuilder id(Number... ids);

  SpaceInviteItemBuilder id(long id1, long id2);

  SpaceInviteItemBuilder id(CharSequence key);

  SpaceInviteItemBuilder id(CharSequence key1, CharSequence... others);

  SpaceInviteItemBuilder id(CharSequence key1, long key2);

  SpaceInviteItemBuilder layout(int layoutRes);

  SpaceInviteItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Lifecycle listeners receive the concrete model and holder types, so callbacks can read the
   * item's properties without casting.
   */
  SpaceInviteItemBuilder onBind(OnModelBoundListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelBoundListener);

  SpaceInviteItemBuilder onUnbind(OnModelUnboundListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelUnboundListener);

  SpaceInviteItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelVisibilityChangedListener);

  SpaceInviteItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelVisibilityStateChangedListener);
}
