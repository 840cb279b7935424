/*
 * Wraps the empty-state space item as an Epoxy model with a fluent builder. The create and join
 * click callbacks are stored through the parent class's setters. Four optional lifecycle listeners
 * are kept here and invoked around bind, unbind and visibility events. Each property or listener
 * setter calls onMutation before changing state. equals and hashCode feed Epoxy's diffing and the
 * bind-time check that the model was not altered after being added to a controller. Listeners
 * count only by whether they are set, never by which object they are.
 */
package io.valleria.app.features.spaces;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;

public class SpaceEmptyCreateSpaceItem_ extends SpaceEmptyCreateSpaceItem implements GeneratedModel<SpaceEmptyCreateSpaceItem.Holder>, SpaceEmptyCreateSpaceItemBuilder {
  /**
   * Optional lifecycle callbacks; each stays null until its setter is called, and reset clears all
   * four.
   */
  private OnModelBoundListener<SpaceEmptyCreateSpaceItem_, SpaceEmptyCreateSpaceItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpaceEmptyCreateSpaceItem_, SpaceEmptyCreateSpaceItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpaceEmptyCreateSpaceItem_, SpaceEmptyCreateSpaceItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpaceEmptyCreateSpaceItem_, SpaceEmptyCreateSpaceItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public SpaceEmptyCreateSpaceItem_ createClickListener(Function1 createClickListener) {
    // Runs before the change so the base model can report a mutation made after the model was
    // added to a controller.
    onMutation();
    super.setCreateClickListener(createClickListener);
    return this;
  }

  @Override
  public SpaceEmptyCreateSpaceItem.Holder createNewHolder(ViewParent parent) {
    // The holder is built with no arguments; the parent view passed in is not used.
    return new SpaceEmptyCreateSpaceItem.Holder();
  }

  @Override
  public void handlePostBind(SpaceEmptyCreateSpaceItem.Holder holder, int position) {
    // Read once into a local so the null check and the call use the same reference.
    OnModelBoundListener<SpaceEmptyCreateSpaceItem_, SpaceEmptyCreateSpaceItem.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, holder, position);
    }
    // Checked after the listener runs, so a bound listener that changes the model makes the
    // current hashCode differ from the one taken at add time, and this message is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, SpaceEmptyCreateSpaceItem.Holder holder, int position) {
    // Runs before binding to catch changes made between addTo and bind, by comparing the current
    // hashCode with the value recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SpaceEmptyCreateSpaceItem_ hide() {
    // Overridden only to narrow the return type, so chained calls keep access to this class's
    // builder methods; the same holds for layout, show, spanSizeOverride and the id overloads
    // below.
    super.hide();
    return this;
  }

  @Override
  public SpaceEmptyCreateSpaceItem_ joinClickListener(Function1 joinClickListener) {
    onMutation();
    super.setJoinClickListener(joinClickListener);
    return this;
  }

  @Override
  public SpaceEmptyCreateSpaceItem_ onBind(OnModelBoundListener<SpaceEmptyCreateSpaceItem_, SpaceEmptyCreateSpaceItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SpaceEmptyCreateSpaceItem_ onUnbind(OnModelUnboundListener<SpaceEmptyCreateSpaceItem_, SpaceEmptyCreateSpaceItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SpaceEmptyCreateSpaceItem_ reset() {
    // Listener fields are cleared directly, without onMutation, since reset returns the model to
    // its empty state before reuse.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Both click listeners go back to null through the parent setters before super.reset restores
    // the base model's own fields.
    super.setCreateClickListener(null);
    super.setJoinClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public SpaceEmptyCreateSpaceItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceEmptyCreateSpaceItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceEmptyCreateSpaceItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Zero-argument getter that shares its name with the one-argument setter; it returns whatever
   * the parent currently holds, possibly null.
   */
  public Function1 createClickListener() {
    return super.getCreateClickListener();
  }

  public Function1 joinClickListener() {
    return super.getJoinClickListener();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceEmptyCreateSpaceItem.Holder holder) {
    OnModelVisibilityChangedListener<SpaceEmptyCreateSpaceItem_, SpaceEmptyCreateSpaceItem.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The user listener is told first, then the parent class's own visibility handling runs.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SpaceEmptyCreateSpaceItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(SpaceEmptyCreateSpaceItem.Holder holder) {
    // The parent's unbind finishes before the unbound listener is called with the same holder.
    super.unbind(holder);
    OnModelUnboundListener<SpaceEmptyCreateSpaceItem_, SpaceEmptyCreateSpaceItem.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public SpaceEmptyCreateSpaceItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceEmptyCreateSpaceItem_, SpaceEmptyCreateSpaceItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpaceEmptyCreateSpaceItem.Holder holder) {
    OnModelVisibilityStateChangedListener<SpaceEmptyCreateSpaceItem_, SpaceEmptyCreateSpaceItem.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    // Listener first, then the parent, matching the order used for onVisibilityChanged.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SpaceEmptyCreateSpaceItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceEmptyCreateSpaceItem_, SpaceEmptyCreateSpaceItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SpaceEmptyCreateSpaceItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceEmptyCreateSpaceItem_ id(Number... ids) {
    // Varargs form; the base model derives a single id from all the numbers given.
    super.id(ids);
    return this;
  }

  @Override
  public SpaceEmptyCreateSpaceItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceEmptyCreateSpaceItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceEmptyCreateSpaceItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpaceEmptyCreateSpaceItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base model adds itself first; addWithDebugValidation then records the model's hash so
    // validateStateHasNotChangedSinceAdded has a value to compare against at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || !(o instanceof SpaceEmptyCreateSpaceItem_)) return false;
    // Base fields such as id and layout are compared by the parent before any field of this class.
    if (!super.equals(o)) return false;
    SpaceEmptyCreateSpaceItem_ that = (SpaceEmptyCreateSpaceItem_) o;
    // Listeners compare by presence only: two models with different but non-null lambdas are
    // equal, so rebuilding the list with fresh lambdas is not treated as a change.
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
    if ((getCreateClickListener() == null) != (that.getCreateClickListener() == null)) {
      return false;
    }
    if ((getJoinClickListener() == null) != (that.getJoinClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step is result = 31 * result + flag, with int overflow wrapping. Starting from parent
    // hash h, with only the create listener set the result is h * 31^6 + 31. With only the join
    // listener set it is h * 31^6 + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCreateClickListener() != null ? 1 : 0);
    result = 31 * result + (getJoinClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the base model's text follows the empty braces, as no field of this class is printed.
    return "SpaceEmptyCreateSpaceItem_{"
        + "}"
        + super.toString();
  }
}
