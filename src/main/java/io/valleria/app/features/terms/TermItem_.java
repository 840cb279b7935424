/*
 * Epoxy model for one term row. Chainable setters store checked, name, description and two
 * listeners in TermItem, and the bind, unbind and visibility hooks run the optional listeners kept
 * here. Each data or listener setter calls onMutation before writing, and handlePreBind and
 * handlePostBind check that the model's state still matches what it was when addTo ran. equals and
 * hashCode compare data by value but listeners only by presence, so Epoxy's diffing treats two
 * rows as equal when their data match and the same listeners are present or absent.
 */
package io.valleria.app.features.terms;

import android.view.ViewParent;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;

import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for {@link TermItem} with builder setters and bind/unbind listener hooks.
 */
public class TermItem_ extends TermItem implements GeneratedModel<TermItem.Holder>, TermItemBuilder {
  /**
   * Runs from handlePostBind after each bind. Null means no callback. equals and hashCode see only
   * whether it is null.
   */
  private OnModelBoundListener<TermItem_, TermItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Runs from unbind after the superclass unbind. Counted only by presence in equals and hashCode.
   */
  private OnModelUnboundListener<TermItem_, TermItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Runs from onVisibilityStateChanged before the superclass handler. Counted only by presence in
   * equals and hashCode.
   */
  private OnModelVisibilityStateChangedListener<TermItem_, TermItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TermItem_, TermItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TermItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model together with the state that the pre-bind and post-bind checks compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public TermItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; every call returns a new holder.
    return new TermItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TermItem.Holder object,
      final int position) {
    // Fails if any state was changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TermItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the post-bind check, so a listener that changes the model is
      // caught by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TermItem_ onBind(
      OnModelBoundListener<TermItem_, TermItem.Holder> listener) {
    // onMutation runs before the write, so Epoxy's guard against changing an already-added model
    // triggers before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TermItem_ onUnbind(
      OnModelUnboundListener<TermItem_, TermItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TermItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TermItem_, TermItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TermItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TermItem_, TermItem.Holder> listener) {
    // the visibility-changed listener is not kept
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TermItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener runs first, then the TermItem handler.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TermItem.Holder object) {
    // Only delegates to TermItem; no stored listener is invoked here.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TermItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Delegates to EpoxyModel and returns this so it fits the builder chain; no onMutation call.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TermItem_ checked(boolean checked) {
    onMutation();
    // Writes through TermItem's setter after onMutation.
    super.setChecked(checked);
    return this;
  }

  /**
   * The no-argument overload is the getter paired with checked(boolean).
   */
  public boolean checked() {
    return super.getChecked();
  }

  @Override
  public TermItem_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  @Override
  public TermItem_ description(String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public String description() {
    return super.getDescription();
  }

  @Override
  public TermItem_ checkChangeListener(
      CompoundButton.OnCheckedChangeListener checkChangeListener) {
    onMutation();
    super.setCheckChangeListener(checkChangeListener);
    return this;
  }

  @Override
  public TermItem_ checkChangeListener(OnModelCheckedChangeListener<TermItem_, TermItem.Holder> lambda) {
    onMutation();
    // A null lambda clears the listener. A non-null lambda is wrapped in
    // WrappedEpoxyModelCheckedChangeListener, so TermItem always stores a plain CompoundButton
    // listener.
    if (lambda == null) {
      super.setCheckChangeListener(null);
    } else {
      super.setCheckChangeListener(new WrappedEpoxyModelCheckedChangeListener(lambda));
    }
    return this;
  }

  /**
   * Returns the stored listener, which is the wrapper when it was set through the model-aware
   * overload.
   */
  public CompoundButton.OnCheckedChangeListener checkChangeListener() {
    return super.getCheckChangeListener();
  }

  @Override
  public TermItem_ clickListener(
      Function1 clickListener) {
    onMutation();
    // Stored as a raw Function1. equals and hashCode compare it only by presence.
    super.setClickListener(clickListener);
    return this;
  }

  public Function1 clickListener() {
    return super.getClickListener();
  }

  @Override
  public TermItem_ id(long id) {
    // The id, layout, show and hide overrides delegate to EpoxyModel and narrow the return type to
    // TermItem_ for chaining.
    super.id(id);
    return this;
  }

  @Override
  public TermItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TermItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TermItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TermItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TermItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TermItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TermItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TermItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TermItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any object that is not a TermItem_ is unequal, and the superclass state must match before
    // the fields here are compared.
    if (!(o instanceof TermItem_)) return false;
    if (!super.equals(o)) return false;
    TermItem_ that = (TermItem_) o;
    // Listeners compare only by whether they are set. Two rows named "A" with different click
    // lambdas are therefore equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getChecked() != that.getChecked()) {
      return false;
    }
    // A null-safe comparison: two null names are equal, and null against "A" is not.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if ((getCheckChangeListener() == null) != (that.getCheckChangeListener() == null)) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash equally: listeners add 1 or 0, and strings add their
    // hashCode or 0. For a reset model with superclass hash h, every term is 0 across the nine
    // multiply steps, giving h·31⁹ with int overflow wrapping.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // slot of the visibility-changed listener, which is never kept
    _result = 31 * _result;
    _result = 31 * _result + (getChecked() ? 1 : 0);
    _result = 31 * _result + (getName() != null ? getName().hashCode() : 0);
    _result = 31 * _result + (getDescription() != null ? getDescription().hashCode() : 0);
    _result = 31 * _result + (getCheckChangeListener() != null ? 1 : 0);
    _result = 31 * _result + (getClickListener() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the check listener, then appends the superclass string.
    return "TermItem_{" +
        "checked=" + getChecked() +
        ", name=" + getName() +
        ", description=" + getDescription() +
        ", checkChangeListener=" + getCheckChangeListener() +
        "}" + super.toString();
  }

  @Override
  public void unbind(TermItem.Holder object) {
    // The superclass unbind runs before the model's unbind listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TermItem_ reset() {
    // Clears every listener and data field to its default (false or null) before the superclass
    // reset, so a reset model equals a newly constructed one in the fields checked here.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setChecked(false);
    super.setName(null);
    super.setDescription(null);
    super.setCheckChangeListener(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }
}
