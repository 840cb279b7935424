/*
 * Epoxy model for a labelled group box, built on FormGroupBox and bound to a ModelGroupHolder. It
 * adds chainable setters for the label and for optional bind, unbind and visibility-state
 * listeners. Each of these setters calls onMutation before storing its value, while the id,
 * layout, span, view-state and show/hide calls forward to the base model and return this. addTo
 * registers the model with debug validation, and the pre- and post-bind hooks recheck its state
 * using the hashCode defined here. equals and hashCode compare the label by value and listeners by
 * presence only.
 */
package io.valleria.app.features.form;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class FormGroupBox_ extends FormGroupBox implements GeneratedModel<ModelGroupHolder>, FormGroupBoxBuilder {
  private OnModelBoundListener<FormGroupBox_, ModelGroupHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FormGroupBox_, ModelGroupHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FormGroupBox_, ModelGroupHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FormGroupBox_, ModelGroupHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void onVisibilityStateChanged(int visibilityState, ModelGroupHolder holder) {
    OnModelVisibilityStateChangedListener<FormGroupBox_, ModelGroupHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder); 
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: labels "A" and "B" give different hashes. The same label with a different
    // bound listener object gives the same hash, because listeners add only 1 or 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FormGroupBox_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FormGroupBox_ that = (FormGroupBox_) o;
    // A listener counts only as set or unset, so swapping one listener instance for another leaves
    // the two models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The label comparison handles null: two null labels are equal, while a null and a non-null
    // label are not.
    if (getLabel() == null ? that.getLabel() != null : !getLabel().equals(that.getLabel())) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "FormGroupBox_{" +
        "label=" + getLabel() +
        "}" + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo adds the model to the controller, then addWithDebugValidation records its
    // state for the later validate calls.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final ModelGroupHolder object, int position) {
    // Runs after the group's views are bound. The validation that follows fails if bind or this
    // listener changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final ModelGroupHolder object, int position) {
    // Checks that nothing changed the model between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FormGroupBox_ onBind(
      OnModelBoundListener<FormGroupBox_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormGroupBox_ onUnbind(
      OnModelUnboundListener<FormGroupBox_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormGroupBox_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormGroupBox_, ModelGroupHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormGroupBox_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FormGroupBox_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FormGroupBox_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FormGroupBox_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FormGroupBox_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormGroupBox_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FormGroupBox_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FormGroupBox_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormGroupBox_ reset() {
    // Clears all three listeners and the label, then lets the base model reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setLabel(null);
    super.reset();
    return this;
  }

  @Override
  public FormGroupBox_ shouldSaveViewState(boolean shouldSaveViewState) {
    super.shouldSaveViewState(shouldSaveViewState);
    return this;
  }

  @Override
  public void unbind(ModelGroupHolder object) {
    // The base unbind runs before the unbind listener is told, and the listener receives this
    // model and the group holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FormGroupBox_ show() {
    super.show();
    return this;
  }

  @Override
  public FormGroupBox_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormGroupBox_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FormGroupBox_ label(String label) {
    // onMutation runs before the label is stored, so changing the label after the model has been
    // added to a controller can be flagged.
    onMutation();
    super.setLabel(label);
    return this;
  }

  /**
   * Reads the label without calling onMutation.
   */
  public String label() {
    return super.getLabel();
  }

  @Override
  public FormGroupBox_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormGroupBox_, ModelGroupHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewVisibleHeight, int totalViewVisibleWidth, ModelGroupHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, object);
  }
}
