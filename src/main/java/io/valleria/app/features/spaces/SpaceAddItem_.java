/*
 * Extends the SpaceAddItem row model with chainable setters for its showTips flag, its click
 * listener and the standard Epoxy id, layout, span and visibility options, each returning this so
 * an EpoxyController can build the row in one expression. Setters that change this class's state
 * call onMutation first, so Epoxy can refuse edits once the model belongs to a controller. addTo
 * records the model's state, and handlePreBind and handlePostBind later compare the model against
 * that record. For that reason equals and hashCode must cover every field. The four lifecycle
 * listener fields fire around bind, unbind and visibility callbacks, and reset clears them
 * together with the row's own properties.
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

import kotlin.jvm.functions.Function1;

public class SpaceAddItem_ extends SpaceAddItem implements GeneratedModel<SpaceAddItem.Holder>, SpaceAddItemBuilder {
  /**
   * Fired from handlePostBind once the holder is bound; null means no callback.
   */
  private OnModelBoundListener<SpaceAddItem_, SpaceAddItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Fired from unbind only after the superclass unbind has returned.
   */
  private OnModelUnboundListener<SpaceAddItem_, SpaceAddItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  // Assigned by onVisibilityChanged(listener) and invoked on each visibility change.
  private OnModelVisibilityChangedListener<SpaceAddItem_, SpaceAddItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Set by onVisibilityStateChanged(listener) and called before the superclass receives the new
   * state.
   */
  private OnModelVisibilityStateChangedListener<SpaceAddItem_, SpaceAddItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Runs before any binding work and catches edits made after addTo, for example a setter called
    // on a model already handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public SpaceAddItem_ onBind(OnModelBoundListener<SpaceAddItem_, SpaceAddItem.Holder> listener) {
    // onMutation comes before the assignment, so a refused change never reaches the field.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceAddItem_ onUnbind(OnModelUnboundListener<SpaceAddItem_, SpaceAddItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceAddItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceAddItem_, SpaceAddItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceAddItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceAddItem_, SpaceAddItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public void onVisibilityStateChanged(int visibilityState, SpaceAddItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceAddItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(SpaceAddItem.Holder object) {
    // The superclass unbind runs before the listener is told, the reverse of the visibility
    // methods, where the listener runs first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceAddItem_ showTips(boolean showTips) {
    onMutation();
    super.setShowTips(showTips);
    return this;
  }

  @Override
  public SpaceAddItem_ listener(Function1 listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public Function1 listener() {
    return super.getListener();
  }

  public boolean showTips() {
    return super.getShowTips();
  }

  @Override
  public SpaceAddItem_ show(boolean show) {
    // show, hide, spanSizeOverride, the id overloads and layout do not call onMutation in this
    // class; they delegate and return this for chaining.
    super.show(show);
    return this;
  }

  @Override
  public SpaceAddItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceAddItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpaceAddItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public SpaceAddItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceAddItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceAddItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceAddItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceAddItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpaceAddItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpaceAddItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, giving both bind hooks a baseline to
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public SpaceAddItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Properties return to null and false before super.reset, so a reused model keeps no listener
    // or tips flag from an earlier build.
    super.setListener(null);
    super.setShowTips(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SpaceAddItem_)) return false;
    if (!super.equals(o)) return false;
    SpaceAddItem_ that = (SpaceAddItem_) o;
    // Listeners are compared only by whether they are set, so replacing one non-null lambda with
    // another leaves two models equal and Epoxy's diff sees no change.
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
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    if (getShowTips() != that.getShowTips()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each flag adds 1 or 0 to a base-31 polynomial. With super.hashCode() of 1, only showTips
    // true and nothing else set, the result is 31^6 + 1 = 887503682. Larger values wrap silently
    // in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getShowTips() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only showTips is printed; the listener is left out, and the superclass string follows the
    // closing brace.
    return "SpaceAddItem_{" +
        "showTips=" + getShowTips() +
        "}" +
        super.toString();
  }
}
