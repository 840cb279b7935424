/*
 * Epoxy model for a SpaceRoomLeaveItem that adds chainable setters, optional bind, unbind and
 * visibility listeners, and value equality. Setters that change model data call onMutation before
 * storing, addTo lets Epoxy record the state on add, and handlePreBind and handlePostBind check
 * that state is unchanged around binding. equals and hashCode compare the MatrixItem and only
 * whether each listener is set, so replacing one listener with another does not make two models
 * differ for Epoxy's diffing.
 */
package io.valleria.app.features.spaces.manage;

import android.view.ViewParent;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SpaceRoomLeaveItem_ extends SpaceRoomLeaveItem implements GeneratedModel<SpaceRoomLeaveItem.Holder>, SpaceRoomLeaveItemBuilder {
  /**
   * Optional callbacks, where null means none. Each is stored by its setter and cleared by reset.
   */
  private OnModelBoundListener<SpaceRoomLeaveItem_, SpaceRoomLeaveItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpaceRoomLeaveItem_, SpaceRoomLeaveItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpaceRoomLeaveItem_, SpaceRoomLeaveItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpaceRoomLeaveItem_, SpaceRoomLeaveItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SpaceRoomLeaveItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added through the superclass first. addWithDebugValidation then lets Epoxy keep
    // its state so later edits can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final SpaceRoomLeaveItem.Holder object, int position) {
    // The bound listener runs after the view has been bound and receives the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the listener, so a listener that edits the model is caught as a change
    // during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, SpaceRoomLeaveItem.Holder object,
      final int position) {
    // Catches edits made between addTo and binding, before any view work happens.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SpaceRoomLeaveItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceRoomLeaveItem_ matrixItem(MatrixItem matrixItem) {
    // onMutation is called before the value is stored, so any check Epoxy makes happens while the
    // old value is still in place.
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  /**
   * This argument-free overload only reads the value and does not call onMutation.
   */
  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public SpaceRoomLeaveItem_ onBind(
      OnModelBoundListener<SpaceRoomLeaveItem_, SpaceRoomLeaveItem.Holder> onModelBoundListener_) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_;
    return this;
  }

  @Override
  public SpaceRoomLeaveItem_ onUnbind(
      OnModelUnboundListener<SpaceRoomLeaveItem_, SpaceRoomLeaveItem.Holder> onModelUnboundListener_) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_;
    return this;
  }

  @Override
  public SpaceRoomLeaveItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceRoomLeaveItem_, SpaceRoomLeaveItem.Holder> onModelVisibilityChangedListener_) {
    // The mutation is recorded before the listener is kept.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceRoomLeaveItem.Holder object) {
    // The model's own listener runs first, then the superclass handler. A null listener only skips
    // the first step.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceRoomLeaveItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceRoomLeaveItem_, SpaceRoomLeaveItem.Holder> onModelVisibilityStateChangedListener_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState, SpaceRoomLeaveItem.Holder object) {
    // Same order as onVisibilityChanged: listener first, then the superclass.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceRoomLeaveItem_ reset() {
    // Clears all four listeners and the MatrixItem before the superclass reset, so a reused model
    // starts with no data and no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setMatrixItem(null);
    super.reset();
    return this;
  }

  @Override
  public void unbind(SpaceRoomLeaveItem.Holder holder) {
    // The superclass unbinds first, so the listener sees the holder after unbinding.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SpaceRoomLeaveItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceRoomLeaveItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceRoomLeaveItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public SpaceRoomLeaveItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceRoomLeaveItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceRoomLeaveItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceRoomLeaveItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceRoomLeaveItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceRoomLeaveItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceRoomLeaveItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners are compared only by whether they are set. Two models with different non-null
    // listeners of the same kind are therefore equal if everything else matches.
    if (o == this) return true;
    if (!(o instanceof SpaceRoomLeaveItem_)) return false;
    if (!super.equals(o)) return false;
    SpaceRoomLeaveItem_ that = (SpaceRoomLeaveItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // A null MatrixItem equals only another null, and otherwise MatrixItem.equals decides.
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set, and the MatrixItem adds its hash. For example, with super hash
    // h, only the bound listener set and a null MatrixItem, the result is h*31^5 + 31^4, which is
    // h*28629151 + 923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the MatrixItem, followed by the superclass text. Listeners are left out.
    return "SpaceRoomLeaveItem_{"
        + "matrixItem=" + getMatrixItem()
        + "}"
        + super.toString();
  }

  @Override
  public SpaceRoomLeaveItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used, and a fresh Holder is returned for each new view holder.
    return new SpaceRoomLeaveItem.Holder();
  }
}
