/*
 * Chainable builder for the Epoxy model of one ignored-user row, UserItem_ bound to
 * UserItem.Holder. Each setter returns the builder, so the avatar renderer, MatrixItem, click
 * action, id and layout can all be set in one expression.
 */
package io.valleria.app.features.settings.ignored;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public interface UserItemBuilder {
  UserItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  UserItemBuilder matrixItem(MatrixItem matrixItem);

  UserItemBuilder itemClickAction(Function1 itemClickAction);

  /**
   * These overloads give Epoxy the model's id from longs, strings or mixed keys. Epoxy compares
   * ids between list builds, so each row needs an id that is stable and distinct.
   */
  UserItemBuilder id(long id);

  UserItemBuilder id(long id1, long id2);

  UserItemBuilder id(CharSequence key);

  UserItemBuilder id(CharSequence key, long id);

  UserItemBuilder id(CharSequence key, CharSequence... otherKeys);

  UserItemBuilder id(Number... ids);

  UserItemBuilder layout(int layoutRes);

  /**
   * Listeners receive the typed model and its holder when Epoxy binds or unbinds the row's view.
   */
  UserItemBuilder onBind(OnModelBoundListener<UserItem_, UserItem.Holder> listener);

  UserItemBuilder onUnbind(OnModelUnboundListener<UserItem_, UserItem.Holder> listener);

  UserItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserItem_, UserItem.Holder> listener);

  UserItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UserItem_, UserItem.Holder> listener);

  UserItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
