/*
 * Extends SpaceDirectoryFilterNoResultsItem into a chainable Epoxy model that holds optional
 * callbacks for bind, unbind, visibility and visibility-state events and fires them from the
 * matching lifecycle overrides. Each listener setter calls onMutation before storing its value.
 * handlePreBind and handlePostBind check that the model's state has not changed since addTo
 * registered it with a controller, and hashCode summarises that state. Only whether a listener is
 * set, not which one, feeds equals and hashCode, so replacing one non-null lambda with another
 * does not change how the model compares.
 */
package io.valleria.app.features.home.room.list;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Adds no display fields of its own, so its state beyond the superclass is only which listeners
 * are set.
 */
public class SpaceDirectoryFilterNoResultsItem_ extends SpaceDirectoryFilterNoResultsItem implements GeneratedModel<SpaceDirectoryFilterNoResultsItem.Holder>, SpaceDirectoryFilterNoResultsItemBuilder{
  /**
   * Null until set through onBind; handlePostBind calls it, and reset clears it.
   */
  private OnModelBoundListener<SpaceDirectoryFilterNoResultsItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called by unbind only after the superclass has released the holder.
   */
  private OnModelUnboundListener<SpaceDirectoryFilterNoResultsItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Set through the one-argument onVisibilityChanged and called by the five-argument overload
   * before the superclass handler.
   */
  private OnModelVisibilityChangedListener<SpaceDirectoryFilterNoResultsItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpaceDirectoryFilterNoResultsItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call builds an empty Holder.
    return new Holder();
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    // The listener runs before the check below, so a listener that edits the model during bind is
    // reported with the bind-time message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,  final Holder holder,
      int position) {
    // Nothing is bound here; the call only fails if the model was edited after being added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ hide() {
    // Delegates, then returns this typed as the subclass so calls keep chaining with the listener
    // setters; the other overrides that only call super do the same.
    super.hide();
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ onBind(
      OnModelBoundListener<SpaceDirectoryFilterNoResultsItem_, Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation runs before the field changes so Epoxy can flag an edit made after the model was
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ onUnbind(
      OnModelUnboundListener<SpaceDirectoryFilterNoResultsItem_, Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceDirectoryFilterNoResultsItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Listener first, then the superclass handler, with the same measurements passed to both.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceDirectoryFilterNoResultsItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ reset() {
    // Clears the bound, unbound and visibility-state listeners before the superclass resets its
    // own state, so a reused model drops them.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The superclass unbinds first, so the listener sees a holder that is already released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ layout(int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallbacks) {
    super.spanSizeOverride(spanSizeCallbacks);
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ id(long id) {
    // Each id overload passes its keys to the superclass and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public SpaceDirectoryFilterNoResultsItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation records the model's state when it is added; the pre- and post-bind
    // checks compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Rejects any other model type before the superclass fields are compared.
    if (!(o instanceof SpaceDirectoryFilterNoResultsItem_)) return false;
    if (!super.equals(o)) return false;
    SpaceDirectoryFilterNoResultsItem_ that = (SpaceDirectoryFilterNoResultsItem_) o;
    // Compares only whether each listener is present, so two models with different non-null
    // lambdas still count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term adds 1 if a listener is set, else 0; with super.hashCode() at 0 and only the bound
    // listener set, the result is 1, then 31, 961 and 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because this class keeps no printable attributes, and the superclass
    // text follows.
    return "SpaceDirectoryFilterNoResultsItem_{"
        + "}"
        + super.toString();
  }
}
