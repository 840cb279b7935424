/*
 * Epoxy model for one server row in the room directory picker, with a chainable builder interface.
 * Each property and listener setter calls onMutation before it writes, so Epoxy can check a change
 * to a model that was already added to a controller. Bind, unbind and visibility-state hooks call
 * the stored listener with this model and its holder. equals and hashCode compare the properties
 * but only note whether each listener is present, which lets Epoxy's diffing treat rebuilt rows
 * with fresh lambdas as unchanged. reset clears everything so the instance can be reused.
 */
package io.valleria.app.features.roomdirectory.picker;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for {@link RoomDirectoryServerItem}, built through {@link RoomDirectoryServerItemBuilder}.
 */
public class RoomDirectoryServerItem_ extends RoomDirectoryServerItem implements GeneratedModel<RoomDirectoryServerItem.Holder>, RoomDirectoryServerItemBuilder {
  /**
   * Each listener slot is null until its setter runs and goes back to null in reset.
   */
  private OnModelBoundListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public RoomDirectoryServerItem_() {
    super();
  }

  @Override
  public void handlePostBind(final RoomDirectoryServerItem.Holder holder, final int position) {
    // The listener runs before the check, so a listener that changes the model during binding is
    // reported by validateStateHasNotChangedSinceAdded.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final RoomDirectoryServerItem.Holder holder,
      final int position) {
    // Catches changes made after addTo and before binding, before any bind listener has run.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public RoomDirectoryServerItem_ onBind(
      OnModelBoundListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes first in every setter, so Epoxy's mutation check sees the model before the
    // field changes, not after.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ onUnbind(
      OnModelUnboundListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(RoomDirectoryServerItem.Holder holder) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // released it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  // The listener is not kept; only the mutation is recorded.
  @Override
  public RoomDirectoryServerItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomDirectoryServerItem_, RoomDirectoryServerItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, RoomDirectoryServerItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomDirectoryServerItem.Holder holder) {
    // The listener is told first, with this model, and only then does the base handler run.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public RoomDirectoryServerItem_ id(long id) {
    // Each id overload just narrows the return type to this class so chained calls can go on to
    // the row's own setters.
    super.id(id);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, which the validateStateHasNotChangedSinceAdded calls
    // in handlePreBind and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public RoomDirectoryServerItem_ serverName(String serverName) {
    onMutation();
    super.setServerName(serverName);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ serverDescription(String serverDescription) {
    onMutation();
    super.setServerDescription(serverDescription);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ canRemove(boolean canRemove) {
    onMutation();
    super.setCanRemove(canRemove);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ removeListener(Function1 removeListener) {
    // Only whether this listener is null reaches equals and hashCode, so swapping one lambda for
    // another does not count as a change to the row.
    onMutation();
    super.setRemoveListener(removeListener);
    return this;
  }

  @Override
  public RoomDirectoryServerItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; every call yields a fresh empty Holder.
    return new RoomDirectoryServerItem.Holder();
  }

  @Override
  public RoomDirectoryServerItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomDirectoryServerItem_ reset() {
    // Listeners and the four row properties are cleared before the base reset, so a reused model
    // keeps none of its earlier values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setServerName(null);
    super.setServerDescription(null);
    super.setCanRemove(false);
    super.setRemoveListener(null);
    super.reset();
    return this;
  }

  /**
   * Plain readers of the base getters; unlike the setters they do not call onMutation.
   */
  public String serverName() {
    return super.getServerName();
  }

  public String serverDescription() {
    return super.getServerDescription();
  }

  public boolean canRemove() {
    return super.getCanRemove();
  }

  public Function1 removeListener() {
    return super.getRemoveListener();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only exactly this model class can match, and the base equals must agree before any field
    // here is compared.
    if (!(o instanceof RoomDirectoryServerItem_)) return false;
    if (!super.equals(o)) return false;
    RoomDirectoryServerItem_ that = (RoomDirectoryServerItem_) o;
    // Listener presence, not identity, is compared: two rows that both have a bound listener match
    // even if the listeners differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A null-safe compare: two null names match, while a null and a non-null name do not.
    if (getServerName() != null ? !getServerName().equals(that.getServerName()) : that.getServerName() != null) {
      return false;
    }
    if (getServerDescription() != null ? !getServerDescription().equals(that.getServerDescription()) : that.getServerDescription() != null) {
      return false;
    }
    if (getCanRemove() != that.getCanRemove()) {
      return false;
    }
    // As with the other listeners, only presence counts: two rows with the same name, description
    // and canRemove and a remove listener each are equal.
    if ((getRemoveListener() == null) != (that.getRemoveListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals step by step with the factor 31, and each listener adds 1 when set and 0 when
    // null. For example, with a base hash of 7 and a bound listener set, the result so far is 31 *
    // 7 + 1 = 218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // slot of the visibility-changed listener, which is never kept
    result = 31 * result;
    result = 31 * result + (getServerName() != null ? getServerName().hashCode() : 0);
    result = 31 * result + (getServerDescription() != null ? getServerDescription().hashCode() : 0);
    // canRemove adds 1 when true and 0 when false, matching the plain boolean compare in equals.
    result = 31 * result + (getCanRemove() ? 1 : 0);
    result = 31 * result + (getRemoveListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints name, description and canRemove and then appends the base toString; the listeners are
    // not printed.
    return "RoomDirectoryServerItem_{"
        + "serverName=" + getServerName()
        + ", serverDescription=" + getServerDescription()
        + ", canRemove=" + getCanRemove()
        + "}"
        + super.toString();
  }
}
