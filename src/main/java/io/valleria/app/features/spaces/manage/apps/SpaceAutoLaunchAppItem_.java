/*
 * Epoxy model subclass whose builder methods set an avatar renderer, MatrixItem, description,
 * selected flag and Function1 listener on SpaceAutoLaunchAppItem, then return this for chaining.
 * Each data or listener setter calls onMutation() first, so debug validation can catch edits made
 * after the model was added. addTo registers the model for that validation, and the pre- and
 * post-bind hooks check it around binding. Unbind and visibility-state callbacks reach the
 * superclass and any stored model listener. equals and hashCode compare matrixItem, description
 * and selected by value, but compare the renderer, the Function1 and the model listeners only by
 * whether they are set, so a new lambda alone does not make two models differ.
 */
package io.valleria.app.features.spaces.manage.apps;

import io.valleria.app.features.home.AvatarRenderer;

import app.matrix.MatrixItem;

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

public class SpaceAutoLaunchAppItem_ extends SpaceAutoLaunchAppItem implements GeneratedModel<SpaceAutoLaunchAppItem.Holder>, SpaceAutoLaunchAppItemBuilder {
  private OnModelBoundListener<SpaceAutoLaunchAppItem_, SpaceAutoLaunchAppItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceAutoLaunchAppItem_, SpaceAutoLaunchAppItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceAutoLaunchAppItem_, SpaceAutoLaunchAppItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceAutoLaunchAppItem_, SpaceAutoLaunchAppItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public SpaceAutoLaunchAppItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // The data setters share one pattern: onMutation() for debug validation, then the superclass
    // setter, then this for chaining.
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppItem.Holder createNewHolder(ViewParent viewParent) {
    return new SpaceAutoLaunchAppItem.Holder();
  }

  @Override
  public SpaceAutoLaunchAppItem_ description(String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public void handlePostBind(SpaceAutoLaunchAppItem.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // The order matches the header model: the bound listener runs first, then the check for edits
    // made during binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind(EpoxyViewHolder viewHolder, SpaceAutoLaunchAppItem.Holder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SpaceAutoLaunchAppItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceAutoLaunchAppItem_ listener(Function1 listener) {
    // The Function1 is stored untyped. equals and hashCode look only at whether it is null, so
    // replacing one listener with another leaves the model equal.
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppItem_ matrixItem(MatrixItem matrixItem) {
    // matrixItem takes part in equals and hashCode by value, so giving a model an equal MatrixItem
    // does not mark it as changed.
    onMutation();
    super.setMatrixItem(matrixItem);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppItem_ onBind(
      OnModelBoundListener<SpaceAutoLaunchAppItem_, SpaceAutoLaunchAppItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SpaceAutoLaunchAppItem_ onUnbind(
      OnModelUnboundListener<SpaceAutoLaunchAppItem_, SpaceAutoLaunchAppItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SpaceAutoLaunchAppItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    // Data fields return to their defaults (null, and false for selected) before super.reset()
    // clears the base state, so a reused model starts like a new one.
    super.setAvatarRenderer(null);
    super.setMatrixItem(null);
    super.setDescription(null);
    super.setSelected(false);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public SpaceAutoLaunchAppItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceAutoLaunchAppItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The plain getters read the superclass values and, unlike the setters, do not call onMutation,
   * so reading is allowed after the model has been added.
   */
  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  public String description() {
    return super.getDescription();
  }

  public Function1 listener() {
    return super.getListener();
  }

  public MatrixItem matrixItem() {
    return super.getMatrixItem();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceAutoLaunchAppItem.Holder object) {
    // Only the superclass sees these numbers. No stored model listener is called from here.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public SpaceAutoLaunchAppItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(SpaceAutoLaunchAppItem.Holder object) {
    // The superclass unbinds first, and the unbound listener, if set, runs afterwards with the
    // same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceAutoLaunchAppItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceAutoLaunchAppItem_, SpaceAutoLaunchAppItem.Holder> onVisibilityChanged) {
    // onMutation() still runs, so with debug validation on, this call is reported on a model
    // already added even though nothing is stored.
    onMutation();
    // The given listener is not kept.
    return this;
  }

  @Override
  public SpaceAutoLaunchAppItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceAutoLaunchAppItem_, SpaceAutoLaunchAppItem.Holder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SpaceAutoLaunchAppItem.Holder object) {
    // The visibility-state listener, if set, gets the state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceAutoLaunchAppItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's state at add time, which is what handlePreBind
    // and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpaceAutoLaunchAppItem_)) return false;
    if (!super.equals(o)) return false;
    SpaceAutoLaunchAppItem_ that = (SpaceAutoLaunchAppItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The renderer and the Function1 listener count only by presence. Two models with different
    // renderers or lambdas but matching data are equal.
    if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) {
      return false;
    }
    // matrixItem and description use equals, and null matches only null.
    if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same presence-or-value split as equals. Two models that differ only in selected
    // get hashes that differ by exactly 31, because that term is folded in before one last
    // multiply by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? 1 : 0);
    result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four data fields but not the Function1 or model listeners, then appends the
    // superclass text.
    return "SpaceAutoLaunchAppItem_{"
        + "avatarRenderer=" + getAvatarRenderer()
        + ", matrixItem=" + getMatrixItem()
        + ", description=" + getDescription()
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }
}
