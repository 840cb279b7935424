/*
 * Extends the SpaceBetaHeaderItem row model, which adds no properties here, with chainable Epoxy
 * setters for id, layout, span size and the four lifecycle listeners, each returning this. The
 * listener setters call onMutation before storing anything. addTo records the model's state, and
 * handlePreBind and handlePostBind check later edits against that record. Equality and hashing add
 * only whether each listener is set on top of the superclass result, and reset clears the
 * listeners before the superclass reset.
 */
package io.valleria.app.features.spaces;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SpaceBetaHeaderItem_ extends SpaceBetaHeaderItem implements GeneratedModel<SpaceBetaHeaderItem.Holder>, SpaceBetaHeaderItemBuilder {
  /**
   * Fired from handlePostBind with the bound holder and its adapter position; null skips it.
   */
  private OnModelBoundListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Fired from unbind once the superclass has finished unbinding the holder.
   */
  private OnModelUnboundListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  // Set through onVisibilityChanged and called when the row's visibility changes.
  private OnModelVisibilityChangedListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Set by onVisibilityStateChanged(listener) and called ahead of the superclass visibility-state
   * hook.
   */
  private OnModelVisibilityStateChangedListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final Holder object, int position) {
    // Calling the listener before validation means a listener that changes this model during bind
    // fails with the during-bind message, not a later one.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Compares against the state captured in addTo, so any edit between adding and binding is
    // caught before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public SpaceBetaHeaderItem_ onBind(OnModelBoundListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> listener) {
    // The mutation check runs first, so a rejected change leaves the stored listener as it was.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ onUnbind(OnModelUnboundListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceBetaHeaderItem_, SpaceBetaHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener sees the new state before the superclass does, matching the order in
   * onVisibilityChanged below.
   */
  public void onVisibilityStateChanged(int visibilityState, SpaceBetaHeaderItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceBetaHeaderItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(SpaceBetaHeaderItem.Holder object) {
    // Unlike the visibility hooks, the superclass runs first here and the unbound listener is
    // notified last.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceBetaHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * The callback is handed straight to the superclass; no mutation check happens in this class.
   */
  @Override
  public SpaceBetaHeaderItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceBetaHeaderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registration happens first, then the state snapshot that both bind hooks later validate
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public SpaceBetaHeaderItem_ reset() {
    // The listeners are cleared here because the superclass reset knows nothing of them; this
    // header has no other fields to restore.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SpaceBetaHeaderItem_)) return false;
    if (!super.equals(o)) return false;
    SpaceBetaHeaderItem_ that = (SpaceBetaHeaderItem_) o;
    // Only the presence of each listener counts, so two headers with different non-null listeners
    // compare equal and do not trigger a rebind in Epoxy's diff.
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
    // Each listener contributes 1 when set and 0 otherwise. With super.hashCode() of 2 and only
    // the bound listener set, the result is 2*31^4 + 31^3 = 1876833.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because the header adds no printable properties; the superclass
    // description follows.
    return "SpaceBetaHeaderItem_{" +
        "}" +
        super.toString();
  }
}
