/*
 * Epoxy model for a settings row that shows a website title, given either as a string or as a
 * resource id. It adds fluent setters that return this concrete type, optional bound, unbound and
 * visibility listeners, and value-based equals and hashCode. The title and listener setters call
 * onMutation first. Binding is bracketed by handlePreBind and handlePostBind, which check the
 * model's state against what it was when it was added to a controller, so the model must be fully
 * configured before addTo.
 */
package io.valleria.app.features.discovery;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SettingsWebsiteItem_ extends SettingsWebsiteItem
    implements GeneratedModel<SettingsWebsiteItem.Holder>,
        SettingsWebsiteItemBuilder {
  /**
   * Each listener field stays null until it is set through its fluent method. Every callback below
   * is skipped while its field is null, and reset() clears all four.
   */
  private OnModelBoundListener<SettingsWebsiteItem_, SettingsWebsiteItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SettingsWebsiteItem_, SettingsWebsiteItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SettingsWebsiteItem_, SettingsWebsiteItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SettingsWebsiteItem_, SettingsWebsiteItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public SettingsWebsiteItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a new, empty holder.
    return new SettingsWebsiteItem.Holder();
  }

  public void handlePostBind(SettingsWebsiteItem.Holder object, int position) {
    // The field is read once into a local so the null check and the call see the same listener.
    OnModelBoundListener<SettingsWebsiteItem_, SettingsWebsiteItem.Holder> epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    if (epoxyGeneratedModel != null) {
      epoxyGeneratedModel.onModelBound( this, object, position);
    }
    // This check runs after the listener, so a bound listener that mutates this model trips the
    // bind-time error for this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind(EpoxyViewHolder models, SettingsWebsiteItem.Holder object, int position) {
    // Catches changes made after addTo but before binding, using the state that
    // addWithDebugValidation recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SettingsWebsiteItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SettingsWebsiteItem_ onBind(OnModelBoundListener<SettingsWebsiteItem_, SettingsWebsiteItem.Holder> listener) {
    // onMutation rejects changes once the model has been added to a controller, so listeners must
    // be set while the model is being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsWebsiteItem_ onUnbind(OnModelUnboundListener<SettingsWebsiteItem_, SettingsWebsiteItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsWebsiteItem_ reset() {
    // This class's own state is nulled first; super.reset() then resets whatever the base classes
    // hold.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setTitleResId(null);
    super.reset();
    return this;
  }

  @Override
  public SettingsWebsiteItem_ title(String title) {
    // title and titleResId are independent: setting one does not clear the other, and both count
    // in equals and hashCode.
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public SettingsWebsiteItem_ titleResId(Integer titleResId) {
    onMutation();
    super.setTitleResId(titleResId);
    return this;
  }

  @Override
  public SettingsWebsiteItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SettingsWebsiteItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SettingsWebsiteItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SettingsWebsiteItem.Holder holder) {
    // The listener sees the new visibility values before super.onVisibilityChanged runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SettingsWebsiteItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  public Integer titleResId() {
    return super.getTitleResId();
  }

  public void unbind(SettingsWebsiteItem.Holder holder) {
    // The base unbind runs first and the unbound listener is notified afterwards, the reverse of
    // the bind order.
    super.unbind(holder);
    OnModelUnboundListener<SettingsWebsiteItem_, SettingsWebsiteItem.Holder> epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    if (epoxyGeneratedModel != null) {
      epoxyGeneratedModel.onModelUnbound( this, holder);
    }
  }

  @Override
  public SettingsWebsiteItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsWebsiteItem_, SettingsWebsiteItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public void onVisibilityStateChanged(int visibilityState,
      SettingsWebsiteItem.Holder holder) {
    OnModelVisibilityStateChangedListener<SettingsWebsiteItem_, SettingsWebsiteItem.Holder> epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (epoxyGeneratedModel != null) {
      epoxyGeneratedModel.onVisibilityStateChanged( this, holder, visibilityState);
    }
    // The listener is called before the base class handles the state change.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SettingsWebsiteItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsWebsiteItem_, SettingsWebsiteItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SettingsWebsiteItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsWebsiteItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsWebsiteItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsWebsiteItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsWebsiteItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SettingsWebsiteItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo registers the model, then addWithDebugValidation records its state so
    // handlePreBind and handlePostBind can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SettingsWebsiteItem_)) return false;
    if (!super.equals(o)) return false;
    SettingsWebsiteItem_ that = (SettingsWebsiteItem_) o;
    // Listeners are compared only by presence, not identity. Two models holding different non-null
    // bound listeners are equal, so swapping one listener for another does not on its own make the
    // model unequal.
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
    // Null-safe comparison: two null titles are equal, while a null and a non-null title are not.
    if ((getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)) {
      return false;
    }
    if ((getTitleResId() != null ? !getTitleResId().equals(that.getTitleResId()) : that.getTitleResId() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the usual multiplier of 31, and each listener adds 1 or 0 to
    // match equals. For example, with no listeners and both titles null, all six steps add 0, so
    // the result is super.hashCode() times 31 to the sixth power, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTitleResId() != null ? getTitleResId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the two title fields, then appends the base model's string; listeners are left
    // out.
    return "SettingsWebsiteItem_{"
        + "title=" + getTitle()
        + ", titleResId=" + getTitleResId()
        + "}"
        + super.toString();
  }
}
