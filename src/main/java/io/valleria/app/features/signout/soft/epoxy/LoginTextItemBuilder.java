/*
 * Fluent contract for configuring a text row model: every method returns the builder, so id, span
 * size, text, lifecycle listeners and layout can be set in one chain of calls.
 */
package io.valleria.app.features.signout.soft.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! 
 */
public interface LoginTextItemBuilder {

  /**
   * Id overloads give the model a stable id from a number, several numbers or character keys, or a
   * key combined with a number.
   */
  LoginTextItemBuilder id(long id);

  LoginTextItemBuilder id(@Nullable Number... ids);

  LoginTextItemBuilder id(long id1, long id2);

  LoginTextItemBuilder id(@Nullable CharSequence key);

  LoginTextItemBuilder id(@NonNull CharSequence key1, @Nullable CharSequence... keys);

  LoginTextItemBuilder id(@NonNull CharSequence key, long id);

  LoginTextItemBuilder spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the string the row shows; LoginTextItem_ runs its mutation check before storing it.
   */
  LoginTextItemBuilder text(String text);

  /**
   * The listener types name the concrete model and holder, so callbacks receive them typed,
   * without casts.
   */
  LoginTextItemBuilder onBind(OnModelBoundListener<LoginTextItem_, LoginTextItem.Holder> listener);

  LoginTextItemBuilder onUnbind(
      OnModelUnboundListener<LoginTextItem_, LoginTextItem.Holder> listener);

  LoginTextItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginTextItem_, LoginTextItem.Holder> listener);

  LoginTextItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginTextItem_, LoginTextItem.Holder> listener);

  /**
   * Chooses the layout resource the model inflates.
   */
  LoginTextItemBuilder layout(@LayoutRes int layoutRes);
}
