package io.valleria.app.features.login.terms;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for the PolicyItem model.
 *
 * @see io.valleria.app.features.login.terms.PolicyItem_
 */
public interface PolicyItemBuilder {

  /**
   * Sets the listener that is called when the model is bound to a view.
   *
   * @param listener The callback that will be run.
   */
  PolicyItemBuilder onBind(OnModelBoundListener<PolicyItem_, PolicyItem.Holder> listener);

  /**
   * Sets the listener that is called when the model is unbound from a view.
   *
   * @param listener The callback that will be run.
   */
  PolicyItemBuilder onUnbind(OnModelUnboundListener<PolicyItem_, PolicyItem.Holder> listener);

  /**
   * @param listener A listener for changes of the model's visibility.
   */
  PolicyItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PolicyItem_, PolicyItem.Holder> listener);

  /**
   * Sets the listener that is called when the model's visibility state changes.
   *
   * @param listener The callback that will be run.
   */
  PolicyItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PolicyItem_, PolicyItem.Holder> listener);
  /**
   * Setters for the item's own fields; each returns the builder so calls can be chained.
   */
  PolicyItemBuilder checked(boolean checked);

  PolicyItemBuilder title(String title);

  PolicyItemBuilder subtitle(String subtitle);

  /**
   * Takes an Integer rather than an int, so null is accepted and is what reset() restores.
   */
  PolicyItemBuilder horizontalPadding(Integer horizontalPadding);

  /**
   * Setting either checkChangeListener overload replaces the other, since both store into the same
   * field; passing null clears it.
   */
  PolicyItemBuilder checkChangeListener(CompoundButton.OnCheckedChangeListener checkChangeListener);

  /**
   * The model-aware callback is wrapped into a CompoundButton.OnCheckedChangeListener before it is
   * stored.
   */
  PolicyItemBuilder checkChangeListener(OnModelCheckedChangeListener checkChangeListener);

  PolicyItemBuilder clickListener(Function1<Object, Unit> clickListener);

  /**
   * @param id An ID to assign to the model.
   */
  PolicyItemBuilder id(long id);

  /**
   * @param id1 First part of the ID to assign to the model.
   * @param id2 Second part of the ID to assign to the model.
   */
  PolicyItemBuilder id(long id1, long id2);

  /**
   * @param key A String ID key to assign to the model.
   */
  PolicyItemBuilder id(CharSequence key);

  /**
   * @param key        A String ID key to assign to the model.
   * @param idSuffixes Further keys for the model's ID.
   */
  PolicyItemBuilder id(CharSequence key, CharSequence... idSuffixes);

  /**
   * @param key   A String ID key to assign to the model.
   * @param id    A number for the model's ID together with the key.
   */
  PolicyItemBuilder id(CharSequence key, long id);

  /**
   * @param keys A Number ID key array to assign to the model.
   */
  PolicyItemBuilder id(Number... keys);

  /**
   * @param layoutRes The layout for this model.
   */
  PolicyItemBuilder layout(int layoutRes);

  /**
   * Lets the item report its own span size in a grid layout instead of the default.
   */
  PolicyItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
