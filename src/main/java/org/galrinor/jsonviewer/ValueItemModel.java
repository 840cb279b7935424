/*
 * Epoxy model for one value row: the text, depth, copy value and click listener live in
 * BaseValueItem, while this class adds optional bound, unbound and visibility listeners and
 * chainable setters. Setters that change row content call onMutation first, and handlePreBind and
 * handlePostBind check that the model's state has not changed since addTo, so a model must be
 * fully set up before it is added to a controller. The EpoxyHolder and Object overloads cast to
 * ValueHolder and forward to the typed dispatch methods, which call the listeners and the base
 * class.
 */
package org.galrinor.jsonviewer;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;

public class ValueItemModel
    extends BaseValueItem
    implements GeneratedModel,
        ValueItemModelBuilder {
  /**
   * Called after each bind with this model, the holder and the adapter position; null means no
   * callback.
   */
  public OnModelBoundListener
      boundListener;

  /**
   * Called after the base class has unbound a holder; may be null.
   */
  public OnModelUnboundListener
      unboundListener;

  /**
   * Told of visibility state changes before the base class handles them; may be null.
   */
  public OnModelVisibilityStateChangedListener visibilityListener;

  /**
   * This overload and the other EpoxyHolder and Object overloads below cast to ValueHolder, so
   * passing any other holder type fails with a ClassCastException.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyHolder holder) {
    dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ValueHolder) holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
    dispatchVisibilityStateChanged(visibilityState, (ValueHolder) holder);
  }

  @Override
  public void unbind(EpoxyHolder holder) {
    unbindHolder((ValueHolder) holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
    dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ValueHolder) object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Object object) {
    dispatchVisibilityStateChanged(visibilityState, (ValueHolder) object);
  }

  @Override
  public void unbind(Object object) {
    unbindHolder((ValueHolder) object);
  }

  @Override
  public void unbindHolder(ValueHolder holder) {
    super.unbindHolder(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Set the value to copy
   *
   * @param copyValue the value to copy
   */
  @Override
  public ValueItemModel copyValue(String copyValue) {
    // Marks the model as changing so Epoxy can object when a model already added to a controller
    // is edited; depth, itemClickListener and text do the same before writing their base field.
    onMutation();
    super.setCopyValue(copyValue);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the model's state at add time; the pre- and post-bind checks compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public ValueHolder createNewHolder(ViewParent parent) {
    return new ValueHolder();
  }

  /**
   * Set the depth of the text
   *
   * @param depth the depth
   */
  @Override
  public ValueItemModel depth(int depth) {
    onMutation();
    super.setDepth(depth);
    return this;
  }

  /**
   * The listener runs before the check, so a listener that changes the text, depth, copy value or
   * which listeners are set makes the check fail for this position.
   */
  public void dispatchPostBind(ValueHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Catches edits made between addTo and binding, such as a setter called after the model was
   * added.
   */
  public void validatePreBind(EpoxyViewHolder helper, ValueHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ValueItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ValueItemModel that = (ValueItemModel) o;
    // Listeners count only by whether they are set, so two models with different non-null
    // listeners still compare equal; text, depth and copy value are compared by value, and the
    // click listener follows the presence-only rule.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getDepth() != that.getDepth()) {
      return false;
    }
    if (getCopyValue() != null ? !getCopyValue().equals(that.getCopyValue()) : that.getCopyValue() != null) {
      return false;
    }
    return (getItemClickListener() == null) == (that.getItemClickListener() == null);
  }

  @Override
  public ValueItemModel hide() {
    super.hide();
    return this;
  }

  /**
   * Set the id of this model.
   *
   * @param id The id to set.
   */
  @Override
  public ValueItemModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Set the id of this model.
   *
   * @param id the id to set.
   * @param suffix a suffix for extra uniqueness.
   */
  @Override
  public ValueItemModel id(long id, long suffix) {
    super.id(id, suffix);
    return this;
  }

  @Override
  public void handlePostBind(Object object, int position) {
    dispatchPostBind((ValueHolder) object, position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder helper, Object object, int position) {
    validatePreBind(helper, (ValueHolder) object, position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 when null, so replacing one listener
    // with another leaves the hash unchanged.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // this slot adds nothing but keeps the multiplier
    result = 31 * result;
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    // Depth is added unscaled here and then multiplied by 31 twice more, so two models differing
    // only by depth 2 versus 3 end up 961 apart, with int overflow simply wrapping.
    result = 31 * result + getDepth();
    result = 31 * result + (getCopyValue() != null ? getCopyValue().hashCode() : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Set the id of this model.
   *
   * @param key the id to set.
   */
  @Override
  public ValueItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Set the id of this model.
   *
   * @param key the id to set.
   * @param suffix a suffix for extra uniqueness.
   */
  @Override
  public ValueItemModel id(CharSequence key, long suffix) {
    super.id(key, suffix);
    return this;
  }

  /**
   * Set the id of this model.
   *
   * @param key A String to use for the id.
   * @param otherKeys Other Strings to use for the id.
   */
  @Override
  public ValueItemModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * Set the id of this model.
   *
   * @param keys Values to seed the id hash with.
   */
  @Override
  public ValueItemModel id(Number... keys) {
    super.id(keys);
    return this;
  }

  /**
   * Set the item click listener
   *
   * @param itemClickListener the click listener
   */
  @Override
  public ValueItemModel itemClickListener(View.OnClickListener itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  /**
   * Set the layout resource.
   */
  @Override
  public ValueItemModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Only forwards to the base class; none of this model's listeners is called for these size-based
   * updates.
   */
  public void dispatchVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ValueHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * The visibility listener hears the new state before the base class handles it.
   */
  public void dispatchVisibilityStateChanged(int visibilityState, ValueHolder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ValueItemModel reset() {
    // Returns every field, here and in the base class, to its default of null or depth 0 before
    // the base reset, so nothing set by earlier setters remains.
    boundListener = null;
    unboundListener = null;
    visibilityListener = null;
    super.setText(null);
    super.setDepth(0);
    super.setCopyValue(null);
    super.setItemClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public ValueItemModel show() {
    super.show();
    return this;
  }

  @Override
  public ValueItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ValueItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Lists only the row content fields, then appends the base toString; the three listeners are
   * left out.
   */
  @Override
  public String toString() {
    return "ValueItem_{"
        + "text=" + getText()
        + ", depth=" + getDepth()
        + ", copyValue=" + getCopyValue()
        + ", itemClickListener=" + getItemClickListener()
        + "}"
        + super.toString();
  }

  /**
   * Set the text
   *
   * @param text the text
   */
  @Override
  public ValueItemModel text(TextFormat.FormattedEvent text) {
    onMutation();
    super.setText(text);
    return this;
  }
}
