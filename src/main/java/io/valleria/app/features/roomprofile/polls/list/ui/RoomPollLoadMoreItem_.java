/*
 * Epoxy model for the load-more row of the room polls list, extending RoomPollLoadMoreItem with
 * fluent setters, optional bound, unbound and visibility-state listeners, and equality. The
 * listener, loadingMore and clickListener setters call onMutation first, and addTo records the
 * model through addWithDebugValidation, so handlePreBind and handlePostBind can check through
 * validateStateHasNotChangedSinceAdded that nothing changed after adding or during binding. That
 * check rests on hashCode, which is why equals and hashCode cover the loading flag and the
 * nullness of each listener and of the click callback.
 */
package io.valleria.app.features.roomprofile.polls.list.ui;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public class RoomPollLoadMoreItem_ extends RoomPollLoadMoreItem implements GeneratedModel<RoomPollLoadMoreItem.Holder>, RoomPollLoadMoreItemBuilder {
  /**
   * Optional callbacks kept beside the parent state; each stays null until its setter runs, is
   * cleared by reset, and only its presence, not its identity, affects equals and hashCode.
   */
  private OnModelBoundListener<RoomPollLoadMoreItem_, RoomPollLoadMoreItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RoomPollLoadMoreItem_, RoomPollLoadMoreItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RoomPollLoadMoreItem_, RoomPollLoadMoreItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public RoomPollLoadMoreItem.Holder createNewHolder(ViewParent parent) {
    return new RoomPollLoadMoreItem.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, RoomPollLoadMoreItem.Holder holder, int position) {
    // Runs before the view is bound, so a setter called on a model after it was added to the
    // controller is reported here rather than showing stale state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public void handlePostBind(RoomPollLoadMoreItem.Holder holder, int position) {
    // The bound listener runs first and the check follows it, so a listener that changes this
    // model during the bind is reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public RoomPollLoadMoreItem_ id(long id) {
    super.id(id);
    return this;
  }

  public RoomPollLoadMoreItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public RoomPollLoadMoreItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public RoomPollLoadMoreItem_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  public RoomPollLoadMoreItem_ id(CharSequence id, CharSequence... ids) {
    super.id(id, ids);
    return this;
  }

  public RoomPollLoadMoreItem_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the state that the later validateStateHasNotChangedSinceAdded
    // checks compare against, so it comes after the parent's addTo.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings("unchecked")
  public RoomPollLoadMoreItem_ onBind(
      OnModelBoundListener<RoomPollLoadMoreItem_, RoomPollLoadMoreItem.Holder> listener) {
    // onMutation runs before the field changes, letting Epoxy reject the change while the model is
    // in use by a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  public RoomPollLoadMoreItem_ onUnbind(
      OnModelUnboundListener<RoomPollLoadMoreItem_, RoomPollLoadMoreItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  public RoomPollLoadMoreItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomPollLoadMoreItem_, RoomPollLoadMoreItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  public RoomPollLoadMoreItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomPollLoadMoreItem_, RoomPollLoadMoreItem.Holder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RoomPollLoadMoreItem.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void unbind(RoomPollLoadMoreItem.Holder holder) {
    super.unbind(holder);
    // The unbound listener is called only after the parent has finished unbinding the holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public RoomPollLoadMoreItem_ hide() {
    super.hide();
    return this;
  }

  public RoomPollLoadMoreItem_ show() {
    super.show();
    return this;
  }

  public RoomPollLoadMoreItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  public RoomPollLoadMoreItem_ spanSizeOverride(SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Reads the parent's property without calling onMutation, unlike the setter below.
   */
  public boolean loadingMore() {
    return super.getLoadingMore();
  }

  public RoomPollLoadMoreItem_ loadingMore(boolean loadingMore) {
    onMutation();
    super.setLoadingMore(loadingMore);
    return this;
  }

  public Function1 clickListener() {
    return super.getClickListener();
  }

  public RoomPollLoadMoreItem_ clickListener(Function1 clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public RoomPollLoadMoreItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomPollLoadMoreItem_ reset() {
    // Listeners are cleared and the loading flag and click callback return to false and null
    // before the parent's own reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    super.setLoadingMore(false);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoomPollLoadMoreItem.Holder holder) {
    // The model's own listener hears the new visibility state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Beyond the parent's equality, listeners and the click callback match when both are null or
    // both non-null, so swapping one non-null click lambda for another leaves two models equal.
    if (!(o instanceof RoomPollLoadMoreItem_)) return false;
    if (!super.equals(o)) return false;
    RoomPollLoadMoreItem_ that = (RoomPollLoadMoreItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getLoadingMore() != that.getLoadingMore()) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0 by presence only, matching equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // the visibility-changed listener is not stored, so its slot is always 0
    result = 31 * result + 0;
    // Each slot is multiplied through the remaining steps, so with r the value before this line
    // the result is 961r + 31L + C: turning loadingMore from false to true adds 31, and setting a
    // click callback where none was adds 1.
    result = 31 * result + (getLoadingMore() ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only loadingMore is printed here; the parent's toString output is appended after the closing
    // brace.
    return "RoomPollLoadMoreItem_{" +
        "loadingMore=" + getLoadingMore() +
        "}" + super.toString();
  }
}
