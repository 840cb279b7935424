/*
 * Wraps the search-bar header item as an Epoxy model with chainable setters, optional lifecycle
 * listeners and state checks. A controller sets it up through the MessageSearchBarItemBuilder
 * methods, each of which calls onMutation before storing its value. It then adds the model with
 * addTo, which records its state for debug validation. At bind time, handlePreBind and
 * handlePostBind check that this state has not changed since the add. equals and hashCode only see
 * whether each click handler or listener is set, not which instance it is.
 */
package io.valleria.app.features.home.room.list.home.header;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MessageSearchBarItem_ extends MessageSearchBarItem implements GeneratedModel<MessageSearchBarItem.Holder>, MessageSearchBarItemBuilder {
  /**
   * Lifecycle callbacks kept on this model instance; each stays null until its setter is called,
   * and the matching callback skips it while null.
   */
  private OnModelBoundListener<MessageSearchBarItem_, MessageSearchBarItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MessageSearchBarItem_, MessageSearchBarItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MessageSearchBarItem_, MessageSearchBarItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MessageSearchBarItem_, MessageSearchBarItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MessageSearchBarItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final MessageSearchBarItem.Holder object, final int position) {
    // Runs before the view is bound and throws with this message if a setter changed the model
    // after addTo recorded its state, so a diff is never built from stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MessageSearchBarItem.Holder object, int position) {
    // The bound listener runs first, so the check that follows also catches a listener that
    // changes the model from inside its callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MessageSearchBarItem.Holder createNewHolder(ViewParent parent) {
    // Each view gets a fresh holder; the parent argument is not used here.
    return new MessageSearchBarItem.Holder();
  }

  @Override
  public MessageSearchBarItem_ onBind(
      OnModelBoundListener<MessageSearchBarItem_, MessageSearchBarItem.Holder> listener) {
    // onMutation comes before the assignment, so a change to a model already added to a controller
    // is flagged before any field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageSearchBarItem_ onUnbind(
      OnModelUnboundListener<MessageSearchBarItem_, MessageSearchBarItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageSearchBarItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageSearchBarItem_, MessageSearchBarItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageSearchBarItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageSearchBarItem_, MessageSearchBarItem.Holder> listener) {
    // Only marks the model as changed; the listener is not kept.
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull MessageSearchBarItem.Holder object) {
    // The listener sees the new visibility state before the parent class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull MessageSearchBarItem.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(@NonNull MessageSearchBarItem.Holder object) {
    // The parent unbind runs first, so the unbound listener is told only after the parent has
    // handled the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MessageSearchBarItem_ reset() {
    // Callbacks are cleared before super.reset, so a reused model keeps no handler from its
    // previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    setSearchClick(null);
    setAddRoomClick(null);
    super.reset();
    return this;
  }

  @Override
  public MessageSearchBarItem_ searchClick(Function1<? super View, Unit> searchClick) {
    // Setting a click handler counts as a mutation, even though equals only tracks whether a
    // handler is set.
    onMutation();
    super.setSearchClick(searchClick);
    return this;
  }

  /**
   * Getter that reads the handler back without the builder's chaining return type.
   */
  public Function1<? super View, Unit> searchClick() {
    return super.getSearchClick();
  }

  @Override
  public MessageSearchBarItem_ addRoomClick(Function1<? super View, Unit> addRoomClick) {
    onMutation();
    super.setAddRoomClick(addRoomClick);
    return this;
  }

  public Function1<? super View, Unit> addRoomClick() {
    return super.getAddRoomClick();
  }

  @Override
  public MessageSearchBarItem_ layout(int layoutRes) {
    // This override only narrows the return type, so chained calls keep the concrete model type;
    // the work is done in the parent.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageSearchBarItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MessageSearchBarItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageSearchBarItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageSearchBarItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MessageSearchBarItem_ id(long id) {
    // Each id overload hands the key to the parent and returns this, so the id can be set anywhere
    // in a chain.
    super.id(id);
    return this;
  }

  @Override
  public MessageSearchBarItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageSearchBarItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageSearchBarItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageSearchBarItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public MessageSearchBarItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent add must come first; addWithDebugValidation then records the state that
    // handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Equality needs the same concrete class, parent equality and a matching set/unset status for
    // each callback. Two different lambdas therefore compare equal, so replacing only a handler
    // does not make the diff rebind the view.
    if (o == this) return true;
    if (!(o instanceof MessageSearchBarItem_)) return false;
    if (!super.equals(o)) return false;
    MessageSearchBarItem_ that = (MessageSearchBarItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((getSearchClick() == null) != (that.getSearchClick() == null)) return false;
    if ((getAddRoomClick() == null) != (that.getAddRoomClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each callback adds 1 when set and 0 when not, folded in with a factor of 31. With a parent
    // hash of 0, setting only searchClick gives 31 and setting only addRoomClick gives 1, so the
    // two cases hash apart. Int overflow on larger parent hashes just wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSearchClick() != null ? 1 : 0);
    result = 31 * result + (getAddRoomClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // This class adds no fields of its own to the text, so the braces stay empty before the
    // parent's string.
    return "MessageSearchBarItem_{"
        + "}" + super.toString();
  }
}
