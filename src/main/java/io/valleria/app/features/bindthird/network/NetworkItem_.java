/*
 * Epoxy model for one entry of the network list: it adds chained setters for the item's name,
 * matrix item, selected flag, avatar renderer and click callback, plus lifecycle listeners that
 * fire around binding, unbinding and visibility changes. Each setter first calls onMutation and
 * then writes through to the NetworkItem superclass, so the item data lives there while this class
 * keeps only the four listeners. Equality and hashing feed Epoxy's diffing, and reset returns
 * every field to its empty value.
 */
package io.valleria.app.features.bindthird.network;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.functions.Function1;

import io.valleria.app.features.home.AvatarRenderer;
import app.matrix.MatrixItem;

public class NetworkItem_ extends NetworkItem implements GeneratedModel<NetworkItem.Holder>, NetworkItemBuilder {

  /**
   * Optional lifecycle callbacks; each stays null until set and is checked for null before it is
   * called.
   */
  private OnModelUnboundListener<NetworkItem_, NetworkItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NetworkItem_, NetworkItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NetworkItem_, NetworkItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelBoundListener<NetworkItem_, NetworkItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Registers the model with the controller's debug validation, which the bind-time checks below
    // rely on.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NetworkItem.Holder object,
      final int position) {
    // Compares the model's current state with the state recorded when it was added and fails with
    // the given message on a difference, so edits must happen before addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NetworkItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that changes the model is
      // caught by it.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(NetworkItem.Holder object) {
    // Superclass cleanup runs first, then the unbound listener sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NetworkItem_ id(long id) {
    // Every id overload only forwards and returns this, so calls chain while keeping the subclass
    // type.
    super.id(id);
    return this;
  }

  @Override
  public NetworkItem_ id(Number... arg0Array) {
    super.id(arg0Array);
    return this;
  }

  @Override
  public NetworkItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NetworkItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public NetworkItem_ id(CharSequence arg0, CharSequence... arg0Array) {
    super.id(arg0, arg0Array);
    return this;
  }

  @Override
  public NetworkItem_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public NetworkItem_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  /**
   * show(boolean), show() and hide forward to the base visibility setters and return this for
   * chaining.
   */
  public NetworkItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public NetworkItem_ show() {
    super.show();
    return this;
  }

  public NetworkItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NetworkItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NetworkItem_)) {
      return false;
    }
    // The superclass comparison runs first; the fields below are checked only once it agrees.
    if (!super.equals(o)) {
      return false;
    }
    NetworkItem_ that = (NetworkItem_) o;
    // Listeners are compared by presence, not identity: two models with different but non-null
    // bound callbacks count as equal, so swapping a callback alone does not mark the item as
    // changed.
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
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getMatrix() != null ? !getMatrix().equals(that.getMatrix()) : that.getMatrix() != null) {
      return false;
    }
    // The selected flag is a plain boolean compared directly; the other data fields use null-safe
    // equals.
    if (getIzSelect() != that.getIzSelect()) {
      return false;
    }
    if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
      return false;
    }
    // The click callback is likewise compared only by whether it is set.
    return (getListener() == null) == (that.getListener() == null);
  }

  /**
   * Mirrors equals field by field so equal models hash alike; listeners and the click callback add
   * 1 or 0. Worked example: with superclass hash h and only the selected flag true, the steps give
   * h·31^4, h·31^5, h·31^6, h·31^7+1, h·31^8+31, then h·31^9+961, in wrapping int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getMatrix() != null ? getMatrix().hashCode() : 0);
    result = 31 * result + (getIzSelect() ? 1 : 0);
    result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click callback are left out; the superclass description is appended after
    // the closing brace.
    return "NetworkItem_{" +
        "name=" + getName() +
        ", matrix=" + getMatrix() +
        ", izSelect=" + getIzSelect() +
        ", avatarRenderer=" + getAvatarRenderer() +
        "}" + super.toString();
  }

  @Override
  public NetworkItem.Holder createNewHolder(ViewParent arg0) {
    // A fresh holder per call; the parent argument is ignored.
    return new NetworkItem.Holder();
  }

  @Override
  public NetworkItem_ onBind(
      OnModelBoundListener<NetworkItem_, NetworkItem.Holder> listener) {
    // onMutation runs before every write, so the base model can refuse a change it no longer
    // allows before the field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NetworkItem_ onUnbind(
      OnModelUnboundListener<NetworkItem_, NetworkItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
    }

  @Override
  public NetworkItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NetworkItem_, NetworkItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
    }

  @Override
  public NetworkItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NetworkItem_, NetworkItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
    }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NetworkItem.Holder object) {
    // The external listener is told first, then the superclass handling runs; the
    // visibility-changed override below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NetworkItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NetworkItem_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  /**
   * Argument-free overloads read the current value back from the superclass getter.
   */
  public String name() {
    return super.getName();
  }

  @Override
  public NetworkItem_ matrix(MatrixItem matrix) {
    onMutation();
    super.setMatrix(matrix);
    return this;
  }

  public MatrixItem matrix() {
    return super.getMatrix();
  }

  @Override
  public NetworkItem_ izSelect(boolean izSelect) {
    onMutation();
    super.setIzSelect(izSelect);
    return this;
  }

  public boolean izSelect() {
    return super.getIzSelect();
  }

  @Override
  public NetworkItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    super.setAvatarRenderer(avatarRenderer);
    return this;
  }

  public AvatarRenderer avatarRenderer() {
    return super.getAvatarRenderer();
  }

  @Override
  public NetworkItem_ listener(Function1 listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function1 listener() {
    return super.getListener();
  }

  @Override
  public NetworkItem_ reset() {
    // Clears the listeners and data fields, with false for the selected flag, before the
    // superclass resets its own state, so no value from earlier use remains in this class's
    // fields.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setName(null);
    super.setMatrix(null);
    super.setIzSelect(false);
    super.setAvatarRenderer(null);
    super.setListener(null);
    super.reset();
    return this;
  }
}
