/*
 * Epoxy model built on SpaceAiAgentsHeadItem that adds only lifecycle listeners and no data setter
 * of its own. Builder methods return SpaceAiAgentsHeadItem_ for chaining, and the four listener
 * setters call onMutation before storing, so a change after the model joins a controller can be
 * caught. The stored listeners are fired from unbind, handlePostBind and the two visibility
 * callbacks. equals and hashCode add to the superclass result only whether each listener is set,
 * so two headers with different listener objects compare equal.
 */
package io.valleria.app.features.spaces.manage.agents;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SpaceAiAgentsHeadItem_ extends SpaceAiAgentsHeadItem implements GeneratedModel<SpaceAiAgentsHeadItem.Holder>, SpaceAiAgentsHeadItemBuilder {
  /**
   * Non-null only after onBind; fired in handlePostBind with the bound position.
   */
  private OnModelBoundListener<SpaceAiAgentsHeadItem_, SpaceAiAgentsHeadItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceAiAgentsHeadItem_, SpaceAiAgentsHeadItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceAiAgentsHeadItem_, SpaceAiAgentsHeadItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceAiAgentsHeadItem_, SpaceAiAgentsHeadItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public SpaceAiAgentsHeadItem.Holder createNewHolder(ViewParent parent) {
    // A fresh holder per call; the parent view is not read.
    return new SpaceAiAgentsHeadItem.Holder();
  }

  @Override
  public SpaceAiAgentsHeadItem_ onBind(
      OnModelBoundListener<SpaceAiAgentsHeadItem_, SpaceAiAgentsHeadItem.Holder> listener) {
    // If the onMutation check throws, the assignment below never runs and the old listener stays.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceAiAgentsHeadItem_ onUnbind(
      OnModelUnboundListener<SpaceAiAgentsHeadItem_, SpaceAiAgentsHeadItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceAiAgentsHeadItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceAiAgentsHeadItem_, SpaceAiAgentsHeadItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceAiAgentsHeadItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceAiAgentsHeadItem_, SpaceAiAgentsHeadItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpaceAiAgentsHeadItem.Holder holder) {
    // Superclass unbind first; the listener then receives the holder after that cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SpaceAiAgentsHeadItem_ show() {
    // The visibility helpers only delegate and keep the subclass return type.
    super.show();
    return this;
  }

  @Override
  public SpaceAiAgentsHeadItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceAiAgentsHeadItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceAiAgentsHeadItem_ reset() {
    // The four listeners are cleared before super.reset, so a reused header carries no callbacks
    // from its previous binding.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SpaceAiAgentsHeadItem.Holder holder) {
    // Listener first, superclass second, the same order as in onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceAiAgentsHeadItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // All four measurements pass through unchanged, in the listener's argument order.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SpaceAiAgentsHeadItem_ id(long id) {
    // The id overloads forward unchanged; only the return type narrows.
    super.id(id);
    return this;
  }

  @Override
  public SpaceAiAgentsHeadItem_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public SpaceAiAgentsHeadItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceAiAgentsHeadItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceAiAgentsHeadItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceAiAgentsHeadItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceAiAgentsHeadItem_ layout(int layoutRes) {
    // The resource id is handed straight to the superclass.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceAiAgentsHeadItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, SpaceAiAgentsHeadItem.Holder object,
      final int position) {
    // Catches edits made after addTo but before binding; the message names that window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpaceAiAgentsHeadItem.Holder object, final int position) {
    // The bound listener runs before validation, so edits it makes to the model show up as a
    // during-bind failure.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Base add first, then debug bookkeeping, so later changes can be checked against this state.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SpaceAiAgentsHeadItem_)) return false;
    // Superclass state decides first; the listener checks below compare only nullness.
    if (!super.equals(o)) return false;
    SpaceAiAgentsHeadItem_ that = (SpaceAiAgentsHeadItem_) o;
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
    // With superclass hash h and all four listeners set, the result is 923521h + 30784 (31^4·h +
    // 31^3 + 31^2 + 31 + 1), computed in int arithmetic, so large values wrap.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces list no own fields; the superclass text is appended.
    return "SpaceAiAgentsHeadItem_{}"
        + super.toString();
  }
}
