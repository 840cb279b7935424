/*
 * Supplies an Epoxy model for a form text field that has a delete action. It adds listener slots,
 * chained setters and change checks on top of FormEditTextWithDeleteItem, and it reads and writes
 * that class's fields only through super accessors. Each setter calls onMutation before it writes,
 * so Epoxy can flag edits to a model that was already given to a controller. addTo registers the
 * model for debug validation, and the pre-bind and post-bind hooks later check its state against
 * that record, which depends on equals and hashCode covering every field a setter can change.
 */
package io.valleria.app.features.form;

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

public class FormEditTextWithDeleteItem_ extends FormEditTextWithDeleteItem implements GeneratedModel<FormEditTextWithDeleteItem.Holder>, FormEditTextWithDeleteItemBuilder {
  /**
   * Each listener slot stays null until its setter runs, and a null slot means the matching hook
   * does nothing.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final FormEditTextWithDeleteItem.Holder holder, int position) {
    // The bound listener runs before the check that follows, so a listener that changes the model
    // while it is being bound is reported as a change made during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final FormEditTextWithDeleteItem.Holder holder, int position) {
    // Runs before binding and compares the model's current state with the state recorded by addTo,
    // so a setter called in between fails here when debug validation is on.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FormEditTextWithDeleteItem.Holder createNewHolder(ViewParent parent) {
    return new FormEditTextWithDeleteItem.Holder();
  }

  /**
   * Each id overload passes its arguments to the base model and returns this, so chained calls
   * keep this subclass's type.
   */
  @Override
  public FormEditTextWithDeleteItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FormEditTextWithDeleteItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FormEditTextWithDeleteItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FormEditTextWithDeleteItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormEditTextWithDeleteItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FormEditTextWithDeleteItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FormEditTextWithDeleteItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormEditTextWithDeleteItem_ onBind(OnModelBoundListener listener) {
    // onMutation comes before the write, so a model that is already added is flagged before its
    // state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditTextWithDeleteItem_ onUnbind(OnModelUnboundListener listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditTextWithDeleteItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FormEditTextWithDeleteItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the new state before the base model handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public FormEditTextWithDeleteItem_ onVisibilityChanged(OnModelVisibilityChangedListener listener) {
    // The listener is not kept.
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final FormEditTextWithDeleteItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void unbind(FormEditTextWithDeleteItem.Holder holder) {
    // Base unbinding runs first, so the listener is notified after the base model is done with the
    // holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public FormEditTextWithDeleteItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FormEditTextWithDeleteItem_ hint(String hint) {
    // Every setter follows the same order: call onMutation, write through super, then return this.
    onMutation();
    super.setHint(hint);
    return this;
  }

  /**
   * Getters only read the base field back through super.
   */
  public String hint() {
    return super.getHint();
  }

  @Override
  public FormEditTextWithDeleteItem_ value(String value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  public String value() {
    return super.getValue();
  }

  @Override
  public FormEditTextWithDeleteItem_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  public boolean enabled() {
    return super.getEnabled();
  }

  @Override
  public FormEditTextWithDeleteItem_ singleLine(boolean singleLine) {
    onMutation();
    super.setSingleLine(singleLine);
    return this;
  }

  public boolean singleLine() {
    return super.getSingleLine();
  }

  /**
   * imeOptions and maxLength are boxed, so null is a valid value, and null is also what reset
   * leaves in them.
   */
  @Override
  public FormEditTextWithDeleteItem_ imeOptions(Integer imeOptions) {
    onMutation();
    super.setImeOptions(imeOptions);
    return this;
  }

  public Integer imeOptions() {
    return super.getImeOptions();
  }

  @Override
  public FormEditTextWithDeleteItem_ maxLength(Integer maxLength) {
    onMutation();
    super.setMaxLength(maxLength);
    return this;
  }

  public Integer maxLength() {
    return super.getMaxLength();
  }

  @Override
  public FormEditTextWithDeleteItem_ onTextChange(Function1 onTextChange) {
    onMutation();
    super.setOnTextChange(onTextChange);
    return this;
  }

  public Function1 onTextChange() {
    return super.getOnTextChange();
  }

  @Override
  public FormEditTextWithDeleteItem_ onDeleteClicked(Function1 onDeleteClicked) {
    onMutation();
    super.setOnDeleteClicked(onDeleteClicked);
    return this;
  }

  public Function1 onDeleteClicked() {
    return super.getOnDeleteClicked();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first, then the model is registered for the debug checks that
    // later compare its state in the bind hooks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FormEditTextWithDeleteItem_)) return false;
    // Listeners and callbacks count only by whether they are set, so two models that differ only
    // in which lambda they hold compare equal.
    if (!super.equals(o)) return false;
    FormEditTextWithDeleteItem_ that = (FormEditTextWithDeleteItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two null hints are equal, and a null hint never equals a set one.
    if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null) {
      return false;
    }
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    // The primitive flags are compared directly.
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if (getSingleLine() != that.getSingleLine()) {
      return false;
    }
    if (getImeOptions() != null ? !getImeOptions().equals(that.getImeOptions()) : that.getImeOptions() != null) {
      return false;
    }
    if (getMaxLength() != null ? !getMaxLength().equals(that.getMaxLength()) : that.getMaxLength() != null) {
      return false;
    }
    if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) {
      return false;
    }
    if ((getOnDeleteClicked() == null) != (that.getOnDeleteClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each line multiplies the running value by 31 and adds one field's share, so a field's place
    // sets its weight. For example, switching enabled from false to true adds 31^5 = 28629151,
    // because five more multiplications follow it.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHint() != null ? getHint().hashCode() : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getSingleLine() ? 1 : 0);
    result = 31 * result + (getImeOptions() != null ? getImeOptions().hashCode() : 0);
    result = 31 * result + (getMaxLength() != null ? getMaxLength().hashCode() : 0);
    result = 31 * result + (getOnTextChange() != null ? 1 : 0);
    result = 31 * result + (getOnDeleteClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks and listeners are left out; only the data fields are printed, followed by the base
    // model's own text.
    return "FormEditTextWithDeleteItem_{" +
        "hint=" + getHint() +
        ", value=" + getValue() +
        ", enabled=" + getEnabled() +
        ", singleLine=" + getSingleLine() +
        ", imeOptions=" + getImeOptions() +
        ", maxLength=" + getMaxLength() +
        "}" + super.toString();
  }

  @Override
  public FormEditTextWithDeleteItem_ reset() {
    // Returns each field to its empty default (null or false) before the base reset, so a reused
    // instance carries nothing from its previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setHint(null);
    super.setValue(null);
    super.setEnabled(false);
    super.setSingleLine(false);
    super.setImeOptions(null);
    super.setMaxLength(null);
    super.setOnTextChange(null);
    super.setOnDeleteClicked(null);
    super.reset();
    return this;
  }

  @Override
  public FormEditTextWithDeleteItem_ show() {
    // show, show(boolean) and hide only delegate and return this, so the call can stay in a chain.
    super.show();
    return this;
  }

  @Override
  public FormEditTextWithDeleteItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormEditTextWithDeleteItem_ hide() {
    super.hide();
    return this;
  }
}
