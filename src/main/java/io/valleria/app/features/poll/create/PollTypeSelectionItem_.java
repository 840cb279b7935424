/*
 * Concrete list model for the poll-type selection row, built on PollTypeSelectionItem. Its fluent
 * setters call onMutation before changing state, so the list controller can catch changes made
 * after the model was added. Bind, unbind and visibility events reach the optional listeners
 * stored here as well as the base class. equals and hashCode count the poll type by value but
 * listeners only by whether they are set, and that decides when two models count as the same
 * content.
 */
package io.valleria.app.features.poll.create;

import android.view.ViewParent;
import android.widget.RadioGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.valleria.chat.api.session.room.model.message.PollType;

public class PollTypeSelectionItem_ extends PollTypeSelectionItem implements GeneratedModel<PollTypeSelectionItem.Holder>, PollTypeSelectionItemBuilder {
  /**
   * One optional callback slot per event; each setter replaces the previous listener, and null
   * means no callback.
   */
  private OnModelBoundListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PollTypeSelectionItem_, PollTypeSelectionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PollTypeSelectionItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder holder,
      final int position) {
    // Before binding, checks that the model's state still matches what was recorded when it was
    // added to the controller, and uses this message if it does not.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder holder, final int position) {
    // The bound listener runs first; the check afterwards catches a bind step or listener that
    // changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs first, so the listener sees the holder after the item's own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Register a listener that will trigger an action after this model is bound.<br>
   * <br>
   * <b>Note: Every time this method is called any existing listener will be replaced, allowing
   * only one listener to be set per model.</b>
   */
  public PollTypeSelectionItem_ onBind(
      OnModelBoundListener<PollTypeSelectionItem_, Holder> listener) {
    // onMutation comes before the assignment so that a model already added to a controller is
    // flagged as changed instead of being altered silently.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will trigger an action when this view is unbound.<br>
   * <br>
   * <b>Note: Every time this method is called any existing listener will be replaced, allowing
   * only one listener to be set per model.</b>
   */
  public PollTypeSelectionItem_ onUnbind(
      OnModelUnboundListener<PollTypeSelectionItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will trigger an action when the visibility state for this model
   * changes<br>
   * <br>
   * <b>Note: Every time this method is called any existing listener will be replaced, allowing
   * only one listener to be set per model.</b>
   */
  public PollTypeSelectionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PollTypeSelectionItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Replaces any earlier visibility listener; only one is kept per model.
   */
  public PollTypeSelectionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PollTypeSelectionItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PollTypeSelectionItem.Holder holder) {
    // The listener gets the model, holder, percentages and pixel sizes first, and the base class
    // then handles the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PollTypeSelectionItem.Holder holder) {
    // Same order as above: the listener first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public PollTypeSelectionItem_ reset() {
    // Clears the bound, unbound and visibility-state listeners and both properties, then lets the
    // base class reset its own state. The properties are set through super directly, so no
    // onMutation is triggered.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setPollType(null);
    super.setPollTypeChangedListener(null);
    super.reset();
    return this;
  }

  @Override
  public PollTypeSelectionItem.Holder createNewHolder(ViewParent parent) {
    // Each call builds a new Holder; the parent view is not used.
    return new PollTypeSelectionItem.Holder();
  }

  @Override
  public PollTypeSelectionItem_ hide() {
    // This and the following show, span, layout and id overrides only narrow the return type to
    // PollTypeSelectionItem_, so chained calls keep the concrete model.
    super.hide();
    return this;
  }

  @Override
  public PollTypeSelectionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PollTypeSelectionItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PollTypeSelectionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PollTypeSelectionItem_ layout(int res) {
    super.layout(res);
    return this;
  }

  @Override
  public PollTypeSelectionItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PollTypeSelectionItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public PollTypeSelectionItem_ id(CharSequence key, CharSequence... other) {
    super.id(key, other);
    return this;
  }

  @Override
  public PollTypeSelectionItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PollTypeSelectionItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PollTypeSelectionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base class adds the model, addWithDebugValidation records it so the checks in the
    // bind hooks can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Set the value for {@code pollType}
   *
   */
  public PollTypeSelectionItem_ pollType(PollType value) {
    // Marks the model as mutated before storing the type. Null is accepted, and it is the value
    // reset stores.
    onMutation();
    super.setPollType(value);
    return this;
  }

  /**
   * The current value associated with {@code pollType}
   *
   */
  public PollType pollType() {
    return super.getPollType();
  }

  /**
   * Set the value for {@code pollTypeChangedListener}
   *
   */
  public PollTypeSelectionItem_ pollTypeChangedListener(RadioGroup.OnCheckedChangeListener value) {
    // Follows the same mutation rule as pollType; equals and hashCode look only at whether this
    // listener is set.
    onMutation();
    super.setPollTypeChangedListener(value);
    return this;
  }

  /**
   * The current value associated with {@code pollTypeChangedListener}
   *
   */
  public RadioGroup.OnCheckedChangeListener pollTypeChangedListener() {
    return super.getPollTypeChangedListener();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any object of another class is unequal, whatever its base fields.
    if(!(o instanceof PollTypeSelectionItem_)) {
      return false;
    }
    if(!super.equals(o)) {
      return false;
    }
    PollTypeSelectionItem_ that = (PollTypeSelectionItem_) o;
    // Listeners are compared only by whether they are set, so two models with different non-null
    // bound listeners still count as equal, and swapping one callback for another does not make
    // the model differ.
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
    // The poll type is the only field compared by value; two nulls match, but null against a type
    // does not.
    if (getPollType() != null ? !getPollType().equals(that.getPollType()) : that.getPollType() != null) {
      return false;
    }
    if ((getPollTypeChangedListener() == null) != (that.getPollTypeChangedListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: start from the base hash h, then take one 31-times step per field, adding 1
    // or 0 for each listener's presence and the poll type's own hash. For example, with only the
    // bound listener set and no poll type, the first step gives 31*h+1, and every later step
    // multiplies by 31 and adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getPollType() != null ? getPollType().hashCode() : 0);
    result = 31 * result + (getPollTypeChangedListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the poll type and the listener, then appends the base class's description.
    return "PollTypeSelectionItem_{"
        + "pollType=" + getPollType()
        + ", pollTypeChangedListener=" + getPollTypeChangedListener()
        + "}"
        + super.toString();
  }
}
