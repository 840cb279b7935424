/*
 * Epoxy list model that carries an avatar renderer, a MatrixItem, a selected flag and a click
 * callback on top of RoomSelectionItem. Each fluent setter calls onMutation, then the superclass
 * setter, and returns this as RoomSelectionItemBuilder requires. After addTo, handlePreBind and
 * handlePostBind compare the model's hashCode with the value taken when it was added, so changes
 * between adding and binding are reported. Bound, unbound and visibility-state listeners are kept
 * in fields and called around the matching Epoxy events. equals and hashCode treat the listeners
 * and the click callback only as present or absent.
 */
package io.valleria.app.features.spaces.manage;


import android.view.ViewParent;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.functions.Function1;

public class RoomSelectionItem_ extends RoomSelectionItem implements GeneratedModel, RoomSelectionItemBuilder {
  /**
   * handlePostBind invokes this with this model, the holder and the position; a null value skips
   * the call.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * onVisibilityStateChanged calls this before the superclass handles the state.
   */
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(Object object, int i) {
    // Untyped calls from Epoxy cast to RoomSelectionItem.Holder, the type createNewHolder returns,
    // and then use the typed overloads.
    handlePostBind((RoomSelectionItem.Holder) object, i);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object object, int i) {
    handlePreBind(viewHolder, (RoomSelectionItem.Holder) object, i);
  }


  @Override
  public RoomSelectionItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation comes before the write, so an edit to a model already added to a controller is
    // refused before anything changes.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public RoomSelectionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomSelectionItem_ itemClickListener(
      Function1 itemClickListener) {
    onMutation();
    // Only whether the callback is null enters equals and hashCode, so a new lambda paired with
    // the same data does not count as a change.
    super.setItemClickListener(itemClickListener);
    return this;
  }

  @Override
  public RoomSelectionItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  @Override
  public RoomSelectionItem_ onBind(
      OnModelBoundListener onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public RoomSelectionItem_ onUnbind(
      OnModelUnboundListener onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }



  @Override
  public RoomSelectionItem_ reset() {
    // Sets the listeners and data fields back to null or false before the superclass reset, so a
    // reused model keeps none of its earlier values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setSelected(false);
    super.setItemClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public RoomSelectionItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }


  @Override
  public RoomSelectionItem_ layout(int arg0) {
    // Layout, show and hide pass straight to the superclass without onMutation; the override only
    // narrows the return type.
    super.layout(arg0);
    return this;
  }



  @Override
  public RoomSelectionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomSelectionItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }


    public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer() ;
  }

    public Function1 itemClickListener() {
    return super.getItemClickListener() ;
  }

    public MatrixItem matrixItem() {
    return super.getMatrixItem() ;
  }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, RoomSelectionItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }


    public void onVisibilityStateChanged(int visibilityState, RoomSelectionItem.Holder holder) {
    // The listener is read once into a local and hears the new state before the superclass handles
    // it.
    OnModelVisibilityStateChangedListener v = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (v != null)  {
      v.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

    public boolean selected() {
    return super.getSelected() ;
  }

  public void unbind(RoomSelectionItem.Holder holder) {
    // The superclass unbinds first, and the listener is told afterwards.
    super.unbind(holder);
    OnModelUnboundListener v = onModelUnboundListener_epoxyGeneratedModel;
    if (v != null) {
      v.onModelUnbound(this, holder);
    }
  }

  public void handlePostBind(final RoomSelectionItem.Holder dataBinding, final int position) {
    // The listener runs before the check, so a listener that edits the model during bind makes the
    // check fail.
    OnModelBoundListener v = onModelBoundListener_epoxyGeneratedModel;
    if (v != null) {
      v.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind(EpoxyViewHolder viewHolder, final RoomSelectionItem.Holder dataBinding,
      final int position) {
    // Fails when the state changed after addTo and before this bind, for example through a setter
    // called on a kept model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  // The listener is not stored; visibility changes are never dispatched to it.
  @Override
  public RoomSelectionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public RoomSelectionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public RoomSelectionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomSelectionItem_ id(long id) {
    // The id, not equals, tells Epoxy which earlier row this model matches; equals then decides
    // whether that row needs rebinding.
    super.id(id);
    return this;
  }

  @Override
  public RoomSelectionItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomSelectionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomSelectionItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomSelectionItem_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public RoomSelectionItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Records the controller and the current hashCode as the baseline for the bind-time checks.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RoomSelectionItem_)) return false;
    if (!super.equals(o)) return false;
    RoomSelectionItem_ that = (RoomSelectionItem_) o;
    // Listeners compare by presence only, so two different non-null listeners still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The renderer and the MatrixItem compare with their own equals, and two nulls count as equal.
    if ((getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null)) {
      return false;
    }
    if ((getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null)) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term folds in as 31 * result + term, so a running 5 becomes 156 with a set bound
    // listener and 155 without one. A changed field that shifts this value is what the bind checks
    // report.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getItemClickListener() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Shows data fields only, leaves out the listeners and appends the superclass text.
    return "RoomSelectionItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", selected=" + getSelected() +
        "}" + super.toString();
  }
}
