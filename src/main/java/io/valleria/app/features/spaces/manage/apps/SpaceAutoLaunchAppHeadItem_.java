/*
 * Epoxy model subclass that adds optional bound, unbound, visibility and visibility-state
 * listeners to SpaceAutoLaunchAppHeadItem, and returns itself from every builder method so calls
 * can be chained. Listener setters call onMutation() before storing. addTo registers the model
 * with addWithDebugValidation, and the pre- and post-bind hooks then check that it has not changed
 * since it was added. Unbind and visibility callbacks from Epoxy reach the superclass and the
 * stored listener, if any, while the bound listener runs from handlePostBind. equals and hashCode
 * count only whether each listener is set, so swapping one listener for another does not make two
 * models differ.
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

public class SpaceAutoLaunchAppHeadItem_ extends SpaceAutoLaunchAppHeadItem implements GeneratedModel<SpaceAutoLaunchAppHeadItem.Holder>, SpaceAutoLaunchAppHeadItemBuilder {
  /**
   * Optional callback run from handlePostBind. Null means none, and only its presence counts in
   * equals and hashCode.
   */
  private OnModelBoundListener<SpaceAutoLaunchAppHeadItem_, SpaceAutoLaunchAppHeadItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceAutoLaunchAppHeadItem_, SpaceAutoLaunchAppHeadItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceAutoLaunchAppHeadItem_, SpaceAutoLaunchAppHeadItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceAutoLaunchAppHeadItem_, SpaceAutoLaunchAppHeadItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public SpaceAutoLaunchAppHeadItem.Holder createNewHolder(ViewParent viewParent) {
    return new SpaceAutoLaunchAppHeadItem.Holder();
  }

  /**
   * Runs once the holder has been bound. If a bound listener is set, it receives this model, the
   * holder and the adapter position before the check below.
   */
  public void handlePostBind(SpaceAutoLaunchAppHeadItem.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Checked after the listener, so a listener that edits the model during binding is reported
    // with this message. The check compares against the state recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind(EpoxyViewHolder viewHolder, SpaceAutoLaunchAppHeadItem.Holder holder,
      int position) {
    // Runs before binding. It catches edits made between addTo and bind, such as a setter called
    // on a model already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SpaceAutoLaunchAppHeadItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceAutoLaunchAppHeadItem_ onBind(
      OnModelBoundListener<SpaceAutoLaunchAppHeadItem_, SpaceAutoLaunchAppHeadItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation() comes before the store so that, with Epoxy's debug validation on, setting a
    // listener on a model already added to a controller is reported.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SpaceAutoLaunchAppHeadItem_ onUnbind(
      OnModelUnboundListener<SpaceAutoLaunchAppHeadItem_, SpaceAutoLaunchAppHeadItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SpaceAutoLaunchAppHeadItem_ reset() {
    // All four listeners are dropped before the superclass resets its own state, leaving the model
    // as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public SpaceAutoLaunchAppHeadItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppHeadItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceAutoLaunchAppHeadItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceAutoLaunchAppHeadItem.Holder object) {
    // The model listener sees the visibility numbers before the superclass handles them. With no
    // listener, only the superclass runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceAutoLaunchAppHeadItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(SpaceAutoLaunchAppHeadItem.Holder object) {
    // The superclass unbinds first, so the unbound listener runs only after the model's own unbind
    // work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceAutoLaunchAppHeadItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceAutoLaunchAppHeadItem_, SpaceAutoLaunchAppHeadItem.Holder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public SpaceAutoLaunchAppHeadItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceAutoLaunchAppHeadItem_, SpaceAutoLaunchAppHeadItem.Holder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SpaceAutoLaunchAppHeadItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceAutoLaunchAppHeadItem_ id(long id) {
    // Like the other id overloads, this hands the id computation to EpoxyModel and only narrows
    // the return type so chained calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppHeadItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppHeadItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppHeadItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppHeadItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpaceAutoLaunchAppHeadItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the normal add, addWithDebugValidation records the model's state so the later
    // validateStateHasNotChangedSinceAdded calls have something to compare against.
    addWithDebugValidation(controller);
  }

  /**
   * Two models are equal when the superclass fields match and each listener is set on both or on
   * neither. The listener objects themselves are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpaceAutoLaunchAppHeadItem_)) return false;
    if (!super.equals(o)) return false;
    SpaceAutoLaunchAppHeadItem_ that = (SpaceAutoLaunchAppHeadItem_) o;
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
    // Mirrors equals: each listener adds 1 or 0. Example: with superclass hash h and only the
    // bound listener set, the result is (((h*31+1)*31)*31)*31, which is h*923521+29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints empty braces because this class adds no data fields, followed by the superclass text.
    return "SpaceAutoLaunchAppHeadItem_{"
        + "}"
        + super.toString();
  }
}
