/*
 * Declares the chainable configuration for a user row: the id overloads, the avatar renderer, the
 * user's MatrixItem, the selected flag, a click listener, typed lifecycle and visibility
 * listeners, the layout and the span size. Every method returns the builder, so calls can be
 * chained in one expression.
 */
package io.valleria.app.features.userdirectory;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify!
 */
public interface UserDirectoryUserItemBuilder {

  UserDirectoryUserItemBuilder id(CharSequence key);

  UserDirectoryUserItemBuilder id(Number... ids);

  UserDirectoryUserItemBuilder id(CharSequence key, CharSequence... otherKeys);

  UserDirectoryUserItemBuilder id(CharSequence key, long id);

  UserDirectoryUserItemBuilder id(long id);

  UserDirectoryUserItemBuilder id(long id1, long id2);

  /**
   * The renderer and the MatrixItem are the inputs a row receives for drawing its user; each call
   * replaces the previous value.
   */
  UserDirectoryUserItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  UserDirectoryUserItemBuilder matrixItem(MatrixItem matrixItem);

  UserDirectoryUserItemBuilder selected(boolean selected);

  /**
   * The click listener is a raw Function1, so its argument and result types are not checked here.
   */
  UserDirectoryUserItemBuilder clickListener(Function1 clickListener);

  /**
   * Unlike the letter-header builder, these listeners are typed to UserDirectoryUserItem_ and its
   * Holder, so callbacks receive the concrete model and holder without casting.
   */
  UserDirectoryUserItemBuilder onBind(OnModelBoundListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> listener);

  UserDirectoryUserItemBuilder onUnbind(OnModelUnboundListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> listener);

  UserDirectoryUserItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> listener);

  UserDirectoryUserItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UserDirectoryUserItem_, UserDirectoryUserItem.Holder> listener);

  UserDirectoryUserItemBuilder layout(@LayoutRes int layoutRes);

  UserDirectoryUserItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
