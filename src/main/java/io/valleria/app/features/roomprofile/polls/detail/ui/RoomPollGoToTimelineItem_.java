/*
 * Wraps the poll "go to timeline" list item in a chainable builder. Each setter calls onMutation
 * before changing a field, stores the value, and returns this so calls can be chained. The model
 * keeps optional bound, unbound and visibility listeners and calls them from the matching
 * lifecycle hooks. handlePreBind and handlePostBind check that the model has not changed since
 * addTo recorded its state. equals and hashCode look only at whether listeners are present, so
 * swapping one lambda for another does not by itself make the model compare as changed.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public class RoomPollGoToTimelineItem_ extends RoomPollGoToTimelineItem implements GeneratedModel<RoomPollGoToTimelineItem.Holder>, RoomPollGoToTimelineItemBuilder {
  /**
   * Called from handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<RoomPollGoToTimelineItem_, RoomPollGoToTimelineItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base class has finished unbinding; null means no callback.
   */
  private OnModelUnboundListener<RoomPollGoToTimelineItem_, RoomPollGoToTimelineItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  // Stored by onVisibilityChanged(listener) and notified on visibility changes.
  private OnModelVisibilityChangedListener<RoomPollGoToTimelineItem_, RoomPollGoToTimelineItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityStateChanged before the base class handles the new state.
   */
  private OnModelVisibilityStateChangedListener<RoomPollGoToTimelineItem_, RoomPollGoToTimelineItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public RoomPollGoToTimelineItem_ clickListener(Function1 clickListener) {
    // Records the change first so Epoxy's validation can report a click listener set after the
    // model was added to a controller.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public RoomPollGoToTimelineItem.Holder createNewHolder(ViewParent parent) {
    // The holder is built empty; Epoxy fills in its views later when it binds the item.
    return new RoomPollGoToTimelineItem.Holder();
  }

  @Override
  public void handlePostBind(RoomPollGoToTimelineItem.Holder object, int position) {
    OnModelBoundListener<RoomPollGoToTimelineItem_, RoomPollGoToTimelineItem.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    // Runs after the listener, so a bound listener that changes the model during bind raises this
    // error.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RoomPollGoToTimelineItem.Holder object,
      int position) {
    // Catches changes made between addTo and bind, such as a setter called on a model that is
    // already in a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RoomPollGoToTimelineItem_ hide() {
    // Overridden only to narrow the return type so chained calls keep this model type.
    super.hide();
    return this;
  }

  @Override
  public RoomPollGoToTimelineItem_ onBind(
      OnModelBoundListener<RoomPollGoToTimelineItem_, RoomPollGoToTimelineItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomPollGoToTimelineItem_ onUnbind(
      OnModelUnboundListener<RoomPollGoToTimelineItem_, RoomPollGoToTimelineItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomPollGoToTimelineItem_ reset() {
    // Clears all four listeners and the click listener before the base reset, leaving the model in
    // its fresh state for reuse.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public RoomPollGoToTimelineItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomPollGoToTimelineItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomPollGoToTimelineItem_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    // Narrows the return type for chaining; the span callback itself is kept by the base class.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Reads the value set by clickListener(Function1); it is null after reset.
   */
  public Function1 clickListener() {
    return super.getClickListener();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomPollGoToTimelineItem.Holder object) {
    // The listener sees the visibility change before the base class handles it.
    OnModelVisibilityChangedListener<RoomPollGoToTimelineItem_, RoomPollGoToTimelineItem.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RoomPollGoToTimelineItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(RoomPollGoToTimelineItem.Holder holder) {
    // The base unbind runs first, so the unbound listener receives a holder the base class has
    // already released.
    super.unbind(holder);
    OnModelUnboundListener<RoomPollGoToTimelineItem_, RoomPollGoToTimelineItem.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public RoomPollGoToTimelineItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomPollGoToTimelineItem_, RoomPollGoToTimelineItem.Holder> listener) {
    onMutation();
    // Stored through onMutation like the other setters, so setting it after addTo is also reported
    // by validation.
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomPollGoToTimelineItem.Holder object)
      {
    OnModelVisibilityStateChangedListener<RoomPollGoToTimelineItem_, RoomPollGoToTimelineItem.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RoomPollGoToTimelineItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomPollGoToTimelineItem_, RoomPollGoToTimelineItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomPollGoToTimelineItem_ id(long id) {
    // All id overloads pass to the base class and only narrow the return type.
    super.id(id);
    return this;
  }

  @Override
  public RoomPollGoToTimelineItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomPollGoToTimelineItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomPollGoToTimelineItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomPollGoToTimelineItem_ id(CharSequence id1, CharSequence... ids2) {
    super.id(id1, ids2);
    return this;
  }

  @Override
  public RoomPollGoToTimelineItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's current state so handlePreBind and handlePostBind can later detect
    // changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RoomPollGoToTimelineItem_)) {
      return false;
    }
    // The base comparison runs first; the checks below add only whether each listener is null.
    if (!super.equals(o)) {
      return false;
    }
    RoomPollGoToTimelineItem_ that = (RoomPollGoToTimelineItem_) o;
    // Presence alone is compared: two models with different non-null bound listeners are equal,
    // while one with a listener and one without differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The click listener follows the same rule, so replacing one click lambda with another counts
    // as no change.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each flag adds 1 when set; for example, a set bound listener alone makes the second step 31
    // * base + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + ((0) != 0 ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own and appends the base class's text after the braces.
    return "RoomPollGoToTimelineItem_{"
        + "}"
        + super.toString();
  }
}
