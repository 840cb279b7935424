/*
 * Concrete Epoxy model for one room directory row, adding listener hooks, validation, and value
 * equality on top of `RoomDirectoryItem`. Each setter calls `onMutation()` before writing a field
 * and returns this for chaining. The bind path validates that the model was not changed after it
 * was added to a controller or while it was being bound. Equality and hashing decide whether Epoxy
 * rebinds a row. Listeners and the global listener count only by whether they are set, so swapping
 * one callback for another does not force a rebind.
 */
package io.valleria.app.features.roomdirectory.picker;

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

public class RoomDirectoryItem_ extends RoomDirectoryItem implements GeneratedModel<RoomDirectoryItem.Holder>, RoomDirectoryItemBuilder {
  /**
   * These four optional listeners are set through the `onBind`, `onUnbind` and visibility setters,
   * and are cleared by `reset()`.
   */
  private OnModelBoundListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RoomDirectoryItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, so the state captured for debug validation is
    // the state at add time.
    addWithDebugValidation(controller);
  }

  @Override
  public RoomDirectoryItem.Holder createNewHolder(ViewParent parent) {
    return new RoomDirectoryItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel, final RoomDirectoryItem.Holder object, final int position) {
    // Throws if any field changed between `addTo` and this bind. This is why setters must not run
    // on a model already handed to a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RoomDirectoryItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second validation, so a listener that mutates the model
      // is caught here.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomDirectoryItem.Holder object) {
    // The listener is notified before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RoomDirectoryItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(RoomDirectoryItem.Holder object) {
    // The superclass unbinds first, so the listener sees a holder that has already been released
    // by the row.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RoomDirectoryItem_ checked(boolean checked) {
    // `onMutation()` comes before the write, so Epoxy can reject a change to a model already added
    // to a controller before any field is touched.
    onMutation();
    super.setChecked(checked);
    return this;
  }

  /**
   * Getter overload with no argument. It reads the flag without calling `onMutation()`.
   */
  public boolean checked() {
    return super.getChecked();
  }

  public RoomDirectoryItem_ directoryAvatarUrl(String directoryAvatarUrl) {
    onMutation();
    super.setDirectoryAvatarUrl(directoryAvatarUrl);
    return this;
  }

  public String directoryAvatarUrl() {
    return super.getDirectoryAvatarUrl();
  }

  public RoomDirectoryItem_ directoryDescription(String directoryDescription) {
    onMutation();
    super.setDirectoryDescription(directoryDescription);
    return this;
  }

  public String directoryDescription() {
    return super.getDirectoryDescription();
  }

  public RoomDirectoryItem_ directoryName(String directoryName) {
    onMutation();
    super.setDirectoryName(directoryName);
    return this;
  }

  public String directoryName() {
    return super.getDirectoryName();
  }

  /**
   * The callback is stored untyped. Only its null-ness takes part in `equals` and `hashCode`.
   */
  public RoomDirectoryItem_ globalListener(Function1 globalListener) {
    onMutation();
    super.setGlobalListener(globalListener);
    return this;
  }

  public Function1 globalListener() {
    return super.getGlobalListener();
  }

  public RoomDirectoryItem_ includeAllNetworks(boolean includeAllNetworks) {
    onMutation();
    super.setIncludeAllNetworks(includeAllNetworks);
    return this;
  }

  public boolean includeAllNetworks() {
    return super.getIncludeAllNetworks();
  }

  public RoomDirectoryItem_ onBind(OnModelBoundListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener) {
    onMutation();
    // Setting a listener is also a mutation, because its null-ness changes `equals` and
    // `hashCode`.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public RoomDirectoryItem_ onUnbind(
      OnModelUnboundListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public RoomDirectoryItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public RoomDirectoryItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomDirectoryItem_, RoomDirectoryItem.Holder> listener) {
    // The listener is kept and notified of visibility changes.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomDirectoryItem_ id(long id) {
    // The id setters skip `onMutation()` here and only narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public RoomDirectoryItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomDirectoryItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomDirectoryItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomDirectoryItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomDirectoryItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RoomDirectoryItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomDirectoryItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RoomDirectoryItem_ show() {
    // `show()`, `show(boolean)` and `hide()` also just delegate and return this as
    // `RoomDirectoryItem_`.
    super.show();
    return this;
  }

  @Override
  public RoomDirectoryItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomDirectoryItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomDirectoryItem_ reset() {
    // Every listener and row field returns to its default before the superclass reset. A pooled
    // model therefore carries no state from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setDirectoryAvatarUrl(null);
    super.setDirectoryName(null);
    super.setDirectoryDescription(null);
    super.setIncludeAllNetworks(false);
    super.setChecked(false);
    super.setGlobalListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RoomDirectoryItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RoomDirectoryItem_ that = (RoomDirectoryItem_) o;
    // Listeners are compared only by being set or unset. Two models with different non-null bound
    // listeners still count as equal here.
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
    // Strings use null-safe `equals`. For example, a null name and an empty name count as
    // different.
    if (getDirectoryAvatarUrl() != null ? !getDirectoryAvatarUrl().equals(that.getDirectoryAvatarUrl()) : that.getDirectoryAvatarUrl() != null) {
      return false;
    }
    if (getDirectoryName() != null ? !getDirectoryName().equals(that.getDirectoryName()) : that.getDirectoryName() != null) {
      return false;
    }
    if (getDirectoryDescription() != null ? !getDirectoryDescription().equals(that.getDirectoryDescription()) : that.getDirectoryDescription() != null) {
      return false;
    }
    if (getIncludeAllNetworks() != that.getIncludeAllNetworks()) {
      return false;
    }
    if (getChecked() != that.getChecked()) {
      return false;
    }
    // The global listener is compared only by presence, like the Epoxy listeners.
    return (getGlobalListener() == null) == (that.getGlobalListener() == null);
  }

  @Override
  public int hashCode() {
    // The fields are folded in the same order that `equals` checks them, each as 31 times the
    // running value plus the field term. For example, with every field null or false and only the
    // bound listener set, the first step adds 1 and each later step adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getDirectoryAvatarUrl() != null ? getDirectoryAvatarUrl().hashCode() : 0);
    result = 31 * result + (getDirectoryName() != null ? getDirectoryName().hashCode() : 0);
    result = 31 * result + (getDirectoryDescription() != null ? getDirectoryDescription().hashCode() : 0);
    result = 31 * result + (getIncludeAllNetworks() ? 1 : 0);
    result = 31 * result + (getChecked() ? 1 : 0);
    result = 31 * result + (getGlobalListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data fields and leaves out all callbacks, then appends the superclass text.
    return "RoomDirectoryItem_{"
        + "directoryAvatarUrl=" + getDirectoryAvatarUrl()
        + ", directoryName=" + getDirectoryName()
        + ", directoryDescription=" + getDirectoryDescription()
        + ", includeAllNetworks=" + getIncludeAllNetworks()
        + ", checked=" + getChecked()
        + "}"
        + super.toString();
  }
}
