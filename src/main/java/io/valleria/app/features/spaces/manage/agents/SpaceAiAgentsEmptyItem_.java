/*
 * Epoxy model layered on SpaceAiAgentsEmptyItem that adds four optional lifecycle listeners to the
 * superclass's single Function1 callback. Every builder method returns SpaceAiAgentsEmptyItem_ so
 * calls chain, and the setters that change state call onMutation first, which lets Epoxy flag
 * edits made after the model was added to a controller. The stored listeners are fired from
 * unbind, handlePostBind and the two visibility callbacks, in the orders noted below. equals and
 * hashCode add to the superclass result only whether each listener and the Function1 are set,
 * never which object they hold.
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

import kotlin.jvm.functions.Function1;

public class SpaceAiAgentsEmptyItem_ extends SpaceAiAgentsEmptyItem implements GeneratedModel<SpaceAiAgentsEmptyItem.Holder>, SpaceAiAgentsEmptyItemBuilder {
  /**
   * Fired from handlePostBind once the holder is bound; null means no callback, and the three
   * listener fields below follow the same null-means-none rule.
   */
  private OnModelBoundListener<SpaceAiAgentsEmptyItem_, SpaceAiAgentsEmptyItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceAiAgentsEmptyItem_, SpaceAiAgentsEmptyItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceAiAgentsEmptyItem_, SpaceAiAgentsEmptyItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceAiAgentsEmptyItem_, SpaceAiAgentsEmptyItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public SpaceAiAgentsEmptyItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not read; each call returns a fresh, empty holder.
    return new SpaceAiAgentsEmptyItem.Holder();
  }

  @Override
  public SpaceAiAgentsEmptyItem_ onBind(
      OnModelBoundListener<SpaceAiAgentsEmptyItem_, SpaceAiAgentsEmptyItem.Holder> listener) {
    // onMutation runs before the assignment, so if its check throws, the field keeps its old
    // value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceAiAgentsEmptyItem_ onUnbind(
      OnModelUnboundListener<SpaceAiAgentsEmptyItem_, SpaceAiAgentsEmptyItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceAiAgentsEmptyItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceAiAgentsEmptyItem_, SpaceAiAgentsEmptyItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceAiAgentsEmptyItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceAiAgentsEmptyItem_, SpaceAiAgentsEmptyItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpaceAiAgentsEmptyItem.Holder holder) {
    // Base cleanup runs first, then the unbound listener receives the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SpaceAiAgentsEmptyItem_ listener(Function1 listener) {
    // Same mutation check as the listener setters; the callback itself is stored in the superclass
    // and read back through getListener.
    onMutation();
    super.setListener(listener);
    return this;
  }

  /**
   * Read-only, so no onMutation; returns whatever setListener last stored, which is null after
   * reset.
   */
  public Function1 listener() {
    return super.getListener();
  }

  @Override
  public SpaceAiAgentsEmptyItem_ show() {
    // show, show(boolean) and hide only delegate and narrow the return type, so chained calls keep
    // SpaceAiAgentsEmptyItem_.
    super.show();
    return this;
  }

  @Override
  public SpaceAiAgentsEmptyItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceAiAgentsEmptyItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceAiAgentsEmptyItem_ reset() {
    // Clears every callback, including the Function1 held by the superclass, before super.reset,
    // so a reused model carries none of its earlier callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SpaceAiAgentsEmptyItem.Holder holder) {
    // The listener sees the new visibility state before the superclass handles it;
    // onVisibilityChanged below keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceAiAgentsEmptyItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SpaceAiAgentsEmptyItem_ id(long id) {
    // Each id overload forwards unchanged and only narrows the return type; ids must stay stable
    // and unique among a controller's models for Epoxy to diff rows.
    super.id(id);
    return this;
  }

  @Override
  public SpaceAiAgentsEmptyItem_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public SpaceAiAgentsEmptyItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceAiAgentsEmptyItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceAiAgentsEmptyItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceAiAgentsEmptyItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceAiAgentsEmptyItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceAiAgentsEmptyItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, SpaceAiAgentsEmptyItem.Holder object,
      final int position) {
    // Epoxy compares the model with the state recorded when it was added; the message names the
    // window in which the change happened.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpaceAiAgentsEmptyItem.Holder object, final int position) {
    // The bound listener runs before the check, so a listener that edits this model makes the
    // check below fail with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base add happens first, then debug validation records the state that later checks
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SpaceAiAgentsEmptyItem_)) return false;
    // Superclass fields decide first; the checks below treat each listener only as set or unset.
    if (!super.equals(o)) return false;
    SpaceAiAgentsEmptyItem_ that = (SpaceAiAgentsEmptyItem_) o;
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
    // Only the nullness of the Function1 is compared, so replacing one non-null callback with
    // another leaves the models equal and Epoxy sees no change.
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds 1 or 0; with a superclass hash of 0 and only the bound
    // listener set, the result goes 1, 31, 961, 29791, 923521.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The empty braces list no fields of this class; the superclass text follows.
    return "SpaceAiAgentsEmptyItem_{}"
        + super.toString();
  }
}
