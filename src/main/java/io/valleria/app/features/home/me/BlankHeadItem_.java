/*
 * Blank header row model for an Epoxy list. It adds to BlankHeadItem only fluent setters, four
 * optional lifecycle listeners, and equals and hashCode over which listeners are set. Each
 * listener setter calls onMutation first. addTo records the model's hashCode and handlePreBind and
 * handlePostBind compare against it, so listeners must be attached before the model is added.
 * reset clears the listeners before handing over to the base reset.
 */
package io.valleria.app.features.home.me;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! */
public class BlankHeadItem_ extends BlankHeadItem
    implements GeneratedModel<BlankHeadItem.Holder>, BlankHeadItemBuilder
{
/**
 * Each null means no callback; equality and hashing consider only whether a listener is present,
 * never which instance it is.
 */
private OnModelBoundListener<BlankHeadItem_, BlankHeadItem.Holder> onModelBoundListener_epoxyGeneratedModel;
private OnModelUnboundListener<BlankHeadItem_, BlankHeadItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
private OnModelVisibilityStateChangedListener<BlankHeadItem_, BlankHeadItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
private OnModelVisibilityChangedListener<BlankHeadItem_, BlankHeadItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public BlankHeadItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not passed on; each holder comes from the no-argument BlankHeadItem.Holder
    // constructor.
    return new BlankHeadItem.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BlankHeadItem.Holder object, final int position) {
      // Reports this message if the hashCode has moved since addTo, which here can come only from
      // a listener being attached or removed, or from a change to the base model.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BlankHeadItem.Holder object, int position) {
    // The listener runs ahead of the second check, so one that alters the model is reported as a
    // change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlankHeadItem_ onBind(
      OnModelBoundListener<BlankHeadItem_, BlankHeadItem.Holder> listener) {
    // onMutation precedes the assignment, so a change to a model already in a controller is
    // flagged before the listener field moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final BlankHeadItem.Holder object) {
    // Base unbind first, then the listener, so the listener sees the holder after the base
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BlankHeadItem_ onUnbind(
      OnModelUnboundListener<BlankHeadItem_, BlankHeadItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final BlankHeadItem.Holder object) {
    // Listener first, then the base handling, the opposite of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlankHeadItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlankHeadItem_, BlankHeadItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final BlankHeadItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlankHeadItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlankHeadItem_, BlankHeadItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model, then stores its current hashCode for the bind checks, so every listener must
    // be set before this call.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public BlankHeadItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlankHeadItem_ id(Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public BlankHeadItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlankHeadItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlankHeadItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BlankHeadItem_ id(CharSequence key, CharSequence... idParams) {
    super.id(key, idParams);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // With no data fields, two header models are equal when the base model matches and the same
    // four listener slots are filled or empty.
    if (this == o) {
      return true;
    }
    if (!(o instanceof BlankHeadItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BlankHeadItem_ that = (BlankHeadItem_) o;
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
    // Each listener adds 1 or 0. With base hash h and no listeners, the result is h times 923521,
    // which is 31 to the fourth. With only the bound listener set, it is h times 923521 plus
    // 29791, since that 1 is multiplied by 31 three more times. Int overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no fields to list, so only the empty braces precede the base model's text.
    return "BlankHeadItem_{" +
        "}" + super.toString();
  }

  @Override
  public BlankHeadItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BlankHeadItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BlankHeadItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlankHeadItem_ reset() {
    // Clears the listeners directly, skipping onMutation, before the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public BlankHeadItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlankHeadItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
