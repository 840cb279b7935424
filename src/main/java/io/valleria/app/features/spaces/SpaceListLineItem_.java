/*
 * Extends SpaceListLineItem into an Epoxy model that holds four optional listeners. Each fluent
 * setter calls onMutation before storing its value. The bind hooks use
 * validateStateHasNotChangedSinceAdded to report edits made after the model was added. Bind and
 * visibility-state callbacks run their listener before or around the parent's own handling, and
 * unbind runs the parent first. equals and hashCode record only whether three of the listeners are
 * set.
 */
package io.valleria.app.features.spaces;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SpaceListLineItem_ extends SpaceListLineItem implements GeneratedModel<SpaceListLineItem.Holder>,
        SpaceListLineItemBuilder {
  /**
   * The listener fields stay null until their setter is called, and reset clears all four.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * The flag is passed unchanged to the SpaceListLineItem constructor.
   */
  public SpaceListLineItem_(boolean flag) {
    super(flag);
  }

  @Override
  public void addTo(ModelCollector modelCollector) {
    super.addTo(modelCollector);
    // Runs Epoxy's debug validation after the parent has added the model to the collector.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpaceListLineItem_)) {
      return false;
    }
    // The parent's state is compared first, so items that differ there are unequal whatever their
    // listeners.
    if (!super.equals(o)) {
      return false;
    }
    SpaceListLineItem_ that = (SpaceListLineItem_) o;
    // The bound, unbound and visibility-state listeners are compared by presence only. Replacing
    // one non-null listener with another therefore leaves the models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: the parent hash is h, only the bound listener is set, and the steps give
    // 31h+1, then 961h+31, then 29791h+961. The return then yields 923521h+29791, with int
    // overflow wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return 31 * result;
  }

  @Override
  public String toString() {
    // A fixed prefix followed by the parent's text.
    return "SpaceListLineItem_{}"
        + super.toString();
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    OnModelBoundListener listener = this.onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }

    // Runs after the bound listener, so an edit that the listener itself makes during bind is
    // reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffHolder, Holder holder,
      int position) {
    // Runs before binding and reports any edit made between adding the model to the controller and
    // binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // Each call returns a new Holder, and parent is not used.
    return new Holder();
  }

  @Override
  public SpaceListLineItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceListLineItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceListLineItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceListLineItem_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceListLineItem_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public SpaceListLineItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceListLineItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceListLineItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpaceListLineItem_ onBind(OnModelBoundListener onModelBoundListener_epoxyGeneratedModel) {
    // Calling onMutation before the write lets Epoxy flag a change to a model that was already
    // added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SpaceListLineItem_ onUnbind(OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SpaceListLineItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SpaceListLineItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The parent unbinds first, and the listener then receives the same holder.
    super.unbind(holder);
    OnModelUnboundListener listener = this.onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public SpaceListLineItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceListLineItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceListLineItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceListLineItem_ reset() {
    // Clears all four listeners before the parent resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // The listener gets the model, the holder and the new state before the parent handles it.
    OnModelVisibilityStateChangedListener listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    // Calls the listener with the percentages and pixel sizes unchanged, then the parent.
    OnModelVisibilityChangedListener listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }
}
