/*
 * Adds listener hooks and a chainable, self-typed setter set to the BlankRoundItem Epoxy model, so
 * a controller can set id, layout and listeners in one expression. Each listener setter calls
 * onMutation, stores the listener and returns this. The bind, unbind and visibility callbacks
 * driven by the RecyclerView adapter then invoke those stored listeners. addTo records the model
 * when it joins a controller, and handlePreBind and handlePostBind check against that record, so
 * all state must be set before addTo and left alone afterwards. equals and hashCode count each
 * listener only as present or absent.
 */
package io.valleria.app.features.home.me;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Every override returns BlankRoundItem_ rather than the base type, so a chain started through
 * BlankRoundItemBuilder or the concrete class keeps the concrete type to the end.
 */
public class BlankRoundItem_ extends BlankRoundItem implements GeneratedModel<BlankRoundItem.Holder>, BlankRoundItemBuilder {
  /**
   * The four listener fields are per-model, start as null, meaning no callback, and are cleared
   * together by reset.
   */
  private OnModelBoundListener<BlankRoundItem_, BlankRoundItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BlankRoundItem_, BlankRoundItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BlankRoundItem_, BlankRoundItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BlankRoundItem_, BlankRoundItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public BlankRoundItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; each new view gets a fresh, empty holder.
    return new BlankRoundItem.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, BlankRoundItem.Holder holder,
      int position) {
    // Runs before binding; Epoxy compares the current hashCode with the value captured in addTo
    // and throws with this message if any counted state changed in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(BlankRoundItem.Holder holder, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model is
    // caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlankRoundItem_ onBind(
      OnModelBoundListener<BlankRoundItem_, BlankRoundItem.Holder> listener) {
    // Called before the field is written so that Epoxy's mutation guard can reject the change if
    // the model is already in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlankRoundItem_ onUnbind(
      OnModelUnboundListener<BlankRoundItem_, BlankRoundItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlankRoundItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlankRoundItem_, BlankRoundItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BlankRoundItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    // The user listener sees the new state before the base class handles it.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public BlankRoundItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlankRoundItem_, BlankRoundItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BlankRoundItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void unbind(BlankRoundItem.Holder holder) {
    // Base unbind runs first, so the unbound listener receives the holder after the base class is
    // done with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public BlankRoundItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Listeners are cleared before the base reset, leaving the model with no callbacks as well as
    // no base settings.
    super.reset();
    return this;
  }

  @Override
  public BlankRoundItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BlankRoundItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlankRoundItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BlankRoundItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BlankRoundItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlankRoundItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlankRoundItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlankRoundItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlankRoundItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public BlankRoundItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlankRoundItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Hands the controller to Epoxy's debug bookkeeping, which remembers it and the model's hash
    // at this moment; the pre- and post-bind checks compare against that hash.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BlankRoundItem_)) return false;
    if (!super.equals(o)) return false;
    BlankRoundItem_ that = (BlankRoundItem_) o;
    // Listeners are compared only by whether they are set, so replacing one listener with another
    // does not make two models unequal or force a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds 1 or 0; with base hash h and only the bound listener
    // set, the result is h*31^4 + 31^3 = h*923521 + 29791, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model has no fields of its own to print, so the braces stay empty before the base
    // description.
    return "BlankRoundItem_{"
        + "}"
        + super.toString();
  }
}
