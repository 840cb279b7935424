/*
 * Fluent contract for configuring a title row model: each method returns the builder, so id, span
 * size, text, lifecycle listeners and layout can be chained in a single expression.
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
public interface LoginTitleItemBuilder {

  /**
   * Id overloads derive the stable id from one number, two numbers, a list of numbers, character
   * keys, or a key joined with a number.
   */
  LoginTitleItemBuilder id(long id);

  LoginTitleItemBuilder id(@Nullable Number... ids);

  LoginTitleItemBuilder id(long id1, long id2);

  LoginTitleItemBuilder id(@Nullable CharSequence key);

  LoginTitleItemBuilder id(@NonNull CharSequence key1, @Nullable CharSequence... keys);

  LoginTitleItemBuilder id(@NonNull CharSequence key, long id);

  LoginTitleItemBuilder spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the title string the row displays.
   */
  LoginTitleItemBuilder text(String text);

  /**
   * Listener types carry the concrete model and holder, so each callback receives both with their
   * own types.
   */
  LoginTitleItemBuilder onBind(OnModelBoundListener<LoginTitleItem_, LoginTitleItem.Holder> listener);

  LoginTitleItemBuilder onUnbind(
      OnModelUnboundListener<LoginTitleItem_, LoginTitleItem.Holder> listener);

  LoginTitleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginTitleItem_, LoginTitleItem.Holder> listener);

  LoginTitleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginTitleItem_, LoginTitleItem.Holder> listener);

  /**
   * Picks the layout resource the model inflates.
   */
  LoginTitleItemBuilder layout(@LayoutRes int layoutRes);
}
