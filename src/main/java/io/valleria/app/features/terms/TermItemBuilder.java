/*
 * Declares chainable setters for a term-row Epoxy model: ids, layout, bind and visibility
 * listeners, checked state, name, description, a check-change listener, a click listener and a
 * span-size callback. Every method returns the builder, so calls can be chained. TermItem_
 * implements each method, narrowing the return type to itself.
 */
package io.valleria.app.features.terms;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface to build a model with type {@link TermItem_}.
 */
public interface TermItemBuilder {

  /**
   * Sets the layout resource that the model inflates.
   */
  TermItemBuilder layout(int layoutRes);

  /**
   * The id overloads all set the model's stable id, each from a different kind of key.
   */
  TermItemBuilder id(long id);

  TermItemBuilder id(long id1, long id2);

  TermItemBuilder id(CharSequence key);

  TermItemBuilder id(CharSequence key, long id);

  TermItemBuilder id(CharSequence key, CharSequence... other);

  TermItemBuilder id(Number... ids);

  /**
   * Called after the row is bound, with the model, the holder and the position.
   */
  TermItemBuilder onBind(OnModelBoundListener<TermItem_, TermItem.Holder> listener);

  /**
   * Called when the row is unbound, with the model and the holder.
   */
  TermItemBuilder onUnbind(OnModelUnboundListener<TermItem_, TermItem.Holder> listener);

  TermItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TermItem_, TermItem.Holder> listener);

  TermItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TermItem_, TermItem.Holder> listener);

  /**
   * Sets the checked state shown on the row.
   */
  TermItemBuilder checked(boolean checked);

  TermItemBuilder name(String name);

  TermItemBuilder description(String description);

  TermItemBuilder checkChangeListener(
      CompoundButton.OnCheckedChangeListener checkChangeListener);

  /**
   * Unlike the plain CompoundButton form above, this listener also receives the model and the
   * holder. TermItem_ wraps it into a CompoundButton listener.
   */
  TermItemBuilder checkChangeListener(
      OnModelCheckedChangeListener<TermItem_, TermItem.Holder> checkChangeListener);

  /**
   * Takes the row's click handler as a one-argument Kotlin function.
   */
  TermItemBuilder clickListener(Function1 clickListener);

  TermItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
