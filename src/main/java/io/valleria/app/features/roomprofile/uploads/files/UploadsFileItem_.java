/*
 * Epoxy model for one row in a room's uploaded files list, extending UploadsFileItem with builder
 * setters, listener callbacks and change validation. Every data and listener setter calls
 * onMutation() before it changes state. addTo records the model's state when it joins a
 * controller, and the pre-bind and post-bind hooks check that state against the record, so changes
 * made after adding or during bind are reported. equals and hashCode cover title, subtitle and
 * listener in full, but only note whether each Epoxy callback listener is set. Binding flows
 * through handlePreBind, the base bind, then handlePostBind.
 */
package io.valleria.app.features.roomprofile.uploads.files;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class UploadsFileItem_ extends UploadsFileItem implements GeneratedModel<UploadsFileItem.Holder>, UploadsFileItemBuilder {
  /**
   * Callback listeners set through the builder; equals and hashCode look only at whether each is
   * null, not at which listener it is.
   */
  private OnModelBoundListener<UploadsFileItem_, UploadsFileItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UploadsFileItem_, UploadsFileItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<UploadsFileItem_, UploadsFileItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UploadsFileItem_, UploadsFileItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public UploadsFileItem_() {
    super();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, UploadsFileItem.Holder object, int position) {
    // Runs before the base bind and compares the current state with the state recorded in addTo,
    // so a setter called after adding is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final UploadsFileItem.Holder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model during bind
    // is reported by the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(UploadsFileItem.Holder holder) {
    // The base unbind runs first; the unbound listener sees the holder after it has been released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public UploadsFileItem_ onBind(
      OnModelBoundListener<UploadsFileItem_, UploadsFileItem.Holder> onModelBoundListener) {
    // onMutation() comes before the assignment, so Epoxy can flag the change if the model was
    // already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public UploadsFileItem_ onUnbind(
      OnModelUnboundListener<UploadsFileItem_, UploadsFileItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UploadsFileItem.Holder object) {
    // The external listener is told first, then the base class handles the same change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UploadsFileItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UploadsFileItem_, UploadsFileItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public UploadsFileItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UploadsFileItem_, UploadsFileItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UploadsFileItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UploadsFileItem_ title(String title) {
    // Title, subtitle and listener each follow the same pattern of onMutation() followed by the
    // base setter.
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * This no-argument overload reads the value; the overload that takes a String sets it.
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public UploadsFileItem_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  public UploadsFileItem_ listener(UploadsFileItem.Listener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public UploadsFileItem.Listener listener() {
    return super.getListener();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, then addWithDebugValidation records the state that the pre-bind
    // and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public UploadsFileItem.Holder createNewHolder(ViewParent parent) {
    // The holder is built without using the parent; its views are attached later by the base
    // class.
    return new UploadsFileItem.Holder();
  }

  @Override
  public UploadsFileItem_ reset() {
    // Clears every generated listener and the three data fields before the base reset, so a reused
    // model starts empty and returns itself for chaining.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setSubtitle(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public UploadsFileItem_ hide() {
    // These overrides only narrow the return type to UploadsFileItem_, so chained calls keep the
    // subclass's setters.
    super.hide();
    return this;
  }

  @Override
  public UploadsFileItem_ show() {
    super.show();
    return this;
  }

  @Override
  public UploadsFileItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UploadsFileItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UploadsFileItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public UploadsFileItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UploadsFileItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UploadsFileItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UploadsFileItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UploadsFileItem_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public UploadsFileItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public String toString() {
    // Prints the three data fields, followed by the base model's own text.
    return "UploadsFileItem_{"
        + "title=" + getTitle()
        + ", subtitle=" + getSubtitle()
        + ", listener=" + getListener()
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UploadsFileItem_)) return false;
    if (!super.equals(o)) return false;

    UploadsFileItem_ that = (UploadsFileItem_) o;
    // Listeners count as equal when both are set or both are null; for example, two models with
    // different non-null onBind lambdas still pass this check.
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
    // Null-safe comparison: two null titles match, while a null title and a non-null one do not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    // The listener is compared with equals(), so a new listener instance on every rebuild makes
    // the models differ unless that listener type overrides equals().
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals(): each callback listener adds only 1 or 0, so with r as the running value, a
    // set onBind gives 31 * r + 1 whichever listener it is.
    result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelVisibilityChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
    // The data fields hash with the same null handling as equals(), giving 0 for null, so equal
    // models always hash alike.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    return result;
  }
}
