/*
 * Declares the setters that LoginTitleSmallItem_ implements, each typed to return this interface,
 * so a caller can set the id, text, layout, span and listeners without naming the concrete model.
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
public interface LoginTitleSmallItemBuilder {

  /**
   * This is the chainable builder for LoginTitleSmallItem models. Each call returns the builder, so
   * properties and callbacks can be set in one expression before adding.
   */
  LoginTitleSmallItemBuilder id(long id);

  /**
   * The numbers are combined into one id; Epoxy treats models with the same id in two builds as
   * the same row.
   */
  LoginTitleSmallItemBuilder id(@Nullable Number... ids);

  LoginTitleSmallItemBuilder id(long id1, long id2);

  /**
   * A string key is turned into the id, so a name can identify the row.
   */
  LoginTitleSmallItemBuilder id(@Nullable CharSequence key);

  LoginTitleSmallItemBuilder id(@NonNull CharSequence key1, @Nullable CharSequence... keys);

  LoginTitleSmallItemBuilder id(@NonNull CharSequence key, long id);

  LoginTitleSmallItemBuilder spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Stored by the model and written into the title view on bind.
   */
  LoginTitleSmallItemBuilder text(String text);

  /**
   * Typed to the concrete LoginTitleSmallItem_, so the listener gets the model with its setters.
   */
  LoginTitleSmallItemBuilder onBind(OnModelBoundListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> listener);

  LoginTitleSmallItemBuilder onUnbind(
      OnModelUnboundListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> listener);

  LoginTitleSmallItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> listener);

  LoginTitleSmallItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> listener);

  LoginTitleSmallItemBuilder layout(@LayoutRes int layoutRes);
}
