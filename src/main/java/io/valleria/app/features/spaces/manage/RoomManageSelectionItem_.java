/*
 * Epoxy list model that carries an avatar renderer, a MatrixItem, selected and suggested flags and
 * a click callback on top of RoomManageSelectionItem. Each fluent setter calls onMutation and then
 * the matching superclass setter, so Epoxy can refuse edits once the model has been added to a
 * controller. addTo records the model's hashCode, and handlePreBind and handlePostBind later
 * compare against that value to detect changes. Bound, unbound and visibility-state listeners are
 * kept in fields and called around the matching Epoxy events. equals and hashCode compare data by
 * value but listeners only by whether they are set, and Epoxy's diffing relies on that.
 */
package io.valleria.app.features.spaces.manage;


import android.view.ViewParent;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

import app.fontscale.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.functions.Function1;

public class RoomManageSelectionItem_ extends RoomManageSelectionItem implements GeneratedModel, RoomManageSelectionItemBuilder {
  /**
   * handlePostBind calls this after each bind with this model, the holder and the adapter
   * position; a null value skips the call.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  /**
   * unbind calls this after the superclass has done its own unbinding.
   */
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * onVisibilityStateChanged notifies this before the superclass handles the new state.
   */
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(Object object, int i) {
    // Epoxy calls the untyped overloads. Each one casts to RoomManageSelectionItem.Holder, which
    // createNewHolder supplies, and forwards to the typed version.
    handlePostBind((RoomManageSelectionItem.Holder) object, i);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object object, int i) {
    handlePreBind(viewHolder, (RoomManageSelectionItem.Holder) object, i);
  }

  @Override
  public void unbind(com.airbnb.epoxy.EpoxyHolder epoxyHolder) {
    unbind((RoomManageSelectionItem.Holder) epoxyHolder);
  }

