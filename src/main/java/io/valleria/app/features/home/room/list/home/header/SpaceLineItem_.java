/*
 * Wraps the SpaceLineItem Epoxy model in a chainable builder with four optional lifecycle
 * listeners. Each listener setter calls onMutation before it stores its value, and every setter
 * returns this so that calls can be chained while the model is built. Once the model is added to a
 * controller, the checks in handlePreBind and handlePostBind catch any change made to it after
 * that point. The bound listener runs after the base bind, and the unbound listener runs after the
 * base unbind. Visibility listeners run before the base class handles the same event, and equals
 * and hashCode look only at whether each listener is set.
 */
package io.valleria.app.features.home.room.list.home.header;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SpaceLineItem_ extends SpaceLineItem implements GeneratedModel<SpaceLineItem.Holder>, SpaceLineItemBuilder {
  /**
   * Each of the four listener fields stays null until its builder method sets it, and reset clears
   * it again; every callback receives this model and its holder along with the event details.
   */
  private OnModelBoundListener<SpaceLineItem_, SpaceLineItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceLineItem_, SpaceLineItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceLineItem_, SpaceLineItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceLineItem_, SpaceLineItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public SpaceLineItem_() {
    super();
  }

  @Override
  public SpaceLineItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used, and every call returns a new Holder.
    return new SpaceLineItem.Holder();
  }

  @Override
  public void handlePostBind(final SpaceLineItem.Holder object, int position) {
    // This runs after the holder has been bound, and the check that follows it catches any change
    // that the listener or the bind made to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpaceLineItem.Holder object,
      final int position) {
    // Before binding, this checks that nothing changed the model between addTo and this bind, and
    // it passes the adapter position along.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(SpaceLineItem.Holder object) {
    // The base unbind runs first, so the listener is called only after the base class has finished
    // its own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceLineItem_ onBind(
      OnModelBoundListener<SpaceLineItem_, SpaceLineItem.Holder> listener) {
    // onMutation comes before the assignment, so a change to a model that is already added to a
    // controller is flagged before any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceLineItem_ onUnbind(
      OnModelUnboundListener<SpaceLineItem_, SpaceLineItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceLineItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceLineItem_, SpaceLineItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceLineItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceLineItem_, SpaceLineItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final SpaceLineItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the visible percentages and pixel sizes before the base class handles
      // the same event.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final SpaceLineItem.Holder object) {
    // As with onVisibilityChanged, the listener is called first and the base handling follows.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceLineItem_ reset() {
    // All four listeners are cleared before the base reset, so a reused model carries no callbacks
    // from its earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public SpaceLineItem_ hide() {
    // These overrides only narrow the return type to SpaceLineItem_, so that a chain keeps access
    // to the listener setters after a call to a base method.
    super.hide();
    return this;
  }

  @Override
  public SpaceLineItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceLineItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceLineItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceLineItem_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpaceLineItem_ id(long id) {
    // Each id overload passes its key to the base class and returns this; Epoxy uses the resulting
    // id to match this model across builds.
    super.id(id);
    return this;
  }

  @Override
  public SpaceLineItem_ id(@org.jetbrains.annotations.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceLineItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceLineItem_ id(@org.jetbrains.annotations.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceLineItem_ id(@org.jetbrains.annotations.Nullable CharSequence key1,
      @org.jetbrains.annotations.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpaceLineItem_ id(@org.jetbrains.annotations.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model to the controller, and addWithDebugValidation then records its
    // state so that the later bind checks can detect any change.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SpaceLineItem_)) return false;
    if (!super.equals(o)) return false;
    SpaceLineItem_ that = (SpaceLineItem_) o;
    // Listeners are compared only by whether they are set. Two models built with different lambdas
    // for the same callback still count as equal, so a rebuild that supplies fresh callbacks does
    // not by itself make the model look changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return (onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) == (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 to a 31-based fold over the base hash. For example, if
    // super.hashCode() were 0 and only the bound listener were set, the steps would give 1, 31,
    // 961 and 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The output is the class tag with empty braces, followed directly by the base class's string.
    return "SpaceLineItem_{" +
        "}" + super.toString();
  }
}
