/*
 * Declares chainable setters for one list item in a password form: every method returns this same
 * builder type, so a caller can set the value, flags, text, callbacks, id, layout and lifecycle
 * listeners in a single call chain. Kotlin callers can pass lambdas wherever a Function1 is
 * expected, and the listener setters are typed to the item's model and its Holder.
 */
package io.valleria.app.features.signout.soft.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.valleria.core.resources.StringProvider;

/**
 * A builder interface to set parameters of {@link LoginPasswordFormItem_}.
 */
public interface LoginPasswordFormItemBuilder {
  LoginPasswordFormItemBuilder passwordValue(String string);

  LoginPasswordFormItemBuilder submitEnabled(boolean boolean_);

  LoginPasswordFormItemBuilder errorText(String errorText);

  LoginPasswordFormItemBuilder stringProvider(StringProvider stringProvider);

  /**
   * Each of these three callbacks is a Kotlin Function1 that receives a String and returns Unit,
   * so a Kotlin lambda fits directly.
   */
  LoginPasswordFormItemBuilder forgetPasswordClickListener(Function1<? super String, Unit> forgetPasswordClickListener);

  LoginPasswordFormItemBuilder submitClickListener(Function1<? super String, Unit> submitClickListener);

  LoginPasswordFormItemBuilder onPasswordEdited(Function1<? super String, Unit> onPasswordEdited);

  /**
   * The Nullable annotation allows null to be passed for this callback.
   */
  LoginPasswordFormItemBuilder spanSizeOverride(
      @org.jetbrains.annotations.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Epoxy uses the id to match this item between list builds, so the same item should get the same
   * id each time; the overloads accept numbers or string keys.
   */
  LoginPasswordFormItemBuilder id(long id);

  LoginPasswordFormItemBuilder id(long id0, long id1);

  LoginPasswordFormItemBuilder id(CharSequence key);

  LoginPasswordFormItemBuilder id(CharSequence key, long id);

  LoginPasswordFormItemBuilder id(CharSequence key, CharSequence... otherKeyValue);

  LoginPasswordFormItemBuilder id(@org.jetbrains.annotations.Nullable Number... ids);

  LoginPasswordFormItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The bound, unbound and visibility listeners all receive both the model and its Holder.
   */
  LoginPasswordFormItemBuilder onBind(
      OnModelBoundListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> onModelBoundListener);

  LoginPasswordFormItemBuilder onUnbind(
      OnModelUnboundListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> onModelUnboundListener);

  LoginPasswordFormItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> onModelVisibilityStateChangedListener);

  LoginPasswordFormItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> onModelVisibilityChangedListener);
}
