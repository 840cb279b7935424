/*
 * Describes one switch row for an Epoxy list. Callers set the checked state and change listener
 * through the chainable builder methods, then add the model to an EpoxyController. Each setter
 * calls onMutation first so Epoxy can flag edits made after adding, and addTo together with the
 * pre- and post-bind checks compares the state recorded at add time with the state at bind time.
 * Optional bound, unbound and visibility listeners are called around the base class's own bind,
 * unbind and visibility handling, and equals and hashCode give Epoxy's diffing a value-based view
 * of the row.
 */
package app.fontscale;

import android.view.ViewParent;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Adds Epoxy listener hooks, add-time state validation and value-based equality on top of
 * SwitchModelBase, whose inherited setters and getters hold the checked flag and the check change
 * listener.
 */
public class FontScaleSystemSettingsItem extends SwitchModelBase implements GeneratedModel<SwitchModelBase.Holder>, FontScaleCheckItemBuilder {
  /**
   * Called after each bind with the model, holder and adapter position; only whether it is set,
   * not which listener it is, counts in equals and hashCode.
   */
  public OnModelBoundListener<FontScaleSystemSettingsItem, Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after the base unbind has run; like the other listeners it affects equality only by
   * being non-null.
   */
  public OnModelUnboundListener<FontScaleSystemSettingsItem, Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Told of each visibility state change before the base class handles it.
   */
  public OnModelVisibilityStateChangedListener<FontScaleSystemSettingsItem, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public FontScaleSystemSettingsItem() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add and records the model's state, so the later
    // validateStateHasNotChangedSinceAdded calls can detect any change made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public FontScaleSystemSettingsItem checkChangeListener(CompoundButton.OnCheckedChangeListener checkChangeListener) {
    // Must come before the setter so Epoxy can reject a change to a model that is already added to
    // a controller.
    onMutation();
    super.setCheckChangeListener(checkChangeListener);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored; each call returns a fresh holder.
    return new Holder();
  }

  @SuppressWarnings({"unchecked", "rawtypes", "RedundantSuppression"})
  @Override
  public void handlePostBind(Holder holder, int position) {
    // The bound listener runs before the check below, so a listener that changes the model during
    // bind is reported as a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @SuppressWarnings({"unchecked", "rawtypes", "RedundantSuppression"})
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, Holder holder, int position) {
    // Fails before binding if anything was set on the model after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FontScaleSystemSettingsItem hide() {
    super.hide();
    return this;
  }

  @Override
  public FontScaleSystemSettingsItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FontScaleSystemSettingsItem)) {
      return false;
    }
    // The superclass comparison covers the fields it owns; the checks below add only this class's
    // own state.
    if (!super.equals(o)) {
      return false;
    }
    FontScaleSystemSettingsItem that = (FontScaleSystemSettingsItem) o;
    // Listeners are compared only by whether they are set, so swapping one non-null listener for
    // another leaves the models equal and Epoxy's diff will not rebind for that change alone.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (isChecked() != that.isChecked()) {
      return false;
    }
    // Same presence-only rule for the check change listener: two different non-null listeners
    // count as equal.
    if ((getCheckChangeListener() == null) != (that.getCheckChangeListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public FontScaleSystemSettingsItem id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FontScaleSystemSettingsItem id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FontScaleSystemSettingsItem id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The running value is multiplied by 31 twice here; for example, with a base hash of 1, no
    // listeners and the switch checked, result goes 1, 31, 961, 29791, then 961 times 29791 plus 1
    // gives 28629152, and the last step with no change listener gives 887503712.
    result = 31 * 31 * result + (isChecked() ? 1 : 0);
    result = 31 * result + (getCheckChangeListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public FontScaleSystemSettingsItem id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FontScaleSystemSettingsItem id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FontScaleSystemSettingsItem layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, holder);
  }

  @SuppressWarnings({"unchecked", "rawtypes", "RedundantSuppression"})
  @Override
  public void onVisibilityStateChanged(int newState, Holder holder) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, newState);
    }
    super.onVisibilityStateChanged(newState, holder);
  }

  @Override
  public FontScaleSystemSettingsItem reset() {
    // Clears the listeners and the switch state first, then lets the base reset clear its own
    // fields, so a reused model carries nothing over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setChecked(false);
    super.setCheckChangeListener(null);
    super.reset();
    return this;
  }

  @Override
  public FontScaleSystemSettingsItem show() {
    super.show();
    return this;
  }

  @Override
  public FontScaleSystemSettingsItem show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FontScaleSystemSettingsItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @SuppressWarnings({"unchecked", "rawtypes", "RedundantSuppression"})
  @Override
  public void unbind(Holder holder) {
    // Base unbinding runs first, so the listener is told only after the superclass's unbind logic
    // has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public FontScaleSystemSettingsItem selected(boolean checked) {
    onMutation();
    // The builder's selected flag maps straight onto the inherited checked state.
    super.setChecked(checked);
    return this;
  }

  @Override
  public String toString() {
    // Reports the checked state under the key useSystemSettings and appends the base model's own
    // string.
    return "FontScaleUseSystemSettingsItem_{"
        + "useSystemSettings=" + isChecked()
        + ", checkChangeListener=" + getCheckChangeListener()
        + "}"
        + super.toString();
  }
}
