/*
 * Declares chainable setters for a list item that has a text and a click callback: each method
 * returns this builder type so settings can be chained. The setters cover the text, a Kotlin
 * listener that receives a View, span sizing, ids, layout and lifecycle listeners.
 */
package io.valleria.app.features.signout.soft.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set parameters of {@link LoginRedButtonItem_}.
 */
public interface LoginRedButtonItemBuilder {
  LoginRedButtonItemBuilder text(String text);

  /**
   * The listener is a Function1 that returns Unit, so a Kotlin lambda taking the View can be
   * passed directly.
   */
  LoginRedButtonItemBuilder listener(Function1<? super android.view.View, Unit> listener);

  LoginRedButtonItemBuilder spanSizeOverride(
      @org.jetbrains.annotations.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Epoxy matches models across list builds by id, so the id should stay stable for this button;
   * the overloads build it from numbers or string keys.
   */
  LoginRedButtonItemBuilder id(long id);

  LoginRedButtonItemBuilder id(long id0, long id1);

  LoginRedButtonItemBuilder id(CharSequence key);

  LoginRedButtonItemBuilder id(CharSequence key, long id);

  LoginRedButtonItemBuilder id(CharSequence key, CharSequence... otherKeyValue);

  LoginRedButtonItemBuilder id(@org.jetbrains.annotations.Nullable Number... ids);

  /**
   * Takes an Android layout resource id, as the LayoutRes annotation requires.
   */
  LoginRedButtonItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Every listener on this builder is typed with LoginRedButtonItem.Holder as its holder.
   */
  LoginRedButtonItemBuilder onBind(
      OnModelBoundListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> onModelBoundListener);

  LoginRedButtonItemBuilder onUnbind(
      OnModelUnboundListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> onModelUnboundListener);

  LoginRedButtonItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> onModelVisibilityStateChangedListener);

  LoginRedButtonItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginRedButtonItem_, LoginRedButtonItem.Holder> onModelVisibilityChangedListener);
}
