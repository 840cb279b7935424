/*
 * Wraps the title header item as an Epoxy model that carries search, add-room and notify click
 * handlers plus an invites count. The MessageTitleItemBuilder setters call onMutation and then
 * store through the parent's setters. addTo records the model's state, and the pre- and post-bind
 * hooks check that this state has not changed since. All four lifecycle listeners are kept, and
 * each is called next to the matching parent callback. equals and hashCode compare the invites
 * count by value, but handlers and listeners only by whether they are set.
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

public class MessageTitleItem_ extends MessageTitleItem implements GeneratedModel<MessageTitleItem.Holder>, MessageTitleItemBuilder {
  /**
   * Listener fields start null; each lifecycle callback checks its own field and skips the call
   * while it is unset.
   */
  private OnModelBoundListener<MessageTitleItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MessageTitleItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MessageTitleItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MessageTitleItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MessageTitleItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final MessageTitleItem.Holder object, final int position) {
    // Throws with this message when a setter ran between addTo and binding, because the recorded
    // state no longer matches.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MessageTitleItem.Holder object, int position) {
    // The listener runs before the validation, so a listener that mutates the model during bind is
    // also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MessageTitleItem.Holder createNewHolder(ViewParent parent) {
    // Creates a new holder for each view; the parent is not consulted.
    return new MessageTitleItem.Holder();
  }

  @Override
  public MessageTitleItem_ onBind(
      OnModelBoundListener<MessageTitleItem_, MessageTitleItem.Holder> listener) {
    // onMutation runs before the store, so a change to a model already in a controller is flagged
    // before the field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageTitleItem_ onUnbind(
      OnModelUnboundListener<MessageTitleItem_, MessageTitleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageTitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageTitleItem_, MessageTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageTitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageTitleItem_, MessageTitleItem.Holder> listener) {
    // Marks the model as changed and keeps the listener.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull MessageTitleItem.Holder object) {
    // The user listener is told of the state change before the parent's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull MessageTitleItem.Holder object) {
    // The listener gets the model and holder first, followed by the four visibility numbers in the
    // same order they arrive here.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(@NonNull MessageTitleItem.Holder object) {
    // Parent unbind first, then the unbound listener, which receives the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MessageTitleItem_ reset() {
    // Clears the four kept listeners and all three click handlers, and sets the invites count
    // back to 0.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setSearchClick(null);
    setAddRoomClick(null);
    setNotifyClick(null);
    setInvitesCount(0);
    super.reset();
    return this;
  }

  @Override
  public MessageTitleItem_ searchClick(Function1<? super View, Unit> searchClick) {
    onMutation();
    super.setSearchClick(searchClick);
    return this;
  }

  public Function1<? super View, Unit> searchClick() {
    return super.getSearchClick();
  }

  @Override
  public MessageTitleItem_ addRoomClick(Function1<? super View, Unit> addRoomClick) {
    onMutation();
    super.setAddRoomClick(addRoomClick);
    return this;
  }

  public Function1<? super View, Unit> addRoomClick() {
    return super.getAddRoomClick();
  }

  @Override
  public MessageTitleItem_ invitesCount(int invitesCount) {
    // The count feeds directly into hashCode, so changing it after addTo would also trip the state
    // check at bind time.
    onMutation();
    super.setInvitesCount(invitesCount);
    return this;
  }

  /**
   * Getter without the chaining return type, reading the count through the parent.
   */
  public int invitesCount() {
    return super.getInvitesCount();
  }

  @Override
  public MessageTitleItem_ notifyClick(Function1<? super View, Unit> notifyClick) {
    onMutation();
    super.setNotifyClick(notifyClick);
    return this;
  }

  public Function1<? super View, Unit> notifyClick() {
    return super.getNotifyClick();
  }

  @Override
  public MessageTitleItem_ layout(int layoutRes) {
    // Delegates to the parent and only narrows the return type for chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageTitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MessageTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageTitleItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MessageTitleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageTitleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageTitleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageTitleItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageTitleItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public MessageTitleItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent add runs first; addWithDebugValidation then records the state that later binds
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // With the same callbacks set, invites counts of 2 and 3 fail the last check, so the diff
    // rebinds. Swapping one notify lambda for another leaves the models equal.
    if (o == this) return true;
    if (!(o instanceof MessageTitleItem_)) return false;
    if (!super.equals(o)) return false;
    MessageTitleItem_ that = (MessageTitleItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((getSearchClick() == null) != (that.getSearchClick() == null)) return false;
    if ((getAddRoomClick() == null) != (that.getAddRoomClick() == null)) return false;
    if ((getNotifyClick() == null) != (that.getNotifyClick() == null)) return false;
    if (getInvitesCount() != that.getInvitesCount()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The invites count is added as-is after seven 0/1 flags. With a parent hash of 0, no
    // callbacks and 5 invites the result is 5; with only notifyClick set it is 31 * 1 + 5 = 36.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSearchClick() != null ? 1 : 0);
    result = 31 * result + (getAddRoomClick() != null ? 1 : 0);
    result = 31 * result + (getNotifyClick() != null ? 1 : 0);
    result = 31 * result + getInvitesCount();
    return result;
  }

  @Override
  public String toString() {
    // Only the invites count is printed; the handlers are left out, and the parent's text follows.
    return "MessageTitleItem_{"
        + "invitesCount=" + getInvitesCount()
        + "}" + super.toString();
  }
}
