/*
 * Chained builder contract for a form row with an editable value, its hint, IME options, a maximum
 * length, single-line and enabled flags, and callbacks for text edits and a delete tap. Each
 * method returns the builder so calls can follow one another.
 */
package io.valleria.app.features.form;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate epoxy models from FormEditTextWithDeleteItem.
 */
public interface FormEditTextWithDeleteItemBuilder {
  /**
   * These overloads set the model's id from numbers, text or mixes of both.
   */
  FormEditTextWithDeleteItemBuilder id(long id);

  FormEditTextWithDeleteItemBuilder id(long id1, long id2);

  FormEditTextWithDeleteItemBuilder id(CharSequence id);

  FormEditTextWithDeleteItemBuilder id(CharSequence id1, long id2);

  FormEditTextWithDeleteItemBuilder id(CharSequence id1, CharSequence... id2);

  FormEditTextWithDeleteItemBuilder id(Number... ids);

  FormEditTextWithDeleteItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners receive the holder of this item, FormEditTextWithDeleteItem.Holder.
   */
  FormEditTextWithDeleteItemBuilder onBind(OnModelBoundListener<FormEditTextWithDeleteItem_, FormEditTextWithDeleteItem.Holder> onModelBoundListener);

  FormEditTextWithDeleteItemBuilder onUnbind(OnModelUnboundListener<FormEditTextWithDeleteItem_, FormEditTextWithDeleteItem.Holder> onModelUnboundListener);

  FormEditTextWithDeleteItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormEditTextWithDeleteItem_, FormEditTextWithDeleteItem.Holder> onModelVisibilityStateChangedListener);

  FormEditTextWithDeleteItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormEditTextWithDeleteItem_, FormEditTextWithDeleteItem.Holder> onModelVisibilityChangedListener);

  FormEditTextWithDeleteItemBuilder hint(String hint);

  FormEditTextWithDeleteItemBuilder value(String value);

  /**
   * imeOptions and maxLength take a boxed Integer, so null can be passed here, unlike the
   * primitive singleLine and enabled flags.
   */
  FormEditTextWithDeleteItemBuilder imeOptions(Integer imeOptions);

  FormEditTextWithDeleteItemBuilder maxLength(Integer maxLength);

  FormEditTextWithDeleteItemBuilder singleLine(boolean singleLine);

  FormEditTextWithDeleteItemBuilder enabled(boolean enabled);

  /**
   * Both callbacks receive a String and return Unit, so Kotlin lambdas can be passed directly.
   */
  FormEditTextWithDeleteItemBuilder onTextChange(Function1<? super String, Unit> onTextChange);

  FormEditTextWithDeleteItemBuilder onDeleteClicked(Function1<? super String, Unit> onDeleteClicked);

  /**
   * The callback is marked nullable, so null is an accepted argument here.
   */
  FormEditTextWithDeleteItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