  @Override
  public RoomManageSelectionItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // onMutation runs before the write, so a change to a model already added to a controller is
    // caught before its state changes, not after.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // Returns a new, unbound holder; the parent argument is not used here.
    return new Holder();
  }

  @Override
  public RoomManageSelectionItem_ hide() {
    // The visibility, layout and span calls go straight to the superclass without onMutation; the
    // override only narrows the return type for chaining.
    super.hide();
    return this;
  }

  @Override
  public RoomManageSelectionItem_ itemClickListener(
      Function1 itemClickListener) {
    onMutation();
    // The raw Function1 is stored as given. equals and hashCode count only whether it is null, so
    // replacing one lambda with another is not treated as a change.
    super.setItemClickListener(itemClickListener);
    return this;
  }

  @Override
  public RoomManageSelectionItem_ matrixItem(MatrixItem matrixItem) {
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  @Override
  public RoomManageSelectionItem_ onBind(
      OnModelBoundListener onModelBoundListener) {
    onMutation();
    // The listener is stored here rather than called; handlePostBind invokes it after every bind.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public RoomManageSelectionItem_ onUnbind(
      OnModelUnboundListener onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, EpoxyHolder holder) {
    onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, (RoomManageSelectionItem.Holder) holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.EpoxyHolder holder) {
    onVisibilityStateChanged(visibilityState, (RoomManageSelectionItem.Holder) holder);
  }

  @Override
  public RoomManageSelectionItem_ reset() {
    // Sets the listeners and all data fields back to null or false before the superclass resets
    // its own state, so a reused model keeps none of its earlier values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setSelected(false);
    super.setSuggested(false);
    super.setItemClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public RoomManageSelectionItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  @Override
  public RoomManageSelectionItem_ suggested(boolean suggested) {
    onMutation();
    super.setSuggested(suggested);
    return this;
  }

  @Override
  public void unbind(EpoxyHolder holder) {
    unbind((RoomManageSelectionItem.Holder) holder);
  }

  @Override
  public RoomManageSelectionItem_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, Object object) {
    onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, (RoomManageSelectionItem.Holder) object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
    onVisibilityStateChanged(visibilityState, (RoomManageSelectionItem.Holder) holder);
  }

  @Override
  public RoomManageSelectionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomManageSelectionItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(Object object) {
    unbind((RoomManageSelectionItem.Holder) object);
  }

    /**
     * Argument-free readers of the superclass properties, named to match the fluent setters.
     */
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
      int totalViewHeight, int totalViewWidth, RoomManageSelectionItem.Holder holder) {
    // No listener hook exists here; this overload only narrows the holder type for the superclass.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public void onVisibilityStateChanged(int visibilityState, Object object) {
    onVisibilityStateChanged(visibilityState, (RoomManageSelectionItem.Holder) object);
  }

    public void onVisibilityStateChanged(int visibilityState, RoomManageSelectionItem.Holder holder) {
    // The listener is copied to a local so the null check and the call use the same reference, and
    // it hears the new state before the superclass does.
    OnModelVisibilityStateChangedListener v = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (v != null)  {
      v.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

    public boolean selected() {
    return super.getSelected() ;
  }

    public boolean suggested() {
    return super.getSuggested() ;
  }

  public void unbind(RoomManageSelectionItem.Holder holder) {
    // The superclass unbinds first; the listener is told afterwards.
    super.unbind(holder);
    OnModelUnboundListener v = onModelUnboundListener_epoxyGeneratedModel;
    if (v != null) {
      v.onModelUnbound(this, holder);
    }
  }

  public void handlePostBind(final RoomManageSelectionItem.Holder dataBinding, final int position) {
    // The listener runs before the check below, so a listener that edits the model during bind
    // makes the check fail.
    OnModelBoundListener v = onModelBoundListener_epoxyGeneratedModel;
    if (v != null) {
      v.onModelBound(this, dataBinding, position);
    }
    // Compares the current hashCode with the one taken when the model was added; a difference
    // makes Epoxy fail with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind(EpoxyViewHolder viewHolder, final RoomManageSelectionItem.Holder dataBinding,
      final int position) {
    // Runs the same check before binding and catches changes made after addTo, for example a
    // setter called on a model kept past building.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  // The listener is not stored; visibility changes are never dispatched to it.
  @Override
  public RoomManageSelectionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public RoomManageSelectionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public RoomManageSelectionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomManageSelectionItem_ id(long id) {
    // Each id overload passes its key to Epoxy and returns this. The id tells Epoxy which earlier
    // row this model matches, and equals then decides whether that row changed.
    super.id(id);
    return this;
  }

  @Override
  public RoomManageSelectionItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomManageSelectionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomManageSelectionItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomManageSelectionItem_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public RoomManageSelectionItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    // super.addTo puts the model in the controller. addWithDebugValidation then records the
    // controller and the current hashCode, the baseline the bind-time checks compare against.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RoomManageSelectionItem_)) return false;
    if (!super.equals(o)) return false;
    RoomManageSelectionItem_ that = (RoomManageSelectionItem_) o;
    // Listeners compare only by presence, so two different non-null listeners pass this check.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The avatar renderer and the MatrixItem compare with their own equals, and two nulls count as
    // equal.
    if ((getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null)) {
      return false;
    }
    if ((getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null)) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getSuggested() != that.getSuggested()) {
      return false;
    }
    // Example: two models with the same MatrixItem and renderer, selected true, suggested false
    // and different click lambdas are equal, so the diff treats the row as unchanged.
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Listeners and the click callback add 1 when set and 0 when null, and flags add 1 or 0. Each
    // step computes 31 * result + term, so a running 7 followed by a set bound listener gives 218.
    // The bind-time checks compare this value, so a field change that alters it is reported as a
    // mutation.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getSuggested() ? 1 : 0);
    result = 31 * result + (getItemClickListener() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists data fields only and leaves out the listeners and click callback; the superclass text
    // follows the closing brace.
    return "RoomManageSelectionItem_{" +
        "avatarRenderer=" + getAvatarRenderer() +
        ", matrixItem=" + getMatrixItem() +
        ", selected=" + getSelected() +
        ", suggested=" + getSuggested() +
        "}" + super.toString();
  }
}
