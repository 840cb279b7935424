/*
 * Model for the empty-state list row, layered over SpaceAutoLaunchAppEmptyItem. It stores optional
 * bound, unbound and visibility-state listeners and calls them from the matching lifecycle hooks.
 * Setters that change state call onMutation() first, and the bind hooks check that the model has
 * not changed since it was added. equals and hashCode treat each listener only as present or
 * absent, so replacing one non-null listener with another does not change the model's identity for
 * diffing.
 */
package io.valleria.app.features.spaces.manage.apps;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public class SpaceAutoLaunchAppEmptyItem_ extends SpaceAutoLaunchAppEmptyItem implements
        GeneratedModel<SpaceAutoLaunchAppEmptyItem.Holder>,
        SpaceAutoLaunchAppEmptyItemBuilder {
  /**
   * Called after bind, in handlePostBind(). Null means no callback.
   */
  private OnModelBoundListener<SpaceAutoLaunchAppEmptyItem_, SpaceAutoLaunchAppEmptyItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpaceAutoLaunchAppEmptyItem_, SpaceAutoLaunchAppEmptyItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpaceAutoLaunchAppEmptyItem_, SpaceAutoLaunchAppEmptyItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds extra validation of the model as it is added to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final SpaceAutoLaunchAppEmptyItem.Holder object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that changes this model during
      // bind makes that check fail.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final SpaceAutoLaunchAppEmptyItem.Holder object, final int position) {
    // Catches changes made after the model was added but before it was bound to a view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SpaceAutoLaunchAppEmptyItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceAutoLaunchAppEmptyItem_ listener(Function1 listener) {
    // Mutation is recorded before the value changes, so the base model can check that a change is
    // still allowed.
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function1 listener() {
    return super.getListener();
  }

  @Override
  public SpaceAutoLaunchAppEmptyItem_ onBind(
      OnModelBoundListener<SpaceAutoLaunchAppEmptyItem_, SpaceAutoLaunchAppEmptyItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpaceAutoLaunchAppEmptyItem.Holder object) {
    // Base unbind runs before the user listener, whereas onVisibilityStateChanged below calls the
    // listener before the base method.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceAutoLaunchAppEmptyItem_ onUnbind(
      OnModelUnboundListener<SpaceAutoLaunchAppEmptyItem_, SpaceAutoLaunchAppEmptyItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SpaceAutoLaunchAppEmptyItem.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  // The listener is not kept; only the mutation is recorded.
  @Override
  public SpaceAutoLaunchAppEmptyItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceAutoLaunchAppEmptyItem_, SpaceAutoLaunchAppEmptyItem.Holder> listener) {
    onMutation();
    return this;
  }

  @Override
  public SpaceAutoLaunchAppEmptyItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceAutoLaunchAppEmptyItem_, SpaceAutoLaunchAppEmptyItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState,
      final SpaceAutoLaunchAppEmptyItem.Holder viewHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the model, the holder and the new state, in that order, while this
      // method gets the state first.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewHolder, newState);
    }
    super.onVisibilityStateChanged(newState, viewHolder);
  }

  @Override
  public SpaceAutoLaunchAppEmptyItem_ reset() {
    // All three listener fields and the listener are cleared before super.reset(), which leaves
    // the model as if newly built.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public SpaceAutoLaunchAppEmptyItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppEmptyItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceAutoLaunchAppEmptyItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppEmptyItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // A new Holder is made for each view holder, so holders are never shared between views.
    return new Holder();
  }

  @Override
  public SpaceAutoLaunchAppEmptyItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppEmptyItem_ id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppEmptyItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppEmptyItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppEmptyItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppEmptyItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpaceAutoLaunchAppEmptyItem_)) return false;
    if (!super.equals(o)) return false;
    SpaceAutoLaunchAppEmptyItem_ that = (SpaceAutoLaunchAppEmptyItem_) o;
    // Only presence is compared, not identity. Two models with different non-null listeners are
    // equal, so a new lambda instance on its own does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with a super hash of 0 and all four listeners set, the steps give 1, then 32, then
    // 993, and finally 961 × 993 + 1 = 954274.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Leaves an empty slot for the visibility-changed listener, which is never stored.
    result = 31 * 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of this class are printed; the base model's string is appended after the empty
    // braces.
    return "SpaceAutoLaunchAppEmptyItem_{"
        + "}"
        + super.toString();
  }
}
