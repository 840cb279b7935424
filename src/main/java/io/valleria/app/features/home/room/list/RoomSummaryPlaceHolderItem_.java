/*
 * Represents a placeholder row in the room list. It holds optional bind, unbind and visibility
 * listeners plus one boolean flag, each set through a fluent setter that calls onMutation before
 * storing the value. addTo adds the model to an Epoxy controller and records it for debug
 * validation. The pre-bind and post-bind hooks then check that the model was not changed after it
 * was added. equals and hashCode look only at whether each listener is set and at the flag, and
 * reset puts all of these back to their defaults.
 */
package io.valleria.app.features.home.room.list;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class RoomSummaryPlaceHolderItem_ extends RoomSummaryPlaceHolderItem implements GeneratedModel<RoomSummaryPlaceHolderItem.Holder>, RoomSummaryPlaceHolderItemBuilder {
  /**
   * Called from handlePostBind after every bind; when it is null nothing is notified.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind, after the superclass unbind has run.
   */
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  // Assigned by onVisibilityChanged(listener).
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityStateChanged, before the superclass handler.
   */
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Notifies the bound listener first and only then validates, so a listener that changes the
   * model during bind fails the check with the "during the bind call" message.
   */
  @Override
  public void handlePostBind(final RoomSummaryPlaceHolderItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding and catches any change made between addTo and the bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RoomSummaryPlaceHolderItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RoomSummaryPlaceHolderItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each listener setter calls onMutation before it stores the listener, so the change passes
   * through Epoxy's mutation check. Passing null clears the listener.
   */
  @Override
  public RoomSummaryPlaceHolderItem_ onBind(OnModelBoundListener listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomSummaryPlaceHolderItem_ onUnbind(OnModelUnboundListener listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomSummaryPlaceHolderItem_ onVisibilityChanged(OnModelVisibilityChangedListener listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomSummaryPlaceHolderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs before the listener, so the listener sees the holder after the
   * model's own cleanup.
   */
  @Override
  public void unbind(RoomSummaryPlaceHolderItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Stores the flag through the superclass setter and returns this for chaining. reset sets it
   * back to false.
   */
  @Override
  public RoomSummaryPlaceHolderItem_ useSingleLineForLastEvent(boolean useSingleLineForLastEvent) {
    onMutation();
    super.setUseSingleLineForLastEvent(useSingleLineForLastEvent);
    return this;
  }

  /**
   * This getter is the value that equals, hashCode and toString read.
   */
  public boolean useSingleLineForLastEvent() {
    return super.getUseSingleLineForLastEvent();
  }

  @Override
  public RoomSummaryPlaceHolderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoomSummaryPlaceHolderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomSummaryPlaceHolderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoomSummaryPlaceHolderItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomSummaryPlaceHolderItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RoomSummaryPlaceHolderItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RoomSummaryPlaceHolderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomSummaryPlaceHolderItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RoomSummaryPlaceHolderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public RoomSummaryPlaceHolderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Registers the model with the controller, then records it for the debug validation that the
   * bind hooks later check.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The parent is not used. Each call returns a fresh empty holder.
   */
  @Override
  public RoomSummaryPlaceHolderItem.Holder createNewHolder(ViewParent parent) {
    return new RoomSummaryPlaceHolderItem.Holder();
  }

  /**
   * Clears all four listeners and sets the flag to false before the superclass reset, and returns
   * this so setters can be chained afterward.
   */
  @Override
  public RoomSummaryPlaceHolderItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setUseSingleLineForLastEvent(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RoomSummaryPlaceHolderItem_)) return false;
    if (!super.equals(o)) return false;
    RoomSummaryPlaceHolderItem_ that = (RoomSummaryPlaceHolderItem_) o;
    // Only nullness is compared, so two models holding different listener instances are still
    // equal. Replacing a lambda on its own does not make the models differ.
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
    // The flag is the only value field compared here. Other state is left to super.equals.
    if (useSingleLineForLastEvent() != that.useSingleLineForLastEvent()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 0 or 1 in its own slot.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Worked example: if the super hash is h, only the bound listener is set, and the flag is
    // true, the result is ((((31h+1)·31+0)·31+0)·31+0)·31+1, with int overflow wrapping.
    result = 31 * result + (useSingleLineForLastEvent() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the flag, followed by the superclass text. Listeners are left out.
    return "RoomSummaryPlaceHolderItem_{" +
        "useSingleLineForLastEvent=" + (useSingleLineForLastEvent()) +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
      RoomSummaryPlaceHolderItem.Holder object) {
    // The listener receives the model and holder first, then the percentages and sizes. The
    // superclass handler runs afterward in either case.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomSummaryPlaceHolderItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
